package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

/**
 * 下载提示: either a plain notice (setTipsContent) or the progress of a batch download
 * (updateProgress("下载中 i/n", false) while it runs, updateProgress("", true) when done, with the
 * failures noted). The button closes it once there is nothing left to wait for.
 */
public class DownLoadTipsDialog extends BaseCenterPopupView {
    private TextView tvContent;
    private TextView tvConfirm;
    private String content = "";
    private boolean finished = true;
    private int downCount;
    private int faileCount;

    public DownLoadTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download_tips;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> dismiss());
        show(content, finished);
    }

    public void setTipsContent(String tips) {
        show(tips, true);
    }

    public void setDownCount(int count) {
        downCount = count;
    }

    public void setFaileCount(int count) {
        faileCount = count;
    }

    public void updateProgress(String progress, boolean isFinished) {
        if (isFinished) {
            progress = faileCount > 0 ? "下载完成，部分章节下载失败" : "已下载" + downCount + "章";
        }
        show(progress, isFinished);
    }

    private void show(String text, boolean isFinished) {
        content = text;
        finished = isFinished;
        if (tvContent != null) {
            tvContent.setText(text);
            tvConfirm.setVisibility(isFinished ? View.VISIBLE : View.GONE);
        }
    }
}
