package com.zenleno.ireader.author.ui.contract;

import mvp.IView;

/**
 * Applying as a writer under a pen name.
 */
public interface WriterContract {
    interface WriterView extends IView {
        void onPenNameSuccess(int authorId);

        void showMessage(String msg);
    }
}
