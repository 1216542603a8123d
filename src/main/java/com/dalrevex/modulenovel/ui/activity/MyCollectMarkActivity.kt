/*
 * Hosts the bookmark list fragment for one book and drives its edit and selection state from the
 * title bar's right text. The fragment is created through the router with the book id and listen
 * flag. It is added to the layout before the title bar is set up.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCommentReplyLayoutBinding
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/my_collect_mark")
class MyCollectMarkActivity : BaseBindingActivity<NovelActivityCommentReplyLayoutBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    @Autowired
    @JvmField
    var mTitle = ""

    override fun initView() {
        val fragment = ARouter.getInstance().build("/novel/fragment/book_mark")
            .withInt("mBookId", mBookId)
            .withBoolean("mIsListen", mIsListen)
            .navigation() as BookMarkListFragment

        // commitNow adds the fragment at once, so it is attached before any title-bar tap can
        // reach it.
        supportFragmentManager.beginTransaction().add(R.id.fragment_fl, fragment).commitNow()

        with(binding){
            barView.setTitle(mTitle)
            barView.rightText="编辑"
            // The right text cycles: edit -> select all -> select none -> select all
            barView.setOnRightTextViewClickListener {
                val nowText = barView.mRightTextView.text
                // The current label is the only state here: select none leads back to select all,
                // and this listener never switches edit mode off.
                when(nowText){
                    "编辑"->{
                        fragment.setEditMode(true)
                        barView.mRightTextView.text="全选"
                    }
                    "全选"->{
                        fragment.selectAll(true)
                        barView.mRightTextView.text="全不选"
                    }
                    "全不选"->{
                        fragment.selectAll(false)
                        barView.mRightTextView.text="全选"
                    }
                }
            }
        }
    }

    /**
     * Returns the label to its starting value, so the next tap turns edit mode on again.
     */
    fun resetRightText(){
        binding.barView.rightText="编辑"
    }
}
