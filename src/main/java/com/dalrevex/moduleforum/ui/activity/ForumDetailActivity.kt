/*
 * Shows one forum thread and its comments. The thread body is an inflated header view placed above
 * the rows of ForumCommentListAdapter. Every request sets a query on ForumDetailModel, such as the
 * detail id, a comment page with its sort, a like, a collect, a submit or a delete. Observers
 * registered in initEarly apply each result to the header, the bottom bar and the list. Two radio
 * groups share the sort: one inside the header and one pinned bar shown once the comments reach
 * the top. They mirror each other and end in onSortChanged reloading page 1, while a single
 * comment dialog serves new comments, replies and edits.
 */
package com.dalrevex.moduleforum.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.forum.ForumItem
import util.dpToPx
import util.dpToPxFloat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.R
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.moduleforum.databinding.ForumActivityThreadDetailBinding
import com.dalrevex.moduleforum.databinding.ForumThreadDetailHeaderLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumDetailModel
import com.dalrevex.moduleforum.ui.adapter.ForumCommentListAdapter
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.math.abs

/**
 * 论坛详情页
 */
@Route(path = "/forum/activity/forum_detail")
class ForumDetailActivity : BaseBindingActivity<ForumActivityThreadDetailBinding>() {

    /**
     * Scoped to this activity; requests go in through its setX query methods and come back through
     * the observers in initEarly.
     */
    private val viewModel by viewModels<ForumDetailModel>()

    /**
     * 帖子id
     */
    @Autowired
    @JvmField
    var mThreadId = 0

    /**
     * Sent with every comment page request and rewritten only by onSortChanged: newest is
     * created_at/desc, oldest is created_at/asc and hot is reply_count/desc.
     */
    private var sortField = "created_at"
    private var sortOrder = "desc"

    /**
     * One dialog instance is reused for new comments, replies and edits, and each caller
     * overwrites mCommentSendBlock right before showing it, so the send action belongs to
     * whichever path opened the dialog last.
     */
    private val commentDialog by lazy {
        CommentInputDialog(this)
    }

    /**
     * Inflated once with no parent; the same view becomes the adapter header and is rebound with
     * ForumThreadDetailHeaderLayoutBinding.bind wherever its children are needed.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.forum_thread_detail_header_layout, null)
    }

    private val commentAdapter: ForumCommentListAdapter by lazy {
        ForumCommentListAdapter().apply {
            // Load-more hands the next page number straight to loadPage, which keeps the current
            // sort.
            setLoadMoreListener {
                loadPage(it)
            }
            // Tapping a comment opens the dialog as a reply: it shows the commenter's nickname,
            // and send submits with replyId set to the tapped comment's id.
            setOnItemClickListener { adapter, view, position ->
                val data =
                    adapter.data[position] as CommentItem
                XPopup.Builder(adapter.context)
                    .asCustom(commentDialog.apply {
                        mUserName = data.resolveUserNickname()
                        mCommentSendBlock = { content, image, _, commentId ->
                            viewModel.submitComment(
                                mThreadId,
                                content,
                                image,
                                replyId = data.id
                            )
                        }
                    })
                    .show()
            }
            // Edit prefills the shared dialog with the comment's text and images, and send submits
            // the id the dialog hands back as commentId; the inner content and image parameters
            // shadow the outer ones, so what gets submitted is what the user typed.
            editCallback = { content, image, commentId, _ ->
                XPopup.Builder(context)
                    .asCustom(commentDialog.apply {
                        mContent = content
                        mImagePathList = image.toMutableList()
                        this.commentId = commentId
                        mCommentSendBlock = { content, image, _, cId ->
                            viewModel.submitComment(
                                mThreadId,
                                content,
                                image,
                                commentId = cId
                            )
                        }
                    })
                    .show()
            }
            // Comment deletion goes through setDeleteReplyId, and the deleteReplyResult observer
            // toasts and reloads page 1.
            deleteCallback = { id, _ ->
                viewModel.setDeleteReplyId(id)
            }
        }
    }

    /**
     * Both follow controls get isSelected as the inverse of isFollowed, so a selected button means
     * not followed yet and shows "+关注"; updating them together keeps the header and title bar
     * copies in agreement.
     */
    private fun updateFollowButton(headerBinding: ForumThreadDetailHeaderLayoutBinding, isFollowed: Boolean) {
        val textResId = if (!isFollowed) "+关注" else "已关注"
        headerBinding.attentionTv.isSelected = !isFollowed
        headerBinding.attentionTv.text = textResId
        binding.titleBarView.mLeftTv.isSelected = !isFollowed
        binding.titleBarView.mLeftTv.text = textResId
    }

