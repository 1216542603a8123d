package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.component.dialog.SubscribeDialog;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.activity.CustomActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

/**
 * Z09 the reader's dialogs and pages that r2 brings (the reader itself opens them; until it is in,
 * they are opened by route or on a screen that is): the custom background page sets the page style
 * picked, subscribing refuses a batch the user's coins cannot pay, and the sheet's 自定义 page buys
 * the chapters chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z09ReadDialogsTest {

  @Test
  public void customBackgroundPicksAPresetStyle() {
    OlderStart.seed("{}", false);
    ThemeManager.getInstance().setBgImagePath("/pictures/bg.png");
    Screens.open(ARouter.getInstance().build("/main/custom_read_bg"));
    RecyclerView styles = (RecyclerView) Screens.find("style_rv");
    assertTrue(StubBackend.idleUntil(() -> styles.getChildCount() == 8, 3000));

    styles.getChildAt(1).performClick();
    assertEquals(PageStyle.values()[1], ThemeManager.getInstance().getPageStyle());
    assertEquals("", ThemeManager.getInstance().customBgPath());
  }

  @Test
  public void subscribeRefusesABatchTheCoinsCannotPay() {
    OlderStart.seed("{}", false);
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 1, \"user_gold2\": \"15\"}", UserBean.class));
    Activity activity = Screens.open(ARouter.getInstance().build("/main/explain"));
    List<Chapter> chapters = new Gson().fromJson("[{\"chapter_id\": 31, \"chapter_ispay\": 1, \"chapter_price\": \"10\"},"
        + " {\"chapter_id\": 32, \"chapter_ispay\": 1, \"chapter_price\": \"10\"}]", new TypeToken<List<Chapter>>() { }.getType());
    List<List<Integer>> bought = new ArrayList<>();
    SubscribeDialog dialog = new SubscribeDialog(activity, chapters, new BookDetail(3, 0, 0), ids -> bought.add(new ArrayList<>(ids)));
    new XPopup.Builder(activity).asCustom(dialog).show();
    shadowOf(Looper.getMainLooper()).idle();

    // 20 coins for the two chapters, 15 in the wallet: the recharge prompt instead of buying
    dialog.findViewById(R.id.tv_download).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(bought.isEmpty());
    assertNotNull(Screens.text("您的书币已不足，是否前往充值？"));

    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 1, \"user_gold2\": \"30\"}", UserBean.class));
    dialog.findViewById(R.id.tv_download).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, bought.size());
    assertEquals(List.of(31, 32), bought.get(0));
  }

  /**
   * The subscribe sheet's 自定义 (/main/chapter_custom): the book's chapters from the server; the
   * paid one chosen is bought with the user's coins.
   */
  @Test
  public void customSubscriptionBuysTheChosenChapter() {
    OlderCommunity.start("{\"users\": [{\"user_id\": 5, \"user_gold2\": \"30\", \"token\": \"tk5\"}], \"subscriptions\": [],"
        + " \"volumes\": [{\"volume_id\": 1, \"volume_name\": \"正文\"}], \"chapters\": ["
        + "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0},"
        + "{\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 2, \"chapter_name\": \"第二章 夜宿\", \"chapter_ispay\": 1, \"price\": 15, \"chapter_price\": \"15\"}]}", "tk5", 5);
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 5, \"token\": \"tk5\", \"user_gold2\": \"30\"}", UserBean.class));
    Activity activity = Screens.open(ARouter.getInstance().build("/main/explain"));
    SubscribeDialog dialog = new SubscribeDialog(activity, new ArrayList<>(), new BookDetail(3, 0, 0), ids -> { });
    new XPopup.Builder(activity).asCustom(dialog).show();
    shadowOf(Looper.getMainLooper()).idle();
    dialog.findViewById(R.id.tv_custom).performClick();

    Activity custom = Screens.opened(CustomActivity.class);
    View root = custom.getWindow().getDecorView();
    assertTrue("chapters", StubBackend.idleUntil(() -> Screens.text(root, "第二章 夜宿") != null, 5000));
    Screens.rowOf(Screens.text(root, "第二章 夜宿")).performClick();
    assertNotNull(Screens.text(root, "合计：15书币"));
    shadowOf(Looper.getMainLooper()).idle();
    custom.findViewById(R.id.tv_subscribe).performClick();
    assertTrue("bought", StubBackend.idleUntil(() -> StubBackend.table("subscriptions").size() == 1, 5000));
    assertEquals("15", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }
}
