package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.community.ui.activity.ColumnInteractActivity;
import com.zenleno.ireader.community.ui.activity.ColumnPageSearchActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z14 columns (older version): search finds the server's articles, a column's fans ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z14ColumnsTest {
  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\"}],"
      + "\"columns\": [{\"id\": 3, \"title\": \"江湖闲话\", \"user_id\": 9, \"author_nickname\": \"老周\"}],"
      + "\"articles\": [{\"id\": 31, \"column_id\": 3, \"title\": \"说说降龙十八掌\", \"info\": \"掌法\", \"user_id\": 9, \"create_time\": 1765700000},"
      + "              {\"id\": 32, \"column_id\": 3, \"title\": \"明朝那些事\", \"info\": \"历史\", \"user_id\": 9, \"create_time\": 1765700000}],"
      + "\"column_fans\": [{\"column_id\": 3, \"user_id\": 1, \"user_nickname\": \"书友\", \"user_head\": \"\", \"fans_exp\": 50, \"fanslevelname\": \"铁粉\"}]}";

  @Before
  public void setUp() {
    // opened by their routes: the column screens that link here (article detail) are not in yet
    OlderCommunity.start(SEED, "tk1", 1);
  }

  @Test
  public void searchFindsArticlesByTitle() {
    Activity a = Screens.open(ARouter.getInstance().build("/main/community_search_column_page"), ColumnPageSearchActivity.class);
    View root = a.getWindow().getDecorView();
    ((EditText) root.findViewById(R.id.et_search)).setText("降龙");
    root.findViewById(R.id.iv_search).performClick();
    assertTrue("found", StubBackend.idleUntil(() -> anyText(root, "说说降龙十八掌") != null, 5000));
    assertTrue("only the match", anyText(root, "明朝那些事") == null);
  }

  @Test
  public void fansRankingOfAColumn() {
    Activity a = Screens.open(ARouter.getInstance().build("/main/community_column_interact").withInt("column_id", 3), ColumnInteractActivity.class);
    View root = a.getWindow().getDecorView();
    assertTrue("the column's fan", StubBackend.idleUntil(() -> anyText(root, "书友") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnFansList") && r.contains("column_id=3")));
  }
}