    /**
     * 评论
     */
    private fun onCommentButtonClick(view: View) {
        // A new top-level comment: no replyId is passed, only whatever commentId the dialog
        // returns.
        XPopup.Builder(this)
            .asCustom(commentDialog.apply {
                mCommentSendBlock = { content, image, _, commentId ->
                    viewModel.submitComment(mThreadId, content, image, commentId = commentId)
                }
            })
            .show()
    }

    /**
     * Handles the header group inside the list. It mirrors the choice onto the pinned bar, records
     * the field and order, then reloads from page 1; tapping hot, for example, sends
     * reply_count/desc.
     */
    private fun onSortChanged(group: RadioGroup, id: Int) {
        LoggerManager.logDebug("id:$id")
        when (id) {
            R.id.new_rbtn -> {
                // A RadioButton that is already checked does nothing when set again, so after one
                // round trip between the two groups the mirroring stops.
                if (!binding.headerBinding.newRadioButton.isChecked) {
                    binding.headerBinding.newRadioButton.isChecked = true
                }
                sortField = "created_at"
                sortOrder = "desc"
            }
            R.id.old_rbtn -> {
                if (!binding.headerBinding.oldRadioButton.isChecked) {
                    binding.headerBinding.oldRadioButton.isChecked = true
                }
                sortField = "created_at"
                sortOrder = "asc"
            }
            R.id.hot_rbtn -> {
                if (!binding.headerBinding.hotRadioButton.isChecked) {
                    binding.headerBinding.hotRadioButton.isChecked = true
                }
                sortField = "reply_count"
                sortOrder = "desc"
            }
        }
        loadPage(1)
    }

    /**
     * Handles the pinned bar by checking only the matching header button, whose own listener then
     * runs onSortChanged, so the sort and reload logic stays in one place.
     */
    private fun onHeaderSortChanged(group: RadioGroup, id: Int) {
        val headerBinding = ForumThreadDetailHeaderLayoutBinding.bind(headerView)
        when (id) {
            R.id.new_rbtn -> {
                headerBinding.commentHeader.newRadioButton.isChecked = true
            }
            R.id.old_rbtn -> {
                headerBinding.commentHeader.oldRadioButton.isChecked = true
            }
            R.id.hot_rbtn -> {
                headerBinding.commentHeader.hotRadioButton.isChecked = true
            }
        }
    }


    private fun onRefresh() {
        refreshThread()
    }

    private fun onScrollToTopClick(view: View) {
        // Position 0 is the thread header view, so 1 is the first comment row.
        scrollToPosition(1)
    }

    /**
     * 收藏/取消收藏
     */
    private fun onCollectClick(view: View) {
        // Sends 2 when the view is already selected, to undo, and 1 otherwise. This is bound to
        // collectionTextView in initView, and the collectResult observer flips that same view.
        viewModel.setCollectQuery(mThreadId, if(view.isSelected) 2 else 1)
    }

