/*
 * Fetches the column article sections for a ColumnSectionContract.View and hands the list to
 * onSectionsLoaded.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.home.server.entity.SectionBean;
import com.zenleno.ireader.home.ui.contract.ColumnSectionContract;

import java.util.ArrayList;

import mvp.BasePresenter;

public class ColumnSectionPresenter extends BasePresenter<ColumnSectionContract.View> {
    private final CommunityServer server = new CommunityServer();

    public ColumnSectionPresenter(ColumnSectionContract.View view) {
        super(view);
    }

    /** The column sections (CommunityApi columnArticleSection). */
    public void loadSections() {
        // A failure only shows a toast, so the view gets no call and keeps what it had.
        addDisposable(server.api().getColumnArticleSection().compose(server.<ArrayList<SectionBean>>applyScheduler())
                .subscribe(view::onSectionsLoaded, e -> ToastUtils.showShort(e.getMessage())));
    }
}
