/*
 * Offers a batch download of a book's chapters from a bottom popup. The caller sets the title, the
 * chapter list and the download block before the popup is shown, because initPopupContent reads
 * the title and the chapter count only once, when it builds the content. Each choice button passes
 * its selection to download. An empty selection gets a toast and nothing else. Otherwise download
 * closes the popup and then hands a copy of the selection to the block.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 批量下载: the book's title, its chapter count and two choices, the free chapters or all of them.
 * The chosen chapters (never an empty list) go to the download block, which fetches them one by one.
 */
public class DownLoadDialog extends BaseBottomPopupView {
    private String title;
    /**
     * The dialog's own list: setChapterList copies entries into it, so later changes to the
     * caller's list are not seen here.
     */
    private final List<Chapter> chapterList = new ArrayList<>();
    private Function1<List<Chapter>, Unit> downLoadBlock;

    public DownLoadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChapterList(List<Chapter> chapters) {
        // Cleared first so a second call replaces the chapters rather than appending to them; a
        // null argument leaves the list empty.
        chapterList.clear();
        if (chapters != null) {
            chapterList.addAll(chapters);
        }
    }

    public void setDownLoadBlock(Function1<List<Chapter>, Unit> block) {
        downLoadBlock = block;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_count)).setText("共" + chapterList.size() + "章");
        findViewById(R.id.tv_free).setOnClickListener(v -> {
            // Keeps only chapters whose isPay() is false; with 10 chapters of which 3 are paid, 7
            // are offered.
            List<Chapter> free = new ArrayList<>();
            for (Chapter chapter : chapterList) {
                if (!chapter.isPay()) {
                    free.add(chapter);
                }
            }
            download(free);
        });
        findViewById(R.id.tv_all).setOnClickListener(v -> download(chapterList));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void download(List<Chapter> chapters) {
        if (chapters.isEmpty()) {
            ToastUtils.showShort("没有可下载的章节");
            return;
        }
        // The "all" button passes chapterList itself, so this copy keeps the block's list apart
        // from any later setChapterList call.
        List<Chapter> chosen = new ArrayList<>(chapters);
        dismiss();
        if (downLoadBlock != null) {
            downLoadBlock.invoke(chosen);
        }
    }
}
