/*
 * Screen for managing the rows of one group, either book rows or listen rows depending on
 * listenMode, which picks the adapter and every presenter call. Rows load page by page through the
 * presenter, and the presenter answers through the view methods here (showShells,
 * showLoadComplete, showEmpty). The user selects rows, then moves them to a group picked from a
 * dialog, passes group id 0 from the remove choice, or deletes them. pageIndex and requesting are
 * shared between the click handlers and those callbacks. Destroying the screen posts a
 * GroupChangedEvent on the default EventBus.
 */
package com.zenleno.ireader.home.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.book.utils.BookIdUtils;
import com.zenleno.ireader.home.component.dialog.AddGroupDialog;
import com.zenleno.ireader.home.component.dialog.GroupDialog;
import com.zenleno.ireader.home.component.dialog.SectionDialog;
import com.zenleno.ireader.home.event.GroupChangedEvent;
import com.zenleno.ireader.home.server.entity.BaseShell;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.adapter.BaseShellManageAdapter;
import com.zenleno.ireader.home.ui.adapter.ListenShellManageAdapter;
import com.zenleno.ireader.home.ui.adapter.ShellManageAdapter;
import com.zenleno.ireader.home.ui.presenter.GroupManagePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.shuyu.waveview.R;

import com.zenleno.ireader.home.ui.contract.GroupManageContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reached through this route; the Autowired fields below are filled by the generated injector from
 * the same-named intent extras.
 */
