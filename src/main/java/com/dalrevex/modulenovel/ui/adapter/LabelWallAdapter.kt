/*
 * A sectioned adapter for a tag wall. Header rows show the section title through convertHeader.
 * Item rows show a tag chip with rounded corners and text that shrinks to fit. Both kinds of row
 * take their text from tag_tag.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R
import app.model.TagItemBean
import util.dp

class LabelWallAdapter : BaseSectionQuickAdapter<TagItemBean, BaseViewHolder>(
        R.layout.novel_item_label_wall_header_layout,
        R.layout.novel_item_label_wall_layout
    ) {

    override fun convert(holder: BaseViewHolder, item: TagItemBean) {
        val tagTv = holder.getView<TextView>(R.id.tag_tv)
        // getStateDrawable needs API 29. On older devices the corners keep their resource values.
        // Only states 0 and 1 are changed, and only when they are GradientDrawable; any other
        // drawable is left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (tagTv.background as? StateListDrawable)?.let { stateListDrawable ->
                ((stateListDrawable
                    .getStateDrawable(0)) as? GradientDrawable)
                    ?.setCornerRadius(5f.dp)
                ((stateListDrawable
                    .getStateDrawable(1)) as? GradientDrawable)
                    ?.setCornerRadius(5f.dp)
            }
        }
        tagTv.text = item.tag_tag
        // Text shrinks in 1dip steps from 14dip down to 1dip to fit the chip. The platform call is
        // used on API 26 and up, and TextViewCompat below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tagTv.setAutoSizeTextTypeUniformWithConfiguration(
                1,
                14,
                1,
                TypedValue.COMPLEX_UNIT_DIP
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tagTv,
                1,
                14,
                1,
                TypedValue.COMPLEX_UNIT_DIP
            )
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: TagItemBean) {
        helper.setText(R.id.tag_header_tv, item.tag_tag)
    }
}
