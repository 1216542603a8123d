package com.zenleno.ireader.testing;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.tencent.mmkv.MMKV;

import app.model2.UserInfo;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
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
    return topmost(r -> first(r, v -> idName.equals(idName(v)) && v.isShown()));
  }

  /** What look finds in the shown windows, topmost first; null if nothing. */
  private static <T> T topmost(Function<View, T> look) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      T found = look.apply(roots.get(i));
      if (found != null) return found;
    }
    return null;
  }

  /** The first view of the tree (the root first, then its children's trees in order) that passes the test, or null. */
  private static View first(View v, Predicate<View> test) {
    if (test.test(v)) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = first(g.getChildAt(i), test);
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

  /** Empties the app's key-value store (StorageUtil's MMKV stand-in keeps one SharedPreferences for the whole sandbox). */
  public static void clearStore() {
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
  }

  /** A cleared store (the first-run consent given), the server seeded with this; nothing launched. */
  public static void fresh(String seed) {
    // utilcode keeps the Application it first saw (its activity list finishes screens): this test's one
    com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    clearStore();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(seed);
  }

  /** From a cleared store, the server seeded with this: the start (splash, first-run init) up to MainActivity. */
  public static void start(String seed) {
    start(seed, null, null);
  }

  /** start(seed) with the user signed in before it, as the my part keeps it (token and stored profile); token null: signed out. */
  public static void start(String seed, String token, String userInfoJson) {
    fresh(seed);
    if (token != null) {
      StorageUtil.INSTANCE.put("user_token_key", token);
      StorageUtil.INSTANCE.put("user_info_key", userInfoJson);
    }
    Application app = RuntimeEnvironment.getApplication();
    launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    opened(MainActivity.class, 6000, false);
  }

  /** The user signed in as the login screen leaves it: the token and the user's info. */
  public static void signIn(String token, String userJson) {
    StorageUtil.INSTANCE.put("user_token_key", token);
    MyUtils.INSTANCE.getService().setUserInfo(new Gson().fromJson(userJson, UserInfo.class));
  }

  /** The user signed in with this token, the profile the server holds for it loaded (as the app does on start). */
  public static void signIn(String token) {
    StorageUtil.INSTANCE.put("user_token_key", token);
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("profile loaded", StubBackend.idleUntil(() -> MyUtils.INSTANCE.getUserInfo() != null, 5000));
  }

  /** Navigates through the route (and its interceptors) and launches the activity it starts (screens started before are passed over). */
  public static Activity open(Postcard card) {
    return open(card, null);
  }

  /** open(card), launching the activity of this class (unless null): others the app starts meanwhile are passed over. */
  public static Activity open(Postcard card, Class<? extends Activity> cls) {
    while (nextStartedActivity() != null) {
      // started by earlier steps, not by this route
    }
    card.navigation(RuntimeEnvironment.getApplication());
    Intent[] next = {null};
    StubBackend.idleUntil(() -> (next[0] = nextStartedActivity()) != null
        && (cls == null || cls.getName().equals(next[0].getComponent().getClassName())), 3000);
    assertNotNull("an activity started", next[0]);
    if (cls != null) assertEquals(cls.getName(), next[0].getComponent().getClassName());
    return launch(next[0]);
  }

  /** The activity the app started next (of this class, unless null), launched. */
  public static Activity opened(Class<?> cls) {
    return opened(cls, 3000, true);
  }

  private static Activity opened(Class<?> cls, long timeoutMs, boolean launch) {
    Intent[] next = {null};
    StubBackend.idleUntil(() -> (next[0] = nextStartedActivity()) != null, timeoutMs);
    assertNotNull("an activity started", next[0]);
    if (cls != null) assertEquals(cls.getName(), next[0].getComponent().getClassName());
    return launch ? launch(next[0]) : null;
  }

  /** Back from a screen to the one under it: that one finishes, this one pauses and resumes (its onResume runs again). */
  public static void back(Activity from, Activity to) {
    from.finish();
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(to);
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(to);
  }

  /** The fragment a route names, shown in a plain activity; the box that holds it. */
  public static View host(Postcard card) {
    Fragment f = (Fragment) card.navigation();
    assertNotNull(card.getPath(), f);
    return host(f);
  }

  /** The fragment shown in a plain activity (the box's context); the box that holds it. */
  public static View host(Fragment f) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), f).commitNow();
    return box;
  }

  /** The shown TextView with exactly this text, or null. */
  public static TextView text(View v, String want) {
    return (TextView) first(v, t -> t instanceof TextView && want.contentEquals(((TextView) t).getText()) && t.isShown());
  }

  /** The shown TextView whose text contains this, or null. */
  public static TextView containing(View v, String part) {
    return (TextView) first(v, t -> t instanceof TextView && String.valueOf(((TextView) t).getText()).contains(part) && t.isShown());
  }

  /** The shown TextView with exactly this text, topmost window first; null if none. */
  public static TextView text(String want) {
    return topmost(r -> text(r, want));
  }

  /** The shown TextView or QQ-face text (as comments and book info show) with exactly this text, or null. */
  public static View anyText(View v, String want) {
    return first(v, t -> {
      CharSequence shown = t instanceof TextView ? ((TextView) t).getText()
          : t instanceof QMUIQQFaceView ? ((QMUIQQFaceView) t).getText() : null;
      return shown != null && want.contentEquals(shown) && t.isShown();
    });
  }

  /** The first view of this type in the tree (the root included), or null. */
  public static <T extends View> T find(View v, Class<T> type) {
    return type.cast(first(v, type::isInstance));
  }

  /** The view with this id name nearest above v: in v's own list row, say. */
  public static View near(View v, String idName) {
    for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
      View found = p.findViewById(id(idName));
      if (found != null) return found;
    }
    throw new AssertionError("no " + idName + " near " + v);
  }

  /** The activity's view with this id name, or null. */
  public static View view(Activity a, String idName) {
    return a.findViewById(id(idName));
  }

  /** The text of the latest toast (utilcode's ToastUtils shows its own view holding a TextView); null if none. */
  public static String toast() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    TextView text = toast.getView() == null ? null : find(toast.getView(), TextView.class);
    return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
  }

  /** The list row (the RecyclerView's child) that holds this view. */
  public static View rowOf(View v) {
    while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  /** The app's id of this resource name. */
  public static int id(String name) {
    Application app = RuntimeEnvironment.getApplication();
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }
}
