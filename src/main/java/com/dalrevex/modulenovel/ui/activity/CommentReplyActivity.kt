/*
 * Hosts the segment comment list in a window that blocks screenshots: the CommentRequestBean
 * received through the route is passed on to a fragment that ARouter builds from its path, and
 * that fragment is attached to fragment_fl as soon as the view is set up.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityCommentReplyLayoutBinding

@Route(path = "/novel/activity/comment_reply")
class CommentReplyActivity : BaseBindingActivity<NovelActivityCommentReplyLayoutBinding>() {

    @JvmField
    @Autowired
    var mCommentRequestBean = CommentRequestBean()

    override fun initView() {
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )

        if (mCommentRequestBean == null) {
            finish()
        } else {
            val fragment = ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                .withObject("mCommentRequestBean", mCommentRequestBean)
                .navigation() as Fragment

            // commitNow attaches the fragment synchronously, so it is in place before initView
            // returns.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_fl, fragment
                ).commitNow()
        }
    }


}
