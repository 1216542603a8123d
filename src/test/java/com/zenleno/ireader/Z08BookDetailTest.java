package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.ui.activity.InterMarkActivity;
import com.zenleno.ireader.book.ui.activity.NovelActivity;
import com.zenleno.ireader.book.ui.activity.ReadActivity;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Z08 book detail, the parts in the build (the detail screen itself waits for the reader): the
 * catalogue (/main/chapter) lists the server's volumes and chapters; the urge page (/main/hurry)
 * ranks the readers who urged the book. Opened through their routes until the older start
 * reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z08BookDetailTest {
  private static final String SEED = "{\"volumes\": [{\"volume_id\": 1, \"volume_name\": \"第一卷 出山\"}],"
      + " \"chapters\": ["
      + "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0},"
      + "{\"chapter_id\": 32, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 2, \"chapter_order\": 2, \"chapter_name\": \"第二章 渡河\", \"chapter_ispay\": 1, \"price\": 10, \"chapter_price\": \"10\"}],"
      + " \"novel_fans\": ["
      + "{\"novel_id\": 3, \"user_id\": 8, \"user_nickname\": \"催更甲\", \"user_head\": \"\", \"urgeNumber\": 2},"
      + "{\"novel_id\": 3, \"user_id\": 9, \"user_nickname\": \"催更乙\", \"user_head\": \"\", \"urgeNumber\": 5}],"
      + " \"chip_ins\": [{\"id\": 4, \"novel_id\": 3, \"chapter_id\": 31, \"segment_id\": 2, \"title\": \"作者说：出城\", \"content\": \"<p>这一段写了三遍</p>\"}]}";

  private static void start() {
    OlderStart.seed(SEED, false);
  }

  private static String text(RecyclerView list, int row, int id) {
    return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
  }

  @Test
  public void catalogueListsTheServersChapters() {
    start();
    Screens.open(ARouter.getInstance().build("/main/chapter").withParcelable("book", new BookDetail(3, 0, 0)));
    RecyclerView list = (RecyclerView) Screens.find("rv_list");
    // row 0 is the header (count and order), the chapters follow
    assertTrue(StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3, 5000));
    assertEquals("共2章", ((TextView) Screens.find("tv_total")).getText().toString());
    assertEquals("第一卷 出山", text(list, 1, R.id.tv_volume));
    assertEquals("第一章 出城", text(list, 1, R.id.tv_chapter));
    assertEquals("第二章 渡河", text(list, 2, R.id.tv_chapter));

    Screens.find("tv_order").performClick();
    assertTrue(StubBackend.idleUntil(() -> "第二章 渡河".equals(text(list, 1, R.id.tv_chapter)), 3000));
  }

  @Test
  public void urgePageRanksTheReadersWhoUrged() {
    start();
    Screens.open(ARouter.getInstance().build("/main/hurry").withInt("novel_id", 3).withInt("hurry", 7).withInt("word", 12345));
    RecyclerView list = (RecyclerView) Screens.find("rv_list");
    assertTrue(StubBackend.idleUntil(() -> list.getChildCount() >= 2, 5000)); // the two rows and the list's end
    assertEquals("本月已收到催更票：7 张", ((TextView) Screens.find("tv_ticket")).getText().toString());
    assertEquals("本月已完成VIP更新数：1.2万", ((TextView) Screens.find("tv_code")).getText().toString());
    assertEquals("1.催更乙", text(list, 0, R.id.tv_name));
    assertEquals("5", text(list, 0, R.id.tv_value));
    assertEquals("2.催更甲", text(list, 1, R.id.tv_name));
  }

  @Test
  public void interMarkShowsTheAuthorsWordOnTheParagraph() {
    start();
    Activity screen = Screens.open(ARouter.getInstance().build("/main/activity_inter_mark")
        .withInt("novel_id", 3).withInt("chapter_id", 31).withInt("segment_id", 2), InterMarkActivity.class);
    assertTrue(StubBackend.idleUntil(() -> Screens.text(screen.getWindow().getDecorView(), "作者说：出城") != null, 5000));
    assertEquals("<p>这一段写了三遍</p>", ((RichText) screen.findViewById(R.id.richText)).getHtml());
  }

  /**
   * The detail (by route /main/book_detail): the server's name, author and intro, the catalogue
   * asked for; 加入书架 puts the book on the signed-in reader's shelf; 试读 opens the reader.
   */
  @Test
  public void detailShowsTheServersBookAndPutsItOnTheShelf() {
    OlderStart.seed(SEED.replace("{\"volumes\"", "{\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"tk5\"}],"
        + " \"bookshelf\": [], \"novels\": [{\"novel_id\": 3, \"novel_name\": \"出山记\", \"novel_author\": \"老周\", \"novel_info\": \"少年出山，一路向南。\"}],"
        + " \"volumes\""), false);
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"tk5\", \"user_id\": 5}", TokenInfo.class));
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 5, \"token\": \"tk5\", \"user_nickname\": \"读者\"}", UserBean.class));
    Activity detail = Screens.open(ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(3)), NovelActivity.class);
    TextView name = detail.findViewById(R.id.tv_novel);
    assertTrue(StubBackend.idleUntil(() -> "出山记".equals(name.getText().toString()), 5000));
    assertEquals("作者：老周", ((TextView) detail.findViewById(R.id.tv_author)).getText().toString());
    assertEquals("少年出山，一路向南。", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
    assertTrue(StubBackend.awaitRequest("api/novelDirectory", 5000));

    detail.findViewById(R.id.tv_shell).performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 1, 5000));
    assertEquals(3, StubBackend.table("bookshelf").get(0).getAsJsonObject().get("novel_id").getAsInt());
    assertTrue(StubBackend.idleUntil(() -> "已在书架".equals(((TextView) detail.findViewById(R.id.tv_shell)).getText().toString()), 3000));

    detail.findViewById(R.id.tv_trial).performClick();
    android.content.Intent[] read = new android.content.Intent[1];
    assertTrue("reader opened", StubBackend.idleUntil(() -> (read[0] = Screens.nextStartedActivity()) != null, 3000));
    assertEquals(ReadActivity.class.getName(), read[0].getComponent().getClassName());
    assertEquals(3, ((BookDetail) read[0].getParcelableExtra("book")).getNovel_id());
  }
}
