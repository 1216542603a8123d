/*
 * Renders one comment row. A binding inflated into this layout holds the nickname, avatar, level
 * badges, content, audio player, images, like view and reply list, and callers fill them through
 * the set and bind methods. Several setters also store values (user id, object type, content and
 * id, the audio flag) in fields. These fields are read later, when the more button opens
 * CommentMoreDialog or the fans card opens the honor medal page. setUserInfo must run before
 * setLevel, because the level badge and the online label are chosen from the stored user id.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.Success
import app.util.hasText
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelItemCommentLayoutBinding
import com.dalrevex.union_basic.ext.Otherwise
import skin.support.constraint.SkinCompatConstraintLayout
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.yes

class CommentItemView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    // 反射调用 inflate，并将布局添加到当前控件
    val binding: NovelItemCommentLayoutBinding = NovelItemCommentLayoutBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(this.context), this, true) as NovelItemCommentLayoutBinding
    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null
    // Stays 0 until setUserInfo runs. It is read by setLevel, the more dialog, the nickname tap
    // and the honor medal route.
    private var userId = 0;
    // The dialog is built lazily on the first "more" click; each click copies in the current edit
    // and delete listeners.
    private val mCommentMoreDialog: CommentMoreDialog by lazy {
        CommentMoreDialog(context).also {
            it.editClickListener = editClickListener
            it.deleteClickListener = deleteClickListener
        }
    }
    // These three are stored by setObjInfo and passed to the more dialog each time it opens. Until
    // setObjInfo is called they keep their defaults.
    private var objId = 0
    private var objType = ""
    private var objContent = ""
    // Set only through playAudio, and passed to the dialog as mIsAudio.
    private var isAudio = false
    init {
        bindClickListeners(context)
    }

    private fun bindClickListeners(context: Context) = with(binding) {
        binding.moreButton.setOnClickListener { v ->
            onMoreClick(context, v)
        }
        binding.nicknameText.setOnClickListener { v ->
            onUserClick(v)
        }
    }

    // Copies the row's current user, object and audio state into the shared dialog before every
    // show. A dialog built for a row's earlier data therefore still shows the latest setter
    // values.
    private fun onMoreClick(context: Context, v: View) {
        XPopup.Builder(context).asCustom(
            mCommentMoreDialog.also {
                it.mUserId = userId
                it.mIsAudio = isAudio
                it.mObjType = objType
                it.mObjContent = objContent
                it.mObjId = objId
                it.editClickListener = editClickListener
                it.deleteClickListener = deleteClickListener
            }
        )
            .show()
    }

    private fun onUserClick(v: View) {
        // Tapping the nickname passes the stored user id to MyUtils.deleteItem.
        MyUtils.deleteItem(userId)
    }

    fun playAudio(
        url: String?,
        duration: Long?,
        autoPlay: Boolean = false,
        isAudio: Boolean = false,
        function: (() -> Unit)? = null,
    ) {
        // Visibility depends on whether url has text. The audio prefix is prepended to url for
        // both setAudioInfo and play, and a null duration becomes 0.
        binding.audioPlayView.isVisible = url.hasText()
        this.isAudio = isAudio
        binding.audioPlayView.setAudioInfo(
            "${UrlPrefix.audioPrefix}$url",
            duration ?: 0,
        )
        // With autoPlay, the prefixed url starts playing at once. Otherwise any current playback
        // is released, so rebinding a row without autoPlay stops audio left over from its earlier
        // data.
        autoPlay.yes {
            binding.audioPlayView.play("${UrlPrefix.audioPrefix}$url")
        }.otherwise {
            binding.audioPlayView.release()
        }
    }

    fun stopAudio() {
        binding.audioPlayView.release()
    }

    fun bindContent(
        content: String,
        replyType: Int = 0,
        replyUser: String? = "",
        replyId: Int = 0,
        isHighlight: Boolean = false,
    ) = with(binding) {
        // Highlighted comments use common_title_gray_color2, and all others use
        // common_title_gray_color.
        contentView.setTextColor(
            UnionColorUtils.getColor(if (isHighlight)R.color.common_title_gray_color2 else R.color.common_title_gray_color)
        )
        (replyType == 1).yes {
            contentView.setReplyContent(
                content, "@" + replyUser, replyId, "回复"
            )
        }.otherwise {
            contentView.setContent(
                content
            )
        }
    }

    fun setEssenceAndSticky(
        isEssence: Boolean,
        isSticky: Boolean,
    ) = with(binding) {
        essenceImage.isVisible = isEssence
        stickyImage.isVisible = isSticky
    }

    fun setLikeInfo(
        likeCount: Int,
        likeStatus: Int,
        isLiked: Boolean,
        likeType: String,
        likeIndex: Int = 0
    ) = with(binding) {
        likeView.bind(
            likeCount, likeStatus, isLiked, likeType, likeIndex
        )
    }

    fun setCommentBlocks(
        list: List<CommentItem>?,
        replyNumber: Int,
        commentType: String,
        skipToBlock: () -> Unit
    ) = with(binding) {
        replyListView.bindReplies(
            data = list,
            number = replyNumber,
            commentType = commentType,
            skipReplyToBlock = skipToBlock
        )
    }

    fun setReplyNumber(replyNumber: Int, isShow: Boolean = true) = with(binding) {
        this.replyNumberTv.isVisible = isShow
        // The count text is written even when isShow hides the view.
        this.replyNumberTv.text = replyNumber.toString()
    }

    fun setObjInfo(objType: String, objContent: String, objId: Int) {
        this.objType = objType
        this.objContent = objContent
        this.objId = objId
    }

    fun setUserInfo(
        name: String,
        userId: Int,
        avatarUrl: String,
        avatarFrameUrl: String?
    ) = with(binding) {
        this.nicknameText.text = name
        this@CommentItemView.userId = userId
        this.avatarFrameView.setAvatarFrame(
            avatarUrl, avatarFrameUrl, userId
        )
    }

    fun setLevel(
        level: Int,
        name: String,
        isAuthor: Boolean = false
    ) = with(binding) {
        this.levelNlv.applyLevel(
            level, name
        )
        // Users with id 1 or 2, and authors, never show the level badge; everyone else shows it
        // only when name has text. Example: userId 5, isAuthor false and a non-empty name give a
        // visible badge and a hidden onlineTv.
        this.levelNlv.isVisible =
            !(userId == 2 || userId == 1 || isAuthor) && name.hasText()
        this.onlineTv.isVisible = userId == 1 || userId == 2
        this.authorIv.isVisible = isAuthor
    }

    fun setDividerVisible(isVisible: Boolean) {
        binding.dividerView.isVisible = isVisible
    }

    fun setMoreVisible(isVisible: Boolean) {
        binding.moreButton.isVisible = isVisible
    }

    fun setFansCard(fansCard: String?) {
        // A null or empty card hides the view and clears its click listener. This keeps a reused
        // row from opening the medal page for its earlier data.
        binding.tvFansCard.isVisible = (fansCard?.isNotEmpty() == true)
        binding.tvFansCard.text = fansCard
        if ((fansCard?.isNotEmpty() == true)) {
            binding.tvFansCard.setOnClickListener { v ->
                onHonorMedalClick(v)
            }
        } else {
            binding.tvFansCard.setOnClickListener(null)
        }
    }

    private fun onHonorMedalClick(v: View) {
        // Opens the honor medal page for the stored user id, with targetTab set to 3.
        ARouter.getInstance()
            .build("/my/activity/honor_medal_index")
            .withInt("mUserId", userId)
            .withInt("targetTab", 3)
            .navigation()
    }

    fun setTime(time: Long) {
        // time is in milliseconds, as TimeUtils.millis2String expects.
        binding.timeText.text =
            TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm:ss")
    }

    fun setImageData(imageList: List<String>) {
        binding.imageGridView.setImageData(imageList)
    }
}
