package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PathUtils;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.libfeatures.reader.page.ReadView;
import com.dalrevex.libfeatures.reader.xflistener.XFListenService;
import com.dalrevex.modulenovel.ui.widget.NovelListenView;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * D10 listen by speech: the reader opened to listen fetches the voices from the server, starts the
 * speech service on the page shown, and the speech (iFlytek stand-in) reads the page and moves the
 * reader on to the next one. Dubbing a paragraph: a long press on it offers the dub, the dialog
 * records the microphone (Robolectric's AudioRecord, fed by the test) into a file, uploads it
 * through the OSS stand-in and the server stores the dub for that paragraph.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class D10ListenTest {
  @Test
  public void theSpeechReadsThePageAndMovesOn() throws Exception {
    StubBackend.seed(D08ReadChapterTest.SEED.replace("\"token\": \"tk5\"}", "\"token\": \"tk5\", \"user_tel\": \"13800000000\"}")
        .replace("\"subscriptions\"", "\"listen_voices\": [{\"title\": \"基础\", \"url\": \"http://x/common.jet\", \"size\": 1},"
            + " {\"title\": \"小燕\", \"url\": \"http://x/xiaoyan.jet\", \"size\": 1}], \"subscriptions\""));
    Application app = RuntimeEnvironment.getApplication();
    LitePal.initialize(app);
    StorageUtil.INSTANCE.put("user_token_key", "tk5");
    StorageUtil.INSTANCE.put("user_info_key", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"30\", \"user_tel\": \"13800000000\"}");
    // the voices are on the device already (otherwise the download dialog comes first)
    // (where the reader looks: the folder is fixed when a reader first shows, maybe in an earlier test)
    File dir = new File(NovelListenView.Companion.getListenDir());
    dir.mkdirs();
    new File(dir, "common.jet").createNewFile();
    new File(dir, "xiaoyan.jet").createNewFile();

    Screens.open(ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 3)
        .withInt("mChapterId", 31).withBoolean("mListen", true));
    // the first listen asks to agree to the rules: confirming needs the box ticked
    assertTrue("the rules dialog", StubBackend.idleUntil(() -> Screens.find("tv_privacy") != null, 5000));
    Screens.find("tv_confirm").performClick();
    assertEquals("请先勾选同意规则", Screens.toast());
    Screens.find("tv_privacy").performClick();
    Screens.find("tv_confirm").performClick();
    assertTrue(StorageUtil.INSTANCE.getBoolean("novel_listen_key", false));
    AtomicReference<Intent> started = new AtomicReference<>();
    assertTrue("speech service started", StubBackend.idleUntil(() -> {
      Intent i = Shadows.shadowOf(app).getNextStartedService();
      if (i != null && XFListenService.class.getName().equals(i.getComponent().getClassName())) started.set(i);
      return started.get() != null;
    }, 8000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/getAndroidListenConfigByZhishu")));
    assertEquals("http://x/xiaoyan.jet", StorageUtil.INSTANCE.getString("novel_listen_speak_key", ""));
    assertEquals(0, ReadBook.INSTANCE.getGlobalPos());

    Robolectric.buildService(XFListenService.class, started.get()).create().startCommand(0, 1);
    assertTrue("read on to the next page", StubBackend.idleUntil(() -> ReadBook.INSTANCE.getGlobalPos() >= 1, 15000));
  }

  @Test
  public void dubbingAParagraphRecordsUploadsAndTheServerStoresTheDub() throws Exception {
    StubBackend.seed(D08ReadChapterTest.SEED.replace("\"token\": \"tk5\"}", "\"token\": \"tk5\", \"user_tel\": \"13800000000\"}"));
    Application app = RuntimeEnvironment.getApplication();
    LitePal.initialize(app);
    StorageUtil.INSTANCE.put("user_token_key", "tk5");
    StorageUtil.INSTANCE.put("user_info_key", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"30\", \"user_tel\": \"13800000000\"}");
    StorageUtil.INSTANCE.put("dubbing_key", true); // the dubbing agreement was accepted before
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // the microphone hears a rising ramp of 16-bit samples, at the pace of 44.1 kHz
    int[] heard = {0};
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        for (int i = 0; i + 1 < size; i += 2, heard[0]++) {
          data[offset + i] = (byte) heard[0];
          data[offset + i + 1] = (byte) (heard[0] >> 8);
        }
        try {
          Thread.sleep(size * 1000L / 88200);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return size & ~1;
      }
    });

    Screens.open(ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 3).withInt("mChapterId", 31));
    assertTrue("the chapter shown", StubBackend.idleUntil(() -> D08ReadChapterTest.onPage("第一章 出城", 0), 8000));
    View page = Screens.find("read_view");
    // past the title pages to the text: taps on the right turn the page, each waited for
    for (int i = 0; i < 3 && !((ReadView) page).getCurTextPage().getText().contains("天还没亮"); i++) {
      int next = ReadBook.INSTANCE.getGlobalPos() + 1;
      long down = SystemClock.uptimeMillis();
      page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, page.getWidth() * 0.9f, page.getHeight() / 2f, 0));
      page.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, page.getWidth() * 0.9f, page.getHeight() / 2f, 0));
      StubBackend.idleUntil(() -> D08ReadChapterTest.onPage("第一章 出城", next), 8000);
    }
    assertTrue(((ReadView) page).getCurTextPage().getText().contains("天还没亮"));
    long t = SystemClock.uptimeMillis();
    page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() * 0.4f, 0));
    assertTrue("a long press offers the dub", StubBackend.idleUntil(() -> Screens.find("iv_dubbing") != null, 3000));
    page.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, page.getWidth() / 2f, page.getHeight() * 0.4f, 0));
    Screens.find("iv_dubbing").performClick();
    assertTrue("the dubbing dialog", StubBackend.idleUntil(() -> Screens.find("dubbing_tv") != null, 3000));
    Screens.find("dubbing_tv").performClick();
    assertTrue("recording for a second", StubBackend.idleUntil(() -> "00:01".contentEquals(((TextView) Screens.find("dubbing_time_tv")).getText()), 5000));
    Screens.find("dubbing_tv").performClick();
    assertTrue("ready to publish", StubBackend.idleUntil(() -> "发布".contentEquals(((TextView) Screens.find("dubbing_tv")).getText()), 3000));

    // the recorded file: a WAV of the samples heard, in order
    File[] recorded = new File(PathUtils.getInternalAppCachePath()).listFiles((d, n) -> n.endsWith(".mp3"));
    assertEquals(1, recorded.length);
    ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(recorded[0].toPath())).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals("RIFF", new String(wav.array(), 0, 4, StandardCharsets.US_ASCII));
    assertEquals(wav.capacity() - 44, wav.getInt(40));
    assertTrue("a second of sound", wav.capacity() - 44 >= 44100);
    short first = wav.getShort(44);
    for (int i = 44; i < wav.capacity(); i += 2) assertEquals((short) (first + (i - 44) / 2), wav.getShort(i));

    Screens.find("dubbing_tv").performClick();
    assertTrue("the dub stored", StubBackend.idleUntil(() -> StubBackend.table("segment_comments").size() == 1, 8000));
    JsonObject dub = StubBackend.table("segment_comments").get(0).getAsJsonObject();
    JsonObject object = StubBackend.table("oss_objects").get(0).getAsJsonObject();
    assertEquals("/" + object.get("key").getAsString(), dub.get("audio").getAsString());
    assertTrue(object.get("key").getAsString().startsWith("audio/android_5_"));
    assertEquals(3, dub.get("novel_id").getAsInt());
    assertEquals(31, dub.get("chapter_id").getAsInt());
    assertEquals(ReadBook.INSTANCE.getCurPage().getParagraphMap().get(dub.get("segment_id").getAsInt()), dub.get("segment_content").getAsString());
    assertTrue(dub.get("segment_content").getAsString().contains("城外的河水"));
    assertEquals(1, dub.get("audio_time").getAsInt());
  }
}
