package com.zenleno.ireader;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.GuideActivity;
import com.zenleno.ireader.home.ui.activity.SuggestionActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.widget.CustomEditView;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.PreferManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Z07 guide and suggestion (older version): the guide asks a signed-out user to sign in first;
 * feedback without a type or with too few words is refused, and a full one reaches the server.
 * Opened through their routes /main/guide and /main/suggest (MainActivity is not merged yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z07SuggestionTest {
  private static final String SEED = "{\"users\": [{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\"}], \"feedback\": []}";

  @Before
  public void setUp() {
    PreferManager.getInstance().setBaseUrl(StubBackend.seed(SEED) + "api/");
    ServerManager.get().init();
  }

  @Test
  public void theGuideAsksASignedOutUserToSignIn() {
    Activity guide = Screens.open(ARouter.getInstance().build("/main/guide"), GuideActivity.class);
    guide.findViewById(R.id.stv_modify_name).performClick();
    assertEquals("请先登录", Screens.toast());
  }

  @Test
  public void feedbackNeedsATypeAndWordsAndReachesTheServer() {
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    Activity suggest = Screens.open(ARouter.getInstance().build("/main/suggest"), SuggestionActivity.class);
    suggest.findViewById(R.id.push_btn).performClick();
    assertEquals("请选择反馈类型", Screens.toast());

    ViewGroup types = suggest.findViewById(R.id.type_qmuifl);
    Screens.text(types, "bug提交").performClick();
    CustomEditView content = suggest.findViewById(R.id.content_et);
    content.getEditView().setText("太短了");
    suggest.findViewById(R.id.push_btn).performClick();
    assertEquals("请填写至少12字的意见或反馈", Screens.toast());

    content.getEditView().setText("阅读页翻页时偶尔会卡住不动，请修复");
    suggest.findViewById(R.id.push_btn).performClick();
    assertTrue("feedback stored", StubBackend.idleUntil(() -> feedback().size() == 1, 5000));
    JsonObject row = feedback().get(0).getAsJsonObject();
    assertEquals(3, row.get("status").getAsInt());
    assertEquals("阅读页翻页时偶尔会卡住不动，请修复", row.get("remark").getAsString());
  }

  private static JsonArray feedback() {
    return StubBackend.table("feedback");
  }
}
