package com.zenleno.ireader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevex.exporthome.HomeUtils;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulehome.ui.SearchIndexActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D06 search: hot tags from the server; a keyword lists the server's matching books; history kept and cleared; empty keyword refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D06SearchTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"hot_keys\": [{\"search_id\": 1, \"search_key\": \"仙侠\", \"is_display\": 1}, {\"search_id\": 2, \"search_key\": \"隐藏词\", \"is_display\": 0}],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"仙侠奇缘\", \"novel_author\": \"甲\", \"novel_info\": \"\", \"novel_tags\": \"仙侠\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"都市之王\", \"novel_author\": \"乙\", \"novel_info\": \"\", \"novel_tags\": \"都市\"}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertNotNull("main started", main[0]);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
  }

  @Test
  public void searchListsTheServersMatchingBooksAndKeepsHistory() {
    Activity search = openSearch();
    View root = search.getWindow().getDecorView();
    assertTrue("hot tag shown", StubBackend.idleUntil(() -> find(root, "仙侠") != null, 5000));
    assertNull(find(root, "隐藏词"));

    // an empty keyword is refused with a toast
    EditText edit = search.findViewById(id("search_edit"));
    edit.onEditorAction(3);
    assertTrue(StubBackend.idleUntil(() -> "请输入要搜索的关键词".equals(D25LoginRegisterTest.toast()), 2000));
    assertEquals(View.VISIBLE, search.findViewById(id("search_index_sv")).getVisibility());

    edit.setText("仙侠");
    edit.onEditorAction(3);
    assertTrue("matching book listed", StubBackend.idleUntil(() -> find(root, "仙侠奇缘") != null, 5000));
    assertNull(find(root, "都市之王"));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/searchAll") && r.contains("search_type=novel")));
    assertEquals("仙侠", MMKV.defaultMMKV().decodeString("search_history_key"));

    // the history is there on the next launch, and clearing empties it
    search.finish();
    Activity again = openSearch();
    ViewGroup history = again.findViewById(id("history_qfl"));
    assertEquals(1, history.getChildCount());
    assertEquals("仙侠", String.valueOf(((TextView) history.getChildAt(0)).getText()));
    again.findViewById(id("delete_ibtn")).performClick();
    assertEquals(0, history.getChildCount());
    assertEquals("", MMKV.defaultMMKV().decodeString("search_history_key"));
  }

  private Activity openSearch() {
    HomeUtils.openSearch(false);
    Intent[] intent = {null};
    StubBackend.idleUntil(() -> (intent[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull("search started", intent[0]);
    assertEquals(SearchIndexActivity.class.getName(), intent[0].getComponent().getClassName());
    return Screens.launch(intent[0]);
  }

  private int id(String name) {
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }

  private static View find(View v, String text) {
    if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
