package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.activity.CustomReadBgActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import theme.ThemeManager;

/**
 * Z09 the reader's dialogs and pages, from the reader (opened from the start through the shelf):
 * its colours' 自定义背景 page sets the page style picked, and its 多章 sheet refuses a batch the
 * user's coins cannot pay; its options menu shows its items, 听书 its speakers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z09ReadDialogsTest {

  @Test
  public void customBackgroundPicksAPresetStyle() {
    Activity reader = Z09ReadTest.open("30", "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}");
    ThemeManager.getInstance().setBgImagePath("/pictures/bg.png");
    Z09ReadTest.openMenu(reader);
    Screens.find("iv_setting").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // the settings panel's colours row, its end: its 自定义背景
    RecyclerView colours = (RecyclerView) Screens.find("rv_colors");
    assertTrue(colours.getHeight() > 0 && colours.getChildCount() > 0);
    colours.scrollToPosition(colours.getAdapter().getItemCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_custom_bg").performClick();
    Screens.opened(CustomReadBgActivity.class);
    RecyclerView styles = (RecyclerView) Screens.find("style_rv");
    assertTrue(StubBackend.idleUntil(() -> styles.getChildCount() == 8, 3000));

    styles.getChildAt(1).performClick();
    assertEquals(PageStyle.values()[1], ThemeManager.getInstance().getPageStyle());
    assertEquals("", ThemeManager.getInstance().customBgPath());
  }

  /** With the brown page style stored, 自定义背景's preset swatches are drawn with its stroke art (the green, as the reader's brown takes). */
  @Test
  public void brownStyleSwatchesHaveTheirStroke() {
    Activity reader = Z09ReadTest.open("30", "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}");
    ThemeManager.getInstance().setPageStyle(PageStyle.BG_BROWN);
    Z09ReadTest.openMenu(reader);
    Screens.find("iv_setting").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView colours = (RecyclerView) Screens.find("rv_colors");
    colours.scrollToPosition(colours.getAdapter().getItemCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_custom_bg").performClick();
    Screens.opened(CustomReadBgActivity.class);
    RecyclerView styles = (RecyclerView) Screens.find("style_rv");
    assertTrue(StubBackend.idleUntil(() -> styles.getChildCount() == 8, 3000));
    Drawable stroke = styles.getChildAt(0).findViewById(R.id.iv_stroke).getBackground();
    assertEquals(R.drawable.bg_button_stroke_green, stroke == null ? 0 : shadowOf(stroke).getCreatedFromResId());
  }

  /** 自定义背景: removing a picture before the one in use leaves the mark on the one in use. */
  @Test
  public void removingAnEarlierPictureKeepsTheMarkOnTheOneInUse() {
    Activity reader = Z09ReadTest.open("30", "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}");
    ThemeManager.getInstance().setCustomBgsJson("[\"/pictures/a.png\", \"/pictures/b.png\", \"\"]");
    ThemeManager.getInstance().setBgImagePath("/pictures/b.png");
    Z09ReadTest.openMenu(reader);
    Screens.find("iv_setting").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView colours = (RecyclerView) Screens.find("rv_colors");
    colours.scrollToPosition(colours.getAdapter().getItemCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_custom_bg").performClick();
    Screens.opened(CustomReadBgActivity.class);
    RecyclerView pictures = (RecyclerView) Screens.find("self_bg_rv");
    assertTrue(StubBackend.idleUntil(() -> pictures.getChildCount() == 3, 3000));

    pictures.getChildAt(0).findViewById(R.id.delete_iv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("/pictures/b.png", ThemeManager.getInstance().customBgPath());
    assertEquals(View.VISIBLE, pictures.getChildAt(0).findViewById(R.id.selected_iv).getVisibility());
  }

  /** 听书 (its rules agreed, the voice packages downloaded from the server) shows its speakers; the reader's options (iv_option) show their eight items, 分享本书 its share sheet (WeChat: the book to the share SDK). */
  @Test
  public void optionsShowTheirItemsAndListenItsSpeakers() {
    Activity reader = Z09ReadTest.open("30", "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}");
    shadowOf((PowerManager) reader.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(reader.getPackageName(), true);
    Z09ReadTest.openMenu(reader);
    Screens.find("iv_listen").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // the rules' popup in the middle, most of the window wide (not a sliver)
    assertTrue(((ViewGroup) Screens.find("tv_privacy").getParent()).getWidth() > reader.getWindow().getDecorView().getWidth() / 2);
    // the first listen's rules, ticked and confirmed; the voice packages' download over mobile data, confirmed
    Screens.find("tv_privacy").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_confirm").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.text("确定").performClick();
    assertTrue("listening", StubBackend.idleUntil(() -> Screens.find("ll_listen") != null, 5000));
    RecyclerView speakers = (RecyclerView) Screens.find("rv_speaker");
    assertEquals("标准男", ((TextView) speakers.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

    // out of listening, the menu again
    Screens.find("tv_listen_close").performClick();
    Z09ReadTest.openMenu(reader);
    Screens.find("iv_option").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // the menu drawn on top holds the items
    ViewGroup menu = (ViewGroup) Screens.find("popup_ll").getParent();
    RecyclerView items = menu.getChildAt(menu.getChildCount() - 1).findViewById(R.id.recyclerView);
    assertTrue(items.getHeight() > 0 && items.getChildCount() == 8);
    // in portrait its own handler: 分享本书 opens the share sheet
    Screens.rowOf(Screens.text("分享本书")).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(Screens.find("tv_wechat") != null);
    // WeChat there: picking it hands the book's share from the server (title, link) to the share SDK
    UMShareAPI.installed = true;
    Screens.find("tv_wechat").performClick();
    assertTrue("shared", StubBackend.idleUntil(() -> ShareAction.lastShared != null, 5000));
    assertEquals("夜行", ShareAction.lastShared.media.title);
    assertEquals(StubBackend.baseUrl() + "h5/novel?novel_id=3", ShareAction.lastShared.media.url);
  }

  /** 听书's speed bar: a tap near its fast end sets one of the ten speeds. */
  @Test
  public void listeningSpeedIsOneOfTheTenSpeeds() {
    Activity reader = Z09ReadTest.open("30", "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}");
    shadowOf((PowerManager) reader.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(reader.getPackageName(), true);
    Z09ReadTest.openMenu(reader);
    Screens.find("iv_listen").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_privacy").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_confirm").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.text("确定").performClick();
    assertTrue("listening", StubBackend.idleUntil(() -> Screens.find("ll_listen") != null, 5000));

    View bar = Screens.find("listenBar");
    assertTrue(bar.getWidth() > 0);
    float x = bar.getWidth() - 2, y = bar.getHeight() / 2f;
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
    int speed = ThemeManager.getInstance().getListenSpeed();
    assertTrue("speed " + speed, speed > 4 && speed < 10);
  }

  @Test
  public void subscribeRefusesABatchTheCoinsCannotPay() {
    Activity reader = Z09ReadTest.open("10", "{\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"chapter_price\": \"15\"}");
    assertTrue(StubBackend.idleUntil(() -> Screens.find("ll_charge") != null
        && !((List<?>) ReflectionHelpers.getField(reader, "chapterList")).isEmpty(), 8000));
    Screens.find("tv_multi").performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // 15 coins for the book's paid chapter, 10 in the wallet: the recharge prompt instead of buying
    Screens.find("tv_download").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.text("您的书币已不足，是否前往充值？") != null, 3000));
    assertEquals(0, StubBackend.table("subscriptions").size());
    assertEquals("10", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }
}
