/*
 * Renders one comment row with nickname, avatar frame, content, like and reply counts, time and a
 * "more" button. Callers fill it through bindUser, bindContent, setObjInfo and the other setters.
 * Tapping "more" opens a lazily created CommentMoreDialog and copies the current user and object
 * fields into it on every tap. The dialog's edit and delete callbacks are copied from this view's
 * listeners only once, when the dialog is first built.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyItemCommentLayoutBinding

/**
 * Des: 评论列表项
 */
class NoticeNewsCommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 布局
     */
    val binding: MyItemCommentLayoutBinding = MyItemCommentLayoutBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this, true) as MyItemCommentLayoutBinding
    /**
     * Both stay 0 until bindUser and setObjInfo supply values.
     */
    private var userId = 0
    private var objId = 0

    /**
     * Listeners are read once at creation, so editClickListener and deleteClickListener must be
     * set before the first tap on "more".
     */
    private val mCommentMoreDialogLazy by lazy {
        CommentMoreDialog(getContext()).apply {
            this.editClickListener = this@NoticeNewsCommentItemView.editClickListener
            this.deleteClickListener = this@NoticeNewsCommentItemView.deleteClickListener
        }
    }
    private var objType = ""
    private var objContent = ""

    init {
        bindClickListeners(context)
    }

    /**
     * 编辑点击事件
     */
    var editClickListener: (() -> Unit)? = null

    /**
     * 删除监听事件
     */
    var deleteClickListener: (() -> Unit)? = null

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners(context: Context) {
        // Each tap refreshes the dialog with the values from the latest bindUser and setObjInfo
        // calls.
        binding.moreIbtn.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(mCommentMoreDialogLazy.apply {
                    mUserId = this@NoticeNewsCommentItemView.userId
                    mObjType = this@NoticeNewsCommentItemView.objType
                    mObjContent = this@NoticeNewsCommentItemView.objContent
                    mObjId = this@NoticeNewsCommentItemView.objId
                })
                .show()
        }
        binding.nicknameTv.setOnClickListener {
            // Uses whatever userId bindUser last set, or 0 if bindUser was never called.
            MyUtils.deleteItem(userId)
        }
    }

    /**
     * 设置数据
     */
    fun bindContent(
        content: String,
        commentType: Int = 0,
        nickName: String? = "",
        toCommentId:Int =0,
        isUseTheme: Boolean = false
    ) {
        binding.contentTv.apply {
            // isUseTheme only switches between two gray text colors.
            setTextColor(UnionColorUtils.getColor(if (isUseTheme) R.color.common_title_gray_color2 else R.color.common_title_gray_color))
            if (commentType == 1) {
                // Type 1 is shown as a reply with an "@nickName" prefix; a null nickName renders
                // as "@null".
                setReplyContent(content,"@$nickName",toCommentId,"回复")
            } else {
                binding.contentTv.showContent(content)
            }
        }
    }

    /**
     * 设置点赞信息
     */
    fun setLikeInfo(objId: Int, objType: Int, isLiked: Boolean, isUseTheme: Boolean = false) {
        binding.likeNumberTv.bindData(objId, objType, isLiked, isUseTheme)
    }

    /**
     * 设置回复数
     */
    fun setReplyCount(replyCount: Int, isVisible: Boolean = true) {
        // The count text is updated even when hidden.
        binding.replyNumberTv.isVisible = isVisible
        binding.replyNumberTv.text = "$replyCount"
    }

    /**
     * 在操作删除或者是编辑的时候需要的信息
     */
    fun setObjInfo(objType: String, objContent: String, objId: Int) {
        // Kept only for the dialog, which receives these values on the next "more" tap.
        this.objType = objType
        this.objContent = objContent
        this.objId = objId
    }

    /**
     * 设置用户信息
     */
    fun bindUser(name: String, userId: Int, avatarUrl: String, hat: String?) {
        binding.nicknameTv.text = name
        this.userId = userId
        binding.avatarFrameView.setAvatarFrame(avatarUrl, hat, userId)
    }

    /**
     * 设置分割线是否可见
     */
    fun setDividerVisible(isVisible: Boolean) {
        binding.dividerView.isVisible = isVisible
    }

    /**
     * 设置更多按钮是否可见
     */
    fun setMoreVisible(isVisible: Boolean) {
        binding.moreIbtn.isVisible = isVisible
    }

    /**
     * 设置时间
     */
    fun setTime(time:String){
        binding.timeTv.text = time
    }
}
