package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.InterMarkDetail;

import mvp.IView;

/**
 * The author's word on one paragraph of a chapter.
 */
public interface InterMarkContract {
    interface InterMarkView extends IView {
        void showInterMark(InterMarkDetail mark);

        void showToast(String s);
    }
}
