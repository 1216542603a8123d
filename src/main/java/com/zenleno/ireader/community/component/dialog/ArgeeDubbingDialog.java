/*
 * Centre popup that asks the user to agree to the dubbing notice before dubbing starts.
 * initPopupContent turns the checkbox text into a tappable link to the notice and wires the close
 * button, the checkbox and the start button. The start button does nothing beyond a toast until
 * the box is checked. Once it is checked, the button stores a per-user flag and hands control to
 * the BeginListener.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.R;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

public class ArgeeDubbingDialog extends BaseCenterPopupView {

    @BindView(R.id.begin_dubbing_btn)
    Button mDubbingBtn;
    @BindView(R.id.agree_cb)
    CheckBox mAgreeCb;
    @BindView(R.id.dubbing_close_ibtn)
    ImageButton mCloseIbtn;


    public ArgeeDubbingDialog(@NonNull Context context, BeginListener listener) {
        super(context);
        this.listener = listener;
    }

    private BeginListener listener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dubbing;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Without LinkMovementMethod the ClickableSpan below would not receive taps on the
        // checkbox text.
        mAgreeCb.setMovementMethod(LinkMovementMethod.getInstance());
        // Index 8 is the opening 《, so both spans cover 《配音须知》 up to the end of the string.
        SpannableString spannableString = new SpannableString("我已经阅读并同意《配音须知》");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xr_color_primary)), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap on the link flips the check state and opens the notice page through the
                // router's web route.
                mAgreeCb.setChecked(!mAgreeCb.isChecked());
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/active/page/audioExplain").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the paint's link colour and without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 8, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mAgreeCb.setText(spannableString);
        mCloseIbtn.setOnClickListener(this::onCloseClick);
        mAgreeCb.setOnCheckedChangeListener(this::onAgreeChanged);
        mDubbingBtn.setOnClickListener(this::onBeginClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        // The start button's selected state follows the checkbox, so its look reflects whether the
        // user has agreed.
        mDubbingBtn.setSelected(isChecked);
    }

    private void onBeginClick(View v) {
        // Without agreement the user only sees a toast, and nothing is stored or started.
        if (!mAgreeCb.isChecked()) {
            ToastUtils.showShort("需阅读并同意《配音须知》");
            return;
        }
        // The user id turned into a string is used as the storage key, so user 42 stores true
        // under "42".
        Hawk.put(UserManager.getInstance().getUserId()+"", true);
        // The popup closes only when a listener was given, so without one it stays open after the
        // flag is stored.
        if (listener != null) {
            listener.onBegin();
            dismiss();
        }
    }

    public interface BeginListener {
        void onBegin();
    }
}
