/*
 * Binds novel role entries into view-binding rows for a load-more list. onCreateViewHolder builds
 * a BindingViewHolder, which inflates NovelItemRoleListBinding. onBindViewHolder then fills the
 * avatar, name, attribute, info and the like and comment counts. The item parameter is nullable,
 * so every field has a fallback.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.libfeatures.reader.ext.setVisibleOrInvisible
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulenovel.databinding.NovelItemRoleListBinding
import app.model.NovelRoleBean

class RolesListAdapter :
    BaseQuickLoadMoreAdapter<NovelRoleBean, RolesListAdapter.BindingViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BindingViewHolder(parent)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: NovelRoleBean?) {
        holder.binding.apply {
            ivRoleAvatar.loadImage(context, item?.avatar)
            tvRoleName.text = item?.title
            // A missing attribute still shows empty brackets "[]".
            tvRoleAttribute.text = "[${item?.attribute ?: ""}]"
            tvRoleInfo.text = item?.info
            // Like and comment counts fall back to "0" when the item or the count is null.
            tvRoleLikeCount.text = item?.likeCount?.toString() ?: "0"
            tvRoleCommentCount.text = item?.postCount?.toString() ?: "0"
            // The heart goes in the left drawable slot and switches to the selected heart only
            // when isLike is exactly true, so null counts as not liked.
            tvRoleLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                if (item?.isLike == true) R.drawable.svg_comment_like_heart_selected else R.drawable.svg_comment_like_heart,
                0,
                0,
                0
            )
            // Only position 0 passes false here; for example, position 1 and every later row pass
            // true.
            divider.setVisibleOrInvisible(position != 0)
        }
    }

    /**
     * The binding is inflated with attachToRoot false because the RecyclerView attaches the root
     * view itself; a caller may pass a prebuilt binding instead.
     */
    class BindingViewHolder(
        parent: ViewGroup,
        val binding: NovelItemRoleListBinding = NovelItemRoleListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
