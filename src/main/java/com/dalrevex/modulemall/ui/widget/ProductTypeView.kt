/*
 * Builds a product option picker. setTypeList inflates one row per SpecBean; each row holds a
 * label and a float layout of value TextViews. Clicking a value clears isSelected on the other
 * values in that row, selects it, and sends mSelectedListener the string getTypeString builds from
 * every row's selected value. selectDefaults clicks the first value of each row from code.
 * setChildrenClick(false) makes onInterceptTouchEvent take every touch, so the rows stop reacting
 * to the user.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.get

import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.bean.Value

import app.util.DensityUtils
import app.refund.SpecBean

class ProductTypeView : LinearLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    /**
     * Receives the "/"-joined selection after every value click, including the clicks made by
     * selectDefaults. It stays null unless a caller sets it.
     */
    var mSelectedListener: ((String) -> Unit)? = null

    private fun createTypeView(t: SpecBean): View {
        val view = LayoutInflater.from(context)
            .inflate(com.dalrevex.modulemall.R.layout.mall_item_product_type_view, null)
        view.findViewById<TextView>(com.dalrevex.modulemall.R.id.type_tv).text = t.specName
        val qFloatLayout = view.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)
        // Drops any children the layout itself declares, so the row holds only this spec's values.
        qFloatLayout.removeAllViews()
        t.values.forEach {
            qFloatLayout.addView(createValueView(it, qFloatLayout))
        }
        return view
    }

    /**
     * parentView is the clicked value's own float layout, so only that row's selection is reset
     * and the other rows keep theirs.
     */
    private fun onValueClick(
        parentView: View,
        thisApply: TextView,
        productTypeView: ProductTypeView,
        view: View
    ) {
        (parentView as? ViewGroup)?.children?.forEach {
            it.isSelected = false
        }
        thisApply.isSelected = true
        // This runs after the new selection is set, so the string already contains the clicked
        // value.
        productTypeView.mSelectedListener?.invoke(productTypeView.getTypeString())

    }

    private fun createValueView(value: Value, parentView: View): TextView {
        val valueTv = TextView(context)
        valueTv.text = value.specValue
        valueTv.textSize = 14f
        valueTv.gravity = Gravity.CENTER
        // Selection shows only through isSelected, which this selector background and the color
        // state list below read.
        valueTv.setBackgroundResource(R.drawable.common_selector_strok_primary_gray_bg)
        valueTv.setTextColor(UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
        valueTv.setPadding(
            DensityUtils.dpToPx(5),
            DensityUtils.dpToPx(2),
            DensityUtils.dpToPx(5),
            DensityUtils.dpToPx(2)
        )
        valueTv.setOnClickListener {
            onValueClick(parentView, valueTv, this@ProductTypeView, it)
        }
        return valueTv
    }

    /**
     * Reads the selected value of each row in child order; a row with nothing selected adds an
     * empty part. For example, one row with "Red" selected and one with nothing selected give
     * "Red/".
     */
    private fun getTypeString(): String {
        var resultStr = ""
        children.forEachIndexed { index, view ->
            resultStr += view.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)?.children?.firstOrNull {
                it.isSelected
            }?.let {
                it as? TextView
            }?.text ?: ""
            if (index < children.count() - 1) {
                resultStr += "/"
            }
        }
        return resultStr
    }


    /**
     * Defaults to true, which lets touches reach the value views normally.
     */
    private var childrenClick: Boolean = true

    fun setChildrenClick(childrenClick: Boolean) {
        this.childrenClick = childrenClick
    }

    fun setTypeList(typeList: List<SpecBean>) {
        removeAllViews()
        typeList.forEach {
            addView(createTypeView(it))
        }
    }

    fun selectDefaults() {
        children.forEach {
            // callOnClick is not a touch event, so it still works while setChildrenClick(false)
            // blocks touches. Rows are clicked in order, so with two rows the listener first gets
            // "A/" and then "A/B". get(0) expects each row to hold at least one value.
            it.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)?.get(0)?.callOnClick()
        }
    }

    // 禁止子控件点击时拦截全部触摸事件
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        return if (childrenClick) {
            super.onInterceptTouchEvent(ev)
        } else true
    }
}
