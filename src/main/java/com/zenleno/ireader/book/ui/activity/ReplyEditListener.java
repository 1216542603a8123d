/*
 * Submits an edited segment reply from an InputDialog. It sends the new text and image URL to
 * CommunityApi.editReply, using the ids of the reply held by the SegmentReplyOptionListener. On
 * the callback it closes the dialog, copies the returned content into the existing reply and
 * writes it back into the activity's adapter at the stored position.
 */
package com.zenleno.ireader.book.ui.activity;

import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;

import kotlin.Unit;

import api.CommunityApi;

class ReplyEditListener implements InputDialog.OnInputCallback {

    final SegmentReplyOptionListener optionListener;
    ReplyEditListener(final SegmentReplyOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onInputSubmitted(InputDialog inputDialog, String comment, String url) {
        CommunityApi.getInstance().editReply(this.optionListener.reply.getComment_id(), this.optionListener.reply.getReply_rid(), comment, url, this.optionListener.reply.getId(), reply -> updateReply(inputDialog,optionListener.reply,optionListener.position,reply));
    }

    private Unit updateReply(InputDialog inputDialog, SegmentReply reply, int position, SegmentReply editedReply) {
        inputDialog.dismiss();
        // Only the content text is copied, so other fields of the local reply, including its
        // images, keep their old values.
        reply.setReply_content(editedReply.getReply_content());
        optionListener.activity.adapter.setData(position, reply);
        return null;
    }

    @Override
    public void onPicClick(InputDialog inputDialog) {
        // Passes null for the ParaInputDialog so the uploaded picture goes only to this edit
        // dialog.
        optionListener.activity.pickImage(inputDialog,null);
    }
}
