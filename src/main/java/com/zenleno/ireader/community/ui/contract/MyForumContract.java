package com.zenleno.ireader.community.ui.contract;

import mvp.IView;

/**
 * The user's forum pages (a shell of tabs).
 */
public interface MyForumContract {
    interface View extends IView {
    }
}
