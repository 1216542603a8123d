package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.CommunityPage;
import com.zenleno.libservice.server.entity.FloatingAd;
import java.util.List;

import mvp.IView;

/**
 * The community tab: its pages and the unread message count.
 */
public interface CommunityReaderContract {
    interface View extends IView {
        void showError(String msg);

        void showCommunityPage(List<CommunityPage> communityPages, List<FloatingAd> floatingAdList);

        void showMessageCount(int c);
    }
}
