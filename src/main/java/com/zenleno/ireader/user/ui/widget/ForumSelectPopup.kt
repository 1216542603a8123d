/*
 * Shows a part-shadow popup built from a three-item layout, reports the text of the tapped item
 * through the constructor's callback, then closes itself. Click listeners are attached in
 * doAfterShow, so they are set again on each show, and every handler calls the callback before
 * dismiss.
 */
package com.zenleno.ireader.user.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.zenleno.ireader.R

open class ForumSelectPopup(
    context: Context, private val bolck: (name: String) -> Unit
) : PartShadowPopupView(context) {
    val HOT_SELECT :Int = 0
    val POST_SELECT = 1
    val REPLY_SELECT = 2


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_forum_select_bubble
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun doAfterShow() {
        super.doAfterShow()
        val item1 = findViewById<TextView>(R.id.item1)
        val item2 = findViewById<TextView>(R.id.item2)
        val item3 = findViewById<TextView>(R.id.item3)
        item1.setOnClickListener { v: View? -> onItem1Clicked(item1, v) }
        item2.setOnClickListener { v: View? -> onItem2Clicked(item2, v) }
        item3.setOnClickListener { v: View? -> onItem3Clicked(item3, v) }
    }

    /**
     * Passes the item's displayed text, not an index, so the callback receives whatever label the
     * layout shows.
     */
    private fun onItem1Clicked(view: TextView, v: View?) {
        bolck(view.text.toString())
        dismiss()
    }

    private fun onItem2Clicked(view: TextView, v: View?) {
        bolck(view.text.toString())
        dismiss()
    }

    private fun onItem3Clicked(view: TextView, v: View?) {
        bolck(view.text.toString())
        dismiss()
    }
}
