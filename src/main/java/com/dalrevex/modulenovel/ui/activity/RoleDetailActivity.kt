/*
 * Shows one role's detail page, identified by mRoleId. initEarly asks NovelDetailModel for the
 * role's detail and its comment feed, and initView observes three results: the detail fills the
 * header, the feed fills the auto-scrolling comment list, and the rating result toggles the like.
 * The liked flag is shared by the detail result, the like click and the rating result. The like
 * count lives only in the TextView's text and is adjusted locally after a successful rating.
 * CommentAdapter binds each RoleComment's content and like state into a row.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.model.RoleComment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.databinding.NovelActivityRoleDetailBinding
import com.dalrevex.modulenovel.databinding.NovelItemRoleDetailCommentBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel

class RoleDetailActivity : BaseBindingActivity<NovelActivityRoleDetailBinding>() {


    /**
     * Filled from the "mRoleId" intent extra by the injector, and stays 0 when that extra is
     * missing.
     */
    @Autowired
    @JvmField
    var mRoleId: Int = 0

    private val viewModel: NovelDetailModel by viewModels()

    /**
     * Seeded from the detail response's isLike, and flipped only when a rating request returns
     * code 200.
     */
    private var liked = false


    /**
     * Only the left drawable is set; passing 0 for the other three sides clears them.
     */
    private fun updateLikeIcon() {
        if (liked) {
            binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                com.dalrevex.modulecommon.R.drawable.svg_comment_like_heart_selected,
                0,
                0,
                0
            )
        } else {
            binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                com.dalrevex.modulecommon.R.drawable.svg_comment_like_heart_white,
                0,
                0,
                0
            )
        }
    }

    /**
     * Both requests read mRoleId here, so it must already hold the role id when initEarly runs.
     */
    override fun initEarly() {
        super.initEarly()
        viewModel.requestChapter(mRoleId)
        viewModel.requestFeed(mRoleId)
    }

    override fun initView() {
        applyTopMarginsToViews()
        val adapter = CommentAdapter()
        binding.rvComment.adapter = adapter

        observeResult(viewModel.chapterResult) { result ->
            val response = result.getOrNull()
            if (response != null) {
                val data = response.data
                binding.barView.text = data.title
                binding.ivRoleImg.loadImage(this@RoleDetailActivity, data.image)
                binding.tvRoleName.text = data.title
                binding.tvRoleAttribute.text = "[" + data.attribute + "]"
                binding.tvRoleInfo.text = data.info
                binding.tvCommentCount.text = data.postCount.toString()
                binding.tvLikeCount.text = data.likeCount.toString()
                liked = data.isLike
                updateLikeIcon()
                // Listeners are set inside the observer, so the buttons do nothing until a detail
                // response arrives, and each later response replaces them.
                binding.tvLikeCount.setOnClickListener {
                    // Disabling the click blocks a second rating request until ratingResult
                    // re-enables it.
                    binding.tvLikeCount.isClickable = false
                    // Sends 2 when the role is already liked and 1 otherwise; for example,
                    // liked=true sends 2.
                    viewModel.requestRatings(mRoleId, if (liked) 2 else 1)
                }
                binding.tvCommentCount.setOnClickListener {
                    startActivity(Intent(this@RoleDetailActivity, RoleCommentListActivity::class.java)
                        .putExtra("mRoleId",mRoleId))
                }
                binding.btnBack.setOnClickListener {
                    finish()
                }
            }
        }


        observeResult(viewModel.feedResult) { result ->
            val response = result.getOrNull()
            if (response != null) {
                adapter.submitList(response.data.dataList)
                binding.rvComment.startAutoScroll()
            }
        }
        observeResult(viewModel.ratingResult) { result ->
            binding.tvLikeCount.isClickable = true
            val resp = result.getOrNull()
            if (resp != null) {
                // Any code other than 200 leaves both the icon and the count unchanged.
                if (resp.code == 200) {
                    liked = !liked
                    updateLikeIcon()
                    if (liked) {
                        // The count is parsed back from the displayed text, so "41" becomes 42
                        // after a like and returns to 41 after an unlike. toInt throws if the text
                        // is not an integer.
                        var likeCount = binding.tvLikeCount.text.toString().toInt()
                        likeCount += 1
                        binding.tvLikeCount.text = likeCount.toString()
                    } else {
                        var likeCount = binding.tvLikeCount.text.toString().toInt()
                        likeCount -= 1
                        binding.tvLikeCount.text = likeCount.toString()
                    }
                }
            }

        }
    }

    class CommentAdapter : BaseQuickAdapter<RoleComment, CommentAdapter.CommentViewHolder>() {
        /**
         * The binding is inflated in a default argument, so onCreateViewHolder passes only the
         * parent. The row is not attached to the parent, because RecyclerView attaches it.
         */
        class CommentViewHolder(
            parent: ViewGroup,
            val binding: NovelItemRoleDetailCommentBinding =
                NovelItemRoleDetailCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CommentViewHolder =
            CommentViewHolder(parent)

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int, item: RoleComment?) {
            holder.binding.tvContent.text = item?.content
            holder.binding.tvLikeCount.text = item?.like_count.toString()
            /**
             * A null item or a null is_like shows the unselected state.
             */
            holder.binding.tvLikeCount.isSelected = item?.is_like ?: false
        }
    }
}
