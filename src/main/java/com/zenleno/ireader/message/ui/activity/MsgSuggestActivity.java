/*
 * Shows one feedback thread and lets the user add to it. initData and pull-to-refresh both load
 * page 1 through the presenter. showThread ends the refresh, keeps the first entry's status and
 * replaces the list. A text reply comes from an InputDialog; a picture is picked, uploaded and
 * sent by its URL. Both go through reply with the thread id and the kept status, and onReplied
 * closes any dialog and appends the new entry.
 */
package com.zenleno.ireader.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.component.header.MsgSuggestHeader;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.ireader.message.ui.adapter.MsgSuggestAdapter;
import com.zenleno.ireader.message.ui.contract.MsgSuggestContract;
import com.zenleno.ireader.message.ui.presenter.MsgSuggestPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.application.BaseApplication;

import java.io.File;

/**
 * A feedback thread (/main/activity_msg_suggest, "id" the feedback, "title" its kind): the feedback
 * and the replies under it; the input row sends a reply, the photo button a picture.
 */
@Route(path = "/main/activity_msg_suggest")
public class MsgSuggestActivity extends BasePresenterActivity<MsgSuggestPresenter> implements MsgSuggestContract.View {

    /**
     * Not private, so the generated injector can write it. It stays 0 when the intent has no "id"
     * extra.
     */
    @Autowired(name = "id")
    int id;
    @Autowired(name = "title")
    String title;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.iv_photo)
    ModeImageView ivPhoto;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private MsgSuggestAdapter adapter;
    /**
     * Holds the last dialog opened, so onReplied can close it.
     */
    private InputDialog inputDialog;
    /** the feedback's kind, which a reply carries on */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_suggest;
    }

    @Override
    protected void initView() {
        // The header is set on the adapter before the adapter goes to the list.
        adapter = new MsgSuggestAdapter(this);
        MsgSuggestHeader header = new MsgSuggestHeader(this);
        // title must already be injected at this point. Without a "title" extra it is null and the
        // header shows empty text.
        header.setTitle(title);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A refresh always asks for page 1, and showThread then replaces the whole list.
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().getThread(id, 1));
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getThread(id, 1);
    }

    @Override
    public void showThread(PageResult<MsgSuggest> result) {
        mFreshView.finishRefresh();
        // status changes only when the page has entries. On an empty page it keeps its earlier
        // value, which is 0 before any load.
        if (result.getData() != null && !result.getData().isEmpty()) status = result.getData().get(0).getStatus();
        // Replaces the list rather than appending, so a refresh never duplicates entries.
        adapter.setNewData(result.getData());
    }

    @Override
    public void onReplied(MsgSuggest reply) {
        // inputDialog is still null when only picture replies have been sent.
        if (inputDialog != null) inputDialog.dismiss();
        // The new reply is appended at the end without reloading the thread.
        adapter.addData(reply);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Dispatches by view id: the input row opens a text dialog, and the photo button opens the
     * single-picture selector.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.et_input) {
            // A new dialog each tap. Overwriting the field makes onReplied dismiss the latest one.
            inputDialog = new InputDialog(this, false, "", "", new InputDialog.OnInputCallback() {
                @Override
                public void onInputSubmitted(InputDialog dialog, String text, String pic) {
                    // The typed text goes with an empty picture argument; pictures are sent
                    // through sendPicture instead.
                    getPresenter().reply(id, status, text, "");
                }

                @Override
                public void onPicClick(InputDialog dialog) {
                }
            });
            new XPopup.Builder(this).asCustom(inputDialog).show();
        } else if (view.getId() == R.id.iv_photo) {
            // The chosen file's path is passed to sendPicture.
            SmartPictureSelector.openSinglePicture(this, this::sendPicture);
        }
    }

    /** The picture uploaded, then sent as a reply of its own. */
    private void sendPicture(String path) {
        // Uploads the file with position 0 under the "feedback/" prefix. The outcome arrives
        // through the callback methods below.
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "feedback/", new File(path), new UploadManager.UploadCallback() {
            @Override
            public void onSuccess(int position, String uploadPath, String imageUrl) {
                // The uploaded URL is sent with empty text, as a reply of its own.
                getPresenter().reply(id, status, "", imageUrl);
            }

            @Override
            public void onFailure(int position) {
                // On failure only a toast is shown, and nothing is sent.
                ToastUtils.showShort("上传失败！");
            }

            @Override
            public void onProgress(int position, long progress, long total) {
            }
        });
    }
}
