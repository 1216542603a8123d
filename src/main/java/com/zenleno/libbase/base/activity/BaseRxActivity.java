/*
 * Activity base that keeps a BehaviorSubject of lifecycle events and hands out RxLifecycle
 * transformers that end a stream once a chosen event arrives on it. Events reach the subject only
 * through emitLifecycleEvent, and the subject is null until initLifecycle runs, so no bind or emit
 * call may come before it.
 */
package com.zenleno.libbase.base.activity;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Describe: 集合rxLifeCycle的Activity基类
 */
public abstract class  BaseRxActivity extends BaseActivity {
    private BehaviorSubject<Object> lifecycleSubject;

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilCreate() {
        return bindUntilEvent(ActivityEvent.CREATE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilPause() {
        return bindUntilEvent(ActivityEvent.PAUSE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilResume() {
        return bindUntilEvent(ActivityEvent.RESUME);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStart() {
        return bindUntilEvent(ActivityEvent.START);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStop() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Same as bindUntilDestroy: the stream ends on DESTROY whatever step the activity is in
        // when it binds.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    protected <T> LifecycleTransformer<T> bindUntilEvent(Object event){
        // The subject replays its latest event, so binding to the event that was emitted last ends
        // the stream at once: with STOP last emitted, bindUntilStop terminates right after
        // subscribing.
        return RxLifecycle.bindUntilEvent(lifecycleSubject,event);
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        lifecycleSubject = BehaviorSubject.create();
    }

    protected void emitLifecycleEvent(Object event){
        lifecycleSubject.onNext(event);
    }
}
