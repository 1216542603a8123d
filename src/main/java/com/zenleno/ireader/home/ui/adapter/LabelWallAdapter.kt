/*
 * Binds a sectioned tag list: header entries use the header layout and show their header text,
 * while the other entries use the tag layout. Each tag row shows tag_tag and is marked selected
 * when it equals the selected field. Tag text auto-sizes uniformly from 1 to 14 dip in steps of 1,
 * using the platform method on API 26 and above and the compat helper below that.
 */
package com.zenleno.ireader.home.ui.adapter

import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.TypeTag

class LabelWallAdapter(list:MutableList<TypeTag>) : BaseSectionQuickAdapter<TypeTag, BaseViewHolder>
    (R.layout.item_label_wall_header_layout
    ,R.layout.item_label_wall_layout, list){

    /** The tag shown as chosen. */
    var selected: String? = null

    override fun convert(holder: BaseViewHolder, item: TypeTag) {
        LogUtils.d("item:${item.tag_tag}")
        val tagTv = holder.getView<TextView>(R.id.tag_tv)
        LogUtils.d("tagTv:${tagTv ==null}")
        tagTv.text = item.tag_tag
        tagTv.isSelected = item.tag_tag == selected

        // Both branches use the same configuration; the compat helper is there for devices below
        // API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            tagTv.setAutoSizeTextTypeUniformWithConfiguration(
                1, 14, 1
                , TypedValue.COMPLEX_UNIT_DIP
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tagTv, 1, 14, 1,
                TypedValue.COMPLEX_UNIT_DIP
            );
        }
    }

    /**
     * Header rows show only the entry's header text, with no selection state.
     */
    override fun convertHeader(helper: BaseViewHolder, item: TypeTag) {
        helper.setText(R.id.tag_header_tv,item.header)
    }

}
