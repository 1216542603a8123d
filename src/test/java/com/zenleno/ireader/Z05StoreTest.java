package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.MoreTypeActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libservice.manager.PreferManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Z05 store (older version): a type's section lists the server's books of that type in the
 * server's order. Opened through its route /main/type_more (MainActivity is not merged yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z05StoreTest {
  private static final String SEED = "{\"novels\": ["
      + " {\"novel_id\": 1, \"novel_name\": \"冷门仙书\", \"novel_author\": \"甲\", \"second_type\": 5, \"novel_hotvalue\": 10},"
      + " {\"novel_id\": 2, \"novel_name\": \"热门仙书\", \"novel_author\": \"乙\", \"second_type\": 5, \"novel_hotvalue\": 90},"
      + " {\"novel_id\": 3, \"novel_name\": \"都市之王\", \"novel_author\": \"丙\", \"second_type\": 6, \"novel_hotvalue\": 50}]}";

  @Before
  public void setUp() {
    PreferManager.getInstance().setBaseUrl(StubBackend.seed(SEED) + "api/");
    ServerManager.get().init();
  }

  @Test
  public void aTypesSectionListsItsBooksInTheServersOrder() {
    Activity more = Screens.open(ARouter.getInstance().build("/main/type_more")
        .withInt("id", 5).withString("type", "rqlz").withString("type_name", "仙侠"), MoreTypeActivity.class);
    View root = more.getWindow().getDecorView();
    assertTrue("books listed", StubBackend.idleUntil(() -> text(root, "冷门仙书") != null, 5000));
    assertNull(text(root, "都市之王"));
    RecyclerView list = more.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/appTypeMore") && r.contains("type_id=5")));
    // the hotter book first
    View first = list.getLayoutManager().findViewByPosition(0);
    assertEquals("热门仙书", String.valueOf(((android.widget.TextView) first.findViewById(R.id.tv_novel)).getText()));
  }
}
