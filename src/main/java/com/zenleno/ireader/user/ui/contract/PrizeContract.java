package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.community.server.entity.UserMedal;
import com.zenleno.ireader.user.server.entity.FansTitle;

import java.util.List;

/**
 * The prizes page's tabs (/main/activity_prize): a reader's or writer's medals, the fan titles.
 */
public interface PrizeContract {
    interface MedalView extends mvp.IView {
        void showMedals(List<UserMedal> medals);

        void onLoadFailed();
    }

    interface TitleView extends mvp.IView {
        void showTitles(List<FansTitle> titles);

        void onLoadFailed();
    }
}
