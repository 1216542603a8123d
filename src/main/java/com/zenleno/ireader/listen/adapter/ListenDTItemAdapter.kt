/*
 * Fills one card row for a listen item: rounded cover, title, author, a "type·N集" line and a
 * one-line description. Text colors and the card background come from night or day resources,
 * chosen by ThemeManager. Both branches set every color, so a recycled row never keeps the other
 * theme's colors. The class is open, so subclasses may override convert.
 */
package com.zenleno.ireader.listen.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.listen.server.entity.ListenItemBean
import com.zenleno.libbase.utils.image.MyGlideApp
import theme.ThemeManager

open class ListenDTItemAdapter(list: MutableList<ListenItemBean>) :
    BaseQuickAdapter<ListenItemBean, BaseViewHolder>(R.layout.item_dt_listen_layou,list) {
    override fun convert(helper: BaseViewHolder, item: ListenItemBean) {
        item.let {
            // The cover is loaded with corner radius 5.
            MyGlideApp.with(context).loadCorner(it.cover, 5)
                .into(helper.getView<ImageView>(R.id.ivWordCover))
            helper.setText(R.id.tvItemBookName, item.title)
            helper.setText(R.id.listen_author_name_tv, item.author_nickname)
            // For example, second_type_name "悬疑" with episode_num 12 gives "悬疑·12集".
            helper.setText(R.id.listen_type_number_tv, item.second_type_name+"·"+item.episode_num+"集")
            // Every "\n" is removed, so "a\nb" shows as "ab".
            helper.setText(R.id.tvItemDesc, item.description.replace("\n",""))
            val cv = helper.getView<CardView>(R.id.bg_cv)
            // The theme is checked on each bind, so after a theme switch the rows show the new
            // colors only once they are bound again.
            if (ThemeManager.get().isNightMode){
                helper.setTextColor(R.id.tvItemBookName, context.resources.getColor(R.color.edit_333_night))
                helper.setTextColor(R.id.listen_author_name_tv, context.resources.getColor(R.color.gray_999_night))
                helper.setTextColor(R.id.listen_type_number_tv, context.resources.getColor(R.color.gray_999_night))
                helper.setTextColor(R.id.tvItemDesc, context.resources.getColor(R.color.gray_999_night))
                cv.setCardBackgroundColor(context.resources.getColor(R.color.color_background_night))
            }else{
                helper.setTextColor(R.id.tvItemBookName, context.resources.getColor(R.color.edit_333))
                helper.setTextColor(R.id.listen_author_name_tv, context.resources.getColor(R.color.gray_999))
                helper.setTextColor(R.id.listen_type_number_tv, context.resources.getColor(R.color.gray_999))
                helper.setTextColor(R.id.tvItemDesc, context.resources.getColor(R.color.gray_999))
                cv.setCardBackgroundColor(context.resources.getColor(R.color.color_background))
            }

        }



    }
}
