package com.zenleno.ireader;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.ui.activity.SearchAllActivity;
import com.zenleno.ireader.book.ui.activity.SearchColumnActivity;
import com.zenleno.ireader.book.ui.fragment.SearchAuthorFragment;
import com.zenleno.ireader.book.ui.fragment.SearchColumnFragment;
import com.zenleno.ireader.book.ui.fragment.SearchListFragment;
import com.zenleno.ireader.book.ui.fragment.SearchNovelFragment;
import com.zenleno.ireader.book.ui.fragment.SearchTagFragment;
import com.zenleno.ireader.book.ui.fragment.SearchUserFragment;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import history.SearchHistoryManager;

import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Z06 search (older version): a keyword's result tabs (books, authors, columns, book lists, posts,
 * users) and the columns' more (SearchColumnActivity) list the server's matches, and the keyword is
 * kept in the history; an empty keyword sends nothing. From the older start (splash, MainActivity),
 * its store tab's search button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z06SearchTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"hot_keys\": [{\"search_key\": \"热血\", \"is_display\": 1}],"
      + " \"novels\": [{\"novel_id\": 1, \"novel_name\": \"仙侠奇缘\", \"novel_author\": \"仙侠客\", \"type_name\": \"仙侠\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"都市之王\", \"novel_author\": \"乙\", \"type_name\": \"都市\"}],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"仙侠客\"}, {\"user_id\": 8, \"user_nickname\": \"仙侠迷\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"乙\"}],"
      + " \"columns\": [{\"id\": 1, \"title\": \"仙侠专栏\", \"user_id\": 7}, {\"id\": 2, \"title\": \"都市专栏\", \"user_id\": 9}],"
      + " \"articles\": [{\"id\": 1, \"column_id\": 1, \"title\": \"仙侠专栏开篇\", \"user_id\": 7}],"
      + " \"booklists\": [{\"id\": 1, \"booklist_id\": 1, \"title\": \"仙侠书单\", \"user_nickname\": \"仙侠迷\"},"
      + "  {\"id\": 2, \"booklist_id\": 2, \"title\": \"都市书单\", \"user_nickname\": \"乙\"}],"
      + " \"forum_tags\": [{\"id\": 1, \"name\": \"综合\"}],"
      + " \"forum_threads\": [{\"id\": 1, \"title\": \"仙侠帖子\", \"user_id\": 8, \"category_id\": 1, \"post\": {\"id\": 1, \"source\": \"好看\"}}]}";

  private Activity main;

  /** The older start: splash, then MainActivity. */
  @Before
  public void setUp() {
    OlderStart.seed(SEED, false);
    OlderStart.splash();
    main = OlderStart.next(8000);
    assertEquals(MainActivity.class, main.getClass());
  }

  /** The search, from the store tab's search button. */
  private Activity openSearch() {
    Screens.view(main, "tv_recommend").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.iv_search).performClick();
    return Screens.opened(SearchAllActivity.class);
  }

  /** The result tab's page of this class, after a click on its title. */
  private View tab(Activity search, String title, Class<? extends Fragment> page) {
    text(search.getWindow().getDecorView(), title).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
      if (page.isInstance(f)) {
        return f.getView();
      }
    }
    throw new AssertionError("no tab " + title);
  }

  /** The page shows this text once its list is laid out. */
  private static boolean shows(View page, String want) {
    return StubBackend.idleUntil(() -> text(page, want) != null, 5000);
  }

  @Test
  public void aKeywordListsTheServersMatchesInEachTabAndIsKept() {
    Activity search = openSearch();
    View root = search.getWindow().getDecorView();
    assertTrue("hot keyword shown", StubBackend.idleUntil(() -> text(root, "热血") != null, 5000));

    // an empty keyword is refused: nothing is asked of the server
    search.findViewById(R.id.iv_search).performClick();
    assertFalse(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/searchAll")));
    // ButterKnife takes the next click once the main thread has moved on
    shadowOf(Looper.getMainLooper()).idle();

    ((EditText) search.findViewById(R.id.etSearch)).setText("仙侠");
    search.findViewById(R.id.iv_search).performClick();
    assertTrue("books listed", StubBackend.idleUntil(() -> text(root, "仙侠奇缘") != null, 5000));
    View books = tab(search, "作品", SearchNovelFragment.class);
    assertTrue(shows(books, "仙侠奇缘"));
    assertNull(text(books, "都市之王"));
    View authors = tab(search, "作者", SearchAuthorFragment.class);
    assertTrue(shows(authors, "仙侠客"));
    assertNull("a user without books is no author", text(authors, "仙侠迷"));
    View columns = tab(search, "专栏", SearchColumnFragment.class);
    assertTrue(shows(columns, "仙侠专栏"));
    assertNull(text(columns, "都市专栏"));
    // the columns header's more: all the keyword's columns
    text(columns, "查看更多专栏").performClick();
    Activity more = Screens.opened(SearchColumnActivity.class);
    assertTrue(shows(more.getWindow().getDecorView(), "仙侠专栏"));
    more.finish();
    shadowOf(Looper.getMainLooper()).idle();
    View lists = tab(search, "书单", SearchListFragment.class);
    assertTrue(shows(lists, "仙侠书单"));
    assertNull(text(lists, "都市书单"));
    View posts = tab(search, "帖子", SearchTagFragment.class);
    assertTrue(StubBackend.idleUntil(() -> Screens.containing(posts, "仙侠帖子") != null, 5000));
    View users = tab(search, "用户", SearchUserFragment.class);
    assertTrue(shows(users, "仙侠客"));
    assertTrue(shows(users, "仙侠迷"));
    assertNull(text(users, "乙"));
    assertEquals(Collections.singletonList("仙侠"), SearchHistoryManager.getInstance().getHistory());

    // the history is shown on the next visit
    search.finish();
    shadowOf(Looper.getMainLooper()).idle();
    Activity again = openSearch();
    TagContainerLayout history = again.findViewById(R.id.tagHistory);
    assertEquals(Collections.singletonList("仙侠"), history.getTags());
  }

  /** A new keyword after the books tab's next page: its books from the first page, the old ones gone. */
  @Test
  public void aNewKeywordAfterTheNextPageListsItsFirstPage() {
    StringBuilder more = new StringBuilder();
    for (int i = 3; i <= 23; i++) {
      more.append("{\"novel_id\": ").append(i).append(", \"novel_name\": \"仙侠第").append(i).append("部\", \"novel_author\": \"丙\"},");
    }
    StubBackend.seed(SEED.replace("\"novels\": [", "\"novels\": [" + more));
    Activity search = openSearch();
    ((EditText) search.findViewById(R.id.etSearch)).setText("仙侠");
    search.findViewById(R.id.iv_search).performClick();
    View books = tab(search, "作品", SearchNovelFragment.class);
    assertTrue(shows(books, "仙侠第3部"));
    // the list's end asks for the next page: 22 books in all
    RecyclerView list = books.findViewById(R.id.rvList);
    assertTrue("the next page", StubBackend.idleUntil(() -> {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 22;
    }, 5000));

    ((EditText) search.findViewById(R.id.etSearch)).setText("都市");
    search.findViewById(R.id.iv_search).performClick();
    assertTrue("the new keyword's books", shows(books, "都市之王"));
    assertNull(text(books, "仙侠第3部"));
  }
}
