/*
 * Shows the first-run consent text in a centered XPopup, with two clickable titles that open the
 * service terms and the privacy policy in the in-app web page. Agree and disagree both dismiss the
 * dialog first and then tell the listener, which may be given at construction or later through
 * setListener. The dialog keeps no record of the answer itself.
 */
package com.zenleno.libservice.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libservice.R;

/**
 * The first-run consent dialog: what the app collects, links to the service terms and the privacy
 * policy, and agree / disagree. It only reports the answer; the screen that shows it decides what
 * follows and what is remembered.
 */
public class WelcomeDialog extends CenterPopupView {
    /**
     * Only extends the base listener so callers can write WelcomeDialog.WelcomeDialogListener; the
     * field accepts any implementation of the base type.
     */
    public interface WelcomeDialogListener extends com.zenleno.libservice.mvp.WelcomeDialogListener {
    }

    /**
     * May be null, and then a click only dismisses the dialog.
     */
    private com.zenleno.libservice.mvp.WelcomeDialogListener listener;

    public WelcomeDialog(@NonNull Context context, com.zenleno.libservice.mvp.WelcomeDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * A dialog for the activity that the user cannot close without answering.
     */
    public static WelcomeDialog create(Activity activity) {
        // Starts without a listener, so setListener must be called before the user answers, or the
        // answer is lost.
        WelcomeDialog dialog = new WelcomeDialog(activity, null);
        // Back press and outside taps are disabled so an answer is required; this only configures
        // the popup, and the caller still has to show it.
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog);
        return dialog;
    }

    public WelcomeDialog setListener(com.zenleno.libservice.mvp.WelcomeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_dialog_welcome;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.content_tv);
        content.setText("1、为切实保护用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。\n"
                + "2、为了提供小说阅读服务、保障你的账号设备安全，我们会根据你使用功能的具体场景收集必要的信息。\n"
                + "3、摄像头、电话、位置等敏感权限不会默认开启，你有权拒绝或取消这类授权。");
        // The spans are placed by searching this text for each bracketed title, so any wording
        // change must keep the titles identical to the strings searched for below.
        String text = "4、你可阅读《用户服务协议》和《隐私协议》了解详细信息，如你同意，请点击“同意”开始接受我们的服务。";
        SpannableString span = new SpannableString(text);
        link(span, text.indexOf("《用户服务协议》"), "《用户服务协议》".length(), ServerManager.USERSERVICE_URL);
        link(span, text.indexOf("《隐私协议》"), "《隐私协议》".length(), ServerManager.PRIVACY_URL);
        TextView privacy = findViewById(R.id.tv_privacy);
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpans
        // and the links would not respond.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.setText(span);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissing before the callback lets the listener open the next screen or close the
            // activity without the dialog still on top.
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
    }

    /**
     * The span covers start to start + length, ending at the closing bracket; the "url" extra is
     * copied into "mUrl" by WebActivity, the page behind "/service/web".
     */
    private static void link(SpannableString span, int start, int length, String url) {
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web").withString("url", url).navigation();
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
