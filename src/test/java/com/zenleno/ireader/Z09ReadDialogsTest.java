package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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
 * picked, and subscribing refuses a batch the user's coins cannot pay.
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
}
