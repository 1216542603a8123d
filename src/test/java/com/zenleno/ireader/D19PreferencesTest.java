/*
 * Drives the reading-preference fragment under Robolectric against a stub backend that holds one
 * user and four novel types: three under parent 85 and one under parent 10. The test opens the
 * fragment with typeId 85 and waits for the types to be listed. It then checks that one pick
 * cannot be saved, and that a second pick saves the chosen names on the user and finishes the
 * host.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenleno.ireader.testing.Screens.containing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D19 reading preferences: the server's types are offered; two to four chosen are saved on the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D19PreferencesTest {
  /**
   * The fourth type's parent_id is 10, not the 85 passed as typeId, so it must stay off the list.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"token\": \"tk7\"}],"
      + " \"novel_types\": ["
      + "  {\"type_id\": 1, \"type_name\": \"玄幻\", \"type_ico\": \"\", \"parent_id\": 85},"
      + "  {\"type_id\": 2, \"type_name\": \"仙侠\", \"type_ico\": \"\", \"parent_id\": 85},"
      + "  {\"type_id\": 3, \"type_name\": \"都市\", \"type_ico\": \"\", \"parent_id\": 85},"
      + "  {\"type_id\": 4, \"type_name\": \"古言\", \"type_ico\": \"\", \"parent_id\": 10}]}";

  @Before
  public void setUp() {
    Screens.fresh(SEED);
    // Stores the same token, tk7, that the seed gives user 7, under the token key read through
    // StorageUtil.
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
  }

  @Test
  public void chosenTypesAreSavedOnTheServer() {
    // typeId 85 selects the parent whose child types are offered.
    View box = Screens.host(ARouter.getInstance().build("/novel/fragment/preference").withInt("typeId", 85));
    Activity host = (Activity) box.getContext();

    assertTrue("types listed", StubBackend.idleUntil(() -> containing(box, "玄幻") != null && containing(box, "都市") != null, 5000));
    assertTrue(containing(box, "古言") == null);

    // one type is not enough
    View ensure = box.findViewById(Screens.id("ensure_btn"));
    containing(box, "玄幻").performClick();
    assertFalse(ensure.isSelected());
    ensure.performClick();
    // The condition never holds, so the call runs out its 500 ms, which gives any request the
    // click might have sent time to land before the check below.
    StubBackend.idleUntil(() -> false, 500);
    // With one pick the ensure button is not selected, and the user row must still lack
    // second_type_set.
    assertFalse(StubBackend.table("users").get(0).getAsJsonObject().has("second_type_set"));

    containing(box, "仙侠").performClick();
    assertTrue(ensure.isSelected());
    ensure.performClick();
    assertTrue("saved", StubBackend.idleUntil(() -> StubBackend.table("users").get(0).getAsJsonObject().has("second_type_set"), 5000));
    // The saved value joins the picked names in tap order with a comma and a space: 玄幻 first, then
    // 仙侠.
    assertEquals("玄幻, 仙侠", StubBackend.table("users").get(0).getAsJsonObject().get("second_type_set").getAsString());
    assertTrue("done", StubBackend.idleUntil(host::isFinishing, 3000));
  }
}
