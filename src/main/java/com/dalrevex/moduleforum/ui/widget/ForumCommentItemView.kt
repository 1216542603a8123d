/*
 * A comment row for a forum thread. It shows the author, the content, badges, likes, images and a
 * reply preview, and opens a shared "more" dialog. The binding inflates into this view at
 * construction. After that, the list adapter calls the setters to push in one comment's data.
 * setUserInfo and setObject store the user id and object fields that the more button and the
 * nickname tap read later. If those setters have not run, the taps use the defaults of 0 and empty
 * strings.
 */
package com.dalrevex.moduleforum.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.databinding.ForumItemCommentLayoutBinding
import app.model2.UserInfo
import skin.support.constraint.SkinCompatConstraintLayout

class ForumCommentItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    SkinCompatConstraintLayout(context, attributeSet, defStyle) {
    // Created on first use
    private val mCommentMoreDialog by lazy {
        // Each tap of the more button copies in the current pair of listeners as well.
        val dialog = CommentMoreDialog(context)
        dialog.editClickListener = editClickListener
        dialog.deleteClickListener = deleteClickListener
        dialog
    }

    val binding: ForumItemCommentLayoutBinding

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null
    private var userId = 0
    private var objId=0
    private  var objType=""
    private  var objContent=""

    init {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection;
        // Boolean::class.java is the primitive boolean type, so it matches that signature.
        val invokeBinding = {
            ForumItemCommentLayoutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        }
        val layoutInflater = LayoutInflater.from(context)
        // The receiver is null because inflate is static. Passing true attaches the inflated
        // layout as children of this view.
        binding = invokeBinding().invoke(
            null,
            layoutInflater,
            this,
            true
        ) as ForumItemCommentLayoutBinding
        // One dialog instance is reused for every tap. Its fields are overwritten from this view's
        // current state each time, so a recycled row never shows the previous comment's user or
        // object.
        binding.moreIbtn.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    mCommentMoreDialog.apply {
                        mUserId = userId
                        mObjType = objType
                        mObjContent = objContent
                        mObjId = objId
                        editClickListener = this@ForumCommentItemView.editClickListener
                        deleteClickListener = this@ForumCommentItemView.deleteClickListener
                    }
                ).show()
        }

        binding.nicknameTv.setOnClickListener {
            // Passes the user id last stored by setUserInfo.
            MyUtils.deleteItem(userId)
        }
    }


    /**
     * 设置评论内容
     */
    fun setCommentContent(
        content: String?,
        type: Int = 0,
        userName: String? = "",
        uid: Int = 0,
        isDelete: Boolean = false
    ) {
        // Deleted comments take the second gray color and all others take the first.
        binding.contentTv.setTextColor(
            UnionColorUtils.getColor(
                if (!isDelete) {
                    R.color.common_title_gray_color
                } else {
                    R.color.common_title_gray_color2
                }
            )
        )
        // Type 1 renders the content as a reply to "@userName", linked by uid, with the literal
        // label 回复. Every other type is plain formatted content. Null content becomes an empty
        // string in both branches.
        if (type == 1) {
            binding.contentTv.setReplyContent(
                content ?: "",
                "@$userName",
                uid,
                "回复"
            )
        } else {
            binding.contentTv.setFormatContent(
                content ?: ""
            )
        }
    }

    /**
     * 设置精华和置顶的可见性
     */
    fun setEssenceAndStickyVisible(
        essenceVisible: Boolean,
        stickyVisible: Boolean
    ) {
        binding.apply {
            essenceIv.isVisible = essenceVisible
            stickyIv.isVisible = stickyVisible
        }
    }

    /**
     * 设置级别标签
     */
    fun setLevelIcon(
        type: Int,
        level: Int
    ) {
        // Shown only when type is neither 1 nor 2 and level is at least 3. For example, type 0
        // with level 4 is visible with level_icon_4, and level 7 falls to level_icon_3. The image
        // is still set when the icon is hidden.
        binding.levelIv.isVisible = !(type == 2 || type == 1 || level < 3)
        binding.levelIv.setImageResource(
            when (level) {
                4 -> R.mipmap.level_icon_4
                5 -> R.mipmap.level_icon_5
                else -> R.mipmap.level_icon_3
            }
        )
    }

    /**
     * 设置点赞数与状态
     */
    fun setLikeData(
        objId: Int,
        likeNumber: Int,
        isSelected: Boolean
    ) {
        binding.likeNumberTv.setLikeData(
            objId = objId,
            likeCount = likeNumber,
            isSelected = isSelected
        )
    }

    /**
     * 设置回复
     */
    fun setReplyBlocks(
        blocks: List<CommentItem>?,
        replyCount: Int,
        commentType: String,
        skipToBlock: () -> Unit
    ) {
        binding.replyListView.bindReplies(
            blocks,
            replyCount,
            commentType,
            skipToBlock
        )
    }

    /**
     * 设置回复数量
     */
    fun setReplyNumber(
        number: Int,
        visible: Boolean = true
    ) {
        binding.replyNumberTv.isVisible = visible
        // Visibility and text are set on their own, so a hidden count still holds the number.
        binding.replyNumberTv.text = "$number"
    }

    /**
     *添加的obj
     */
    fun setObject(
       objType:String,
       objContent:String,
       objId:Int
    ){
        // These are only stored here. The more button reads them when it is tapped.
        this.objType = objType
        this.objContent=objContent
        this.objId = objId
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(
        name: String,
        userId: Int,
        avatarUrl: String,
        avatarFrameUrl: String?,
        achieveLabel: UserInfo.AchieveLabel? = null
    ) {
        binding.nicknameTv.text = name
        // Stored for the more dialog and the nickname tap.
        this.userId = userId
        binding.avatarFrameView.setAvatarFrame(
            avatarUrl,
            avatarFrameUrl,
            userId
        )
        // With no achievement label, both the badge image and the level text are hidden.
        binding.achieveImg.isVisible = achieveLabel != null
        binding.achieveLevelTv.isVisible = achieveLabel != null
        achieveLabel?.let {
            binding.achieveImg.loadImage(context, it.image)
            binding.achieveLevelTv.text = it.level.toString()
            // Color.parseColor throws IllegalArgumentException if the label's color string is not
            // a valid color.
            binding.achieveLevelTv.setTextColor(Color.parseColor(it.color))
            // Opens the honor medal screen on tab 2 for this comment's author, using the userId
            // parameter captured here.
            binding.achieveImg.setOnClickListener {
                ARouter
                    .getInstance()
                    .build("/my/activity/honor_medal_index")
                    .withInt("mUserId", userId)
                    .withInt("targetTab", 2)
                    .navigation()
            }
        }
    }

    /**
     * 设置分隔线可见性
     */
    fun setDividerVisible(visible: Boolean) {
        binding.dividerView.isVisible = visible
    }

    /**
     * 设置更多按钮可见性
     */
    fun setMoreVisible(visible: Boolean) {
        binding.moreIbtn.isVisible = visible
    }

    /**
     * 设置图片列表
     */
    fun setImageData(
        imageList: List<String>
    ) {
        binding.imageGiv.setImageData(imageList)
    }

    /**
     * 设置时间
     */
    fun setTime(
        time: String
    ) {
        binding.timeTv.text = time
    }
}
