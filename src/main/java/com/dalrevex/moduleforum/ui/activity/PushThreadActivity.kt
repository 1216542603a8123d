/*
 * Screen for writing a forum thread (title, HTML content with emoji, images and @mentions, plus a
 * category tag) and sending it through PushThreadModel. When mThreadId is above 0 it edits an
 * existing thread: the form is prefilled and the thread id goes with the request. The editor's
 * HTML, read through contentHtml, drives the submit button state, validation and the image count.
 * EventBus brings tag choices and mention lists on the main thread; it is registered in initView
 * and unregistered in onDestroy. A successful push posts UpToDataEvent and closes the screen.
 */
package com.dalrevex.moduleforum.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.ATClickSpan
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindViewPager
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.adapter.EmojiListAdapter
import com.dalrevex.modulecommon.ui.widget.EmojiIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding
import com.dalrevex.moduleforum.logic.viewmodel.PushThreadModel
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import app.forum.TagItemBean
import app.util.Success
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalrevex.union_basic.network.BaseRepository

@Route(path = "/forum/activity/forum_push")
/**
 * 推送帖子activity
 */
class PushThreadActivity : BaseBindingActivity<ForumActivityPushThreadBinding>() {

    /**
     * Chosen tag id; 0 means none. A TagItemBean event overwrites it, and a new thread needs it
     * above 0.
     */
    @Autowired
    @JvmField
    var mCategoryId: Int = 0

    /**
     * Above 0 selects edit mode: edit title, prefilled fields, and the four-argument requestPush.
     */
    @Autowired
    @JvmField
    var mThreadId: Int = 0

    /**
     * Read only in edit mode, to prefill the form.
     */
    @Autowired
    @JvmField
    var mTitle: String = ""

    @Autowired
    @JvmField
    var mContent: String = ""

    @Autowired
    @JvmField
    var mCategoryName: String = ""

    private val viewModel by viewModels<PushThreadModel>()

    /**
     * 限制图片最多发送图片数量
     */
    private val maxImageCount = 9

    /**
     * The tab and the pager always change visibility together. Showing them hides the soft
     * keyboard so the panel is not covered.
     */
    private fun showEmojiPanel(show: Boolean) {
        binding.emojiTab.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (show) View.VISIBLE else View.GONE
        if (show) KeyboardUtils.hideSoftInput(binding.contentEditText)
    }

    override fun initEarly() {
        super.initEarly()
        // onComplete dismisses the loading that the submit click shows. block runs on success: it
        // shows a toast, notifies listeners with UpToDataEvent(true) and finishes.
        viewModel.pushResult.observeResult(onComplete = { dismissLoading() }, block = {
            "发布成功".showToast()
            EventBus.getDefault().post(UpToDataEvent(true))
            finish()
        })
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Any focus change on the content shows the bottom toolbar, and gaining focus closes the
        // emoji panel. The soft input listener moves bottomLayout up by the reported keyboard
        // height.
        binding.contentEditText.setOnFocusChangeListener { view, b ->
            binding.bottomLayout.isVisible = true
            if (b) {
                showEmojiPanel(false)
            }
            KeyboardUtils.registerSoftInputChangedListener(this) {
                binding.bottomLayout.setMargins(bottom = it)
            }
        }

        // Title focus hides the toolbar and the emoji panel, because emoji and images only go into
        // the content.
        binding.pushTitleEditText.setOnFocusChangeListener { view, b ->
            binding.bottomLayout.isVisible = false
            showEmojiPanel(false)
        }

        // Every edit in either field recomputes the submit button state.
        binding.pushTitleEditText.afterTextChangeEvents()
            .subscribe {
                updateSubmitState()
            }

        binding.contentEditText.afterTextChangeEvents()
            .subscribe {
                updateSubmitState()
            }

        binding.titleBarView.mRightTextView.setOnClickListener {
            // validateInput toasts the first rule that fails, and nothing is sent then.
            if (validateInput()) {
                showLoading()
                // Edit mode also sends mThreadId so the existing thread is updated.
                if (mThreadId > 0) {
                    viewModel.requestPush(
                        mCategoryId,
                        binding.pushTitleEditText.text.toString().trim(),
                        contentHtml,
                        mThreadId
                    )
                } else {
                    viewModel.requestPush(
                        mCategoryId,
                        binding.pushTitleEditText.text.toString().trim(),
                        contentHtml
                    )
                }
                Success(Unit)
            } else {
                Otherwise
            }
        }
        binding.pushDownButton.setOnClickListener {
            showEmojiPanel(false)
            KeyboardUtils.hideSoftInput(binding.contentEditText)
        }
        binding.pushKeyboardButton.setOnClickListener {
            showEmojiPanel(false)
            KeyboardUtils.showSoftInput(binding.contentEditText)
        }
        binding.emojiButton.setOnClickListener {
            // Emoji data loads lazily, once. The CommonBean cache is used if it is filled;
            // otherwise the list is fetched, and only a SUCCESS_CODE response is cached and builds
            // the panel. The panel is shown right away, even while the fetch is pending.
            if (!emojiLoaded) {
                if (CommonBean.getBookItems().isEmpty()) {
                    CommonUtilsRepository.fetchItemList().observe(this) { result ->
                        result.getOrNull()?.takeIf { it.code == BaseRepository.SUCCESS_CODE }?.let {
                            CommonBean.setBookItems(it.data)
                            setupEmojiPanel()
                        }
                    }
                } else {
                    setupEmojiPanel()
                }
            }
            showEmojiPanel(true)
        }
        binding.pushImageButton.setOnClickListener {
            // Only the free slots can be picked. For example, 3 images already in the content
            // leave 9 - 3 = 6. Each chosen path is uploaded on its own with its list index.
            SmartPictureSelector.openGallery2(
                this,
                maxImageCount - countImages()
            ) { selectList ->
                showLoading()
                selectList.forEachIndexed { index, path ->
                    uploadImage(index, path, selectList)
                }
            }
        }
        if (mThreadId > 0) {
            binding.titleBarView.setTitle("编辑帖子")
            binding.pushTitleEditText.setText(mTitle)
            binding.contentEditText.setContent(mContent)
            binding.tagTitleTextView.text = mCategoryName
        }
        binding.tagTitleTextView.setOnClickListener {
            // The tag picker sends its choice back as a TagItemBean event.
            ARouter.getInstance().build("/forum/activity/forum_selected_tag_list").navigation()
        }
    }

