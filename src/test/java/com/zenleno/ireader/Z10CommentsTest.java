package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.ui.activity.ReplyListActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import event.OpenCommentEvent;

/**
 * Z10 comments and replies on a book: the book's comment list (/main/fragment_comment_all, the
 * detail page's comment tab) and a comment's replies (/main/reply_list), opened through their
 * routes (the detail page that leads to them is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z10CommentsTest {
  private static final String SEED = "{\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + " {\"user_id\": 2, \"token\": \"tk2\", \"user_nickname\": \"老读者\", \"user_head\": \"\"}],"
      + " \"novels\": [{\"novel_id\": 3, \"novel_name\": \"山河\", \"novel_author\": \"甲\"}],"
      + " \"novel_comments\": ["
      + "{\"id\": 1, \"novel_id\": 3, \"comment_id\": 0, \"reply_rid\": 0, \"comment_content\": \"这书好看\", \"img\": \"\", \"user_id\": 2,"
      + " \"user_nickname\": \"老读者\", \"like_num\": 0, \"reply_count\": 1, \"create_time\": 1700000000, \"is_delete\": 0},"
      + "{\"id\": 2, \"novel_id\": 3, \"comment_id\": 1, \"reply_rid\": 0, \"comment_content\": \"同感\", \"img\": \"\", \"user_id\": 1,"
      + " \"user_nickname\": \"书友\", \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1700000100, \"is_delete\": 0}]}";

  private static int count(String field, String value) {
    int n = 0;
    for (JsonElement e : StubBackend.table("novel_comments")) {
      if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
    }
    return n;
  }

  /** The shown text view (or comment text) whose text holds this (comment text is indented), or null. */
  private static View shown(View v, String part) {
    CharSequence text = v instanceof TextView ? ((TextView) v).getText()
        : v instanceof QMUIQQFaceView ? ((QMUIQQFaceView) v).getText() : null;
    if (text != null && text.toString().contains(part) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = shown(((ViewGroup) v).getChildAt(i), part);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aBooksCommentsListPostAndLike() {
    OlderCommunity.start(SEED, "tk1", 1);
    View box = Screens.host(ARouter.getInstance().build("/main/fragment_comment_all").withInt("novel_id", 3));
    assertTrue(StubBackend.idleUntil(() -> shown(box, "这书好看") != null, 5000));
    assertEquals("1条书评", ((TextView) box.findViewById(R.id.tv_count)).getText().toString());

    // like: the server counts it, the row shows it
    TextView thumb = (TextView) Screens.near(shown(box, "这书好看"), "tv_thumb_num");
    thumb.performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("comment_likes").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> "1".contentEquals(((TextView) Screens.near(shown(box, "这书好看"), "tv_thumb_num")).getText()), 3000));

    // the comment box: an empty comment is not sent, a written one is posted and listed first
    EventBus.getDefault().post(new OpenCommentEvent());
    idle();
    EditText input = (EditText) Screens.find("etContent");
    assertNotNull(input);
    Screens.find("tv_send").performClick();
    idle();
    assertEquals(2, StubBackend.table("novel_comments").size());
    input.setText("read it twice");
    Screens.find("tv_send").performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("novel_comments").size() == 3, 5000));
    assertEquals(1, count("comment_content", "read it twice"));
    assertTrue(StubBackend.idleUntil(() -> shown(box, "read it twice") != null, 3000));
    assertEquals("2条书评", ((TextView) box.findViewById(R.id.tv_count)).getText().toString());
  }

  @Test
  public void aCommentsRepliesReplyAndDelete() {
    OlderCommunity.start(SEED, "tk1", 1);
    ReplyListActivity screen = (ReplyListActivity) Screens.open(ARouter.getInstance().build("/main/reply_list")
        .withInt("commentId", 1).withInt("novelId", 3), ReplyListActivity.class);
    View root = screen.getWindow().getDecorView();
    // the comment above, its reply below
    assertTrue(StubBackend.idleUntil(() -> shown(root, "这书好看") != null && shown(root, "同感") != null, 5000));

    // reply to the comment
    screen.findViewById(R.id.tv_reply).performClick();
    idle();
    ((EditText) Screens.find("etContent")).setText("me too");
    Screens.find("tv_send").performClick();
    assertTrue(StubBackend.idleUntil(() -> count("comment_id", "1") == 2, 5000));

    // delete my first reply through its options
    View row = Screens.rowOf(shown(root, "同感"));
    row.findViewById(R.id.iv_option).performClick();
    idle();
    Screens.find("ll_delete").performClick();
    assertTrue(StubBackend.idleUntil(() -> count("id", "2") == 0, 5000));
  }
}
