package com.dalrevex.union_basic.network;

import androidx.annotation.Nullable;

/**
 * 下载监听
 */
public interface DownloadListener {

    /**
     * 开始下载
     */
    void onStart();

    /**
     * 下载进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 下载成功
     *
     * @param path 下载完毕的文件路径
     */
    void onFinish(@Nullable String path);

    /**
     * 下载失败
     *
     * @param _error 错误信息
     */
    void onError(@Nullable String _error);
}
