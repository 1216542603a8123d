package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.ui.widget.WebViewActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D43 in-app web pages: /common/activity/webview loads the mUrl page (the app's own address, a signed-in query appended) and shows the page's title in its bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D43WebViewTest {
  private static final String SEED = "{\"pages\": [{\"name\": \"privacy\", \"title\": \"隐私政策\", \"body\": \"<p>我们重视您的隐私。</p>\"}]}";

  @Test
  public void routeLoadsTheServedPageAndShowsItsTitle() throws IOException {
    StubBackend.seed(SEED);
    String url = CommonBean.getPrivacyPolicyUrl() + "?token=tk7";
    Activity page = Screens.open(ARouter.getInstance().build("/common/activity/webview").withString("mUrl", url));
    assertTrue(page instanceof WebViewActivity);

    WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class);
    assertNotNull(web);
    assertEquals("the page loaded is the mUrl extra", url, shadowOf(web).getLastLoadedUrl());

    // Robolectric's WebView has no engine: do its part, fetch the page and report its <title> to the
    // page's WebChromeClient, as the engine does once the page is parsed.
    String title = engineLoads(web);
    assertTrue("the server answered the page", StubBackend.requests().contains("GET h5/privacy?token=tk7"));
    assertEquals("隐私政策", title);
    assertNotNull("the bar shows the page's title", Screens.text(page.getWindow().getDecorView(), "隐私政策"));
  }

  /** Fetches the WebView's last loaded URL, hands its progress and title to the chrome client; the title. */
  private static String engineLoads(WebView web) throws IOException {
    String html;
    try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
      html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(html);
    String title = m.find() ? m.group(1) : null;
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
    return title;
  }
}
