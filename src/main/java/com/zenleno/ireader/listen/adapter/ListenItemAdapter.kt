/*
 * Fills a compact listen row: rounded cover, title and a "type·N集" subtitle, whose text colors
 * depend on night mode. Each bind sets both colors in whichever branch runs, so a recycled row
 * takes the current theme's colors.
 */
package com.zenleno.ireader.listen.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.listen.server.entity.ListenItemBean
import com.zenleno.libbase.utils.image.MyGlideApp
import theme.ThemeManager

class ListenItemAdapter(list: MutableList<ListenItemBean>) :
    BaseQuickAdapter<ListenItemBean, BaseViewHolder>(R.layout.item_listen_layou,list){
    override fun convert(helper: BaseViewHolder, item: ListenItemBean) {
        item.let {
            MyGlideApp.with(mContext).loadCorner(it.cover, 5)
                .into(helper.getView<ImageView>(R.id.ivWordCover))
            helper.setText(R.id.tvItemBookName, item.title)
            // This row's subtitle holds the type and episode count, not the description. For
            // example, "有声" with 30 episodes gives "有声·30集".
            helper.setText(R.id.tvItemDesc, item.second_type_name+"·"+item.episode_num+"集")


            // Theme is read on each bind; the two branches differ only in which color resources
            // they use.
            if (ThemeManager.get().isNightMode){
                helper.setTextColor(R.id.tvItemBookName, mContext.resources.getColor(R.color.edit_333_night))
                helper.setTextColor(R.id.tvItemDesc, mContext.resources.getColor(R.color.gray_999_night))
            }else{
                helper.setTextColor(R.id.tvItemBookName, mContext.resources.getColor(R.color.edit_333))
                helper.setTextColor(R.id.tvItemDesc, mContext.resources.getColor(R.color.gray_999))
            }
        }



    }
}
