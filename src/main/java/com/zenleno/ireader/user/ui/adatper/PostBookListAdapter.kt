/*
 * Binds each of the user's own book lists into a row. The row shows the title, description, a tag
 * while the list is unchecked, an author and stats line, and up to three stacked cover images. The
 * option icon's click is handed to the adapter's child-click listener.
 */
package com.zenleno.ireader.user.ui.adatper

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.user.server.entity.MyPostBookListBean
import com.zenleno.libbase.utils.image.MyGlideApp

class PostBookListAdapter(lis: MutableList<MyPostBookListBean>) :
        BaseQuickAdapter<MyPostBookListBean, BaseViewHolder>(R.layout.item_post_booklist, lis) {


    override fun convert(helper: BaseViewHolder, item: MyPostBookListBean) {

        helper.addOnClickListener(R.id.iv_option)
        // The title and content ids come from com.shuyu.waveview.R, not the app's R.
        helper.setText(com.shuyu.waveview.R.id.tv_title,item.title)
        helper.setText(com.shuyu.waveview.R.id.tv_content,item.info)
        // The tag is visible only while is_check() returns false.
        helper.setVisible(R.id.check_tag_tv,!item.is_check())
        // Produces text such as "nickname · 5本书 · 12收藏" from the nickname, book count and
        // collection count.
        helper.setText(R.id.tv_other,item.user.user_nickname+" · "+item.novel_num+"本书"+" · "+item.coll_num+"收藏")

        // Covers 0, 1 and 2 fill the front, mid and back slots. A slot without a cover is cleared
        // so a recycled row keeps no old image. For example, two covers load front and mid and
        // clear back.
        if(item.novel_cover_list.isNotEmpty()){
            MyGlideApp.with(context).loadCorner(item.novel_cover_list[0],2).into(helper.getView<ImageView>(R.id.iv_front))
        }else{
            helper.setImageDrawable(R.id.iv_front,null)
        }
        if(item.novel_cover_list.size>1){
            MyGlideApp.with(context).loadCorner(item.novel_cover_list[1],2).into(helper.getView<ImageView>(R.id.iv_mid))
        }else{
            helper.setImageDrawable(R.id.iv_mid,null)
        }
        if(item.novel_cover_list.size>2){
            MyGlideApp.with(context).loadCorner(item.novel_cover_list[2],2).into(helper.getView<ImageView>(R.id.iv_back))
        }else{
            helper.setImageDrawable(R.id.iv_back,null)
        }
    }
}
