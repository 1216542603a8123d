/*
 * Declares the user-account service that other modules call to read and store the current user,
 * check login, open user or author pages, and change follow, blacklist and notification state. It
 * extends ARouter's IProvider, so an implementation can be looked up through ARouter instead of
 * being referenced directly. Several calls take a LifecycleOwner plus an optional Kotlin Function1
 * callback; the nested DefaultImpls helpers let callers omit that callback, filling in null before
 * delegating to the interface method.
 */
package com.dalrevex.exportmy;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.model2.BlacklistResult;
import app.model2.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 用户信息服务接口
 */
public interface IMyService extends IProvider {
    /**
     * 获取用户信息
     */
    @Nullable
    UserInfo getUserInfo();

    /**
     * 设置用户信息
     */
    void setUserInfo(@Nullable UserInfo bean);

    /**
     * 判断是否已登录
     */
    boolean isLogin();

    /**
     * 检测是否登录
     */
    void checkLogin(@Nullable Function1<? super Boolean, Unit> onCancel);

    /**
     * Takes a non-null Context and the user id; unlike the other user-id methods it gets no
     * LifecycleOwner or callback.
     */
    void setCrashReportUser(@NotNull Context context, int user_id);

    /**
     * 打开作者主页
     */
    void openAuthorIndex(int user_id);

    /**
     * 打开用户主页
     */
    void openUserIndex(int user_id);

    /**
     * 用户通知状态
     */
    void toUserStatus(int user_id,
                      @NotNull LifecycleOwner lifecycleOwner,
                      @Nullable Function1<? super BlacklistResult, Unit> onFailure);

    /**
     * 加入或退出黑名单
     */
    void blackUser(int user_id,
                   boolean black,
                   @NotNull LifecycleOwner lifecycleOwner,
                   @Nullable Function1<? super Boolean, Unit> onFailure);

    /**
     * 关注用户
     */
    void followUser(int user_id,
                    int from,
                    @NotNull LifecycleOwner lifecycleOwner,
                    @Nullable Function1<? super Integer, Unit> onFailure);

    /**
     * 获取消息数量
     */
    void getMessageCount(@NotNull LifecycleOwner lifecycleOwner,
                         @Nullable Function1<? super Integer, Unit> onFailure);

    /**
     * Each helper takes a bit mask in which bit value 1 marks the first parameter as omitted, 2
     * the second, 4 the third, 8 the fourth; only the callback's bit is checked, and a non-null
     * obj throws UnsupportedOperationException before any call is made.
     */
    public final class DefaultImpls {
        public static /* synthetic */ void getMessageCount$default(IMyService iMyService, LifecycleOwner lifecycleOwner, Function1 function1, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageCount");
            }
            // The callback is the second parameter, so bit 2 applies: mask 2 calls
            // getMessageCount(owner, null).
            if ((i & 2) != 0) {
                function1 = null;
            }
            iMyService.getMessageCount(lifecycleOwner, function1);
        }

        public static /* synthetic */ void toUserStatus$default(IMyService iMyService, int i, LifecycleOwner lifecycleOwner, Function1 function1, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUserStatus");
            }
            // The callback is third here, so bit 4 applies: mask 4 becomes toUserStatus(i, owner,
            // null).
            if ((i2 & 4) != 0) {
                function1 = null;
            }
            iMyService.toUserStatus(i, lifecycleOwner, function1);
        }

        public static /* synthetic */ void blackUser$default(IMyService iMyService, int i, boolean z, LifecycleOwner lifecycleOwner, Function1 function1, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: blackUser");
            }
            // The callback is fourth, after user id, black flag and owner, so its bit is 8; mask
            // 12 also nulls it because 12 & 8 is 8.
            if ((i2 & 8) != 0) {
                function1 = null;
            }
            iMyService.blackUser(i, z, lifecycleOwner, function1);
        }

        public static /* synthetic */ void followUser$default(IMyService iMyService, int i, int i2, LifecycleOwner lifecycleOwner, Function1 function1, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followUser");
            }
            // followUser also has the callback fourth, so bit 8 applies; the from value i2 is
            // passed through unchanged whatever the mask.
            if ((i3 & 8) != 0) {
                function1 = null;
            }
            iMyService.followUser(i, i2, lifecycleOwner, function1);
        }
    }
}
