/*
 * Checks that every generated view-binding class on the test classpath can inflate its layout with
 * a running activity's theme. It lists the class files in the binding package directory and
 * reflects each one's static inflate(LayoutInflater, ViewGroup, boolean). It calls that method
 * with a fresh FrameLayout parent and gathers failures instead of stopping at the first, so one
 * run reports every broken layout.
 */
package com.pritevik.tracker.checkglucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its view-binding class (every id there, of its type) in the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflates() throws Exception {
        String pkg = "com.pritevik.tracker.checkglucose.databinding";
        // The package must resolve to a directory on the classpath, because a resource inside a
        // jar has a URI that cannot become a File.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        // The inflater comes from a set-up AppCompatActivity, so theme attributes in the layouts
        // resolve as they would in the app.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Only top-level binding classes qualify; nested ones such as names ending in
            // "$1.class" fail this suffix test.
            if (!file.endsWith("Binding.class")) continue;
            String name = file.substring(0, file.length() - ".class".length());
            Method inflate = Class.forName(pkg + "." + name)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            count++;
            try {
                // With attachToParent false the parent only supplies layout params, so each
                // inflation gets a new, unshared FrameLayout.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(name, binding.getRoot());
            } catch (Throwable e) {
                // Reflection wraps the real error in an InvocationTargetException, and inflation
                // errors wrap again, so the loop walks to the innermost cause for a readable
                // message.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // Stops a vacuous pass when the directory holds no binding classes at all.
        assertTrue("no binding classes in " + dir, count > 0);
        assertEquals(count + " bindings, failures:\n" + String.join("\n", failed), 0, failed.size());
    }
}
