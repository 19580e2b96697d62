/*
 * Robolectric tests check that the launcher intent opens MainActivity with a web view, a progress
 * bar and the app theme, and that every generated resource id maps back to its field's type and
 * name.
 */
package com.renrania.books101534;

import static org.junit.Assert.*;

import android.webkit.WebView;
import android.widget.ProgressBar;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivity() {
        var app = RuntimeEnvironment.getApplication();
        var i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the layout's views exist before they are
        // looked up.
        var a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        assertTrue(a.findViewById(R.id.webview) instanceof WebView);
        assertTrue(a.findViewById(R.id.progressBar) instanceof ProgressBar);
        assertEquals(R.style.Theme_An_library_book7713, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var r = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> k : R.class.getDeclaredClasses()) {
            for (Field f : k.getFields()) {
                // The R fields are static, so getInt takes null as its instance.
                int id = f.getInt(null);
                // Entry names are compared with their dots replaced by underscores, because
                // generated field names such as style names use underscores there.
                assertEquals(k.getSimpleName() + "/" + f.getName(),
                        r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }
}
