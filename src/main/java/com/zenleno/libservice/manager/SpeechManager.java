/*
 * Keeps downloaded voice and font files in one "speech" folder under the app's files directory,
 * each named by the last path segment of its address, so a file counts as ready exactly when that
 * file exists. A single download streams the body through the shared OkHttp client into a ".part"
 * file and renames it to the target at the end, posting progress and finish to the main thread. A
 * list download chains single downloads: each finish starts the next remaining file, with progress
 * scaled to the whole list. The shared listener field decides whose callbacks still fire: every
 * download replaces it, so a newer download or setListener silences the older one.
 */
package com.zenleno.libservice.manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.zenleno.libbase.server.manager.ServerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The reading-aloud voice packages and reading fonts: files downloaded from the server into the
 * app's files, looked up by their name (the last part of their path).
 */
public class SpeechManager {
    private static final SpeechManager INSTANCE = new SpeechManager();
    /**
     * The one callback allowed to receive download events; a download's callbacks check identity
     * against it on the main thread before firing.
     */
    private SpeechConfig listener;

    public interface SpeechConfig {
        void onProgress(int progress);

        void onFinish();
    }

    public static SpeechManager getInstance() {
        return INSTANCE;
    }

    /** The folder the files go to. */
    public void init() {
        // Creates the same folder that file() resolves names into; the download itself also
        // creates the parent, so this is not required before downloading.
        new File(Utils.getApp().getFilesDir(), "speech").mkdirs();
    }

    public void loadFont(String url) {
        // Uses whatever listener was set last, so progress goes to the screen that registered most
        // recently.
        if (!isFontReady(url)) download(url, listener);
    }

    /** The voice at this index of the configuration's list. */
    public void loadVoice(int index, String url) {
        if (!isVoiceReady(url)) download(url, listener);
    }

    private File file(String path) {
        // Only the part after the last slash is kept, e.g. "a/b/voice.zip" gives "voice.zip"; a
        // null path gives the folder itself, which isFile() reports as not ready.
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        return new File(new File(Utils.getApp().getFilesDir(), "speech"), name);
    }

    public String getVoicePath(String path) {
        return file(path).getAbsolutePath();
    }

    public boolean isVoiceReady(String path) {
        return file(path).isFile();
    }

    public boolean isFontReady(String path) {
        return file(path).isFile();
    }

    public void setListener(SpeechConfig listener) {
        this.listener = listener;
    }

    /** Downloads the files of the list one after another (paths on the server or whole addresses). */
    public void download(List<?> urls, SpeechConfig config) {
        // The original size stays the denominator for the whole chain, including files that are
        // already present.
        download(urls, urls.size(), config);
    }

    private void download(List<?> urls, int total, SpeechConfig config) {
        listener = config;
        List<String> left = new ArrayList<>();
        for (Object u : urls) {
            String url = String.valueOf(u);
            // Readiness is checked on the raw value, which works because only the last segment
            // names the file; relative paths are prefixed with ImageConfig.baseUrl.
            if (!isVoiceReady(url)) left.add(url.startsWith("http") ? url : ImageConfig.baseUrl + url);
        }
        // Also ends each chain: once the last file finishes, the recursive call finds nothing left
        // and reports finish.
        if (left.isEmpty()) {
            config.onFinish();
            return;
        }
        download(left.get(0), new SpeechConfig() {
            @Override
            public void onProgress(int progress) {
                // Finished files contribute whole shares and the current file a fraction, e.g.
                // total 4 with 3 left and progress 50 gives 1*100/4 + 50/4 = 25 + 12 = 37.
                config.onProgress((total - left.size()) * 100 / total + progress / total);
            }

            @Override
            public void onFinish() {
                // A failed file also reports finish, so the chain moves on; the remaining entries
                // are filtered again in the next call.
                download(left.subList(1, left.size()), total, config);
            }
        });
    }

    /** Downloads the file at url, telling the progress (percent) and the end on the main thread. */
    public void download(String url, SpeechConfig config) {
        // Its callbacks reach config only while it is still the listener: setListener(null) stops them.
        listener = config;
        // OkHttp runs the callbacks on its own threads, so every listener call is posted to the
        // main thread.
        Handler main = new Handler(Looper.getMainLooper());
        File target = file(url);
        ServerManager.get().getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (config != null && config == listener) config.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    main.post(() -> {
                        if (config != null && config == listener) config.onFinish();
                    });
                    return;
                }
                // An unknown length (-1) becomes 1, so percent jumps far above 100 and is clamped
                // to 100 below; with a length of 20000, the first 8192 bytes give 40.
                long total = Math.max(1, response.body().contentLength());
                target.getParentFile().mkdirs();
                // Writing to a side file keeps the target absent until it is complete, so
                // isVoiceReady never sees a half-written file.
                File part = new File(target.getPath() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = (int) (done * 100 / total);
                        // percent is a fresh local each pass, so every posted runnable keeps its
                        // own value.
                        main.post(() -> {
                            if (config != null && config == listener) config.onProgress(Math.min(100, percent));
                        });
                    }
                }
                part.renameTo(target);
                main.post(() -> {
                    if (config != null && config == listener) config.onFinish();
                });
            }
        });
    }
}
