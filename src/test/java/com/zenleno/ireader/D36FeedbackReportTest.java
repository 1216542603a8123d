/*
 * Drives the feedback and report screens as user 7 against a seeded StubBackend and checks both
 * the phone's validation and the rows the server stores. The first test sends feedback with an
 * image, lists it and adds a follow-up in its thread, then watches the index's unread dot go from
 * shown to gone, and finally files a report using a server-supplied reason. The second test lays
 * out the suggestion screen at a fixed size and checks that the text box can hold one line.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.dalrevex.modulemy.ui.widget.ImageAddView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D36 feedback and report: feedback with text and an image reaches the server and lists back; a report takes one of the server's reasons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D36FeedbackReportTest {
  /**
   * The only seeded feedback row belongs to user 8, so user 7's list should hold just the feedback
   * created in the test. The single unread feedback message drives the 反馈 dot, and report_reasons
   * supplies the choices on the report screen.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"like_set_status\": true, \"token\": \"tk7\"},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\"}],"
      + " \"feedback\": [{\"id\": 1, \"user_id\": 8, \"status\": 1, \"status_name\": \"商城咨询\", \"remark\": \"别人的反馈\", \"img\": \"\", \"parent_feedback_id\": 0, \"is_self\": 1, \"updated_at\": \"2026-12-01 10:00:00\"}],"
      + " \"messages\": [{\"id\": 1, \"user_id\": 7, \"type\": \"feedback\", \"is_read\": 0, \"content\": \"反馈有回复\"}],"
      + " \"report_reasons\": [{\"reason\": \"色情低俗\"}, {\"reason\": \"恶意辱骂\"}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    Screens.signIn("tk7");
  }

  @Test
  public void feedbackWithAnImageIsStoredAndListedAndAReportTakesAServerReason() throws Exception {
    Activity suggest = Screens.open(ARouter.getInstance().build("/my/activity/my_suggestion"));
    View root = suggest.getWindow().getDecorView();
    // The chosen type comes back later in the thread as "反馈类型:bug提交".
    Screens.text(root, "bug提交").performClick();
    // too short: refused on the phone, nothing sent
    Screens.view(suggest, "push_btn").performClick();
    // The condition never holds, so this only runs the loop for 300 ms to let the toast post.
    StubBackend.idleUntil(() -> false, 300);
    assertEquals("请填写至少12字的意见或反馈", Screens.toast());
    // The log must hold no feedback POST, which proves the short-text check stops the request
    // before it leaves the phone.
    assertTrue(StubBackend.requests().stream().noneMatch(r -> r.startsWith("POST api/addUserFeedback")));

    ((CustomEditView) Screens.view(suggest, "content_et")).getEditView().setText("阅读页翻页时偶尔会卡住不动");
    // An 8×8 PNG is written to the cache directory so that the submit path carries a real image
    // file to upload.
    java.io.File picture = new java.io.File(suggest.getCacheDir(), "bug.png");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    ((ImageAddView) Screens.view(suggest, "imageAddView")).addImages(java.util.Collections.singletonList(picture.getAbsolutePath()));
    Screens.view(suggest, "push_btn").performClick();
    // A table size of 2 means the seeded row plus the new one.
    assertTrue("stored on the server", StubBackend.idleUntil(() -> StubBackend.table("feedback").size() == 2, 8000));
    // Index 1 is the row appended by this submission.
    JsonObject mine = StubBackend.table("feedback").get(1).getAsJsonObject();
    assertEquals(7, mine.get("user_id").getAsInt());
    assertEquals(4, mine.get("status").getAsInt());
    assertEquals("阅读页翻页时偶尔会卡住不动", mine.get("remark").getAsString());
    // Only the shape yyyy-MM-dd HH:mm:ss is checked, including seconds, not the actual time.
    assertTrue("when, with its seconds", mine.get("created_at").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    assertTrue("the uploaded image goes with it", mine.get("img").getAsString().contains("feedback/"));
    // Exactly one object must be uploaded, the single picture that was added.
    assertEquals(1, StubBackend.table("oss_objects").size());
    // The success text is searched for both in the activity and in every other window root, since
    // the shown code does not say where it appears.
    assertTrue("success shown", StubBackend.idleUntil(() -> Screens.text(suggest.getWindow().getDecorView(), "提交成功!") != null
        || Screens.roots().stream().anyMatch(v -> Screens.text(v, "提交成功!") != null), 3000));

    // my feedback list (我的 → 消息 → 反馈, unread there): mine only
    Activity index = Screens.open(ARouter.getInstance().build("/my/activity/message_index"));
    // new_view is the indicator found near the 反馈 label, and VISIBLE on it means unread.
    assertTrue("反馈 unread", StubBackend.idleUntil(() -> Screens.text(index.getWindow().getDecorView(), "反馈") != null
        && Screens.near(Screens.text(index.getWindow().getDecorView(), "反馈"), "new_view").getVisibility() == View.VISIBLE, 5000));
    Screens.rowOf(Screens.text(index.getWindow().getDecorView(), "反馈")).performClick();
    Activity list = Screens.opened(com.dalrevex.modulemy.ui.activity.CommonMessageViewPagerActivity.class);
    androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) Screens.view(list, "rv");
    // Exactly one child is expected, because user 8's row must not be listed.
    assertTrue("mine listed", StubBackend.idleUntil(() -> rv.getChildCount() == 1, 5000));
    rv.getChildAt(0).performClick();
    // opened(null) takes whatever activity was started next, without checking its class.
    Activity replies = Screens.opened(null);
    assertTrue("its thread", StubBackend.idleUntil(() -> Screens.text(replies.getWindow().getDecorView(), "阅读页翻页时偶尔会卡住不动") != null, 5000));
    assertNotNull(Screens.text(replies.getWindow().getDecorView(), "反馈类型:bug提交"));
    // a follow-up in the thread
    Screens.view(replies, "bottom_cl").performClick();
    StubBackend.idleUntil(() -> false, 300);
    ((TextView) Screens.find("input_et")).setText("补充：夜间模式下更明显");
    Screens.find("send_btn").performClick();
    assertTrue("follow-up stored under it", StubBackend.idleUntil(() -> StubBackend.table("feedback").size() == 3, 5000));
    // The follow-up's parent is id 2, the feedback stored above next to seeded id 1.
    assertEquals(2, StubBackend.table("feedback").get(2).getAsJsonObject().get("parent_feedback_id").getAsInt());
    assertTrue("and shown", StubBackend.idleUntil(() -> Screens.text(replies.getWindow().getDecorView(), "补充：夜间模式下更明显") != null, 3000));
    // back on the index, 反馈 counts no unread
    replies.finish();
    Screens.back(list, index);
    // After the thread and then the list are closed, a GONE dot means the feedback message now
    // counts as read.
    assertTrue("反馈 read", StubBackend.idleUntil(() -> Screens.near(Screens.text(index.getWindow().getDecorView(), "反馈"), "new_view").getVisibility() == View.GONE, 5000));

    // report a comment: the server's reasons are offered; text is required
    Activity report = Screens.open(ARouter.getInstance().build("/my/activity/my_report")
        .withInt("mObjId", 5).withInt("mObjUserId", 8).withString("mObjType", "notice_comment").withString("mObjContent", "写得好"));
    assertTrue("reasons listed", StubBackend.idleUntil(() -> Screens.text(report.getWindow().getDecorView(), "恶意辱骂") != null, 5000));
    Screens.text(report.getWindow().getDecorView(), "恶意辱骂").performClick();
    Screens.view(report, "push_btn").performClick();
    StubBackend.idleUntil(() -> false, 300);
    // Choosing a reason is not enough on its own; the text must be at least 12 characters long.
    assertEquals("请填写至少12字的举报原因", Screens.toast());
    ((CustomEditView) Screens.view(report, "content_et")).getEditView().setText("这条评论在辱骂其他读者请处理");
    Screens.view(report, "push_btn").performClick();
    assertTrue("report stored", StubBackend.idleUntil(() -> StubBackend.table("reports").size() == 1, 5000));
    JsonObject r = StubBackend.table("reports").get(0).getAsJsonObject();
    assertEquals("恶意辱骂", r.get("reason").getAsString());
    assertEquals("notice_comment", r.get("obj_type").getAsString());
    assertEquals(5, r.get("obj_id").getAsInt());
    assertEquals(8, r.get("obj_user_id").getAsInt());
  }

  @Test
  public void feedbackBoxIsTallEnoughForALineOfText() {
    Activity suggest = Screens.open(ARouter.getInstance().build("/my/activity/my_suggestion"));
    android.widget.EditText box = ((CustomEditView) Screens.view(suggest, "content_et")).getEditView();
    box.setText("阅读页翻页时偶尔会卡住不动");
    View root = suggest.getWindow().getDecorView();
    // The exact 720×1280 specs match the qualifier: 360dp and 640dp at xhdpi (×2) give 720 by 1280
    // pixels.
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
    // The box must fit one text line plus its top and bottom padding.
    assertTrue("box height " + box.getHeight(), box.getHeight() >= box.getLineHeight() + box.getPaddingTop() + box.getPaddingBottom());
  }
}
