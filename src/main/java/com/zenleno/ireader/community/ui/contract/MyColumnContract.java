package com.zenleno.ireader.community.ui.contract;

import mvp.IView;

/**
 * The user's column pages (a shell of tabs).
 */
public interface MyColumnContract {
    interface IMyColumnView extends IView {
    }
}
