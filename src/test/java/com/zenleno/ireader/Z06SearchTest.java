package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import co.lujun.androidtagview.TagContainerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.manager.SearchHistoryManager;
import com.zenleno.ireader.home.ui.activity.SearchActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libservice.manager.PreferManager;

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

/**
 * Z06 search (older version): a keyword lists the server's matches and is kept in the history; an
 * empty keyword sends nothing. Opened through its route /main/search (MainActivity, the older
 * start's main screen, is not merged yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z06SearchTest {
  private static final String SEED = "{\"novels\": ["
      + " {\"novel_id\": 1, \"novel_name\": \"仙侠奇缘\", \"novel_author\": \"甲\", \"type_name\": \"仙侠\"},"
      + " {\"novel_id\": 2, \"novel_name\": \"都市之王\", \"novel_author\": \"乙\", \"type_name\": \"都市\"}]}";

  @Before
  public void setUp() {
    PreferManager.getInstance().setBaseUrl(StubBackend.seed(SEED) + "api/");
    ServerManager.get().init();
  }

  @Test
  public void aKeywordListsTheServersMatchesAndIsKept() {
    Activity search = Screens.open(ARouter.getInstance().build("/main/search"), SearchActivity.class);
    View root = search.getWindow().getDecorView();

    // an empty keyword is refused: nothing is asked of the server
    search.findViewById(R.id.iv_search).performClick();
    assertFalse(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/search")));

    ((EditText) search.findViewById(R.id.et_search)).setText("仙侠");
    search.findViewById(R.id.iv_search).performClick();
    assertTrue("match listed", StubBackend.idleUntil(() -> text(root, "仙侠奇缘") != null, 5000));
    assertNull(text(root, "都市之王"));
    assertEquals(Collections.singletonList("仙侠"), SearchHistoryManager.getInstance().getHistory());

    // the history is shown on the next visit
    search.finish();
    Activity again = Screens.open(ARouter.getInstance().build("/main/search"), SearchActivity.class);
    TagContainerLayout history = again.findViewById(R.id.tagContainer);
    assertEquals(Collections.singletonList("仙侠"), history.getTags());
  }
}
