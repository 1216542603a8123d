package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.libfeatures.reader.xflistener.XFListenService;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.io.File;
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

/**
 * D10 listen by speech: the reader opened to listen fetches the voices from the server, starts the
 * speech service on the page shown, and the speech (iFlytek stand-in) reads the page and moves the
 * reader on to the next one.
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
    StorageUtil.INSTANCE.put("novel_listen_key", true);
    // the voices are on the device already (otherwise the download dialog comes first)
    File dir = new File(app.getExternalFilesDir("") + "/xunfei_listen");
    dir.mkdirs();
    new File(dir, "common.jet").createNewFile();
    new File(dir, "xiaoyan.jet").createNewFile();

    Screens.open(ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 3)
        .withInt("mChapterId", 31).withBoolean("mListen", true));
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
}
