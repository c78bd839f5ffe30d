/*
 * Runs under Robolectric and reflectively calls the static inflate(LayoutInflater) of every class
 * whose name ends in Binding in the databinding package. The calls use one activity's inflater,
 * and the test reports every class whose inflate returned null or threw. All failures are
 * collected first, so a single run lists every broken binding.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class binds the layout it inflates: the ids and view classes it needs are there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        // The package is found as directories through the system class loader and read with File,
        // so the classes have to sit on the file system rather than inside a jar.
        for (URL u : Collections.list(ClassLoader.getSystemResources("fi/dallatra/helsinki/limo/driver/databinding"))) {
            names.addAll(Arrays.asList(new File(u.toURI()).list()));
        }
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String f : names) {
            // Names such as FooBinding$1.class do not end in Binding.class, so nested classes are
            // skipped.
            if (!f.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("fi.dallatra.helsinki.limo.driver.databinding." + f.replace(".class", ""));
            count++;
            try {
                // A binding without a static inflate(LayoutInflater) makes getMethod throw outside
                // the try, which fails the whole test at once.
                Object b = c.getMethod("inflate", LayoutInflater.class).invoke(null, host.getLayoutInflater());
                if (b == null) failed.add(c.getSimpleName());
            } catch (InvocationTargetException e) {
                failed.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against a scan that finds nothing, which would otherwise pass with an empty
        // failure list.
        assertTrue("no binding classes found", count > 100);
        assertEquals(new ArrayList<String>(), failed);
    }
}
