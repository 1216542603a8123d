/*
 * Glide target that shrinks a loaded drawable to at most 50dp tall, keeping its aspect ratio, and
 * sets it on the TextView through setCompoundDrawable with index 1.
 */
package com.dalrevex.module_column.ui.fragment

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.util.DensityUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrevex.union_basic.ext.setCompoundDrawable

class CoverImageTarget(private val view: TextView) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val defaultHeight =
            if (resource.minimumHeight > DensityUtils.dpToPx(50)) DensityUtils.dpToPx(
                50
            ) else resource.minimumHeight
        // Example: a 120x200 drawable with a 150px cap gets width 120*150/200 = 90 by integer
        // division.
        resource.setBounds(
            0,
            0,
            resource.minimumWidth * defaultHeight / resource.minimumHeight,
            defaultHeight
        )
        view.setCompoundDrawable(resource, 1)
    }
}
