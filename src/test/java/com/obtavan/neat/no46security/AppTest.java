/*
 * Robolectric tests check the app's built resources: that the manifest label and launch theme
 * resolve as expected, and that each generated resource id maps back to the resource its R field
 * names.
 */
package com.obtavan.neat.no46security;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelAndSplash() {
        assertEquals("no46security", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        // The application info only holds the theme id, so the theme must be applied before its
        // attributes can be resolved.
        app.setTheme(app.getApplicationInfo().theme);
        TypedValue value = new TypedValue();
        app.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        assertEquals(R.drawable.unity_static_splash, value.resourceId);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes, not resource ids, so they cannot
            // be looked up by name.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String name = app.getResources().getResourceName(field.getInt(null));
                // Resource names come back as "package:type/entry"; the part after the colon is
                // compared with dots turned into underscores, as in R field names, so
                // "style/Theme.Foo" matches field "style/Theme_Foo".
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
            }
        }
    }
}
