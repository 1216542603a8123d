package com.zenleno.ireader;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.manager.SearchHistoryManager;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.SearchActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Z06 search (older version): a keyword lists the server's matches and is kept in the history; an
 * empty keyword sends nothing. From the older start (splash, MainActivity), its store tab's search button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z06SearchTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"novels\": ["
      + " {\"novel_id\": 1, \"novel_name\": \"仙侠奇缘\", \"novel_author\": \"甲\", \"type_name\": \"仙侠\"},"
      + " {\"novel_id\": 2, \"novel_name\": \"都市之王\", \"novel_author\": \"乙\", \"type_name\": \"都市\"}]}";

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
    return Screens.opened(SearchActivity.class);
  }

  @Test
  public void aKeywordListsTheServersMatchesAndIsKept() {
    Activity search = openSearch();
    View root = search.getWindow().getDecorView();

    // an empty keyword is refused: nothing is asked of the server
    search.findViewById(R.id.iv_search).performClick();
    assertFalse(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/search")));
    // ButterKnife takes the next click once the main thread has moved on
    shadowOf(Looper.getMainLooper()).idle();

    ((EditText) search.findViewById(R.id.et_search)).setText("仙侠");
    search.findViewById(R.id.iv_search).performClick();
    assertTrue("match listed", StubBackend.idleUntil(() -> text(root, "仙侠奇缘") != null, 5000));
    assertNull(text(root, "都市之王"));
    assertEquals(Collections.singletonList("仙侠"), SearchHistoryManager.getInstance().getHistory());

    // the history is shown on the next visit
    search.finish();
    shadowOf(Looper.getMainLooper()).idle();
    Activity again = openSearch();
    TagContainerLayout history = again.findViewById(R.id.tagContainer);
    assertEquals(Collections.singletonList("仙侠"), history.getTags());
  }
}
