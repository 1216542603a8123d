package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.Volume;

import java.util.List;

import mvp.IView;

/**
 * A book's catalogue: its volumes and chapters, and buying chapters from it.
 */
public interface ChapterContract {
    interface View extends IView {
        void showChapters(List<Chapter> chapters, List<Volume> volumes);

        void showLoading();

        void showError();

        void showMessage(String message);

        void onSubscribeSuccess();

        void onSubscribeFailed();

        void onAutoSubscribeChanged(boolean enabled);
    }
}
