/*
 * Robolectric tests that feed a notification payload to the push click activity, or to the
 * receiver's opened callback, and then check which activities start. Each test builds the payload
 * as JSON text and launches OpenClickActivity with it through Screens. started(n) then drains the
 * recorded starts, waiting because the navigation reaches the start on another thread. find picks
 * an intent by component class name, whatever order the starts came in. setUp clears Screens'
 * store and seeds the backend before every test, so a token one test puts is not read by the next.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.dalrevex.modulehome.jgpush.OpenClickActivity;
import com.dalrevex.modulehome.jgpush.PushMessageReceiver;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import cn.jpush.android.api.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * D42 open from a push: the payload of a notification the user opens (through OpenClickActivity,
 * the click target, or PushMessageReceiver's callback) names the screen; the main screen opens
 * under it, and alone when the payload names none. Branches to the novel and forum parts' screens
 * (special, day recommend, novel, listen, book list, thread) come with those parts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D42OpenFromPushTest {
  /**
   * Compared as a string against each started intent's component class name, not as a class
   * literal.
   */
  private static final String MAIN = "com.dalrevex.modulehome.ui.MainActivity";
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // The h5 tests put user_token_key; clearing here keeps that token out of the URLs of later
    // tests.
    Screens.clearStore();
    Utils.init(app); // utilcodex's provider does this on a device; Robolectric makes no providers
    // An empty seed: the backend has no tables, so what opens rests on the payload alone.
    StubBackend.seed("{}");
  }

  @Test
  public void columnPushOpensTheColumnOverMain() {
    // Type column with param "5": two starts are expected, MainActivity and ColumnDetailActivity,
    // and the text param arrives as the int extra 5.
    Activity click = openNotification(payload("column", "5"));
    // Exactly two starts must arrive within the wait, and find locates each whichever came first.
    List<Intent> started = started(2);
    assertEquals(MAIN, find(started, MAIN).getComponent().getClassName());
    Intent column = find(started, "com.dalrevex.module_column.ui.activity.ColumnDetailActivity");
    assertEquals(5, column.getIntExtra("mColumnId", -1));
    assertTrue("the click target closes", click.isFinishing());
  }

  @Test
  public void columnArticlePushOpensTheArticle() {
    openNotification(payload("column_article", "12"));
    Intent article = find(started(2), "com.dalrevex.module_column.ui.activity.ColumnArticleDetailActivity");
    assertEquals(12, article.getIntExtra("mArticleId", -1));
  }

  @Test
  public void otherPushOpensItsWebPageWithTheUserToken() {
    StorageUtil.INSTANCE.put("user_token_key", "tok9");
    openNotification(payload("h5", "http://127.0.0.1/h5/event"));
    Intent web = find(started(2), "com.dalrevex.modulecommon.ui.widget.WebViewActivity");
    assertEquals("http://127.0.0.1/h5/event?token=tok9", web.getStringExtra("mUrl"));
  }

  @Test
  public void otherPushToAnOutsideHostOpensItWithoutTheUserToken() {
    StorageUtil.INSTANCE.put("user_token_key", "tok9");
    // Same stored token, but another host, so the expected mUrl is the payload's URL unchanged.
    openNotification(payload("h5", "https://news.example.org/event"));
    Intent web = find(started(2), "com.dalrevex.modulecommon.ui.widget.WebViewActivity");
    assertEquals("https://news.example.org/event", web.getStringExtra("mUrl"));
  }

  @Test
  public void pushNamingNoScreenOpensMainOnly() {
    // Only msg_id and n_title, no n_extras, so there is no type or param to route on.
    JsonObject content = new JsonObject();
    content.addProperty("msg_id", "m1");
    content.addProperty("n_title", "Hello");
    Activity click = openNotification(content.toString());
    List<Intent> started = started(1);
    // A condition that never holds makes idleUntil run the loopers the full 500 ms, giving any
    // late second start time to show before asserting none came.
    StubBackend.idleUntil(() -> false, 500);
    assertEquals(null, Screens.nextStartedActivity());
    assertEquals(MAIN, started.get(0).getComponent().getClassName());
    assertTrue(click.isFinishing());
  }

  @Test
  public void receiverCallbackDispatchesTheNotificationExtras() {
    NotificationMessage message = new NotificationMessage();
    message.msgId = "m2";
    // On this path the extras go straight into notificationExtras as JSON text, not nested under
    // n_extras as payload() does, and the receiver gets the application as its context.
    message.notificationExtras = extras("column", "8").toString();
    new PushMessageReceiver().onNotifyMessageOpened(app, message);
    Intent column = find(started(2), "com.dalrevex.module_column.ui.activity.ColumnDetailActivity");
    assertEquals(8, column.getIntExtra("mColumnId", -1));
  }

  /** The push SDK opens the click target with the notification as JSON text in "JMessageExtra". */
  private static Activity openNotification(String content) {
    // An explicit intent to the click target; Screens.launch returns the instance so tests can
    // check that it finishes.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class);
    intent.putExtra("JMessageExtra", content);
    return Screens.launch(intent);
  }

  private static String payload(String type, String param) {
    JsonObject content = new JsonObject();
    content.addProperty("msg_id", "m1");
    content.addProperty("rom_type", 0);
    content.addProperty("n_title", "News");
    content.addProperty("n_content", "Something new");
    // n_extras holds the extras serialized to a string, so it is JSON text nested inside JSON, not
    // a nested object.
    content.addProperty("n_extras", extras(type, param).toString());
    return content.toString();
  }

  private static JsonObject extras(String type, String param) {
    JsonObject extras = new JsonObject();
    extras.addProperty("type", type);
    extras.addProperty("param", param);
    extras.addProperty("title", "News");
    extras.addProperty("content", "Something new");
    extras.addProperty("number", 1);
    return extras;
  }

  /** The next n activities started (navigations pass the interceptors on another thread). */
  private static List<Intent> started(int n) {
    List<Intent> out = new ArrayList<>();
    // Each poll takes at most one recorded start; the wait ends once n have arrived or after 3000
    // ms.
    StubBackend.idleUntil(() -> {
      Intent i = Screens.nextStartedActivity();
      if (i != null) out.add(i);
      return out.size() >= n;
    }, 3000);
    // When fewer than n arrive, the failure message lists what did start.
    assertEquals("activities started: " + out, n, out.size());
    return out;
  }

  private static Intent find(List<Intent> started, String className) {
    for (Intent i : started) {
      // Intents without a component are skipped rather than dereferenced.
      if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) return i;
    }
    // An AssertionError makes a screen that never started fail the test, with the starts that did
    // happen in the message.
    throw new AssertionError(className + " not started: " + started);
  }
}
