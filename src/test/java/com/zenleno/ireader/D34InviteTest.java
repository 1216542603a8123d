package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * D34 invite: the invite page (a web page) opens its share sheet; the invite card shows the code
 * and the name the server holds for the user; sharing loads the share image from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D34InviteTest {
  private static final String USER = "{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"invite_code\": \"ABC123\"}";

  @Test
  public void inviteCardShowsTheServersInviteData() throws IOException {
    Screens.start("{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + ","
        + " {\"user_id\": 9, \"user_nickname\": \"新书友\", \"user_head\": \"\"}],"
        + " \"invites\": [{\"user_id\": 7, \"to_user_id\": 9, \"reward_gold\": 200, \"register_day\": 3}],"
        + " \"pages\": [{\"name\": \"invite\", \"title\": \"邀请好友\", \"body\": \"<p>邀请好友</p>\"}]}");
    Screens.signIn("tk7", USER);
    String base = StubBackend.baseUrl();

    Activity invite = Screens.open(ARouter.getInstance().build("/my/activity/invite").withString("mUrl", base + "h5/invite"));
    assertTrue("share sheet", StubBackend.idleUntil(() -> Screens.find("tv_pic") != null, 3000));
    Screens.find("tv_pic").performClick();
    assertTrue("invite card", StubBackend.idleUntil(() -> Screens.find("tv_name") != null
        && "老读者".contentEquals(((TextView) Screens.find("tv_name")).getText()), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/getMyInviteData")));
    assertNotNull(invite);

    // sharing to QQ loads the share image the server holds (a placeholder file for this seeded path)
    Screens.find("tv_qq").performClick();
    assertTrue("share image asked for", StubBackend.awaitRequest("resource/activity/icon_invite_share.png", 5000));
    HttpURLConnection image = (HttpURLConnection) new URL(base + "resource/activity/icon_invite_share.png").openConnection();
    assertEquals(200, image.getResponseCode());
    assertEquals("image/png", image.getContentType());
  }
}
