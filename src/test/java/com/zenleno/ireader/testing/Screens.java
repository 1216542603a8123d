package com.zenleno.ireader.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app's windows under Robolectric: find views by id name, print the tree, follow started activities. */
public final class Screens {
  private Screens() {
  }

  /** Root views of all windows shown (activities, dialogs, popups), bottom first. */
  public static List<View> roots() {
    Object global = ReflectionHelpers.callStaticMethod(
        ReflectionHelpers.loadClass(Screens.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
    List<View> views = ReflectionHelpers.getField(global, "mViews");
    return new ArrayList<>(views);
  }

  /** The shown view whose id has this resource name ("tv_agree"), topmost window first; null if none. */
  public static View find(String idName) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = find(roots.get(i), idName);
      if (v != null) return v;
    }
    return null;
  }

  private static View find(View v, String idName) {
    if (idName.equals(idName(v)) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), idName);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The resource entry name of the view's id, or null. */
  public static String idName(View v) {
    if (v.getId() == View.NO_ID) return null;
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return null; // ids made at run time have no name
    }
  }

  /** Prints the visible views: class, #id, "text", [left,top widthxheight]. */
  public static void dump(View v, String indent, PrintStream out) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = idName(v);
    out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
        + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
        + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
    }
  }

  /** The next activity intent the app started (from any context), taken off the list; null if none. */
  public static Intent nextStartedActivity() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static final List<Activity> LAUNCHED = new ArrayList<>();

  /** Finishes what launch() opened (a splash's countdown would otherwise navigate in a later test). */
  static void finishLaunched() {
    for (Activity a : LAUNCHED) {
      if (!a.isFinishing()) a.finish();
    }
    LAUNCHED.clear();
  }

  /** Creates, starts, resumes and shows the activity an intent names. */
  public static Activity launch(Intent intent) {
    try {
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
      LAUNCHED.add(activity);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
