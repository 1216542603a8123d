/*
 * A bottom popup for writing a comment with text, emoji, @-mentions and up to mImageCount
 * pictures, which hands the finished comment to the caller through mCommentSendBlock. The caller
 * sets fields such as mContent, commentId, mUserName and mImagePathList before showing it, and
 * onShow copies them into the views each time. On send, pictures that exist as local files are
 * uploaded first, their paths in the grid data are swapped for the returned URLs, and only then
 * does the callback fire. The loading popup stays up after a successful send until hideLoading,
 * clearInput or dismiss is called. Emoji groups are cached in CommonBean.bookItems and fetched
 * once when that cache is empty.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.viewpager2.widget.ViewPager2
import app.util.Success
import app.util.hasText
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.ATClickSpan
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindViewPager
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.adapter.EmojiListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomEditText
import com.dalrevex.modulecommon.ui.widget.EmojiIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import com.dalrevex.union_basic.network.BaseRepository

/**
 * mCommentSendBlock receives the typed content, the image list joined by commas, this dialog, and
 * commentId.
 */
@SuppressLint("ViewConstructor")
class CommentInputDialog(
    context: Context,
    var mCommentSendBlock: ((
        content: String, imgJson: String, dialog: CommentInputDialog, commendId: Int?
    ) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Shown as the counter's upper bound and applied to the input's maxEms in onShow.
     */
    var mMaxLength = 1000
    /**
     * Length at or above which the send button is drawn as active; the send click itself only
     * rejects empty text.
     */
    var mMinLength = 2
    var mContent: String = ""
    /**
     * Handed back unchanged to mCommentSendBlock and cleared by resetInput.
     */
    var commentId: Int? = null
    /**
     * Maximum number of pictures; 0 hides the picture picker in onShow.
     */
    var mImageCount: Int = 1
    /**
     * Loaded into the grid on every show; picture deletions in the grid also remove the same index
     * here.
     */
    var mImagePathList = mutableListOf<String>()
    /**
     * Used for the reply hint on the next show only, then cleared.
     */
    var mUserName = ""

    private val mImageIFV by lazy { findViewById<ImageFilterView>(R.id.image_ifv) }
    private val mInputEt by lazy { findViewById<CustomEditText>(R.id.input_et) }
    private val mGiv by lazy { findViewById<GrideImageView>(R.id.giv) }
    private val mEmojiIbtn by lazy { findViewById<ImageButton>(R.id.emoji_ibtn) }
    private val mEmojiTab by lazy { findViewById<MagicIndicator>(R.id.emoji_tab) }
    private val mViewpager2 by lazy { findViewById<ViewPager2>(R.id.viewpager2) }
    private val mCountTv by lazy { findViewById<TextView>(R.id.count_tv) }
    private val mSendBtn by lazy { findViewById<Button>(R.id.send_btn) }

    private var emojiLoaded = false

    /**
     * Built on first use, so dismiss() also creates the loading popup if it has not been shown
     * yet.
     */
    private val loadingPopupLazy = lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false).asLoading("正在提交···")
    }

    private val mLoadingPopupView by loadingPopupLazy

    // ----- Lifecycle -----

    override fun getImplLayoutId(): Int = R.layout.common_bottom_comment_input_layout

    override fun onCreate() {
        super.onCreate()
        AppState.isShowInput = true
        // onCreate may run again for the same instance, and registering twice would throw, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }

        mSendBtn.setOnClickListener {
            val imgData = mGiv.getImageData()
            val mList = mutableListOf<String>()
            // Only entries that exist as local files are uploaded; entries that are already URLs
            // fail this check and are sent as they are.
            for (o in imgData) {
                if (FileUtils.isFileExists(o)) {
                    mList.add(o)
                }
            }

            if (mInputEt.text.toString().isEmpty()) {
                showToast("未输入内容")
            } else {
                mLoadingPopupView.show()
                KeyboardUtils.hideSoftInput(this)
                if (mList.isNotEmpty()) {
                    // Upload the local images first; send once every upload has succeeded
                    var count = 0
                    mList.forEachIndexed { index, s ->
                        UploadManager.getInstance().uploadImage(
                            context, index,
                            "comment/", File(s),
                            object : UploadManager.UploadCallback {
                                override fun onFailure(flag: Int) {
                                    ToastUtils.showShort("图片上传失败,请重新")
                                    mLoadingPopupView.dismiss()
                                }

                                override fun onProgress(flag: Int, l: Long, l1: Long) {}

                                override fun onSuccess(flag: Int, path: String, url: String) {
                                    count++
                                    val data = mGiv.getImageData()
                                    // Replaces the local path with the uploaded URL inside the
                                    // grid's data, so the later getImageData call returns URLs.
                                    data[data.indexOf(path)] = url.trim()
                                    if (count >= mList.size) {
                                        // Upload callbacks may arrive off the main thread, while
                                        // the send block touches views.
                                        ThreadUtils.runOnUiThread {
                                            mCommentSendBlock?.invoke(
                                                mInputEt.content,
                                                mGiv.getImageData().toString().replace("[", "")
                                                    .replace("]", "").replace(" ", ""), this@CommentInputDialog, commentId
                                            )
                                        }
                                    }
                                }
                            })
                    }
                } else {
                    mCommentSendBlock?.invoke(
                        mInputEt.content, mGiv.getImageData().toString().replace("[", "")
                            .replace("]", "").replace(" ", ""), this, commentId
                    )
                }
            }
        }

        mEmojiIbtn.setOnClickListener {
            // The popup view's own selected state serves as the emoji-panel toggle.
            isSelected = !isSelected
            setEmojiPanelVisible(isSelected)
            // While the panel is open the button shows a keyboard icon for switching back.
            mEmojiIbtn.setImageResource(if (isSelected) R.mipmap.keyboard_icon else R.mipmap.emoji_icon)
        }

        mInputEt.setOnClickListener {
            setEmojiPanelVisible(false)
        }

        mImageIFV.setOnClickListener {
            (context as? androidx.appcompat.app.AppCompatActivity)?.let {
                // Remaining slots are the limit minus pictures already in the grid; with a limit
                // of 3 and 1 picture, up to 2 can be picked.
                SmartPictureSelector.openGallery2(
                    it,
                    mImageCount - mGiv.getImageData().size
                ) { list ->
                    list.forEach { path -> mGiv.addImage(path) }
                }
            }
        }

        // runCatching ignores an index that mImagePathList does not have.
        mGiv.deletePicture = { index ->
            runCatching { mImagePathList.removeAt(index) }
        }

        // Updates the counter and recolours the send button each time the input length changes.
        mInputEt.mLengthChangerListener = {
            mCountTv.text = "$it/${mMaxLength}"
            mSendBtn.setSelected(it >= mMinLength)
            mSendBtn.background.mutate().setTint(
                UnionColorUtils.getColor(if (it >= mMinLength) R.color.common_colorPrimary else R.color.common_title_gray_color2)
            )
        }

        loadEmojiData()
    }

    override fun onShow() {
        super.onShow()
        mImageIFV.visibility = if (mImageCount > 0) VISIBLE else GONE
        // Without a login the user is sent to the login route and resetInput closes the dialog;
        // the rest of onShow still runs.
        if (MyUtils.isLoggedIn()) {
            Otherwise
        } else {
            showToast("请先登录")
            ARouter.getInstance().build("/my/activity/login").navigation()
            resetInput()
            Success(Unit)
        }
        mInputEt.hint = if (hasText(mUserName)) "回复:$mUserName" else "请输入文字"
        mUserName = ""
        // Restores a draft set by the caller; the counter and button state below are derived from
        // its length.
        if (hasText(mContent)) mInputEt.setContent(mContent)
        mCountTv.text = "${mContent.length}/$mMaxLength"
        mSendBtn.setSelected(mContent.length >= mMinLength)
        mSendBtn.background.mutate().setTint(
            UnionColorUtils.getColor(if (mContent.length >= mMinLength) R.color.common_colorPrimary else R.color.common_title_gray_color2)
        )
        mGiv.setImageData(mImagePathList)
        mInputEt.maxEms = mMaxLength
    }

    override fun dismiss() {
        // Passing false stops the panel from reopening the keyboard while the dialog is closing.
        setEmojiPanelVisible(false, false)
        mLoadingPopupView.dismiss()
        KeyboardUtils.hideSoftInput(mInputEt)
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so events stop reaching a destroyed dialog.
        EventBus.getDefault().unregister(this)
    }

    // ----- External API -----

    fun hideLoading() {
        mLoadingPopupView.dismiss()
    }

    /**
     * Also dismisses the dialog, because resetInput ends with dismiss().
     */
    fun clearInput() {
        resetInput()
    }

    fun getContent() = mInputEt.content

    // ----- Private helpers -----

    private fun resetInput() {
        // Clears every caller-supplied field so the next onShow starts from an empty input.
        mContent = ""
        commentId = null
        mInputEt?.setText("")
        mGiv?.setImageData(emptyList())
        mImagePathList.clear()
        dismiss()
    }

    /**
     * Each pair holds an id and a name; the name is wrapped in an anchor pointing to
     * CommonBean.authorPageUrl plus the id and inserted as a coloured clickable span.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AtUserEvent) {
        event.mentionUserList.forEach { pair ->
            val atStr = "<a href=\"${CommonBean.authorPageUrl + pair.first}\">" +
                    "@${pair.second}" + "</a> "
            val oClickSpan = ATClickSpan(atStr) {
                // The span's click handler passes the mentioned id to MyUtils.deleteItem.
                MyUtils.deleteItem(pair.first)
            }
            oClickSpan.mColor = UnionColorUtils.getColor(R.color.common_colorPrimary)
            mInputEt.insertSpan(oClickSpan)
        }
    }

    /**
     * Opening the panel hides the keyboard and loads emoji data if still missing; closing it shows
     * the keyboard unless the second argument is false.
     */
    private fun setEmojiPanelVisible(visible: Boolean, hideKeyboard: Boolean = true) {
        mEmojiTab.visibility = if (visible) VISIBLE else GONE
        mViewpager2.visibility = if (visible) VISIBLE else GONE
        if (visible) {
            mEmojiIbtn.isSelected = false
            if (!emojiLoaded) {
                loadEmojiData()
            }
            KeyboardUtils.hideSoftInput(mInputEt)
        } else if (hideKeyboard) {
            KeyboardUtils.showSoftInput(mInputEt)
        }
    }

    private fun loadEmojiData() {
        // Fetches only when the shared cache is empty; on a non-success code the panel stays unset
        // and emojiLoaded stays false, so opening the panel retries.
        if (CommonBean.bookItems.isEmpty()) {
            CommonUtilsRepository.fetchItemList().observe(this) { result ->
                result.getOrNull()?.let {
                    if (it.code == BaseRepository.SUCCESS_CODE) {
                        CommonBean.bookItems = it.data
                        setupEmojiPanel()
                    }
                }
            }
        } else {
            setupEmojiPanel()
        }
    }

    private fun setupEmojiPanel() {
        // Marks the panel as built so setEmojiPanelVisible does not load it again.
        emojiLoaded = true
        val adapter = EmojiListAdapter()
        adapter.setNewInstance(CommonBean.bookItems)

        // Tapping an emoji loads its image from UrlPrefix.IMAGE_URL plus its url and inserts it
        // into the input with its code once loaded.
        adapter.itemClickListener = { content, url ->
            Glide.with(adapter.context).load(UrlPrefix.IMAGE_URL + url).into(
                EmojiImageTarget(this@CommentInputDialog, content)
            )
        }

        mViewpager2.setAdapter(adapter)

        // One tab per emoji group, using the group's icon; tapping a tab moves the pager to that
        // page.
        val titleDataList = CommonBean.bookItems.map { it.icon }
        val commonNavigator =
            EmojiIndexCommonNavigator(context, titleDataList) {
                mViewpager2.currentItem = it
            }
        mEmojiTab.navigator = commonNavigator
        mEmojiTab.bindViewPager(mViewpager2)
    }

    /**
     * Sizes the loaded drawable to a square of the input's text size, for example 42 by 42 for a
     * 42px text size, so it lines up with the text, then inserts it as a span tagged with the
     * emoji code.
     */
    private class EmojiImageTarget(
        private val dialog: CommentInputDialog,
        private val code: String
    ) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(
                0, 0,
                dialog.mInputEt.textSize.toInt(),
                dialog.mInputEt.textSize.toInt()
            )
            dialog.mInputEt.insertEmoji(EmojiImageSpan(resource, code))
        }
    }
}
