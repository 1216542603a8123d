/*
 * Spends user 5's seeded 3 recommend tickets, 2 month tickets and 500 coins on book 1 through the
 * reward and gift pages, then polls the stub tables for the book's counters and the user's
 * balances. The reward page is one route whose mIndex picks recommend, month, reward or urge, and
 * give drives each page the same way. Later steps open the urge and fans lists to check the order
 * and the experience that the spending produced. Other tests spend a ticket from the detail page's
 * dialog and send a gift whose price has decimals.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D15 rewards, gifts, tickets, urge: each spends the user's tickets or coins on the server, and the urge and fans lists show it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D15RewardsTest {
  /**
   * One profile string serves both the seeded user row and the sign-in, so the signed-in user and
   * the server row agree on balances.
   */
  private static final String USER = "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\","
      + " \"user_gold2\": \"500\", \"ticket_rec\": 3, \"ticket_month\": 2}";
  /**
   * Every option has is_display 1; the first reward option costs 100 coins, so picking position 0
   * on the reward page spends 100, and the one gift costs 50.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
      + " \"novels\": [{\"novel_id\": 1, \"novel_name\": \"刀客\", \"rec_ticket\": 0, \"month_ticket\": 0, \"rewardcount\": 0, \"urgenum\": 0}],"
      + " \"novel_interaction\": {\"rec_ticket\": [{\"is_display\": 1, \"number\": 1}], \"month_ticket\": [{\"is_display\": 1, \"number\": 1}],"
      + "  \"reward\": [{\"is_display\": 1, \"reward_type\": 1, \"gold2\": 100}, {\"is_display\": 1, \"reward_type\": 2, \"gold2\": 1000}],"
      + "  \"urge\": [{\"is_display\": 1, \"urgetype\": 1, \"number\": 1, \"gold2\": 100}], \"props\": []},"
      + " \"props\": [{\"props_id\": 7, \"props_name\": \"鲜花\", \"props_gold2\": \"50\", \"props_cover\": \"\", \"type\": \"listen_props\"}],"
      + " \"novel_fans\": [{\"novel_id\": 1, \"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"fans_exp\": 300,"
      + " \"fans_level\": 2, \"level_name\": \"粉丝2级\", \"urgeNumber\": 2}]}";

  @Before
  public void setUp() {
    // the start (its init tasks set up the network client that carries the user's token)
    Screens.start(SEED);
    // Sign-in comes after start, whose init tasks set up the network client that carries the
    // token.
    Screens.signIn("t5", USER);
  }

  @After
  public void tearDown() {
    // The first test switches to the lh style, so the stored token and both theme names are put
    // back to their defaults for the next test.
    StorageUtil.INSTANCE.put("user_token_key", "");
    SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_ZHISHU);
    SkinUtils.INSTANCE.setNightThemeName(SkinUtils.SKIN_NIGHT);
  }

  @Test
  public void ticketsRewardUrgeAndGiftSpendOnTheServerAndTheUrgeListShowsIt() {
    give("/novel/fragment/reward", 0, 0);
    assertTrue("recommend ticket", StubBackend.idleUntil(() -> novel().get("rec_ticket").getAsInt() == 1, 5000));
    // One recommend ticket spent: 3 − 1 = 2 left.
    assertEquals(2, me().get("ticket_rec").getAsInt());

    give("/novel/fragment/reward", 1, 0);
    assertTrue("month ticket", StubBackend.idleUntil(() -> novel().get("month_ticket").getAsInt() == 1, 5000));
    assertEquals(1, me().get("ticket_month").getAsInt());

    give("/novel/fragment/reward", 2, 0);
    assertTrue("reward", StubBackend.idleUntil(() -> novel().get("rewardcount").getAsInt() == 100, 5000));
    // The first reward option costs 100 coins: 500 − 100 = 400, kept as a string on the server.
    assertEquals("400", me().get("user_gold2").getAsString());

    give("/novel/fragment/reward", 3, 0);
    assertTrue("urge", StubBackend.idleUntil(() -> novel().get("urgenum").getAsInt() == 1, 5000));
    // The urge option costs 100: 400 − 100 = 300.
    assertEquals("300", me().get("user_gold2").getAsString());

    give("/novel/fragment/gift", 0, 0);
    assertTrue("gift", StubBackend.idleUntil(() -> StubBackend.table("novel_gifts").size() == 5, 5000));
    // The 50-coin gift: 300 − 50 = 250.
    assertEquals("250", me().get("user_gold2").getAsString());

    // the urge list: the user now stands below the one with more urge tickets
    Activity urges = open(ARouter.getInstance().build("/novel/activity/urge_list").withInt("mNovelId", 1)
        .withString("mVipWordNumber", "0").withString("mUrgenum", "3"));
    // The seeded fan 老周 has urgeNumber 2 while the user now has 1 from the urge above, so 老周 must
    // be drawn higher on screen.
    View root = urges.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(root, "老周") != null && text(root, "读者") != null, 5000));
    int[] a = new int[2];
    int[] b = new int[2];
    text(root, "老周").getLocationOnScreen(a);
    text(root, "读者").getLocationOnScreen(b);
    // Index 1 of getLocationOnScreen is the y coordinate; a smaller y means higher in the list.
    assertTrue("ranked by urge tickets", a[1] < b[1]);

    // the fans list: coins spent count as fan experience (100 reward + 100 urge + 50 gift)
    Activity fans = open(ARouter.getInstance().build("/novel/activity/fans_list").withInt("mNovelId", 1));
    View fansRoot = fans.getWindow().getDecorView();
    // Each row reads name and experience on two lines: 老周 keeps the seeded 300, and the user has
    // 100 reward + 100 urge + 50 gift = 250.
    assertTrue(StubBackend.idleUntil(() -> text(fansRoot, "老周\n300") != null && text(fansRoot, "读者\n250") != null, 5000));

    // under the lh style (3, read as the app starts) the fans list opens with the same fans
    StorageUtil.INSTANCE.put("skin_style_key ", 3);
    // The style is read as the app starts, so onCreate is run again for the new value to take
    // effect.
    RuntimeEnvironment.getApplication().onCreate();
    View lhFans = open(ARouter.getInstance().build("/novel/activity/fans_list").withInt("mNovelId", 1)).getWindow().getDecorView();
    assertTrue("lh fans list", StubBackend.idleUntil(() -> text(lhFans, "老周\n300") != null, 5000));
  }

  @Test
  public void theDetailPagesDialogOffersTicketsAndSpendsThem() {
    // Opens book 1's detail page; its recommend button opens the ticket dialog.
    open(ARouter.getInstance().build("/novel/activity/novel_details_zs").withInt("mNovelId", 1));
    assertTrue(StubBackend.idleUntil(() -> Screens.find("novel_recommend_tv") != null, 5000));
    Screens.find("novel_recommend_tv").performClick();
    assertTrue("the dialog offers", StubBackend.idleUntil(
        () -> Screens.find("viewpager2") != null && ((ViewGroup) Screens.find("rv")).getChildCount() > 0, 5000));
    ViewGroup list = (ViewGroup) Screens.find("rv");
    // The first option must be laid out with a height, not only present, or clicking it would pick
    // nothing visible.
    assertTrue(list.getChildAt(0).isShown() && list.getChildAt(0).getHeight() > 0);
    list.getChildAt(0).performClick();
    Screens.find("reward_btn").performClick();
    // This test seeded its own data, so the book's recommend count goes from 0 to 1.
    assertTrue("recommend ticket", StubBackend.idleUntil(() -> novel().get("rec_ticket").getAsInt() == 1, 5000));
  }

  @Test
  public void aGiftPricedWithDecimalsIsSentAndTakenFromTheBalance() {
    // Re-seeds the stub after setUp with the gift priced "50.00" instead of "50".
    StubBackend.seed(SEED.replace("\"props_gold2\": \"50\"", "\"props_gold2\": \"50.00\""));
    give("/novel/fragment/gift", 0, 0);
    // 500 − 50 = 450; the server keeps the balance as the string "450".
    assertTrue("gift", StubBackend.idleUntil(() -> "450".equals(me().get("user_gold2").getAsString()), 5000));
    // The app's cached profile is checked too; it reads the balance as "450.0".
    assertTrue("the balance shown", StubBackend.idleUntil(() -> "450.0".equals(com.dalrevex.exportmy.MyUtils.INSTANCE.getUserInfo().getUserGold2()), 3000));
  }

  /** Opens the reward page (mIndex) or the gift page for book 1, picks the item at position and sends. */
  private static void give(String path, int index, int position) {
    // Hosts the routed page and returns its root view, where the list and the send button are
    // looked up by the module's ids.
    View box = Screens.host(ARouter.getInstance().build(path).withInt("mIndex", index).withInt("mNovelId", 1));
    ViewGroup list = box.findViewById(R.id.rv);
    // Waits until the list holds more than position children, so getChildAt(position) is not null.
    assertTrue(path + " offers", StubBackend.idleUntil(() -> list.getChildCount() > position, 5000));
    list.getChildAt(position).performClick();
    box.findViewById(R.id.reward_btn).performClick();
  }

  private static JsonObject novel() {
    // The seed holds one novel, so row 0 is book 1; every call reads the table again, which lets
    // the polls see updates.
    return StubBackend.table("novels").get(0).getAsJsonObject();
  }

  private static JsonObject me() {
    // The seed holds one user, so row 0 is the signed-in user 5.
    return StubBackend.table("users").get(0).getAsJsonObject();
  }
}