    /**
     * Set at the start of setupEmojiPanel so the adapter and navigator are built only once.
     */
    private var emojiLoaded = false

    private fun setupEmojiPanel() {
        emojiLoaded = true
        val adapter = EmojiListAdapter()
        adapter.setList(CommonBean.getBookItems())
        // A tapped emoji loads from B_IMAGE_HOST + image. It is sized as a square equal to the
        // content text size in pixels and inserted as an EmojiImageSpan that carries its code.
        adapter.itemClickListener = { code: String, image: String ->
            Glide.with(adapter.context).load(UrlPrefix.B_IMAGE_HOST + image).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                    // 表情大小与正文字号一致
                    drawable.setBounds(
                        0,
                        0,
                        binding.contentEditText.textSize.toInt(),
                        binding.contentEditText.textSize.toInt()
                    )
                    binding.contentEditText.insertEmoji(EmojiImageSpan(drawable, code))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        binding.viewPager.adapter = adapter
        // There is one tab per item, using its icon, and tapping tab index moves the pager to the
        // same index.
        val navigationAdapter = EmojiIndexCommonNavigator(
            this,
            CommonBean.getBookItems().map {
                it.icon
            },
        ) { index ->
            binding.viewPager.setCurrentItem(index)
        }
        binding.emojiTab.navigator = navigationAdapter
        binding.emojiTab.bindViewPager(binding.viewPager)
    }

    private fun updateSubmitState() {
        // Mirrors validateInput: title of at least 2 characters, content HTML of at least 12, and
        // a tag or edit mode. The HTML length includes markup, so a single image tag can meet the
        // 12.
        binding.titleBarView.mRightIbtn.isSelected =
            binding.pushTitleEditText.text.toString().length >= 2
                    && contentHtml.length >= 12 &&
                    (mCategoryId > 0 || mThreadId > 0)
    }

    private fun validateInput(): Boolean {
        return when {
            mCategoryId <= 0 && mThreadId <= 0 -> {
                "请选择标签".showToast()
                false
            }
            binding.pushTitleEditText.text.toString().length < 2 -> {
                "请输入2-30字的标题".showToast()
                false
            }
            contentHtml.length < 12 -> {
                "请输入最少12字的内容".showToast()
                false
            }
            else -> true
        }
    }

    //内容中已插入的图片数量
    private fun countImages() =
        contentHtml.split("<img src=").size - 1

    /**
     * Reads the editor's HTML fresh on each access, so the counts and checks see the current
     * content.
     */
    private val contentHtml
        get() = binding
            .contentEditText
            .html

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Uploads the file under the "forum/" prefix with its index. On failure it toasts and
     * dismisses loading. On success it inserts the image URL (host prefix added) into the content.
     */
    private fun uploadImage(index: Int, path: String, selectList: List<String>) {
        UploadManager.getInstance().uploadImage(
            this, index, "forum/", File(path),
            object : UploadManager.UploadCallback {
                override fun onFailure(index: Int) {
                    "图片上传失败,请重试".showToast()
                    dismissLoading()
                }

                override fun onProgress(
                    index: Int,
                    current: Long,
                    total: Long
                ) {
                }

                override fun onSuccess(
                    index: Int,
                    uploadPath: String,
                    imageUrl: String
                ) {
                    // The editor and the loading view are UI objects, so the work runs on the UI
                    // thread. The first successful upload already dismisses loading while others
                    // may still be running.
                    runOnUiThread {
                        dismissLoading()
                        binding.contentEditText.loadImage(
                            UrlPrefix.B_IMAGE_HOST + imageUrl,
                        )
                    }
                }
            })
    }


    //发帖中@
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AtUserEvent) {
        // Each pair is (user id, display name). It becomes an anchor to the author page URL plus
        // the id, with the text @name and a trailing space, drawn in the primary color. Clicking
        // the span calls MyUtils.deleteItem with the id.
        event.mentionUserList.forEach { pair ->
            binding.contentEditText.insertSpan(ATClickSpan(
                "<a href=\"${CommonBean.getAuthorPageUrl()}${pair.first}\">@${pair.second}</a> ",
                spanClick = { MyUtils.deleteItem(pair.first) }
            ).apply {
                this.mColor =
                    UnionColorUtils.getColor(R.color.common_colorPrimary)
            })
        }
    }

    //标签选中
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TagItemBean) {
        // Sets the label and the category used by the submit checks.
        binding.tagTitleTextView.text = event.name
        this.mCategoryId = event.id
    }
}
