package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.SectionBean;

import java.util.ArrayList;

import mvp.IView;

/**
 * The column sections' page (ColumnSectionActivity): the sections, one page each.
 */
public interface ColumnSectionContract {
    interface View extends IView {
        void onSectionsLoaded(ArrayList<SectionBean> result);
    }
}
