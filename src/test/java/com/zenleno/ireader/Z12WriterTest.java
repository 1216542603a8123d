package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.ui.activity.AuthorActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Z12 writer page (/main/writer, opened through its route until the older start reaches it): a
 * signed-in reader who agrees to the protocol applies under a pen name; the server stores the
 * author record and the new writer's page (/main/author) shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z12WriterTest {
  @Test
  public void applyingAsAWriterStoresTheAuthor() {
    OlderStart.seed("{\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者五\", \"token\": \"tk5\"}], \"authors\": []}", false);
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"tk5\", \"user_id\": 5}", TokenInfo.class));

    Screens.open(ARouter.getInstance().build("/main/writer"));
    ((EditText) Screens.find("et_name")).setText("青山客");
    Screens.find("tv_request").performClick(); // refused: the protocol is not agreed to yet
    idle();
    Screens.find("iv_check").performClick();
    idle();
    Screens.find("tv_request").performClick();

    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("authors").size() == 1, 5000));
    JsonArray authors = StubBackend.table("authors");
    assertEquals("青山客", authors.get(0).getAsJsonObject().get("author_nickname").getAsString());
    assertEquals(5, authors.get(0).getAsJsonObject().get("user_id").getAsInt());
    assertEquals(1, StubBackend.requests().stream().filter(r -> r.startsWith("POST api/addAuthor")).count());

    // then the new writer's page (/main/author): the pen name from the server, no works yet
    View page = Screens.opened(AuthorActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(page, "青山客") != null, 5000));
    assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty).getVisibility());
  }

  /** Lets the click debouncer (ButterKnife's) re-enable clicks, as the next frame does. */
  private static void idle() {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }
}
