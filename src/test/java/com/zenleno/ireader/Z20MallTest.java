package com.zenleno.ireader;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.mall.ui.activity.MallActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Z20 mall (older version): the mall home lists the server's products under their sections.
 * Opened through its route /main/mall_home (its caller, the me tab, is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z20MallTest {
  private static final String SEED = "{\"shop_products\": ["
      + "{\"id\": 1, \"title\": \"书签套装\", \"price\": \"19.90\", \"tags\": [\"shop_new_recommend\"]},"
      + "{\"id\": 2, \"title\": \"帆布袋\", \"price\": \"39.00\", \"tags\": [\"shop_hotsale_recommend\"]},"
      + "{\"id\": 3, \"title\": \"不上架\", \"price\": \"1.00\", \"tags\": []}]}";

  @Before
  public void setUp() {
    OlderStart.seed(SEED, false);
  }

  @Test
  public void theHomeListsTheServersProductsBySection() {
    Activity mall = Screens.open(ARouter.getInstance().build("/main/mall_home"), MallActivity.class);
    RecyclerView list = mall.findViewById(R.id.rv_list);
    assertTrue("index shown", StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 5, 5000));
    ShadowLooper.idleMainLooper();
    list.measure(0, 0);
    list.layout(0, 0, 720, 4000);
    assertNotNull(Screens.text(list, "新品推荐"));
    assertNotNull(Screens.text(list, "书签套装"));
    assertNotNull(Screens.text(list, "热销推荐"));
    assertNotNull(Screens.text(list, "帆布袋"));
    assertNotNull(Screens.text(list, "¥39.00"));
    assertNull(Screens.text(list, "不上架"));
  }
}
