/*
 * Uploads audio, image and avatar files to OSS, into the bucket named by CommonBean.novelChannel.
 * Each public upload method runs a short RxJava chain. On an io thread it fetches the singleton's
 * shared OSSClient, creating it on first use, then builds a PutObjectRequest with a generated
 * object key and starts asyncPutObject. Progress, success and failure reach the caller's
 * UploadCallback from the SDK's async callbacks, tagged with the caller's position. The chain's
 * own emission, the local path, is discarded.
 */
package com.dalrevex.modulecommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.ext.UrlPrefix;

import org.jetbrains.annotations.NotNull;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class UploadManager {
    public static final String TAG = "UploadManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile UploadManager sInstance;
    /**
     * One client serves every upload; it is set only inside the synchronized getOssClient, so
     * concurrent first uploads still create a single client.
     */
    private OSSClient ossClient;

    /**
     * Each method echoes back the position given to the upload call, so a caller running several
     * uploads at once can match events to items.
     */
    public interface UploadCallback {
        void onSuccess(int position, String fileName, String imageUrl);

        void onFailure(int position);

        void onProgress(int position, long uploadedSize, long totalSize);
    }

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        if (sInstance == null) {
            synchronized (UploadManager.class) {
                // Rechecked under the lock because two threads can both pass the outer check
                // before either assigns.
                if (sInstance == null) {
                    sInstance = new UploadManager();
                }
            }
        }
        return sInstance;
    }

    // Lazily creates the client; credentials are fetched from the server's token endpoint
    private synchronized OSS getOssClient(Context context) {
        // Built once from the Context, base URL and prefix of the first call, so later changes to
        // CommonBean.webBaseUrl or UrlPrefix.prefix do not reach the cached client. The token URL
        // is webBaseUrl with "getOssToken" appended directly, so webBaseUrl must already end with
        // its separator.
        if (ossClient == null) {
            OSSAuthCredentialsProvider credentialProvider =
                    new OSSAuthCredentialsProvider(CommonBean.webBaseUrl + "getOssToken");
            ossClient = new OSSClient(context, UrlPrefix.prefix + "/", credentialProvider);
        }
        return ossClient;
    }

    /**
     * Identical to requireOssClient: both just return the shared client from getOssClient.
     */
    private OSS prepareOssClient(Context context) throws Exception {
        return getOssClient(context);
    }

    private OSS requireOssClient(Context context) throws Exception {
        return getOssClient(context);
    }

    /**
     * The audio object key is keyPrefix + "android_<userId>_<millis>.mp3", e.g.
     * "audio/android_42_1234.mp3" for keyPrefix "audio/", user 42 and millis 1234. The
     * subscription is not kept, so the result arrives only through the callback.
     */
    public void uploadAudio(Context context, int position, String keyPrefix, File file, UploadCallback uploadCallback) {
        // The map steps run on an io thread, so client creation never blocks the caller;
        // uploadAudioFile returns as soon as the async put is started, not when it finishes.
        Observable.just(context)
                .map(context1 -> getOssClient(context1))
                .map(client -> uploadAudioFile(file, keyPrefix, uploadCallback, position, client))
                .compose(schedulersTransformer())
                .subscribe();
    }

    /**
     * Object key is keyPrefix + generateFileName, e.g. "img/android_42_1234_3.jpg" for keyPrefix
     * "img/", user 42, millis 1234, position 3 and a path ending in ".jpg".
     */
    public void uploadImage(Context context, int position, String keyPrefix, File file, UploadCallback uploadCallback) {
        Observable.just(context)
                .map(context1 -> requireOssClient(context1))
                .map(client -> uploadImageFile(file, keyPrefix, position, uploadCallback, client))
                .compose(schedulersTransformer())
                .subscribe();
    }

    /**
     * Same flow as uploadImage, but with the fixed key prefix "avatar/" instead of a
     * caller-supplied one.
     */
    public void uploadAvatar(Context context, int position, File file, UploadCallback uploadCallback) {
        Observable.just(context)
                .map(context1 -> prepareOssClient(context1))
                .map(client -> uploadAvatarFile(file, position, uploadCallback, client))
                .compose(schedulersTransformer())
                .subscribe();
    }

    /**
     * Subscription and disposal happen on the io scheduler, and emissions are observed on the
     * Android main thread; this governs only the Rx chain, not the OSS callbacks, which arrive
     * from the SDK directly.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return observable -> applySchedulers(observable);
    }

    private static ObservableSource applySchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void notifyAudioProgress(UploadCallback uploadCallback, int position, PutObjectRequest request, long uploadedSize, long totalSize) {
        // A null callback is allowed: the upload still runs, and only the notifications are
        // dropped.
        if (uploadCallback == null) {
            return;
        }
        uploadCallback.onProgress(position, uploadedSize, totalSize);
    }

    private String uploadAudioFile(File file, String keyPrefix, UploadCallback uploadCallback, int position, OSS ossClient) throws Exception {
        String absolutePath = file.getAbsolutePath();
        String novelChannel = CommonBean.novelChannel;
        // The key needs the current user's id from MyUtils; two audio uploads by one user in the
        // same millisecond under the same prefix get the same key, since no position is included.
        PutObjectRequest request = new PutObjectRequest(novelChannel, keyPrefix + "android_" + MyUtils.INSTANCE.getUserInfo().getUserId() + "_" + System.currentTimeMillis() + ".mp3", absolutePath);
        request.setProgressCallback((request2, currentSize, totalSize) -> notifyAudioProgress(uploadCallback, position, request2, currentSize, totalSize));
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Here a null callback also skips the stack-trace logging, whereas the image and
                // avatar paths log first.
                if (uploadCallback == null) {
                    return;
                }
                uploadCallback.onFailure(position);
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (clientException != null) {
                    clientException.printStackTrace();
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                if (uploadCallback == null) {
                    return;
                }
                // fileName is the local absolute path and imageUrl is "/" plus the object key,
                // e.g. "/audio/android_42_1234.mp3".
                uploadCallback.onSuccess(position, absolutePath, "/" + request.getObjectKey());
            }
        });
        // Returned to the Rx chain immediately; only the callback reports the upload's outcome.
        return absolutePath;
    }

    private static void notifyImageProgress(UploadCallback uploadCallback, int position, PutObjectRequest request, long uploadedSize, long totalSize) {
        if (uploadCallback == null) {
            return;
        }
        uploadCallback.onProgress(position, uploadedSize, totalSize);
    }

    private String uploadImageFile(File file, String keyPrefix, int position, UploadCallback uploadCallback, OSS ossClient) throws Exception {
        String absolutePath = file.getAbsolutePath();
        String novelChannel = CommonBean.novelChannel;
        // The bucket comes from CommonBean.novelChannel as read at this call, unlike the endpoint,
        // which is fixed when the client is created.
        PutObjectRequest request = new PutObjectRequest(novelChannel, keyPrefix + generateFileName(absolutePath, position), absolutePath);
        request.setProgressCallback((request2, currentSize, totalSize) -> notifyImageProgress(uploadCallback, position, request2, currentSize, totalSize));
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Both exception kinds may be present or null; each is logged on its own before
                // the callback is told.
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (uploadCallback == null) {
                    return;
                }
                uploadCallback.onFailure(position);
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                if (uploadCallback == null) {
                    return;
                }
                uploadCallback.onSuccess(position, absolutePath, "/" + request.getObjectKey());
            }
        });
        return absolutePath;
    }

    private static void notifyAvatarProgress(UploadCallback uploadCallback, int position, PutObjectRequest request, long uploadedSize, long totalSize) {
        if (uploadCallback == null) {
            return;
        }
        uploadCallback.onProgress(position, uploadedSize, totalSize);
    }

    private String uploadAvatarFile(File file, int position, UploadCallback uploadCallback, OSS ossClient) throws Exception {
        String absolutePath = file.getAbsolutePath();
        // Unlike images, the prefix is always "avatar/", so avatars from every caller share one
        // folder.
        PutObjectRequest request = new PutObjectRequest(CommonBean.novelChannel, "avatar/" + generateFileName(absolutePath, position), absolutePath);
        request.setProgressCallback((request2, currentSize, totalSize) -> notifyAvatarProgress(uploadCallback, position, request2, currentSize, totalSize));
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (uploadCallback == null) {
                    return;
                }
                uploadCallback.onFailure(position);
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                if (uploadCallback == null) {
                    return;
                }
                // Same result shape as images, e.g. "/avatar/android_42_1234_0.png" for user 42,
                // millis 1234, position 0 and a non-matching extension.
                uploadCallback.onSuccess(position, absolutePath, "/" + request.getObjectKey());
            }
        });
        return absolutePath;
    }

    /**
     * The name is android_<userId>_<millis>_<position> plus an extension copied from the path. The
     * suffix test is case-sensitive, so "a.JPG" and a null or empty path both fall through to
     * ".png"; e.g. "/x/a.webp" for user 42, millis 1234, position 0 gives
     * "android_42_1234_0.webp".
     */
    @NotNull
    private String generateFileName(String path, int position) {
        String baseName = "android_" + MyUtils.INSTANCE.getUserInfo().getUserId() + "_" + System.currentTimeMillis() + "_" + position;
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(".jpg")) {
                return baseName + ".jpg";
            } else if (path.endsWith(".jpeg")) {
                return baseName + ".jpeg";
            } else if (path.endsWith(".gif")) {
                return baseName + ".gif";
            } else if (path.endsWith(".bmp")) {
                return baseName + ".bmp";
            } else if (path.endsWith(".webp")) {
                return baseName + ".webp";
            }
        }
        return baseName + ".png";
    }
}
