package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.AppIndexBean;
import com.zenleno.ireader.home.server.entity.BasicPoster;

import java.util.List;

import mvp.IView;

/**
 * A channel's store page (boys or girls): its banner and notices, then its sections as rows.
 */
public interface UpListContract {
    interface View extends IView {
        void showIndex(AppIndexBean index, List<BasicPoster> rows);

        void showLikes(List<AppIndexBean.Like> likes);

        void showFailed();

        void showMessage(String msg);
    }
}
