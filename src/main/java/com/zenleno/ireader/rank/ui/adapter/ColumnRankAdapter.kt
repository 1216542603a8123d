/*
 * Binds each Column to a ranked row showing its title, description, article and word counts, cover
 * and rank badge; the first three positions get image badges, later ones a line background with
 * their number.
 */
package com.zenleno.ireader.rank.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.BookTextFormat
import com.zenleno.ireader.community.server.entity.column.Column
import com.zenleno.libbase.utils.image.MyGlideApp

class ColumnRankAdapter(list: ArrayList<Column>) :
    BaseQuickAdapter<Column, BaseViewHolder>( R.layout.item_column_rank, list){
    override fun convert(helper: BaseViewHolder, item: Column) {
        helper.setText(R.id.name_tv,item.title)
            .setText(R.id.intro_tv,item.description)
            .setText(R.id.nums_tv,"${item.article_count}篇文章·${BookTextFormat.formatWordCount(item.word_number.toLong())}字")
        MyGlideApp.with(mContext).load(item.cover)
            .into(helper.getView<ImageView>(R.id.avatar_siv))
        val rankTv = helper.getView<TextView>(R.id.rank_index_tv)
        // Cleared first because a recycled holder may still carry a number from a row past the top
        // three.
        rankTv.text=""
        when(helper.layoutPosition){
            0 ->{rankTv.setBackgroundResource(R.mipmap.column_rank_one)}
            1 ->{rankTv.setBackgroundResource(R.mipmap.column_rank_two)}
            2 ->{rankTv.setBackgroundResource(R.mipmap.column_rank_three)}
            else ->{
                rankTv.setBackgroundResource(R.drawable.shape_column_line)
                // Positions start at 0, so position 3 shows "4".
                rankTv.text= (helper.layoutPosition+1).toString()
            }
        }
    }
}
