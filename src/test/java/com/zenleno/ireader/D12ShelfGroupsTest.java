/*
 * Takes a shelf group through its whole life against the stub backend. From 山海行's row menu, a
 * group 武侠 is created and the book is moved into it, and the shelf then shows the group in the
 * book's place. The group page lists the book, renames the group to 仙侠 and dissolves it, which
 * returns the book to the top level. It reuses the bookshelf test's seed and titles helper, and
 * checks each step both on screen and in the stub's shelf_groups and bookshelf tables. The steps
 * must run in this order, since each one acts on the group the step before it made.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D12 shelf groups: create a group, move a book into it, rename it, dissolve it; the shelf shows the group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D12ShelfGroupsTest {

  @Before
  public void setUp() {
    // Uses the same seed and user 1 sign-in as the bookshelf test, so the shelf starts with 山海行
    // and 星河渡 and no groups.
    Screens.start(D11BookshelfTest.SEED, "tk1", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
  }

  @Test
  public void groupIsCreatedFilledRenamedAndDissolved() {
    View shelf = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    assertTrue(StubBackend.idleUntil(() -> List.of("山海行", "星河渡").equals(D11BookshelfTest.titles(shelf)), 5000));

    // 山海行's menu -> move to group -> new group "武侠" -> pick it
    Screens.near(Screens.anyText(shelf, "山海行"), "more_ibtn").performClick();
    shown("move_tv").performClick();
    shown("add_tv").performClick();
    // Confirming while the name box is still empty must be refused with a toast rather than
    // creating a group.
    shown("tv_confirm").performClick();
    assertEquals("an empty name refused", "请输入分组名", Screens.toast());
    ((EditText) shown("etGroup")).setText("武侠");
    shown("tv_confirm").performClick();
    // The stub's group table going from zero rows to one proves the create call reached the
    // server.
    assertTrue("group created", StubBackend.idleUntil(() -> StubBackend.table("shelf_groups").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> Screens.find("group_title_tv") != null, 3000));
    // The new group appears in the move dialog's list, and tapping its row moves the book into it.
    Screens.rowOf(Screens.find("group_title_tv")).performClick();
    // Before the move, groupOf(11) is 0 and groupId() is the new group's id, so this turns true
    // only once the server records the move.
    assertTrue("moved on the server", StubBackend.idleUntil(() -> groupOf(11) == groupId(), 5000));
    // The group row takes the book's place at the top of the shelf, ahead of 星河渡.
    assertTrue("the shelf shows the group", StubBackend.idleUntil(
        () -> List.of("武侠", "星河渡").equals(D11BookshelfTest.titles(shelf)), 5000));

    // open the group: its book is listed
    Screens.rowOf(Screens.anyText(shelf, "武侠")).performClick();
    Activity group = Screens.opened(null);
    View root = group.getWindow().getDecorView();
    // A prefix match is used because the group's rows carry more text after the title.
    assertTrue("group lists its book", StubBackend.idleUntil(() -> startsWith(root, "山海行") != null, 5000));
    CommonTitleBarView bar = (CommonTitleBarView) root.findViewById(Screens.id("barView"));
    assertEquals("武侠", String.valueOf(bar.mTitleTv.getText()));

    // rename
    bar.mRightIbtn.performClick();
    // The title bar's right button opened a popup; its rename entry brings up a name box with the
    // same etGroup and tv_confirm ids as the create dialog.
    popupText("重命名分组").performClick();
    ((EditText) shown("etGroup")).setText("仙侠");
    shown("tv_confirm").performClick();
    // Renaming must change group_name on the one existing group row.
    assertTrue("renamed on the server", StubBackend.idleUntil(() -> "仙侠".equals(group().get("group_name").getAsString()), 5000));
    // The open page's title changes in place, without the page being reopened.
    assertTrue(StubBackend.idleUntil(() -> "仙侠".equals(String.valueOf(bar.mTitleTv.getText())), 3000));

    // dissolve: the group goes, its book is back on the shelf's top level
    bar.mRightIbtn.performClick();
    popupText("解散分组").performClick();
    shown("tv_confirm").performClick();
    assertTrue("dissolved on the server", StubBackend.idleUntil(() -> StubBackend.table("shelf_groups").size() == 0, 5000));
    // After the group is dissolved, the book's row is still on the server and is back at group_id
    // 0, not missing (which would give -1).
    assertEquals(0, groupOf(11));
    // The group page finishes on its own once the group is gone.
    assertTrue(StubBackend.idleUntil(group::isFinishing, 3000));
    // The shelf hosted at the start reloads to the original two books.
    assertTrue("the shelf lists the book again", StubBackend.idleUntil(
        () -> List.of("山海行", "星河渡").equals(D11BookshelfTest.titles(shelf)), 5000));
  }

  private static View shown(String idName) {
    // Waits up to three seconds for a view with this id, failing with the id as the message, then
    // looks it up again to return it.
    assertTrue(idName, StubBackend.idleUntil(() -> Screens.find(idName) != null, 3000));
    return Screens.find(idName);
  }

  private static View popupText(String text) {
    assertTrue(text, StubBackend.idleUntil(() -> Screens.text(text) != null, 3000));
    return Screens.text(text);
  }

  /** The first shown TextView whose text starts with this (the group's rows add " · author"). */
  private static View startsWith(View v, String head) {
    // Checks each view before its children, depth first in child order, so the first visible match
    // in layout order wins.
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).startsWith(head) && v.isShown()) return v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = startsWith(((android.view.ViewGroup) v).getChildAt(i), head);
        if (f != null) return f;
      }
    }
    return null;
  }

  private static JsonObject group() {
    // Reads the first group row; it is called only after a group has been created or after groupId
    // has checked the size.
    return StubBackend.table("shelf_groups").get(0).getAsJsonObject();
  }

  private static int groupId() {
    // Returns -1 while no group exists, so it can never equal groupOf for a book still at group 0.
    return StubBackend.table("shelf_groups").size() == 0 ? -1 : group().get("id").getAsInt();
  }

  private static int groupOf(int novelId) {
    // Scans every user's shelf rows and returns the first row with this novel id, or -1 when there
    // is none.
    for (var e : StubBackend.table("bookshelf")) {
      JsonObject b = e.getAsJsonObject();
      if (b.get("novel_id").getAsInt() == novelId) return b.get("group_id").getAsInt();
    }
    return -1;
  }
}
