/*
 * Robolectric tests for the audiobook screens, run against a seeded stub backend. Each test opens
 * a screen through an ARouter route and polls with StubBackend.idleUntil until seeded data shows.
 * It then checks the views, the requests the backend logged, or the rows it now holds. setUp
 * reseeds before every test and registers fake media for the three episodes of audiobook 1. The
 * play tests read playback from the SoundPlayer singleton and the current title through nameOn,
 * and the comment tests sign in as user 5 first.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.libfeatures.listener.play.SoundPlayer;
import com.dalrevex.modulenovel.ui.activity.FansListActivity;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** D16 audiobooks: the detail, its episodes, playing an episode, next (a paid one, subscribed) and previous. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D16AudiobooksTest {
  /**
   * Fixture shared with D17AudiobookShelfTest, which appends keys to it. Audiobook 1 has three
   * episodes sorted 1 to 3, and only episode 12 is paid, at "10". User 5 starts with "50" coins,
   * so buying episode 12 should leave "40". The single reward prop also costs "10". listen_index
   * lists its sections by audiobook id.
   */
  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"听众\", \"user_gold2\": \"50\", \"token\": \"tk5\"}],"
      + "\"listens\": ["
      + "  {\"id\": 1, \"title\": \"夜航船\", \"cover\": \"l1.png\", \"description\": \"江上夜话\", \"author_nickname\": \"张岱\","
      + "   \"first_type_id\": 2, \"first_type_name\": \"人文\", \"second_type_name\": \"散文\", \"third_type_name\": \"古典\","
      + "   \"process_name\": \"连载\", \"duration\": 180, \"is_hot\": true, \"last_episode_time\": 1735689600},"
      + "  {\"id\": 2, \"title\": \"山海经\", \"cover\": \"l2.png\", \"description\": \"异兽志\", \"author_nickname\": \"佚名\","
      + "   \"first_type_id\": 2, \"first_type_name\": \"人文\", \"second_type_name\": \"神话\", \"third_type_name\": \"古典\","
      + "   \"process_name\": \"完结\", \"duration\": 60, \"last_episode_time\": 1735600000}],"
      + "\"listen_episodes\": ["
      + "  {\"id\": 11, \"listen_id\": 1, \"volume_id\": 1, \"volume_title\": \"上卷\", \"title\": \"第一集 开船\", \"path\": \"ep11.mp3\", \"duration\": 60, \"is_pay\": false, \"price\": \"0\", \"sort\": 1},"
      + "  {\"id\": 12, \"listen_id\": 1, \"volume_id\": 1, \"volume_title\": \"上卷\", \"title\": \"第二集 夜雨\", \"path\": \"ep12.mp3\", \"duration\": 60, \"is_pay\": true, \"price\": \"10\", \"sort\": 2},"
      + "  {\"id\": 13, \"listen_id\": 1, \"volume_id\": 1, \"volume_title\": \"上卷\", \"title\": \"第三集 靠岸\", \"path\": \"ep13.mp3\", \"duration\": 60, \"is_pay\": false, \"price\": \"0\", \"sort\": 3},"
      + "  {\"id\": 21, \"listen_id\": 2, \"volume_id\": 2, \"title\": \"第一集 南山\", \"path\": \"ep21.mp3\", \"duration\": 60, \"is_pay\": false, \"price\": \"0\", \"sort\": 1}],"
      + "\"props\": [{\"props_id\": 3, \"props_name\": \"10书币\", \"props_gold2\": \"10\", \"type\": \"listen_reward\"}],"
      + "\"listen_urges\": [{\"listen_id\": 1, \"user_id\": 5, \"user_nickname\": \"听众\", \"user_head\": \"\", \"month_urge_number\": 3}],"
      + "\"listen_fans\": [{\"listen_id\": 1, \"user_id\": 6, \"user_nickname\": \"船客\", \"user_head\": \"\", \"fans_exp\": 30, \"fans_level\": 1, \"level_name\": \"粉丝1级\"}],"
      + "\"listen_index\": [{\"ft\": [1], \"zbtj\": [2, 1], \"dtlj\": [2], \"bzqt\": [1], \"gonggao\": []}]"
      + "}";

  @Before
  public void setUp() {
    // Reseeding gives each test fresh tables, so row-count checks such as one listen_subscribes
    // row don't depend on test order.
    StubBackend.seed(SEED);
    // Only audiobook 1's episodes are registered because only it is played; ep21 is never started.
    for (String ep : new String[]{"ep11.mp3", "ep12.mp3", "ep13.mp3"}) {
      // The key must match the URL the player is given, the backend base plus "audio/" plus the
      // file. 60000 ms matches the seeded 60-second duration, and 0 is the preparation delay, so
      // prepare completes at once.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StubBackend.baseUrl() + "audio/" + ep), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }
  }

  @Test
  public void indexListsTheServersAudiobooks() {
    View index = Screens.host(ARouter.getInstance().build("/novel/fragment/recommend_listen").withInt("mListenId", 0));
    // Waits for a section header first, then separately for a seeded title. 山海经 is audiobook 2,
    // which is listed in the zbtj and dtlj sections.
    assertTrue("index sections", StubBackend.idleUntil(() -> text(index, "重磅推荐") != null, 5000));
    assertTrue("audiobooks listed", StubBackend.idleUntil(() -> text(index, "山海经") != null, 5000));
    // Logged requests begin with method and path, so the prefix proves the index endpoint itself
    // was called.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/listenIndex")));
  }

  @Test
  public void detailShowsTheAudiobookAndItsEpisodes() {
    Activity detail = Screens.open(ARouter.getInstance().build("/novel/activity/activity_listen_listen_details").withInt("mListenId", 1));
    View root = detail.getWindow().getDecorView();
    assertTrue("detail shown", StubBackend.idleUntil(() -> text(root, "夜航船") != null, 5000));
    // Audiobook 1 owns episodes 11, 12 and 13, giving "3"; episode 21 belongs to audiobook 2 and
    // is not counted.
    assertEquals("3", ((TextView) Screens.find("details_episode_tv")).getText().toString());
    // The type line joins second type, third type and process name with " | ".
    assertEquals("散文 | 古典 | 连载", ((TextView) Screens.find("details_type_tv")).getText().toString());
    RecyclerView recommended = root.findViewById(Screens.id("rv_recommend"));
    // The count of exactly 1 is audiobook 2, the only other seeded audiobook. The adapter is
    // null-checked because it may be attached only after data loads.
    assertTrue("others recommended", StubBackend.idleUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 1, 3000));
    // the lh style's detail (its comment block bound first) recommends too, and its urge list has the urgers
    View lh = Screens.open(ARouter.getInstance().build("/novel/activity/activity_listen_listen_details_lh").withInt("mListenId", 1)).getWindow().getDecorView();
    // The lh route is a second detail layout with its own rv_recommend, checked for the same
    // single recommendation.
    RecyclerView lhRecommended = lh.findViewById(Screens.id("rv_recommend"));
    assertTrue("lh others recommended", StubBackend.idleUntil(() -> lhRecommended.getAdapter() != null && lhRecommended.getAdapter().getItemCount() == 1, 3000));
    // a finger on the 粉丝 tile's word lands on the tile, which opens the audiobook's fans
    View fansWord = lh.findViewById(Screens.id("fans_title_tv")), column = (View) lh.findViewById(Screens.id("bookshelf_ll")).getParent();
    // Both positions are window coordinates, so their difference is the word's offset inside the
    // column.
    int[] at = new int[2], from = new int[2];
    fansWord.getLocationInWindow(at);
    column.getLocationInWindow(from);
    long t = SystemClock.uptimeMillis();
    // The touch goes to the column rather than to the word, so the column's own hierarchy decides
    // which child takes it. Example: word at (200, 500) and 40×20, column at (180, 300), gives a
    // touch at (40, 210). Down and up share time t with meta state 0.
    for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      column.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] - from[0] + fansWord.getWidth() / 2f, at[1] - from[1] + fansWord.getHeight() / 2f, 0));
    }
    // Screens.opened is given the class, so this gets the fans screen the tap started.
    View fans = Screens.opened(FansListActivity.class).getWindow().getDecorView();
    // Nickname and fans_exp appear in one text separated by a newline, hence "船客\n30" for user 6.
    assertTrue("the audiobook's fans", StubBackend.idleUntil(() -> text(fans, "船客\n30") != null, 5000));
    // The audiobook id travels under mNovelId, with mIsListen set to true; the seeded urger is
    // user 5, 听众.
    View urges = Screens.open(ARouter.getInstance().build("/novel/activity/urge_list_lh").withInt("mNovelId", 1).withBoolean("mIsListen", true)).getWindow().getDecorView();
    assertTrue("urgers", StubBackend.idleUntil(() -> text(urges, "听众") != null, 5000));

    View list = Screens.host(ARouter.getInstance().build("/novel/fragment/listen_episode_list").withInt("mListenId", 1));
    // Waiting for both the first and the last episode ensures the whole directory has loaded, not
    // just its first row.
    assertTrue("episodes listed", StubBackend.idleUntil(() -> text(list, "第一集 开船") != null && text(list, "第三集 靠岸") != null, 5000));
    // The query must carry listen_id=1, so the directory was fetched for this audiobook.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/listenDirectory") && r.contains("listen_id=1")));
  }

  @Test
  public void playPlaysAnEpisodeAndNextSubscribesAPaidOne() {
    Activity play = Screens.open(ARouter.getInstance().build("/novel/activity/activity_listen_play").withInt("mListenId", 1).withInt("mEpisodeId", 11));
    View root = play.getWindow().getDecorView();
    // Matching the title alone is not enough; isPlaying also has to turn true, which needs the
    // registered media to prepare.
    assertTrue("first episode playing", StubBackend.idleUntil(() -> "第一集 开船".equals(nameOn(root)) && SoundPlayer.Companion.getInstance().isPlaying(), 5000));

    // next: the second episode is paid and not bought yet, so it asks to subscribe
    root.findViewById(Screens.id("listen_next_ibtn")).performClick();
    // Episode 12 has is_pay true and no listen_subscribes row exists yet, so moving to it shows
    // the subscribe prompt instead of playing.
    assertTrue("subscribe asked", StubBackend.idleUntil(() -> Screens.find("tv_subscribe") != null, 5000));
    // Nothing plays while the prompt is open.
    assertTrue(!SoundPlayer.Companion.getInstance().isPlaying());
    Screens.find("tv_subscribe").performClick();
    assertTrue("bought and playing", StubBackend.idleUntil(() -> "第二集 夜雨".equals(nameOn(root)) && SoundPlayer.Companion.getInstance().isPlaying(), 5000));
    // Exactly one purchase row, for episode 12, and 50 − 10 leaves "40" coins on user 5.
    assertEquals(1, StubBackend.table("listen_subscribes").size());
    JsonObject bought = StubBackend.table("listen_subscribes").get(0).getAsJsonObject();
    assertEquals(12, bought.get("episode_id").getAsInt());
    assertEquals("40", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());

    // Previous from episode 12 goes back to episode 11, sort 1, which is free, so no prompt is
    // expected.
    root.findViewById(Screens.id("listen_pre_ibtn")).performClick();
    assertTrue("previous episode", StubBackend.idleUntil(() -> "第一集 开船".equals(nameOn(root)), 5000));
  }

  @Test
  public void detailCommentIsPostedToTheServerAndListed() {
    // This test signs in as user 5 with the seeded token tk5, so the posted comment belongs to
    // that user.
    Screens.start(SEED);
    Screens.signIn("tk5", "{\"user_id\": 5, \"user_nickname\": \"听众\", \"token\": \"tk5\"}");
    Activity detail = Screens.open(ARouter.getInstance().build("/novel/activity/activity_listen_listen_details").withInt("mListenId", 1));
    assertTrue("detail shown", StubBackend.idleUntil(() -> text(detail.getWindow().getDecorView(), "夜航船") != null, 5000));
    // the comment section's write button opens the audiobook's comments; posting there stores and lists it
    Screens.find("write_comment_ibtn").performClick();
    View comments = Screens.opened(null).getWindow().getDecorView();
    comments.findViewById(Screens.id("fab_add")).performClick();
    assertTrue("comment box", StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("船上听书，别有滋味");
    Screens.find("send_btn").performClick();
    // The seed has no listen_comments, so one row means the post reached the backend.
    assertTrue("stored", StubBackend.idleUntil(() -> StubBackend.table("listen_comments").size() == 1, 5000));
    // The row is tied to audiobook 1, the detail the comments were opened from.
    assertEquals(1, StubBackend.table("listen_comments").get(0).getAsJsonObject().get("listen_id").getAsInt());
    assertTrue("listed", StubBackend.idleUntil(() -> Screens.anyText(comments, "船上听书，别有滋味") != null, 5000));
    // my posts, audiobooks ("有声评论"): the audiobook commented on, with its count
    View mine = Screens.open(ARouter.getInstance().build("/novel/activity/my_novel_post_list").withBoolean("isListen", true)).getWindow().getDecorView();
    // The summary counts one audiobook comment and zero episode comments, matching the single post
    // above.
    assertTrue(StubBackend.idleUntil(() -> text(mine, "夜航船") != null && text(mine, "1书评 · 0集评") != null, 5000));
  }

  @Test
  public void episodeCommentFromThePlayScreenIsPostedToTheServer() {
    Screens.start(SEED);
    // Unlike the detail test, this sign-in carries user_gold2 "50", the wallet the reward later
    // spends.
    Screens.signIn("tk5", "{\"user_id\": 5, \"user_nickname\": \"听众\", \"token\": \"tk5\", \"user_gold2\": \"50\"}");
    Activity play = Screens.open(ARouter.getInstance().build("/novel/activity/activity_listen_play").withInt("mListenId", 1).withInt("mEpisodeId", 11));
    assertTrue(StubBackend.idleUntil(() -> "第一集 开船".equals(nameOn(play.getWindow().getDecorView())), 5000));
    // listen_chapter_tv opens the episode's comment panel. Its bottom_cl bar then opens the input
    // box.
    play.findViewById(Screens.id("listen_chapter_tv")).performClick();
    assertTrue("episode comments", StubBackend.idleUntil(() -> Screens.find("bottom_cl") != null, 3000));
    Screens.find("bottom_cl").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("雨声真好听");
    Screens.find("send_btn").performClick();
    assertTrue("stored", StubBackend.idleUntil(() -> StubBackend.table("episode_comments").size() == 1, 5000));
    // The comment is stored against episode 11, the one playing.
    assertEquals(11, StubBackend.table("episode_comments").get(0).getAsJsonObject().get("episode_id").getAsInt());
    // The list is searched from bottom_cl's root view, the panel the comment was posted in.
    assertTrue("listed", StubBackend.idleUntil(() -> Screens.anyText(Screens.find("bottom_cl").getRootView(), "雨声真好听") != null, 5000));
    // 互动 → 打赏: the reward's coins leave the wallet on the server
    play.findViewById(Screens.id("listen_interactive_tv")).performClick();
    // Waits for the reward button and for at least one prop row. The only seeded prop is the
    // 10-coin listen_reward.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("reward_btn") != null && ((ViewGroup) Screens.find("rv")).getChildCount() > 0, 5000));
    ((ViewGroup) Screens.find("rv")).getChildAt(0).performClick();
    Screens.find("reward_btn").performClick();
    // 50 − 10 = 40 coins left on the server's copy of user 5.
    assertTrue("paid", StubBackend.idleUntil(() -> "40".equals(StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString()), 5000));
  }

  /**
   * Returns listen_name_tv's text as a String so polls can compare it with equals. The polls call
   * it repeatedly on the play screen's root.
   */
  private static String nameOn(View root) {
    return String.valueOf(((TextView) root.findViewById(Screens.id("listen_name_tv"))).getText());
  }
}
