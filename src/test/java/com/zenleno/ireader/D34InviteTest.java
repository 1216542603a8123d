package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import app.model2.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * D34 invite: the invite page (a web page) opens its share sheet; the invite card shows the code
 * and the name the server holds for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D34InviteTest {
  private static final String USER = "{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"invite_code\": \"ABC123\"}";

  @Test
  public void inviteCardShowsTheServersInviteData() {
    Application app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    String base = StubBackend.seed("{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + ","
        + " {\"user_id\": 9, \"user_nickname\": \"新书友\", \"user_head\": \"\"}],"
        + " \"invites\": [{\"user_id\": 7, \"to_user_id\": 9, \"reward_gold\": 200, \"register_day\": 3}],"
        + " \"pages\": [{\"name\": \"invite\", \"title\": \"邀请好友\", \"body\": \"<p>邀请好友</p>\"}]}");
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    MyUtils.INSTANCE.getService().setUserInfo(new Gson().fromJson(USER, UserInfo.class));

    Activity invite = D20ColumnsTest.open(ARouter.getInstance().build("/my/activity/invite").withString("mUrl", base + "h5/page?name=invite"));
    assertTrue("share sheet", StubBackend.idleUntil(() -> Screens.find("tv_pic") != null, 3000));
    Screens.find("tv_pic").performClick();
    assertTrue("invite card", StubBackend.idleUntil(() -> Screens.find("tv_name") != null
        && "老读者".contentEquals(((TextView) Screens.find("tv_name")).getText()), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/getMyInviteData")));
    assertNotNull(invite);
  }
}
