package com.zenleno.ireader.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The program's start without an emulator: boots the manifest's Application under Robolectric with
 * the stub server seeded from stubs/server/sample.json (-Dstub.seed), launches the LAUNCHER
 * activity, agrees to the first-run consent dialog when it shows, and follows each activity the
 * app starts (the splash goes on to the main screen after its countdown) until none follows.
 * Prints the screen's view tree (class, id, text, bounds) and writes a PNG (-Dstart.png) where
 * native graphics load (x86_64); elsewhere the tree only. Run by main() (mvn exec:exec@start),
 * not by surefire (the class name matches no test pattern). With -Dstart.older=true it runs the
 * older version instead (AppStart.Older: its Application MyApplication, its first screen the route
 * /service/splash).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
  /** Buttons the start presses when they show: the consent dialog's agree. */
  private static final String[] PRESS = {"tv_agree"};

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String seed = System.getProperty("stub.seed", "stubs/server/sample.json");
    System.out.println("application: " + app.getClass().getName());
    // utilcode starts from its manifest provider, which Robolectric doesn't create (no manifest merging)
    com.blankj.utilcode.util.Utils.init(app);
    System.out.println("stub server: " + StubBackend.seedFile(seed) + " seeded from " + seed);

    Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (app instanceof MyApplication) {
      Postcard splash = ARouter.getInstance().build("/service/splash");
      LogisticsCenter.completion(splash);
      next = new Intent(app, splash.getDestination());
    }
    Activity screen = null;
    Set<String> pressed = new HashSet<>();
    Set<View> behind = new HashSet<>();
    Throwable crash = null;
    for (int hop = 0; next != null && hop < 5; hop++) {
      System.out.println("screen: " + next.getComponent().getClassName());
      Set<View> before = new HashSet<>(Screens.roots());
      try {
        screen = Screens.launch(next);
      } catch (RuntimeException | LinkageError e) {
        // the app crashed opening this screen: show the one it came from, then fail
        crash = e;
        System.out.println("  crashed while opening: " + e + " at " + e.getStackTrace()[0]);
        break;
      }
      behind = before;
      Intent[] started = {null};
      StubBackend.idleUntil(() -> {
        for (String id : PRESS) {
          View button = Screens.find(id);
          if (button != null && pressed.add(id)) {
            System.out.println("  press #" + id);
            button.performClick();
          }
        }
        started[0] = Screens.nextStartedActivity();
        return started[0] != null;
      }, Long.getLong("start.wait", 8000));
      next = started[0];
    }
    if (screen == null) throw new AssertionError("the launcher activity did not open", crash);
    // the last screen's own requests answer
    StubBackend.idleUntil(() -> false, 1500);

    System.out.println("reached: " + screen.getClass().getName());
    for (View root : Screens.roots()) {
      if (behind.contains(root)) continue; // windows of the screens left behind
      System.out.println("window " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
      Screens.dump(root, "  ", System.out);
    }
    System.out.println("stub server requests:");
    for (String r : StubBackend.requests()) System.out.println("  " + r);

    View root = screen.getWindow().getDecorView();
    File out = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
    try {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      out.getParentFile().mkdirs();
      try (FileOutputStream fos = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      }
      System.out.println("screenshot: " + out + " (" + out.length() + " bytes)");
    } catch (RuntimeException | LinkageError e) {
      System.out.println("screenshot: none (" + e + ")");
    }
    if (crash != null) throw new AssertionError("the start stopped at " + screen.getClass().getName(), crash);
  }

  /** The older version's start: the same steps from its own Application and splash. */
  @Config(application = MyApplication.class)
  public static class Older extends AppStart {
  }

  public static void main(String[] args) {
    // native graphics (a real PNG) where nativeruntime ships its library: x86_64, and macOS on Arm
    String arch = System.getProperty("os.arch");
    boolean nativeGraphics = arch.equals("amd64") || arch.equals("x86_64")
        || System.getProperty("os.name").startsWith("Mac");
    if (System.getProperty("robolectric.graphicsMode") == null) {
      System.setProperty("robolectric.graphicsMode", nativeGraphics ? "NATIVE" : "LEGACY");
    }
    Result r = JUnitCore.runClasses(Boolean.getBoolean("start.older") ? Older.class : AppStart.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
