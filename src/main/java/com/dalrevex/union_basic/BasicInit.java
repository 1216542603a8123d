package com.dalrevex.union_basic;

import com.tencent.mmkv.MMKV;
import com.dalrevex.union_basic.image.loader.GlideLoader;
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper;
import com.dalrevex.union_basic.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 基础库初始化
 */
public final class BasicInit {

    @NotNull
    public final static BasicInit instance = new BasicInit();

    private BasicInit() {

    }

    /**
     * Call once at startup, before any MMKV access. AppUtils must already hold the app context.
     * Glide becomes the image loader.
     */
    public final void init() {
        MMKV.initialize(AppUtils.getCurrentApplication());

        ImageLoaderHelper.INSTANCE.setImageLoader(GlideLoader.INSTANCE);
    }
}
