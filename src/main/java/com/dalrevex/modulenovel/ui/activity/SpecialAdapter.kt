/*
 * Binds each NovelItemBean row of the special list: name, cover, an author and type subtitle
 * joined by " · ", a formatted description, and a read and bookshelf button pair whose text and
 * left icon are tinted with colors from UnionColorUtils.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean

class SpecialAdapter(layoutResId: Int) :
    BaseListAdapter<NovelItemBean>(layoutResId = layoutResId) {
    override fun convert(helper: BaseViewHolder, item: NovelItemBean) {
        helper.setText(R.id.tv_name, item.novelName)
        helper
            .getView<ImageView>(R.id.iv_poster)
            .loadImage(context, item.novelCover)
        helper.setText(R.id.tv_sub, item.novelAuthor + " · " + item.typeName)
        helper.getView<FormatContentView>(R.id.tv_book_desc).setContent(item.remark)
        val mColorPrimary = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        helper.getView<TextView>(R.id.tv_read).apply {
            // mutate() gives this view's left drawable its own state, so the tint does not spread
            // to other views that share the same drawable.
            this.compoundDrawables[0].mutate().setTint(mColorPrimary)
            this.setTextColor(mColorPrimary)
        }
        helper.getView<TextView>(R.id.tv_add).apply {
            // isShelf equal to 1 shows "already on bookshelf" in gray; any other value shows "add
            // to bookshelf" in the primary color. This matches the flag that SpecialActivity
            // toggles before it calls notifyItemChanged.
            this.text = if (item.isShelf == 1)
                "已在书架"
            else
                "加入书架"
            val color =
                UnionColorUtils.getColor(if (item.isShelf == 1)
                    com.dalrevex.modulecommon.R.color.common_title_gray_color2
                else
                    com.dalrevex.modulecommon.R.color.common_colorPrimary)
            this.setTextColor(color)
            this.compoundDrawables[0].mutate().setTint(color)
        }
    }
}
