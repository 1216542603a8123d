/*
 * Builds one role card from a NovelRoleBean, filling the views once at construction.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.model.NovelRoleBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.databinding.NovelViewNovelDetailRoleBinding

/**
 * One role card in the detail page's role strip: avatar, name, attribute, intro and counts.
 */
class NovelDetailRoleView(context: Context, role: NovelRoleBean) : FrameLayout(context) {

    /**
     * Inflated and attached to this layout; it is declared above init because initializers run in
     * order and init reads it.
     */
    val binding = NovelViewNovelDetailRoleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivRoleAvatar.loadImage(context, role.avatar)
        binding.tvRoleName.text = role.title
        // The attribute is wrapped in brackets, so "hero" shows as "[hero]".
        binding.tvRoleAttribute.text = "[${role.attribute}]"
        binding.tvRoleInfo.text = role.info
        binding.tvRoleLikeCount.text = role.likeCount.toString()
        binding.tvRoleCommentCount.text = role.postCount.toString()
    }
}
