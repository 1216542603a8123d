package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.List;

import mvp.IView;

/**
 * Managing a group's books: select, move to another group, take out of the group or delete.
 */
public interface GroupManageContract {
    interface GroupManageView extends IView {
        void showShells(PageResult result);

        void showLoadComplete();

        void showEmpty();

        void showGroups(List<Group> groups);

        void addGroup(Group group);

        void onMoveSuccess();

        void onRequestReset();

        void showMessage(String message);
    }
}
