// Stand-in for XPopup (com.lxj.xpopup): the base popup. It inflates getImplLayoutId() into its
// container (addInnerContent), sizes it (getPopupWidth, else the content's width, a match_parent
// content taking getMaxWidth), then shows itself in a full-screen Dialog over the activity, after
// the message that called show() (as the library does);
// it is on its window before it is built (as the library), onCreate runs once then, onShow after each
// show, onDismiss after dismiss.
// It is a LifecycleOwner: RESUMED while shown, CREATED while hidden, DESTROYED with its activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public FullScreenDialog dialog;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created = false;
    private boolean showing = false;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (popupInfo == null || popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Layout inflated into the popup's container; 0 means the subclass builds its own content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Layout of the container itself; the subclasses give a plain FrameLayout. */
    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The container the content goes into. */
    protected abstract FrameLayout getPopupContainer();

    /** Where the container sits in the full-screen overlay. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Puts the content into the container: by default getImplLayoutId() inflated into it. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContainer(), true);
        }
    }

    protected void initPopupContent() {
    }

    private void build() {
        FrameLayout container = getPopupContainer();
        container.setClickable(true);
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && width > maxWidth) {
            width = maxWidth;
        }
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams lp = new LayoutParams(width, height, getPopupGravity());
        if (this instanceof BottomPopupView || this instanceof com.lxj.xpopup.impl.FullScreenPopupView) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (this instanceof com.lxj.xpopup.impl.FullScreenPopupView) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        addView(container, lp);
        if (container.getChildCount() == 0) addInnerContent(); // as the library: not again where the popup put its content already
        View content = container.getChildAt(0);
        if (maxWidth > 0 && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && content != null
                && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.width = maxWidth; // as the library: a match_parent content takes the max width
        }
        initPopupContent();
        if (popupInfo != null && popupInfo.hasShadowBg) {
            setBackgroundColor(Color.parseColor("#7F000000"));
        }
    }

    protected Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        showing = true;
        // as the library does: the content is built and shown after the current message (the tap that asked for it)
        new Handler(Looper.getMainLooper()).post(() -> attach(activity));
        return this;
    }

    private void attach(Activity activity) {
        if (!showing || activity.isFinishing()) return;
        if (dialog == null) {
            dialog = new FullScreenDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                    if (popupInfo.isDismissOnBackPressed) dismiss();
                    return true;
                }
                return keyCode == android.view.KeyEvent.KEYCODE_BACK;
            });
            dialog.setOnDismissListener(d -> afterDismiss());
        }
        dialog.show();
        if (!created) {
            build();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroy();
                });
            }
            onCreate();
            created = true;
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        doAfterShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    private void afterDismiss() {
        if (!showing) return;
        showing = false;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public void dismiss() {
        if (!created) showing = false; // asked to close before it was built: it never shows
        if (showing) beforeDismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            afterDismiss();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void destroy() {
        if (showing) dismiss();
        if (created && lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    protected void onCreate() {
    }

    /** Runs once the popup is showing. */
    protected void doAfterShow() {
    }

    /** Runs when a showing popup is asked to close, before it goes. */
    protected void beforeDismiss() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }
}
