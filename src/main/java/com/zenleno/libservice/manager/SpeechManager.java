package com.zenleno.libservice.manager;

import android.net.Uri;

import com.zenleno.libbase.base.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The read-aloud resources (the speech engine's fonts and voices the configuration names): each
 * downloaded once into the app's files, under the last part of its address.
 */
public class SpeechManager {
    private static final SpeechManager INSTANCE = new SpeechManager();
    private final OkHttpClient client = new OkHttpClient();
    private File dir;

    public static SpeechManager getInstance() {
        return INSTANCE;
    }

    /** The folder the resources go to. */
    public void init() {
        dir = new File(BaseApplication.getContext().getFilesDir(), "speech");
        dir.mkdirs();
    }

    public void loadFont(String url) {
        download(url);
    }

    /** The voice at this index of the configuration's list. */
    public void loadVoice(int index, String url) {
        download(url);
    }

    private void download(String url) {
        if (dir == null) {
            init();
        }
        File target = new File(dir, String.valueOf(Uri.parse(url).getLastPathSegment()));
        if (target.exists()) {
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                File part = new File(dir, target.getName() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(target);
            }
        });
    }
}
