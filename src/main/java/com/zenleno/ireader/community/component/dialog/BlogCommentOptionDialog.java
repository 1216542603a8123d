/*
 * Bottom popup of actions on a blog comment, with a different set for the viewer's own comments
 * and for other users' comments. initPopupContent compares userId with the signed-in user to
 * choose the visible rows. For other users it asks RelationManager for the block and follow state,
 * and updateLabels writes that state into the row labels. onViewClicked then reads those labels to
 * choose between follow and unfollow, or between block and unblock. Report, delete and edit go to
 * the OptionClickListener. Every action closes the popup at once, without waiting for the outcome.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import manager.BlockManager;
import helper.FollowHelper;
import manager.RelationManager;

public class BlogCommentOptionDialog extends BaseBottomPopupView {

    /**
     * The user the actions apply to. It is compared with the signed-in user's id and passed to the
     * follow and block calls.
     */
    private int userId;

    @BindView(R.id.attention_tv)
    TextView attentionTv;
    @BindView(R.id.black_tv)
    TextView blackTv;
    @BindView(R.id.ll_report)
    LinearLayout llReport;

    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.ll_block)
    LinearLayout llBlock;

    //显示编辑按钮
    private boolean showEdit = true;

    /**
     * With this constructor showEdit keeps its default of true, so the edit row shows for the
     * viewer's own comments.
     */
    public BlogCommentOptionDialog(@NonNull Context context, int userId, OptionClickListener listener) {
        super(context);
        this.listener = listener;
        this.userId = userId;
    }

    public BlogCommentOptionDialog(@NonNull Context context, int userId, boolean showEdit, OptionClickListener listener) {
        super(context);
        this.listener = listener;
        this.userId = userId;
        this.showEdit = showEdit;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // For the viewer's own comment only delete, plus edit when showEdit is true, are offered.
        // The second setVisibility on llEdit overrides the one just before it.
        if (userId==TokenManager.getInstance().getUserId()){
            llBlock.setVisibility(View.GONE);
            llReport.setVisibility(View.GONE);
            llAttention.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
            llEdit.setVisibility(showEdit?View.VISIBLE:View.GONE);
        }else {
            llBlock.setVisibility(View.VISIBLE);
            llReport.setVisibility(View.VISIBLE);
            llAttention.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            // The labels stay as the layout sets them until this callback delivers the block and
            // follow state.
            RelationManager.getInstance().checkRelation(userId, this::updateLabels);
        }

        // This check runs after both branches, so ids 0 and 1 lose the block and report rows
        // whether or not they match the signed-in user.
        if (userId==0||userId==1){
            llBlock.setVisibility(View.GONE);
            llReport.setVisibility(View.GONE);
        }
    }

    /**
     * The label texts set here are the exact strings that onViewClicked compares against, so the
     * two must stay identical.
     */
    private void updateLabels(boolean blocked, boolean attention) {
        if (blocked){
            blackTv.setText("取消拉黑");
        }else {
            blackTv.setText("拉黑");
        }
        if (attention){
            attentionTv.setText("取消关注");
        }else {
            attentionTv.setText("关注");
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_comment_option;
    }

    private OptionClickListener listener;

    @OnClick({R.id.tv_cancel, R.id.ll_attention, R.id.ll_block, R.id.ll_report, R.id.ll_delete, R.id.ll_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_attention:
                // The choice rests on the label text. If updateLabels has not run yet, the
                // layout's text decides, and any text other than "取消关注" leads to follow.
                if ("取消关注".contentEquals(attentionTv.getText())) {
                    FollowHelper.getInstance().unfollow(userId,new FollowHelper.FollowCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showShort("取消关注成功");
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showShort(msg);

                        }
                    });
                }else {
                    FollowHelper.getInstance().follow(userId,new FollowHelper.FollowCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showShort("关注成功");
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showShort(msg);

                        }
                    });
                }
                // The popup closes right away, and the result reaches the user only through the
                // callback's toast.
                dismiss();

                break;
            case R.id.ll_block:
                // As with follow, the block or unblock choice rests on the label written by
                // updateLabels.
                if ("取消拉黑".contentEquals(blackTv.getText())) {
                    BlockManager.getInstance().unblock(userId, this::onUnblockSuccess);
                }else {
                    BlockManager.getInstance().block(userId, this::onBlockSuccess);
                }
                dismiss();

                break;

            case R.id.ll_report:
                if (listener!=null){
                    listener.onReport();
                }
                dismiss();
                break;
            case R.id.ll_delete:
                if (listener!=null){
                    listener.delete();
                }
                dismiss();
                break;
            case R.id.ll_edit:
                if (listener!=null){
                    listener.onEdit();
                }
                dismiss();
                break;
        }
    }

    /**
     * On success the listener is told before the toast shows, so the caller can refresh its list.
     */
    private void onUnblockSuccess() {
        if (listener!=null){
            listener.onBlockChanged();

        }
        ToastUtils.showShort("取消拉黑成功");
    }

    private void onBlockSuccess() {
        if (listener!=null){
            listener.onBlockChanged();

        }
        ToastUtils.showShort("拉黑成功");
    }


    /**
     * Callbacks for report, delete, edit and changes to the block state. The popup calls each one
     * just before it dismisses itself, except onBlockChanged, which arrives later from the block
     * request's callback.
     */
    public interface OptionClickListener{
        void onReport();
        void delete();
        void onEdit();
        void onBlockChanged();
    }
}
