/*
 * Seeds the stub backend with two audiobooks, opens the listen list screen by its route with the
 * hot-list type and the title 热门, and checks the screen's title, the first row's book name and
 * type line, and that the hot-list request was sent. The wait passes only once the adapter has
 * items and the RecyclerView has laid out at least one child, so the lookups below can read child
 * 0.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.listen.ui.activity.ListenListActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Z11 listen lists (/main/activity_listen_list, opened through its route until the older start
 * reaches it): the hot list shows the server's hot audiobooks, title and type with episode count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z11ListenListTest {
  @Test
  public void hotListShowsTheServersHotAudiobooks() {
    // Two listens are seeded, one with is_hot true and one with false; the checks below read only
    // the first laid-out row, which must be the hot one.
    OlderStart.seed("{\"listens\": ["
        + "{\"id\": 1, \"title\": \"山河听雨\", \"cover\": \"\", \"description\": \"一\\n二\", \"author_nickname\": \"甲\", \"second_type_name\": \"仙侠\", \"episode_num\": 12, \"is_hot\": true},"
        + "{\"id\": 2, \"title\": \"冷门小说\", \"cover\": \"\", \"description\": \"\", \"author_nickname\": \"乙\", \"second_type_name\": \"都市\", \"episode_num\": 3, \"is_hot\": false}]}", false);

    Screens.open(ARouter.getInstance().build("/main/activity_listen_list")
        .withInt("type", ListenListActivity.Companion.getHOT_LIST()).withString("title", "热门"));
    RecyclerView list = (RecyclerView) Screens.find("listen_list_rv");
    assertTrue(StubBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 5000));
    assertEquals("热门", ((TextView) Screens.find("title")).getText().toString());
    assertEquals("山河听雨", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemBookName)).getText().toString());
    // The type line joins second_type_name and episode_num from the seed: 仙侠 and 12 give 仙侠·12集.
    assertEquals("仙侠·12集", ((TextView) list.getChildAt(0).findViewById(R.id.listen_type_number_tv)).getText().toString());
    // Matched by prefix, so any query string after the path still counts.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/hotListenList")));
  }
}
