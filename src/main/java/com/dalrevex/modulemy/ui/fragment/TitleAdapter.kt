/*
 * Binds fan-title rows. The level view receives the item's fanslevel and fanslevelname, and all of
 * the item's titles are shown in one text view.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulemy.R
import app.bean.TitleItemBean

class TitleAdapter(@LayoutRes layoutResId:Int) : BaseQuickAdapter<TitleItemBean,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: TitleItemBean) {
        holder.getView<CustomLevelView>(R.id.tagView).applyLevel(item.fanslevel,item.fanslevelname)
        // joinToString separates entries with ", ", and replacing every comma turns that into a
        // newline plus a space. For example, titles A and B become "《A》\n 《B》". Commas inside a
        // title also become newlines.
        holder.setText(R.id.tv_content,item.list.joinToString { "《${it.title}》" }.replace(",","\n"))
    }

}
