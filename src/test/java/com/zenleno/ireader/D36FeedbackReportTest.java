package com.zenleno.ireader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
import com.dalrevex.modulemy.ui.widget.ImageAddView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D36 feedback and report: feedback with text and an image reaches the server and lists back; a report takes one of the server's reasons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D36FeedbackReportTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"like_set_status\": true, \"token\": \"tk7\"},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\"}],"
      + " \"feedback\": [{\"id\": 1, \"user_id\": 8, \"status\": 1, \"status_name\": \"商城咨询\", \"remark\": \"别人的反馈\", \"img\": \"\", \"parent_feedback_id\": 0, \"is_self\": 1, \"updated_at\": \"2026-12-01 10:00:00\"}],"
      + " \"report_reasons\": [{\"reason\": \"色情低俗\"}, {\"reason\": \"恶意辱骂\"}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertNotNull("main started", main[0]);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    com.dalrevex.exportmy.MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("profile loaded", StubBackend.idleUntil(() -> com.dalrevex.exportmy.MyUtils.INSTANCE.getUserInfo() != null, 5000));
  }

  @Test
  public void feedbackWithAnImageIsStoredAndListedAndAReportTakesAServerReason() throws Exception {
    Activity suggest = open(ARouter.getInstance().build("/my/activity/my_suggestion"));
    View root = suggest.getWindow().getDecorView();
    find(root, "bug提交").performClick();
    // too short: refused on the phone, nothing sent
    view(suggest, "push_btn").performClick();
    StubBackend.idleUntil(() -> false, 300);
    assertEquals("请填写至少12字的意见或反馈", D25LoginRegisterTest.toast());
    assertTrue(StubBackend.requests().stream().noneMatch(r -> r.startsWith("POST api/addUserFeedback")));

    ((CustomEditView) view(suggest, "content_et")).getEditView().setText("阅读页翻页时偶尔会卡住不动");
    java.io.File picture = new java.io.File(suggest.getCacheDir(), "bug.png");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    ((ImageAddView) view(suggest, "imageAddView")).addImages(java.util.Collections.singletonList(picture.getAbsolutePath()));
    view(suggest, "push_btn").performClick();
    assertTrue("stored on the server", StubBackend.idleUntil(() -> StubBackend.table("feedback").size() == 2, 8000));
    JsonObject mine = StubBackend.table("feedback").get(1).getAsJsonObject();
    assertEquals(7, mine.get("user_id").getAsInt());
    assertEquals(4, mine.get("status").getAsInt());
    assertEquals("阅读页翻页时偶尔会卡住不动", mine.get("remark").getAsString());
    assertTrue("the uploaded image goes with it", mine.get("img").getAsString().contains("feedback/"));
    assertEquals(1, StubBackend.table("oss_objects").size());
    assertTrue("success shown", StubBackend.idleUntil(() -> find(suggest.getWindow().getDecorView(), "提交成功!") != null
        || Screens.roots().stream().anyMatch(v -> find(v, "提交成功!") != null), 3000));

    // my feedback list: mine only
    Activity list = open(ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", "feedback"));
    androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) view(list, "rv");
    assertTrue("mine listed", StubBackend.idleUntil(() -> rv.getChildCount() == 1, 5000));
    rv.getChildAt(0).performClick();
    Intent[] thread = {null};
    StubBackend.idleUntil(() -> (thread[0] = Screens.nextStartedActivity()) != null, 3000);
    Activity replies = Screens.launch(thread[0]);
    assertTrue("its thread", StubBackend.idleUntil(() -> find(replies.getWindow().getDecorView(), "阅读页翻页时偶尔会卡住不动") != null, 5000));
    assertNotNull(find(replies.getWindow().getDecorView(), "反馈类型:bug提交"));
    // a follow-up in the thread
    view(replies, "bottom_cl").performClick();
    StubBackend.idleUntil(() -> false, 300);
    ((TextView) Screens.find("input_et")).setText("补充：夜间模式下更明显");
    Screens.find("send_btn").performClick();
    assertTrue("follow-up stored under it", StubBackend.idleUntil(() -> StubBackend.table("feedback").size() == 3, 5000));
    assertEquals(2, StubBackend.table("feedback").get(2).getAsJsonObject().get("parent_feedback_id").getAsInt());
    assertTrue("and shown", StubBackend.idleUntil(() -> find(replies.getWindow().getDecorView(), "补充：夜间模式下更明显") != null, 3000));

    // report a comment: the server's reasons are offered; text is required
    Activity report = open(ARouter.getInstance().build("/my/activity/my_report")
        .withInt("mObjId", 5).withInt("mObjUserId", 8).withString("mObjType", "notice_comment").withString("mObjContent", "写得好"));
    assertTrue("reasons listed", StubBackend.idleUntil(() -> find(report.getWindow().getDecorView(), "恶意辱骂") != null, 5000));
    find(report.getWindow().getDecorView(), "恶意辱骂").performClick();
    view(report, "push_btn").performClick();
    StubBackend.idleUntil(() -> false, 300);
    assertEquals("请填写至少12字的举报原因", D25LoginRegisterTest.toast());
    ((CustomEditView) view(report, "content_et")).getEditView().setText("这条评论在辱骂其他读者请处理");
    view(report, "push_btn").performClick();
    assertTrue("report stored", StubBackend.idleUntil(() -> StubBackend.table("reports").size() == 1, 5000));
    JsonObject r = StubBackend.table("reports").get(0).getAsJsonObject();
    assertEquals("恶意辱骂", r.get("reason").getAsString());
    assertEquals("notice_comment", r.get("obj_type").getAsString());
    assertEquals(5, r.get("obj_id").getAsInt());
    assertEquals(8, r.get("obj_user_id").getAsInt());
  }

  private View view(Activity a, String idName) {
    return a.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
  }

  private Activity open(Postcard postcard) {
    while (Screens.nextStartedActivity() != null) {
      // screens opened before
    }
    postcard.navigation();
    Intent[] started = {null};
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull("route " + postcard.getPath() + " opens a screen", started[0]);
    return Screens.launch(started[0]);
  }

  private static View find(View v, String text) {
    if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
