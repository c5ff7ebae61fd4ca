/*
 * Checks every resource ID in the app's R class and in two library R classes against the IDs the
 * runtime resource table assigns. A resource counts only if it can be found by name under the
 * app's package.
 */
package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every resource that ships has the number the committed R classes give it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void shippedResourcesKeepTheCommittedNumbers() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int shipped = 0;
        // All lookups use the app package, since library resources are looked up under it too.
        for (Class<?> r : new Class<?>[]{R.class, androidx.lifecycle.runtime.R.class, androidx.recyclerview.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // Skips `styleable`, whose fields are int arrays and attribute indexes rather than
                // resource IDs; `attr` is skipped as well.
                if (type.getSimpleName().equals("attr") || type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getDeclaredFields()) {
                    String name = field.getName();
                    int found = resources.getIdentifier(name, type.getSimpleName(), "com.app.qubednetwork");
                    // Style fields use underscores where resource names use dots. The lookahead
                    // replaces every underscore except a trailing one, so "Base_Theme_X" becomes
                    // "Base.Theme.X".
                    if (found == 0 && type.getSimpleName().equals("style")) {
                        // Theme_AppCompat_Dialog_ is the style Theme.AppCompat.Dialog_
                        found = resources.getIdentifier(name.replaceAll("_(?=.)", "."), "style", "com.app.qubednetwork");
                    }
                    if (found != 0) {
                        shipped++;
                        // `getInt(null)` reads the static field's value, which must equal the
                        // runtime ID.
                        assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), found);
                    }
                }
            }
        }
        // Requires more than 380 matches, so a run where lookups find nothing cannot pass by
        // checking nothing.
        assertTrue("resources shipped: " + shipped, shipped > 380);
    }
}
