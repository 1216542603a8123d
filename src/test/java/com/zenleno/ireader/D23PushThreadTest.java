/*
 * Drives the thread-posting screen under Robolectric against StubBackend's tables. It picks a
 * forum on a second screen, uploads one picture and checks that publishing with an empty title
 * sends nothing. It then publishes with a title and checks the stored row and the forum's list
 * fragment. Every step works on the same push Activity and title bar, so order matters: the
 * content set before the refused click is what gets published later.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D23 post a thread: pick a forum, write title and content, publish; the thread is stored and listed; an empty title is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D23PushThreadTest {

  @Before
  public void setUp() {
    // The profile's user_id 1 is the value later checked on the stored thread's user_id.
    Screens.start(D22ForumTest.SEED, "tk1", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
  }

  @Test
  public void publishingStoresTheThreadAndListsItInItsForum() throws Exception {
    Activity push = Screens.open(ARouter.getInstance().build("/forum/activity/forum_push"));
    View root = push.getWindow().getDecorView();

    // pick the forum on the tag list screen
    Screens.find("tag_title_tv").performClick();
    // Picks up the screen the tag click started.
    Activity tags = Screens.opened(null);
    assertTrue("tags listed", StubBackend.idleUntil(() -> Screens.anyText(tags.getWindow().getDecorView(), "书评") != null, 5000));
    Screens.anyText(tags.getWindow().getDecorView(), "书评").performClick();
    // Choosing a tag finishes the tag screen, and the chosen label must then show on the push
    // screen's root.
    assertTrue(tags.isFinishing());
    assertNotNull("forum picked", Screens.anyText(root, "书评"));

    // an image goes up through the OSS stand-in with the token the app asks the server for
    java.io.File picture = new java.io.File(push.getCacheDir(), "shelf.png");
    // Writes a real 8x8 PNG into the cache dir, so the upload has a file to read at the path given
    // to the media entry.
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia(picture.getAbsolutePath());
    media.setCompressPath(picture.getAbsolutePath());
    media.setCompressed(true);
    // Queues the one media entry as the picker's result for the image-button click that follows.
    com.luck.picture.lib.basic.PictureSelector.setPendingResult(java.util.Collections.singletonList(media));
    Screens.find("push_image_ibtn").performClick();
    // Two objects, because the seed already holds one; the new upload is therefore at index 1.
    assertTrue("uploaded", StubBackend.idleUntil(() -> StubBackend.table("oss_objects").size() == 2, 5000)); // the seed holds the emoji's picture
    assertTrue(StubBackend.table("oss_objects").get(1).getAsJsonObject().get("key").getAsString().startsWith("forum/"));
    assertEquals(1, StubBackend.table("oss_tokens").size());

    // an empty title is refused before anything is sent
    ((EditText) Screens.find("contentCEdit")).setText("这本书的结尾让我想了很久很久");
    CommonTitleBarView bar = (CommonTitleBarView) Screens.find("baseToolBar");
    bar.mRightTextView.performClick();
    // The predicate is never true, so this just lets 300 ms of queued work run before checking
    // that no publish request went out.
    StubBackend.idleUntil(() -> false, 300);
    assertFalse(StubBackend.requests().stream().anyMatch(r -> r.startsWith("POST api/forum/thread/publish")));
    assertFalse(push.isFinishing());

    ((EditText) Screens.find("push_title_et")).setText("读后感：活着");
    bar.mRightTextView.performClick();
    // Four rows is the seed's three plus the new one, and the assertions that follow expect the
    // new thread at index 0.
    assertTrue("stored", StubBackend.idleUntil(() -> StubBackend.table("forum_threads").size() == 4, 5000));
    JsonObject stored = StubBackend.table("forum_threads").get(0).getAsJsonObject();
    assertEquals("读后感：活着", stored.get("title").getAsString());
    // Category 2 is the forum picked on the tag screen; the list below is opened with the same id.
    assertEquals(2, stored.get("category_id").getAsInt());
    assertEquals(1, stored.get("user_id").getAsInt());
    String source = stored.getAsJsonObject("post").get("source").getAsString();
    // The source must be an img tag whose src contains /forum/, followed directly by the content
    // text with no separator.
    assertTrue("the uploaded picture, then the text: " + source, source.matches("<img src=\"[^\"]*/forum/[^\"]*\"/>这本书的结尾让我想了很久很久"));
    assertTrue("screen closes", StubBackend.idleUntil(push::isFinishing, 3000));

    // the forum's list shows it
    Bundle args = new Bundle();
    args.putInt("categoryId", 2);
    View list = Screens.host(ARouter.getInstance().build("/forum/fragment/forum_list").with(args));
    assertTrue("listed", StubBackend.idleUntil(() -> Screens.anyText(list, "读后感：活着") != null, 5000));
    // A seeded thread that must not appear in category 2's list, showing that the list is filtered
    // by category.
    assertTrue(Screens.anyText(list, "求推荐武侠") == null);
  }
}
