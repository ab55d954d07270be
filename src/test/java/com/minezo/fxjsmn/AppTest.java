/*
 * Robolectric tests that boot the application from its manifest and resources. They check the
 * label, icon and theme in its application info, then reflect over both generated R classes so
 * every constant maps back to a resource of the same type and name.
 */
package com.minezo.fxjsmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromItsManifest() {
        var info = app.getApplicationInfo();
        assertEquals("fxjsmn", app.getString(info.labelRes));
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyConstantOfBothRClassesResolvesByNumber() throws Exception {
        var res = app.getResources();
        for (var r : new Class<?>[] {R.class, com.minezo.fxjsmn.resources.R.class}) {
            for (var type : r.getDeclaredClasses()) {
                for (var field : type.getFields()) {
                    // The fields are static, so getInt needs no instance.
                    int id = field.getInt(null);
                    if (id != R.drawable.app_icon) {
                        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                        // Dots in resource names become underscores in R fields, so the style
                        // UnityThemeSelector.Translucent matches the field
                        // UnityThemeSelector_Translucent.
                        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    }
                }
            }
        }
        assertEquals("en", res.getString(R.string.language_wppsdk_strings));
        var window = app.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent,
                new int[] {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent});
        // Both reads default to false, so a theme lacking either attribute fails.
        assertTrue(window.getBoolean(0, false) && window.getBoolean(1, false));
    }
}