    /**
     * Asks for the thread detail and the first comment page together; used at startup and on pull
     * to refresh.
     */
    private fun refreshThread() {
        viewModel.setDetailId(mThreadId)
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Only page 1 sets mReload on the list wrapper; pages that come from load-more leave the
        // flag as it is.
        if (page == 1) {
            binding.recyclerView.mReload = true
        }
        viewModel.setCommentQuery(mThreadId, page, sortField, sortOrder)
    }

    private fun scrollToPosition(pos: Int) {
        val scroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    // SNAP_TO_START aligns the target row with the top of the list instead of the
                    // nearest edge.
                    return SNAP_TO_START
                }
            }
        scroller.targetPosition = pos
        val recycler = binding.recyclerView.mRecyclerView
        recycler.layoutManager?.startSmoothScroll(scroller)
        // After 200ms the list is moved back 48dp, leaving that gap above the target row.
        recycler.postDelayed({
            scrollBackOffset(recycler)
        }, 200)
    }

    private fun scrollBackOffset(view: RecyclerView) {
        // A negative dy moves the content down, so on a 3x screen 48dp is about 144px.
        view.scrollBy(0, -dpToPx(48))
    }

    /**
     * Fills the bottom bar, the title bar's compact author strip and the header from one
     * ForumItem. It runs on every detail result, and setOnClickListener replaces the earlier
     * listeners rather than stacking them.
     */
    private fun bindHeaderData(headerBinding: ForumThreadDetailHeaderLayoutBinding, data: ForumItem) {
        binding.bottomBinding.apply {
            likeTextView.setOnClickListener { onCommentLikeClick(data,it) }
            commentTextView.text = data.replyCount.toString()
            likeTextView.text = data.likeNum.toString()
            // The selected states start from the server's like and collect flags; the like and
            // collect observers later flip them locally.
            likeTextView.isSelected = data.isLiked
            collectionTextView.isSelected = data.isCollected
            collectionTextView.text = data.collectionCount.toString()
        }

        binding.titleBarView.apply {
            // A 13dp radius on the 26dp square set below makes the title bar avatar a circle.
            mLeftImage.setRound(dpToPxFloat(13f))
            mLeftImage.layoutParams = mLeftImage.layoutParams.apply {
                width = dpToPx(26)
                height = dpToPx(26)
            }
            mLeftImage.loadImage(this@ForumDetailActivity, data.user.userHead)

            mLeftTv.layoutParams = mLeftTv.layoutParams.apply {
                height = dpToPx(26)
            }
            mLeftTv.compoundDrawablePadding = dpToPx(10)
            mLeftTv.setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
            mLeftTv.setPadding(dpToPx(10), dpToPx(3), dpToPx(10), dpToPx(3))
            mLeftTv.setBackgroundResource(CommonR.drawable.common_selector_primary_gray_bg)
            mLeftTv.setOnClickListener { onAvatarClick(headerBinding, it) }
        }

        headerBinding.apply {
            titleTv.text = data.title
            headerAvatarFrameView.setAvatarFrame(data.user.userHead, data.user.avatarFrameImage, data.user.userId)
            authorTv.text = data.user.userNickname
            timeTv.text = data.time
            categoryTv.text = data.category?.name ?: ""
            categoryLl.setOnClickListener {  onTagClick(data,it) }
            // The level badge is hidden for user ids 1 and 2 and for any finance level below 3.
            levelIv.visibility =
                if (data.user.userId == 2 || data.user.userId == 1 || data.user.userFinanceLevel < 3) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // Levels 4 and 5 have their own icons; any other visible level, for example 3 or 6,
            // falls back to the level 3 icon.
            levelIv.setImageResource(
                when (data.user.userFinanceLevel) {
                    4 -> CommonR.mipmap.level_icon_4
                    5 -> CommonR.mipmap.level_icon_5
                    else -> CommonR.mipmap.level_icon_3
                }
            )

            updateFollowButton(headerBinding,data.isFollowed)

            attentionTv.setOnClickListener {
                onFollowClick(data, headerBinding,it)
            }
            contentCwv.setHtml(data.article.htmlContent)

            // The medal area is filled only when the author has an achieve label; otherwise it
            // keeps what the layout already shows.
            data.user.achieveLabel?.let {
                achieveImg.loadImage(this@ForumDetailActivity, it.image)
                achieveLevelTv.text = it.level.toString()
                achieveLevelTv.setTextColor(Color.parseColor(it.color))
                achieveImg.setOnClickListener { view -> onHonorClick(data,view) }
            }
        }
    }

    /**
     * 点赞/取消点赞
     */
    private fun onCommentLikeClick(data:ForumItem,view: View) {
        // Sends 2 when already selected and 1 otherwise. The result is applied to likeTextView by
        // the likeResult observer.
        viewModel.setLikeQuery(data.article.id, if(view.isSelected) 2 else 1)
    }

    private fun onAvatarClick(headerBinding: ForumThreadDetailHeaderLayoutBinding, view: View) {
        // Title bar taps go through the header button's listener, so both controls share
        // onFollowClick and its state.
        headerBinding.attentionTv.callOnClick()
    }

    /**
     * 点击标签
     */
    private fun onTagClick(data:ForumItem, view: View) {
        ARouter.getInstance().build("/forum/activity/forum_tag_list")
            .withInt("categoryId", data.categoryId)
            .navigation()
    }

    /**
     * 关注/取消关注
     */
    private fun onFollowClick(data:ForumItem,
                              headerBinding: ForumThreadDetailHeaderLayoutBinding,
                              view: View,) {
        // The action is read from the current button text: "已关注" sends 2 and anything else sends
        // 1. The callback reads the text again and passes the opposite to updateFollowButton, so
        // "+关注" becomes "已关注".
        MyUtils.followUser(
            data.user.userId,
            if (headerBinding.attentionTv.text == "已关注") 2 else 1,
            this,
        ) {
            val followText = headerBinding.attentionTv.text == "已关注"
            updateFollowButton(headerBinding,!followText)
        }
    }

    /**
     * 点击勋章
     */
    private fun onHonorClick(data:ForumItem, view: View) {
        ARouter.getInstance()
            .build("/my/activity/honor_medal_index")
            .withInt("mUserId" ,data.user.userId)
            .withInt("targetTab",2)
            .navigation()
    }

    private fun showOptionsMenu(
        isPulpit: Boolean,
        authorId: Int,
        title: String,
        content: String,
        categoryName: String,
        categoryId: Int
    ) {
        // The two lists are parallel, so each label must be added at the same index as its icon.
        val menuList = mutableListOf("回到首页")
        val iconList = mutableListOf(CommonR.mipmap.icon_tag_option_home)

        // Authors 1 and 2 get only "回到首页". The thread's own author also gets edit and delete, and
        // any other viewer gets report plus a block toggle labelled from isPulpit.
        if (authorId != 1 && authorId != 2) {
            val userInfo = MyUtils.getUserInfo()
            if (userInfo != null && authorId == userInfo.userId) {
                menuList.add("编辑")
                iconList.add(CommonR.mipmap.option_edit_icon)
                menuList.add("删除")
                iconList.add(CommonR.mipmap.icon_book_delete)
            } else {
                menuList.add("举报")
                iconList.add(CommonR.mipmap.icon_tag_option_report)
                menuList.add(if (isPulpit) "取消拉黑" else "拉黑")
                iconList.add(CommonR.mipmap.icon_tag_option_block)
            }
        }

        // Anchors on the title bar's right button and follows the stored night-mode flag.
        XPopup.Builder(this)
            .atView(binding.titleBarView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                menuList.toTypedArray(),
                iconList.toIntArray()
            ) { position, text ->
                handleMenuOption(authorId, isPulpit, title, content, categoryName, categoryId, position, text)
            }
            .show()
    }

    private fun handleMenuOption(
        authorId: Int,
        isPulpit: Boolean,
        title: String,
        content: String,
        categoryName: String,
        categoryId: Int,
        position: Int,
        text: String?
    ) {
        // Chooses by label text, so these strings must match those added in showOptionsMenu
        // exactly.
        when(text){
            "回到首页" -> ARouter.getInstance().build("/home/activity/main").navigation()
            "举报" -> {
                //跳转我的举报页面
                ARouter.getInstance().build("/my/activity/my_report")
                    .withString("mObjType","thread")
                    .withInt("mObjId",mThreadId)
                    .withString("mObjContent","《${ForumThreadDetailHeaderLayoutBinding.bind(headerView).titleTv.text}》")
                    .navigation()
            }
            "编辑" -> ARouter.getInstance().build("/forum/activity/forum_push")
                .withString("mTitle",title)
                .withString("mContent",content)
                .withString("mCategoryName",categoryName)
                .withInt("mThreadId",mThreadId)
                .withInt("mCategoryId",categoryId)
                .navigation()
            "删除" -> viewModel.setDeleteThreadId(mThreadId)
            "拉黑", "取消拉黑" -> {
                // Passing !isPulpit asks for the opposite of the current block state, and the
                // toast is picked from the old state, so when isPulpit is true it reports
                // unblocking.
                MyUtils.blackUser(authorId,!isPulpit,this){
                    showToast(if(isPulpit) "取消拉黑成功" else "拉黑成功")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initEarly() {
        super.initEarly()
        // The loading state shows before refreshThread issues the detail query and the first page
        // query.
        showLoading()
        refreshThread()
        //数据
        observeDataWithStateView(viewModel.detail,true,false,{
            binding.recyclerView.setRefreshing(false)
        }){
            it.getOrNull()?.let { response ->
                binding.titleBarView.setOnRightSrcViewClickListener {
                    // The author's block status is fetched again on each tap of the right button,
                    // so the menu's block label follows the latest state rather than the state at
                    // load time.
                    MyUtils.toUserStatus(response.data.item.authorId,this) {
                        val isPulpit = it.isBlack
                        showOptionsMenu(isPulpit,response.data.item.authorId,response.data.item.title,response.data.item.article.content,response.data.item.category?.name ?: "",response.data.item.categoryId)
                    }
                }
                // headerView is already attached to the adapter, so binding it here updates the
                // visible header in place.
                val headerBinding = ForumThreadDetailHeaderLayoutBinding.bind(headerView)
                bindHeaderData(headerBinding,response.data.item)
                binding.recyclerView.setRefreshing(false)
            }
        }

        //评论
        observeData(viewModel.comments,false,{
            binding.recyclerView.setRefreshing(false)
        },false) {
            it.getOrNull()?.let {
                // Hands the page rows and the server's total to the list wrapper.
                binding.recyclerView.updateData(it.data.data, it.data.total)
            }
        }
        //点赞/取消点赞
        observeKt(viewModel.likeResult){
            it.getOrNull()?.apply {
                binding.bottomBinding.apply {
                    // The result body is not read: the like state flips locally and the count
                    // moves by one, so an unselected "5" becomes a selected "6" and a selected "6"
                    // becomes "5".
                    likeTextView.isSelected = !likeTextView.isSelected
                    likeTextView.text =
                        ("${likeTextView.text.toString().toInt() + if (likeTextView.isSelected) 1 else -1}")
                }
            }
        }

        //收藏/取消收藏
        observeKt(viewModel.collectResult){
            it.getOrNull()?.apply {
                binding.bottomBinding.apply {
                    // The same local toggle and plus or minus one step as for likes, applied to
                    // the collection count.
                    collectionTextView.isSelected = !collectionTextView.isSelected
                    collectionTextView.text =
                        ("${collectionTextView.text.toString().toInt() + if (collectionTextView.isSelected) 1 else -1}")
                }
            }
        }

        //提交评论
        observeData(viewModel.submitResult,false,{
            // The block passed before the trailing lambda hides the dialog's loading state. On
            // success the trailing block clears the input, toasts and reloads page 1 so the new
            // comment appears in the current sort.
            commentDialog.hideLoading()
        },false) {
            commentDialog.clearInput()
            showToast("发表成功")
            loadPage(1)
        }

        //删除
        observeKt(viewModel.deleteReplyResult){
            it.getOrNull()?.apply {
                showToast("删除成功")
                loadPage(1)
            }
        }
        //删除
        observeKt(viewModel.deleteThreadResult){
            it.getOrNull()?.apply {
                showToast("删除成功")
                // Deleting the thread closes this page.
                finish()
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.bottomBinding.commentCountTextView.setOnClickListener {
            onCommentButtonClick(it)
        }

        val commentSelectCl = binding.headerBinding.root
        // The pinned sort bar starts hidden, and the scroll listener shows it once the comments
        // reach it.
        commentSelectCl.visibility = View.GONE
        binding.headerBinding.selectRadioGroup.setOnCheckedChangeListener { group, id ->
            onHeaderSortChanged(group, id)
        }

        binding.recyclerView.mRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Runs on every scroll event. findViewByPosition returns null for rows not laid out,
            // and in that case the matching state is left unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动到评论区头部（第一项） 底部评论排序选择展示
                binding.recyclerView.mRecyclerView.layoutManager?.run {
                    findViewByPosition(1)?.run {
                        LoggerManager.logDebug("it.top :${top}")
                        // With a 40px bar, for example, a first comment row at top 120 keeps the
                        // bar hidden and one at top 30 shows it.
                        binding.headerBinding.root.visibility =
                            if (top > binding.headerBinding.root.height) View.GONE else View.VISIBLE
                    }
                }

                //滑动到详情区头部（第一项） 展示标题栏正文
                binding.recyclerView.mRecyclerView.layoutManager?.run {
                    findViewByPosition(0)?.run {
                        // Once the header has scrolled up more than the title bar height, the
                        // title bar swaps its "正文" title for the author avatar and follow button.
                        if ((abs(top)) > binding.titleBarView.height) {
                            binding.titleBarView.setTitle("")
                            binding.titleBarView.mLeftImage.visibility = View.VISIBLE
                            binding.titleBarView.mLeftTv.visibility = View.VISIBLE
                        } else {
                            binding.titleBarView.setTitle("正文")
                            binding.titleBarView.mLeftImage.visibility = View.GONE
                            binding.titleBarView.mLeftTv.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // The header is added before setAdapter, so it sits at position 0, which
        // scrollToPosition(1) and the scroll listener rely on.
        commentAdapter.addHeaderView(headerView)
        binding.recyclerView.setAdapter(commentAdapter)
        binding.recyclerView.setOnRefreshListener {
            onRefresh()
        }
        binding.titleBarView.apply {
            layoutParams = layoutParams.apply {
                // The same BarUtils.getStatusBarHeight() value goes into both height and top padding, so the
                // content area stays 45dp.
                height = dpToPx(45) + BarUtils.getStatusBarHeight()
            }
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }

        binding.bottomBinding.apply {
            commentTextView.compoundDrawables[0].setTint(UnionColorUtils.getColor(CommonR.color.common_title_color))
            // The comment count scrolls to the first comment row; opening the dialog for a new
            // comment belongs to commentCountTextView instead.
            commentTextView.setOnClickListener { onScrollToTopClick(it) }
            collectionTextView.setOnClickListener {onCollectClick (it)}
        }

        ForumThreadDetailHeaderLayoutBinding.bind(headerView).apply {
            // Only the header's own radio group calls onSortChanged; the pinned group reaches it
            // by checking the buttons in this group.
            commentHeader.selectRadioGroup.setOnCheckedChangeListener { group, id ->
                onSortChanged(
                    group,
                    id
                )
            }
        }
    }
}
