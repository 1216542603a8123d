package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.Module;
import java.util.List;

import mvp.IView;

/**
 * The forum modules a post can go to.
 */
public interface CategoryContract {
    interface CategoryView extends IView {
        void showError();

        void showModules(List<Module> modules);

        void showToast(String msg);
    }
}
