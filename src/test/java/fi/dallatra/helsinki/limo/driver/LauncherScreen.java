/*
 * Opens the app's launcher screen under Robolectric with the API and dispatch servers listening,
 * and prints what a user would see. The launcher activity is found through the package manager
 * rather than named, and its decor view is then walked recursively, printing visible field hints
 * and non-empty texts.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Starts the app": starts the stand-in servers on the ports of res/raw/client, launches the manifest's MAIN/LAUNCHER
 *  activity under Robolectric and prints its screen texts. Not matched by surefire's default includes, so it runs only
 *  when asked for (-Dtest=LauncherScreen). */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreen {
  @Test
  public void printLauncherScreen() throws Exception {
    standin.ApiServer.start(18080, -1, null);
    standin.DispatchServer.start(ApeCommProtocol.DEFAULT_PORT);
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    Activity a = Robolectric.buildActivity(cls, main).setup().get();
    System.out.println("=== " + cls.getName() + " — \"" + a.getTitle() + "\"");
    dump(a.getWindow().getDecorView(), "");
  }

  private static void dump(View v, String indent) {
    // Returning here also skips all children, so nothing under a GONE or INVISIBLE parent is
    // printed.
    if (v.getVisibility() != View.VISIBLE) return;
    // A text input layout is printed by its hint; being a ViewGroup it still reaches the child
    // loop, so its inner edit text prints too when it holds text.
    if (v instanceof TextInputLayout && ((TextInputLayout) v).getHint() != null) {
      System.out.println(indent + "[field] " + ((TextInputLayout) v).getHint());
    } else if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) System.out.println(indent + "[" + v.getClass().getSimpleName() + "] " + t);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      // The indent is passed on unchanged, so the printout is one flat list in tree order.
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
    }
  }
}
