/*
 * Drives the search screen opened through HomeUtils.openSearch against a seed of two hot keys and
 * two books. It checks that only displayed hot keys appear and that an empty search is refused
 * with a toast. A matching keyword must list only the matching book and be written to MMKV under
 * search_history_key. The history must then show in a fresh launch and be emptied by delete_ibtn,
 * both on screen and in storage.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevex.exporthome.HomeUtils;
import com.dalrevex.modulehome.ui.SearchIndexActivity;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D06 search: hot tags from the server; a keyword lists the server's matching books; history kept and cleared; empty keyword refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D06SearchTest {
  /**
   * The hot key with is_display 0 must not be shown. Only 仙侠奇缘 matches the keyword 仙侠, by both
   * name and tags.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"hot_keys\": [{\"search_id\": 1, \"search_key\": \"仙侠\", \"is_display\": 1}, {\"search_id\": 2, \"search_key\": \"隐藏词\", \"is_display\": 0}],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"仙侠奇缘\", \"novel_author\": \"甲\", \"novel_info\": \"\", \"novel_tags\": \"仙侠\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"都市之王\", \"novel_author\": \"乙\", \"novel_info\": \"\", \"novel_tags\": \"都市\"}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
  }

  @Test
  public void searchListsTheServersMatchingBooksAndKeepsHistory() {
    Activity search = openSearch();
    View root = search.getWindow().getDecorView();
    assertTrue("hot tag shown", StubBackend.idleUntil(() -> text(root, "仙侠") != null, 5000));
    assertNull(text(root, "隐藏词"));

    // an empty keyword is refused with a toast
    EditText edit = search.findViewById(Screens.id("search_edit"));
    // 3 is EditorInfo.IME_ACTION_SEARCH, the same action the keyboard's search key sends.
    edit.onEditorAction(3);
    assertTrue(StubBackend.idleUntil(() -> "请输入要搜索的关键词".equals(Screens.toast()), 2000));
    // The index panel stays visible, which shows the refused search did not switch to a result
    // view.
    assertEquals(View.VISIBLE, search.findViewById(Screens.id("search_index_sv")).getVisibility());

    edit.setText("仙侠");
    edit.onEditorAction(3);
    assertTrue("matching book listed", StubBackend.idleUntil(() -> text(root, "仙侠奇缘") != null, 5000));
    assertNull(text(root, "都市之王"));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/searchAll") && r.contains("search_type=novel")));
    // A single search is stored as the bare keyword.
    assertEquals("仙侠", MMKV.defaultMMKV().decodeString("search_history_key"));

    // the history is there on the next launch, and clearing empties it
    search.finish();
    Activity again = openSearch();
    ViewGroup history = again.findViewById(Screens.id("history_qfl"));
    assertEquals(1, history.getChildCount());
    assertEquals("仙侠", String.valueOf(((TextView) history.getChildAt(0)).getText()));
    // Clearing is asserted right after the click without polling, so it is expected to happen
    // synchronously.
    again.findViewById(Screens.id("delete_ibtn")).performClick();
    assertEquals(0, history.getChildCount());
    assertEquals("", MMKV.defaultMMKV().decodeString("search_history_key"));
  }

  private Activity openSearch() {
    // false is passed as is; the activity it starts is then fetched by class.
    HomeUtils.openSearch(false);
    return Screens.opened(SearchIndexActivity.class);
  }
}
