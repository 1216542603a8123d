/*
 * A bottom popup that shows a prize message and closes when either the confirm text or the close
 * icon is tapped. The message is stored by the constructor and applied to the text view only in
 * onCreate, after the views are found.
 */
package com.dalrevex.modulemy.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrevex.modulemy.R;

public class PrizeDialog extends BottomPopupView {
    public RelativeLayout contentLayout;
    public TextView confirmButton;
    public ImageView closeIcon;
    public TextView prizeText;
    private String message;

    @Override
    public int getImplLayoutId() {
        return R.layout.my_dialog_prize;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The lookups happen after super.onCreate rather than in the constructor, because they
        // search the layout given by getImplLayoutId.
        prizeText = (TextView) findViewById(R.id.tv_prize);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        // Both listeners only call dismiss, so confirm and close end the popup the same way.
        confirmButton.setOnClickListener(this::onConfirmClick);
        closeIcon.setOnClickListener(this::onCloseClick);

        prizeText.setText(message);
    }

    public PrizeDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
    }
}