@Route(path = "/main/group_manage")
public class GroupManageActivity extends BasePresenterActivity<GroupManagePresenter> implements GroupManageContract.GroupManageView {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.zenleno.ireader.R.id.tv_all)
    TextView tvAll;
    @BindView(com.zenleno.ireader.R.id.tv_count)
    TextView tvCount;
    @BindView(com.zenleno.ireader.R.id.tv_group)
    TextView tvGroup;
    @BindView(2131298060)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.tv_move)
    TextView tvMove;
    @BindView(com.zenleno.ireader.R.id.tv_delete)
    TextView tvDelete;
    @BindView(com.zenleno.ireader.R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    // 页面标记  书组列表或有声剧组列表
    @Autowired(name = "isListen")
    boolean listenMode = false;

    /**
     * Passed to every shell request; it is not reassigned in this class.
     */
    @Autowired(name = "group_id")
    int groupId;
    @Autowired(name = "group_name")
    String groupName;
    /**
     * Only used by initView for the starting text of the selected-count label.
     */
    @Autowired(name = "group_count")
    int groupCount;
    private BaseShellManageAdapter shellAdapter;
    /**
     * 1-based page of the next request. loadData always reads it, so refresh and onMoveSuccess set
     * it to 1 first, and load-more increments it before loading.
     */
    private int pageIndex = 1;
    /**
     * Set once a group-list request goes out from tv_move and cleared by showGroups or
     * onRequestReset; while it is true, move and delete clicks return early.
     */
    private boolean requesting = false;

    private GroupDialog groupDialog;
    /**
     * Held by the GroupDialog built in showGroups, so addGroup can append here and push the same
     * list back to the dialog.
     */
    private List<Group> groups = new ArrayList<>();
    // 为 true 时点击执行全选，否则取消全选
    private boolean allSelected = true;


    @OnClick({R.id.tv_cancel, com.zenleno.ireader.R.id.tv_all, com.zenleno.ireader.R.id.tv_move, com.zenleno.ireader.R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case com.zenleno.ireader.R.id.tv_all:
                // selectAll gets the flag before it flips. Starting from true, the first click
                // selects all and the label becomes 取消全选; the second click passes false and the
                // label returns to 全选.
                shellAdapter.selectAll(allSelected);
                allSelected = !allSelected;
                tvAll.setText(allSelected ? "全选" : "取消全选");
                // The count is read after the selection change, so it reflects the new state.
                tvCount.setText("已选择 " + shellAdapter.getSelectedPositions().size() + " 本");
                break;
            case com.zenleno.ireader.R.id.tv_move:
                if (shellAdapter.getSelectedPositions().isEmpty()) {
                    ToastUtils.showShort("请选择要操作的书籍");
                    return;
                }
                if (requesting) {
                    return;
                }
                if (listenMode) {
                    getPresenter().getListenGroups();
                } else {
                    getPresenter().getBookGroups();
                }

                // Set only after a request was actually sent, since the empty-selection and
                // in-flight checks return before this line.
                requesting = true;
                break;
            case com.zenleno.ireader.R.id.tv_delete:
                if (shellAdapter.getSelectedPositions().isEmpty()) {
                    ToastUtils.showShort("请选择要操作的书籍");
                    return;
                }
                if (requesting) {
                    return;
                }

                // Both choices in this bottom sheet act on the selected ids, which
                // BookIdUtils.joinIds combines into one string.
                new XPopup
                        .Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SectionDialog(this, new SectionDialog.OnSectionClickListener() {
                            @Override
                            public void onRemove() {
                                if (listenMode) {
                                    // Uses the move call with group id 0 rather than a separate
                                    // remove call.
                                    getPresenter().moveListens(BookIdUtils.joinIds(shellAdapter.getSelectedIds()), 0);
                                } else {
                                    getPresenter().moveBooks(BookIdUtils.joinIds(shellAdapter.getSelectedIds()), 0);
                                }

                            }


                            @Override
                            public void onDelete() {
                                if (listenMode) {
                                    getPresenter().deleteListens(BookIdUtils.joinIds(shellAdapter.getSelectedIds()));
                                } else {
                                    // Book deletion also sends the current user id, while listen
                                    // deletion sends only the ids.
                                    getPresenter().delete(UserManager.getInstance().getUserId(), BookIdUtils.joinIds(shellAdapter.getSelectedIds()));
                                }
                            }
                        }))
                        .show();
                break;
        }
    }

    @Override
    public void showGroups(List<Group> payload) {
        requesting = false;
        groups.clear();
        groups.addAll(payload);
        groupDialog = new GroupDialog(this, groups, new GroupDialog.OnGroupClickListener() {
            @Override
            public void onAddRequested(int groupNum) {
                new XPopup.Builder(GroupManageActivity.this)
                        .popupType(PopupType.Bottom)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new AddGroupDialog(GroupManageActivity.this, groupNum, "新建分组", text -> {
                            if (listenMode) {
                                getPresenter().addListenGroup(text);
                            } else {
                                getPresenter().addBookGroup(text);
                            }
                        }))
                        .show();
            }

            @Override
            public void onGroupSelected(Group group) {
                // The selection can be empty here if it changed after the dialog opened; in that
                // case nothing is sent.
                if (shellAdapter.getSelectedPositions().isEmpty()) {
                    return;
                }
                if (listenMode) {
                    getPresenter().moveListens(BookIdUtils.joinIds(shellAdapter.getSelectedIds()), group.getId());
                } else {
                    getPresenter().moveBooks(BookIdUtils.joinIds(shellAdapter.getSelectedIds()), group.getId());
                }

            }
        });
        new XPopup.Builder(GroupManageActivity.this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(groupDialog)
                .show();
    }

    @Override
    public void onMoveSuccess() {
        shellAdapter.clearSelection();
        pageIndex = 1;
        loadData();
    }

    @Override
    public void addGroup(Group group) {
        groups.add(group);
        if (groupDialog != null) {
            groupDialog.setData(groups);
        }
    }

    @Override
    public void showShells(PageResult result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        if (pageIndex == 1) {
            shellAdapter.clearSelection();
            shellAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                shellAdapter.loadMoreEnd(true);
            }
        } else {
            if (result.getLast_page() == pageIndex) {
                shellAdapter.addData(result.getData());
                shellAdapter.loadMoreEnd(true);
            } else {
                if (result.getData().size() == 0) {
                    shellAdapter.loadMoreEnd(true);
                    // Rolls back the increment from loadNextPage, so pageIndex again names the
                    // last page that returned rows.
                    pageIndex--;
                } else {
                    shellAdapter.addData(result.getData());
                    shellAdapter.loadMoreComplete();
                }

            }
        }

    }

    @Override
    public void showLoadComplete() {
        mFreshView.finishRefresh();

        if (pageIndex == 1) {
            stateView.showEmpty();
        } else {
            shellAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void onRequestReset() {
        requesting = false;
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_group_manage;
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadShells(pageIndex);
    }

    /** One page of the rows managed here: the group's. */
    void loadShells(int page) {
        if (listenMode) {
            getPresenter().getListenShells(groupId, page);
        } else {
            getPresenter().getBookShells(groupId, page);
        }
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        if (listenMode) {
            shellAdapter = new ListenShellManageAdapter(this);
        } else {
            shellAdapter = new ShellManageAdapter(this);
        }

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(shellAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        shellAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        mFreshView.setOnRefreshListener(this::refreshData);
        shellAdapter.setOnItemClickListener(this::onShellItemSelected);
    }

    /**
     * Only rows with an empty group name can be toggled, but the count label is refreshed on every
     * click.
     */
    private void onShellItemSelected(BaseQuickAdapter adapter, View view, int position) {
        BaseShell shell = (BaseShell) shellAdapter.getItem(position);
        if (TextUtils.isEmpty(shell.getGroupName())) {
            shellAdapter.toggleSelection(position);
        }
        tvCount.setText("已选择 " + shellAdapter.getSelectedPositions().size() + " 本");
    }

    private void refreshData(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    private void loadNextPage() {
        pageIndex++;
        loadData();
    }

    @Override
    protected void initView() {
        tvCount.setText("已选择 " + groupCount + " 本");
        tvGroup.setText(groupName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new GroupChangedEvent());
    }
}
