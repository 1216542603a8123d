package com.dalrevex.moduleforum.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.moduleforum.R

/**
 * <pre>
 *     desc   : 论坛课分类选择弹窗
 * </pre>
 */
open class ForumSelectPopup(context: Context, private val bolck: (String) -> Unit) :
    AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.forumn_dialog_forum_select_bubble
    }

    /**
     * Each of the three items hands its own label text to bolck and then calls dismiss(), so the
     * callback always runs before dismiss().
     */
    override fun onShow() {
        super.onShow()
        // The layout must contain item1, item2 and item3 as TextViews, or the click setup below
        // fails.
        val itemOne = findViewById<TextView>(R.id.item1)
        val itemTwo = findViewById<TextView>(R.id.item2)
        val itemThree = findViewById<TextView>(R.id.item3)
        itemOne.setOnClickListener {
            bolck.invoke(itemOne.text.toString())
            dismiss()
        }
        itemTwo.setOnClickListener {
            bolck.invoke(itemTwo.text.toString())
            dismiss()
        }
        itemThree.setOnClickListener {
            bolck.invoke(itemThree.text.toString())
            dismiss()
        }
    }
}
