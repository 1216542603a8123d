/*
 * Posts text entered in an InputDialog through CommunityApi.postToListen using the listen and
 * episode ids from an item's option, then puts the returned content into that item's row.
 */
package com.zenleno.ireader.user.ui.activity

import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.user.server.entity.ReleaseListBean
import api.CommunityApi

class PostDialogListener(val bean: ReleaseListBean, val fragment: MyPostReleaseListFragment, val position: Int) : InputDialog.OnInputCallback {
  override fun onPicClick(inputDialog: InputDialog) {

  }

  override fun onInputSubmitted(inputDialog: InputDialog, comment: String, url: String) {

    CommunityApi.getInstance().postToListen(bean.option.listenId, bean.option.episodeId,comment
    , bean.option.replyPostId, bean.option.id) {
      // The dialog is dismissed only inside this result callback, so it stays open until
      // postToListen delivers its result.
      inputDialog.dismiss()
      bean.contentString = it.content
      // Passing position makes the adapter refresh only the row this listener was created for.
      fragment.adapter.setData(position, bean)
    }
  }
}
