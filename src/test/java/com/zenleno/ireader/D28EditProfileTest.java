/*
 * Exercises profile editing end to end: each test signs in with the seeded token, opens an edit
 * screen by its ARouter path, acts on it, then polls the stub server's tables until the change
 * lands. Most tests then call MyUtils.queryLoginStatus(null) to reload the profile and check that
 * the app's kept user info has the server's new value. The avatar editor holds a ViewPager2 whose
 * pages load only when shown, so fragment switches to a tab and polls until that page's fragment
 * has a view. item then polls the fragment's first list until the wanted row is bound, laying the
 * views out at the configured screen size on every poll.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.ui.activity.EditAvatarAndFrameActivity;
import com.dalrevex.modulemy.ui.activity.EditNameActivity;
import com.dalrevex.modulemy.ui.fragment.EditAchievementFragment;
import com.dalrevex.modulemy.ui.fragment.EditAvatarFragment;
import com.dalrevex.modulemy.ui.fragment.EditFanLabelFragment;
import com.dalrevex.modulemy.ui.fragment.EditFrameListFragment;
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

/** D28 edit profile: the nickname, avatar, frame and labels, through the start, the login-only route and the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D28EditProfileTest {
  /**
   * Every table holds exactly one row for user 7 (one default avatar, one owned frame, one fan
   * label, one achievement label, none worn), so row 0 of each list is the only candidate;
   * user_nickchance 1 is what the confirm popup below depends on.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_phone\": \"13800000007\", \"user_password\": \"secret7\","
      + "  \"user_nickname\": \"老读者\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_gold2\": \"88\","
      + "  \"user_nickchance\": 1, \"like_set_status\": true, \"token\": \"tk7\"}],"
      + " \"default_avatars\": [{\"head_id\": 1, \"head_order\": 1, \"head_src\": \"/avatar/a1.png\"}],"
      + " \"avatar_frames\": [{\"avatar_frame_id\": 3, \"group_id\": 1, \"image\": \"/frame/f3.png\", \"title\": \"金框\","
      + "  \"ageing\": \"\", \"get_condition\": \"\", \"target_param\": \"\", \"target_type\": \"\"}],"
      + " \"user_avatar_frames\": [{\"user_id\": 7, \"avatar_frame_id\": 3}],"
      + " \"fan_labels\": [{\"novel_fan_label_id\": 5, \"user_id\": 7, \"novel_fan_label_title\": \"书迷\", \"novel_name\": \"某书\","
      + "  \"novel_author\": \"某人\", \"novel_cover\": \"\", \"is_wear\": false}],"
      + " \"achieve_labels\": [{\"achieve_label_id\": 9, \"user_id\": 7, \"achieve_label_title\": \"勤读\", \"achieve_label_color\": \"#ff0000\","
      + "  \"achieve_label_image\": \"\", \"achieve_label_background_image\": \"\", \"achieve_picture_image\": \"\", \"is_wear\": false}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
  }

  @Test
  public void nicknameIsSavedOnTheServerAndShownAfterReload() {
    // signed in: the token, and the profile the app keeps
    Screens.signIn("tk7");

    Activity edit = Screens.open(ARouter.getInstance().build("/my/activity/edit_name"));
    assertEquals(EditNameActivity.class, edit.getClass());
    EditText input = edit.findViewById(Screens.id("et_nickname"));
    // The hint carries the current nickname from the signed-in profile.
    assertEquals("老读者", String.valueOf(input.getHint()));
    input.setText("新名字");
    CommonTitleBarView bar = edit.findViewById(Screens.id("barView"));
    // Saving is triggered by the title bar's right-hand text.
    bar.mRightTextView.performClick();
    // Gives the confirm popup time to appear before it is searched for across the screen.
    StubBackend.idleUntil(() -> false, 300);
    // the confirm popup (one free change left)
    View confirm = Screens.find("tv_confirm");
    assertNotNull("confirm shown", confirm);
    confirm.performClick();
    // Polls users[0], the only seeded user, until its nickname changes.
    assertTrue("saved on the server", StubBackend.idleUntil(
        () -> "新名字".equals(StubBackend.table("users").get(0).getAsJsonObject().get("user_nickname").getAsString()), 5000));
    // The editor finishes itself once the save has gone through.
    assertTrue("screen closes", StubBackend.idleUntil(edit::isFinishing, 3000));

    // reload the profile: the new name comes back
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("shown after reload", StubBackend.idleUntil(
        () -> "新名字".equals(MyUtils.INSTANCE.getUserInfo().getUserNickname()), 5000));
  }

  @Test
  public void avatarIsSavedOnTheServerAndShownAfterReload() {
    Activity edit = signedInEditor();
    // Tab 0 is the avatar page; tapping its only row selects the single default avatar, and
    // tv_save sends it.
    click(item(fragment(edit, 0, EditAvatarFragment.class), 0));
    edit.findViewById(Screens.id("tv_save")).performClick();
    // The stored head must equal that avatar's head_src exactly.
    assertTrue("saved on the server", StubBackend.idleUntil(() -> "/avatar/a1.png".equals(user("user_head")), 5000));
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("shown after reload", StubBackend.idleUntil(
        () -> "/avatar/a1.png".equals(MyUtils.INSTANCE.getUserInfo().getUserHead()), 5000));
  }

  @Test
  public void frameIsWornAndTakenOff() {
    Activity edit = signedInEditor();
    Fragment list = fragment(edit, 1, EditFrameListFragment.class);
    // btn_ware on row 0 wears the only frame, which user_avatar_frames lists as owned by user 7.
    click(item(list, 0).findViewById(Screens.id("btn_ware")));
    assertTrue("worn on the server", StubBackend.idleUntil(() -> "/frame/f3.png".equals(user("avatar_frame_image")), 5000));
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("shown after reload", StubBackend.idleUntil(
        () -> "/frame/f3.png".equals(MyUtils.INSTANCE.getUserInfo().getAvatarFrameImage()), 5000));
    // Idles so the row can rebind in its worn state before it is looked up again for the take-off
    // button.
    StubBackend.idleUntil(() -> false, 300);
    click(item(list, 0).findViewById(Screens.id("btn_take_off")));
    // After taking the frame off, the server's avatar_frame_image is empty again.
    assertTrue("taken off on the server", StubBackend.idleUntil(() -> "".equals(user("avatar_frame_image")), 5000));
  }

  @Test
  public void labelsAreWornAndTakenOff() {
    Activity edit = signedInEditor();
    // Tab 3 holds fan labels and tab 2 achievements; tapping a row toggles whether it is worn, so
    // tapping the same fan label row again later takes it off.
    click(item(fragment(edit, 3, EditFanLabelFragment.class), 0));
    assertTrue("fan label worn", StubBackend.idleUntil(() -> wearing("fan_labels"), 5000));
    click(item(fragment(edit, 2, EditAchievementFragment.class), 0));
    assertTrue("achievement label worn", StubBackend.idleUntil(() -> wearing("achieve_labels"), 5000));
    // Lets both wear requests settle before the fan label is tapped a second time.
    StubBackend.idleUntil(() -> false, 300);
    click(item(fragment(edit, 3, EditFanLabelFragment.class), 0));
    assertTrue("fan label taken off", StubBackend.idleUntil(() -> !wearing("fan_labels"), 5000));
  }

  private static Activity signedInEditor() {
    Screens.signIn("tk7");
    // Laying the window out once gives the pager a size so that its first page can load.
    Activity edit = Screens.open(ARouter.getInstance().build("/my/activity/edit_avatar"));
    assertEquals(EditAvatarAndFrameActivity.class, edit.getClass());
    layout(edit.getWindow().getDecorView());
    return edit;
  }

  private static String user(String field) {
    return StubBackend.table("users").get(0).getAsJsonObject().get(field).getAsString();
  }

  private static boolean wearing(String table) {
    // Reads is_wear of the first row; each seeded label table has a single row.
    return StubBackend.table(table).get(0).getAsJsonObject().get("is_wear").getAsBoolean();
  }

  /** The fragment of that type once the editor shows that tab (pages load when shown). */
  private static Fragment fragment(Activity a, int tab, Class<?> type) {
    // The pager is found by id name, resolved at run time through the activity's resources.
    ViewPager2 tabs = a.findViewById(a.getResources().getIdentifier("viewpager2", "id", a.getPackageName()));
    // Passing false jumps to the page without a smooth scroll.
    tabs.setCurrentItem(tab, false);
    Fragment[] found = {null};
    StubBackend.idleUntil(() -> {
      layout(a.getWindow().getDecorView());
      for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
        // Only a fragment that has created its view counts; if several match, the last one in the
        // manager's list is kept.
        if (type.isInstance(f) && f.getView() != null) found[0] = f;
      }
      return found[0] != null;
    }, 3000);
    assertNotNull(type.getSimpleName() + " shown", found[0]);
    return found[0];
  }

  /** The row at that position of the fragment's list, once its page has loaded. */
  private static View item(Fragment f, int position) {
    RecyclerView rv = firstList(f.getView());
    RecyclerView.ViewHolder[] holder = {null};
    StubBackend.idleUntil(() -> {
      layout(rv);
      // a paged list ends with its load-more row
      int rows = rv.getAdapter().getItemCount() - (rv.getAdapter() instanceof ConcatAdapter ? 1 : 0);
      // The row count is checked first, and findViewHolderForAdapterPosition only returns a holder
      // once the row is laid out and bound, so each poll lays out again until the page's data has
      // arrived.
      holder[0] = rows > position ? rv.findViewHolderForAdapterPosition(position) : null;
      return holder[0] != null;
    }, 5000);
    assertNotNull("row " + position + " in " + f.getClass().getSimpleName(), holder[0]);
    return holder[0].itemView;
  }

  private static void layout(View v) {
    // 720 by 1280 pixels is the configured 360dp by 640dp at xhdpi's density of 2.
    v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 720, 1280);
  }

  private static RecyclerView firstList(View v) {
    // A depth-first search that tries children in order; a RecyclerView with no adapter is skipped
    // but its children are still searched, and null comes back if nothing matches.
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView rv = firstList(((ViewGroup) v).getChildAt(i));
        if (rv != null) return rv;
      }
    }
    return null;
  }

  private static void click(View v) {
    // A missing view fails as an assertion instead of as a NullPointerException.
    assertNotNull(v);
    v.performClick();
  }
}
