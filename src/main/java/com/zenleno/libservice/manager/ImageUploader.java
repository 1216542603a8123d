/*
 * Builds a multipart request with the folder and the image file and posts it to the base URL plus
 * "upload" through the shared OkHttp client. It then parses the JSON answer for data.url. Each
 * callback is posted to a main-thread Handler. The index passed in comes back unchanged, so a
 * caller can tell parallel uploads apart.
 */
package com.zenleno.libservice.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenleno.libbase.server.manager.ServerManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture to the server (api/upload, multipart "file" with the folder "dir") and hands
 * back the address it answers, on the main thread.
 */
public class ImageUploader {
    private static final ImageUploader INSTANCE = new ImageUploader();

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    public void uploadImage(Context context, int index, String dir, File file, UploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("dir", dir)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // With a base URL ending in "api/", this posts to "api/upload".
        Request request = new Request.Builder().url(PreferManager.getInstance().getBaseUrl() + "upload").post(body).build();
        ServerManager.get().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onUploadFailed(index));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty body becomes "", which is no JSON object, so it ends in onUploadFailed.
                String text = response.body() == null ? "" : response.body().string();
                try {
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    String url = envelope.getAsJsonObject("data").get("url").getAsString();
                    // uploadPath is dir joined directly to the file name: "avatar/" and "a.jpg"
                    // give "avatar/a.jpg", so dir needs its own trailing slash.
                    main.post(() -> callback.onUploadSuccess(index, dir + file.getName(), url));
                } catch (RuntimeException e) {
                    main.post(() -> callback.onUploadFailed(index));
                }
            }
        });
    }

    public interface UploadCallback {
        void onUploadProgress(int index, long currentSize, long totalSize);

        void onUploadSuccess(int index, String uploadPath, String imageUrl);

        void onUploadFailed(int index);
    }
}
