/*
 * Inflates a single prize tile with an image, a title and a root container. It fills the tile from
 * a prize, or clears the container background when there is none. Only a Context constructor
 * exists, so the view is created in code rather than from XML layouts.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.bean.TreasureBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R

/**
 * 奖品展示的单个视图view
 */
class TreasureAroundView : FrameLayout {

    private val rootView: FrameLayout
    private val imageView: ImageView
    private val titleView: TextView

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.my_view_treasure_around, this)
        //初始化view
        imageView = findViewById(R.id.iv_image)
        titleView = findViewById(R.id.tv_title)
        rootView = findViewById(R.id.root_view)
    }

    fun setData(prize: TreasureBean.Prize?) {
        if (prize != null) {
            imageView.loadImage(context, prize.image)
            titleView.text = prize.prizeName
        } else {
            // A null prize only removes the background; the image and title keep whatever they
            // showed before.
            rootView.background = null
        }
    }
}
