/*
 * Lets the user write or edit a description for one book in a book list, then saves it through the
 * presenter. initData fills the header from the item, and onClick checks the text, shows a loading
 * popup and calls addBook or updateBook. The presenter answers through onSaveSuccess or
 * dismissLoadingDelayed. A successful save retitles the popup, and 300 ms later it closes the
 * popup, finishes the screen and posts ListUpdatedEvent. Destroying the screen posts
 * ListDescClosedEvent.
 */
package com.zenleno.ireader.community.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.event.ListDescClosedEvent;
import com.zenleno.ireader.community.event.ListUpdatedEvent;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.presenter.ListDescPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.BarView;

import org.greenrobot.eventbus.EventBus;

import com.zenleno.ireader.community.ui.contract.ListDescContract;

@Route(path = "/main/community_list_desc")
public class ListDescActivity extends BasePresenterActivity<ListDescPresenter> implements ListDescContract.ListDescView {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_confirm)
    QMUIRoundButton tvConfirm;

    /**
     * Required: initData finishes the activity at once when this is null.
     */
    @Autowired(name = "list_item")
    ListItem listItem;

    /**
     * Id of the list being edited; passed unchanged to the presenter together with the item's
     * novel id.
     */
    @Autowired(name = "list_id")
    int listId;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Selects edit mode: true prefills the text from the item's remark, labels the popup as
     * modifying and calls updateBook; false calls addBook.
     */
    @Autowired(name = "is_update")
    boolean isUpdate;
    /**
     * Set on each confirm click and read by both delayed dismiss paths, which do nothing with it
     * while it is null.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected void initData() {
        super.initData();

        // Without an item there is nothing to show or save, so the screen closes before any view
        // is filled.
        if (listItem == null) {
            finish();
            return;
        }
        MyGlideApp.with(this).load(listItem.getNovel_cover()).into(ivPoster);
        tvTitle.setText(listItem.getNovel_name());
        // Subtitle is the author, a middle dot, then the novel name, e.g. author "A" and name "B"
        // give "A · B".
        tvSub.setText(listItem.getNovel_author()+" · "+listItem.getNovel_name());
        if (isUpdate){
            etDesc.setText(listItem.getRemark());
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_desc;
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Whitespace-only input counts as empty here, but the text sent below is not trimmed,
            // so "  good  " is saved with its spaces.
            if (TextUtils.isEmpty(etDesc.getEditableText().toString().trim())) {
                ToastUtils.showShort("请输入书籍简介");
                return;
            }
            // The popup cannot be dismissed by touching outside, so it stays until a presenter
            // callback closes it.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(isUpdate?"正在修改···":"正在添加···")
                    .show();
            if (isUpdate){
                getPresenter().updateBook(listId,listItem.getNovel_id(),etDesc.getEditableText().toString());
            }else {
                getPresenter().addBook(listId,listItem.getNovel_id(),etDesc.getEditableText().toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not a save succeeded.
        EventBus.getDefault().post(new ListDescClosedEvent());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void dismissLoadingPopup() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void dismissLoadingDelayed() {
        // Defers the dismissal by 300 ms, posted through the confirm button's message queue.
        tvConfirm.postDelayed(this::dismissLoadingPopup, 300);
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text on each change, e.g. 12 characters shows "12/2000"; the
                // 2000 is only displayed, and this code sets no input limit.
                int len = etDesc.getEditableText().toString().length();
                tvCount.setText(len + "/2000");
            }
        });
    }

    /**
     * Finishing and posting ListUpdatedEvent happen only when a popup exists.
     */
    private void dismissAndFinish() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            finish();
            EventBus.getDefault().post(new ListUpdatedEvent());
        }
    }

    @Override
    public void onSaveSuccess() {
        if (loadingPopup != null) {
            // The success title is set first so it stays visible for the 300 ms before
            // dismissAndFinish runs.
            loadingPopup.setTitle(isUpdate?"修改成功":"添加成功");
        }
        tvConfirm.postDelayed(this::dismissAndFinish, 300);
    }
}
