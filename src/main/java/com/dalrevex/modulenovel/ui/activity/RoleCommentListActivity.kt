/*
 * Shows the comment list for one role by adding a fragment resolved through an ARouter path into
 * the container, configured by a CommentRequestBean.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityRoleCommentListBinding
import kotlin.jvm.JvmField

class RoleCommentListActivity : BaseBindingActivity<NovelActivityRoleCommentListBinding>() {
    @JvmField
    @Autowired
    var mRoleId: Int = 0

    override fun initView() {
        // mRoleId is read here, so injection must already have run. The navigation result is cast
        // to Fragment, so the path has to resolve to one.
        supportFragmentManager.beginTransaction()
            .add(
                binding.container.id,
                ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            roleId = mRoleId,
                            sortField = "last_reply_time",
                            commentCheckTitleName = "评论",
                            commentCheckSortLeftName = "最新评论",
                            isShowHeader = false,
                            isShowCommentChecked = true,
                            isShowOption = true,
                            isShowBottom = true,
                            commentType = "type_role_list_comment",
                        )

                    ).navigation()
                        as Fragment
            )
            .commit()
    }
}
