/*
 * Handles the option menu opened from one reply row, holding the activity, that reply and its list
 * position. Report opens the report route with the reply's ids, the activity's novel id and fixed
 * type codes. Edit opens an InputDialog prefilled with the reply text and first image, and
 * ReplyEditListener handles its submit. Delete and block changes reload the first page through the
 * activity's page field and loadData.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;

import comment.CommentApi;

class SegmentReplyOptionListener implements BlogCommentOptionDialog.OptionClickListener {

    final SegmentReply reply;
    final int position;
    final SegmentReplyActivity activity;

    SegmentReplyOptionListener(final SegmentReplyActivity segmentReplyActivity, final SegmentReply reply, final int position) {
        this.activity=segmentReplyActivity;
        this.reply=reply;
        this.position=position;
    }

    @Override
    public void onReport() {
        ReportRequestBean reportRequestBean = new ReportRequestBean();
        reportRequestBean.setReply_id(reply.getReply_rid());
        reportRequestBean.setNovel_id(activity.novelId);
        reportRequestBean.setComment_id(reply.getComment_id());
        // Comment type 3 and route type 6 are fixed codes passed along unchanged; the reply text
        // travels as the report title.
        reportRequestBean.setComment_type(3);
        ARouter.getInstance().build("/main/new_report").withInt("type", 6).withObject("reportRequest", reportRequestBean).withString("title",this.reply.getReply_content()).navigation();
    }

    @Override
    public void onEdit() {
        InputDialog inputDialog;
                new XPopup.Builder(this.activity)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(inputDialog = new InputDialog(activity, true, reply.getReply_content(), reply.getImg() != null && reply.getImg().size() > 0 ? reply.getImg().get(0) : "", new ReplyEditListener(this)))
                .show();
    }

    @Override
    public void delete() {
        // After a delete, the whole list is reloaded; the object returned by the callback is not
        // used.
        CommentApi.getInstance().deleteSegmentReply(reply.getId(), deletedComment -> reloadFirstPage(deletedComment));
    }

    private void reloadFirstPage(SegmentComment reply) {
        // Setting page to 1 before loadData makes showSegmentReplies replace the list instead of
        // appending, so the deleted row disappears.
        this.activity.page=1;
        this.activity.loadData();
    }

    @Override
    public void onBlockChanged() {
        // A block change reloads from page 1 so rows affected by the block are refreshed.
        this.activity.page=1;
        this.activity.loadData();
    }
}
