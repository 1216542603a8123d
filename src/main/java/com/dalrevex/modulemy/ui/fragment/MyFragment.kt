/*
 * Builds the "mine" tab screen: it picks a layout by skin name, looks up its views, wires every
 * button and menu item to an ARouter route, and fills the header from user data. The flow runs
 * onCreateView, then onViewCreated (view lookup), then initView (listeners and adapters), then
 * onResume. The first onResume calls loadData, which registers the LiveData observers. Later
 * resumes only call requestTime again. Every result goes through observeResult, which handles
 * loading dismissal and errors before passing successes on, for example to bindUserInfo. The
 * loaded flag and the lateinit view fields are the shared state, and those fields must be assigned
 * before initView or any listener touches them.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.ui.widget.ADBannerView
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.activity.TreasureRedPacketActivity
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.utils.StorageUtil
import app.model2.UserInfo
import app.util.DensityUtils
import app.util.withAbsoluteSize

/** 我的界面 */
@Route(path = "/my/fragment/mine")
class MyFragment : Fragment() {

    /**
     * Scoped to this fragment; its profile and timedResult LiveData feed the ad banner and the
     * user header.
     */
    private val userModel by viewModels<UserModel>()

    /**
     * Every lateinit view below is assigned in onViewCreated before initView runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var scanIbtn: ImageButton

    private lateinit var dateIbtn: ImageButton

    private lateinit var barCl: ConstraintLayout

    private lateinit var messageIbtn: ImageButton

    private lateinit var settingIbtn: ImageButton

    private lateinit var editAvatarIbtn: ImageButton

    private lateinit var headerRv: SkinRecyclerView

    private lateinit var bottomRv: SkinRecyclerView

    private lateinit var srl: SwipeRefreshLayout

    private lateinit var nameTv: TextView

    private lateinit var arrowTv: TextView

    private lateinit var avatar: AvatarFrameView

    private lateinit var bookGoldTv: TextView

    private lateinit var toRechargeTv: View

    private lateinit var recommendTicketTv: TextView

    private lateinit var monthTicketTv: TextView

    private lateinit var nameApplyingTv: TextView

    private lateinit var adBanner: ADBannerView

    private lateinit var userLevelTitleTv: TextView

    private lateinit var userLevelTv: TextView

    private lateinit var messageCountTv: TextView

    /**
     * Flips to true after the first onResume so loadData, and the observers it registers on this
     * fragment, run only once; a second call would add duplicate observers.
     */
    private var loaded = false

    /**
     * Each entry pairs an icon resource with its label; list order is the position used by
     * headerAdapter's click branches, so index 0 is "我发布的".
     */
    private val headerDatas = mutableListOf(
        //1 我发布的
        R.mipmap.my_post_icon to "我发布的",
        //2 我的收藏
        R.mipmap.my_collection_icon to "我的收藏",
        //3 个人主页
        R.mipmap.my_personal_icon to "个人主页",
        //4 关注粉丝
        R.mipmap.my_attention_icon to "关注粉丝",
        //5 消费记录
        R.mipmap.my_record_icon to "消费记录",
        //6 浏览记录
        R.mipmap.my_log_icon to "浏览记录",
        //7 勋章头衔
        R.mipmap.my_medal_icon to "勋章头衔",
        //8 最新活动
        R.mipmap.my_new_activity_icon to "最新活动"
    )

    /**
     * Created when the fragment is constructed, before any view exists, and attached to headerRv
     * in initView. Clicks dispatch on position only, so adding or reordering headerDatas entries
     * requires changing the when branches to match.
     */
    private val headerAdapter = HeaderMenuAdapter(R.layout.my_item_tv, headerDatas).apply {
        setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    ARouter.getInstance().build(
                        "/my/activity/my_post_index"
                    ).navigation()
                }

                1 -> {
                    ARouter.getInstance().build(
                        "/my/activity/my_collection_index"
                    ).navigation()
                }

                2 -> {
                    // Passes the stored user's id, or 0 when MyUtils.getUserInfo returns null.
                    MyUtils.deleteItem(MyUtils.getUserInfo()?.userId ?: 0) //个人主页
                }

                3 -> {
                    ARouter.getInstance().build(
                        "/my/activity/my_attention_index"
                    ).navigation()
                }

                4 -> {
                    ARouter.getInstance().build(
                        "/my/activity/my_ticket_index"
                    ).navigation()
                }

                5 -> {
                    ARouter.getInstance().build(
                        "/novel/activity/history_index"
                    ).navigation()
                }

                6 -> {
                    // The honor medal screen gets the current user's id as mUserId, with 0 when no
                    // user info is stored.
                    ARouter.getInstance().build(
                        "/my/activity/honor_medal_index"
                    ).withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0).navigation()
                }

                7 -> {
                    ARouter.getInstance().build(
                        "/my/activity/new_events"
                    ).navigation()
                }
            }
        }
    }


    /**
     * Order here matches bottomAdapter's position branches: 0 is personal info, 5 is feedback.
     */
    private val bottomDatas = mutableListOf(
        //1 个人信息
        R.mipmap.my_personal_info_icon to "个人信息",
        //2 成为作者
        R.mipmap.my_be_author_icon to "成为作家",
        //3 商城
        R.mipmap.my_shop_icon to "读者商城",
        //4 宝箱红包
        R.mipmap.my_red_packet_icon to "宝箱红包",
        //5 帮助指南
        R.mipmap.my_help_icon to "帮助指南",
        //6 意见反馈
        R.mipmap.my_feedback_icon to "意见反馈"
    )

    private val bottomAdapter = BottomMenuAdapter(R.layout.my_bottom_item_tv, bottomDatas).apply {
        setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    ARouter.getInstance().build(
                        "/my/activity/edit_user_index"
                    ).navigation()
                }

                1 -> {
                    // An authorId of 0 opens the writer route. When getUserInfo is null, null == 0
                    // is false, so it goes to openAuthorIndex with user id 0.
                    if (MyUtils.getUserInfo()?.authorId == 0)
                        ARouter.getInstance().build(
                            "/my/activity/writer"
                        ).navigation()
                    else
                        MyUtils.openAuthorIndex(MyUtils.getUserInfo()?.userId ?: 0)
                } //成为作者

                2 -> {
                    ARouter.getInstance().build(
                        "/mall/activity/mall_main"
                    ).navigation()
                }

                3 -> {
                    // Inside apply, this is the adapter, so this.context is read from the adapter
                    // rather than the fragment.
                    startActivity(
                        Intent(this.context,TreasureRedPacketActivity::class.java)
                    )
                }

                4 -> {
                    ARouter.getInstance().build(
                        "/my/activity/my_guide"
                    ).navigation()
                } //帮助指南

                5 -> {
                    ARouter.getInstance().build(
                        "/my/activity/my_suggestion"
                    ).navigation()
                }
            }
        }
    }

    /**
     * Shows loading, fires both requests, then subscribes. Observers registered after the request
     * still see the result, because LiveData delivers its latest value to a newly active observer.
     */
    private fun loadData() {
        showLoading()
        userModel.requestProfile()
        // Uses the default dismissOnResult, so the loading indicator is dismissed on this result;
        // the banner stays hidden when profile.data is null or empty.
        observeResult(userModel.profile) {
            it.getOrNull()?.let { profile ->
                adBanner.isVisible = !profile.data.isNullOrEmpty()
                adBanner.setAdList(profile.data)
            }
        }
        userModel.requestTime()
        // This single observer also serves swipe refresh and later onResume calls, since both only
        // call requestTime. The refresh spinner is stopped on both success and failure, and
        // success both stores the data in the MyUtils service and binds it.
        observeResult(userModel.timedResult, errorFun = {
            srl.isRefreshing = false
        }) {
            srl.isRefreshing = false
            it.getOrNull()?.let { response ->
                MyUtils.getService().setUserInfo(response.data)
                bindUserInfo(response.data)
            }
        }
    }

    private fun initView() {
        // The gray tint applies to every skin except "xr" and "xrn"; the same two names select the
        // xr layout in onCreateView.
        if (SkinUtils.getSkinName() != "xr" && SkinUtils.getSkinName() != "xrn") {
            settingIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            scanIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            editAvatarIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            messageIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
        }
        scanIbtn.setOnClickListener(::onScanClick)
        dateIbtn.setOnClickListener(::onDateClick)
        // Pushes the top bar below the status bar by giving it a top margin equal to the status
        // bar height.
        barCl.setMargins(top = BarUtils.getStatusBarHeight())
        // Four columns, so the eight header items form two rows.
        headerRv.layoutManager = GridLayoutManager(context, 4)
        headerRv.adapter = headerAdapter
        bottomRv.layoutManager = LinearLayoutManager(context)
        bottomRv.adapter = bottomAdapter

        // Pull-to-refresh re-requests only timedResult; the ad banner is not reloaded.
        srl.setOnRefreshListener { userModel.requestTime() }
        nameTv.setOnClickListener(::onNameClick)
        arrowTv.setOnClickListener(::onArrowClick)
        avatar.setOnClickListener(::onAvatarClick)
        bookGoldTv.setOnClickListener(::onBookGoldClick)
        toRechargeTv.setOnClickListener(::onRechargeClick)
        recommendTicketTv.setOnClickListener(::onRecommendTicketClick)
        monthTicketTv.setOnClickListener(::onMonthTicketClick)
        // Observers are bound to this fragment's lifecycle. Any avatarChange event marks the
        // avatar as under review on API 23 (M) and above, the same guard bindUserInfo uses.
        listOf("avatarChange").forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this) { _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    avatar.setAvatarForeground(
                        UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon)
                    )
                }
            }
        }
        // Shows the nickname-under-review label right away; the next bindUserInfo resets it from
        // nicknameIsApplying.
        listOf("nickNameChange").forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this) { _ ->
                nameApplyingTv.isVisible = true
            }
        }
        messageIbtn.setOnClickListener(::onMessageClick)
        settingIbtn.setOnClickListener(::onSettingClick)
        editAvatarIbtn.setOnClickListener(::onEditAvatarClick)
    }

    /**
     * Arrow and avatar both forward to nameTv, so all three share onNameClick's logged-in check.
     */
    private fun onArrowClick(view: View) {
        nameTv.callOnClick()
    }

    private fun onAvatarClick(view: View) {
        nameTv.callOnClick()
    }

    private fun onBookGoldClick(view: View) {
        ARouter.getInstance().build("/my/activity/account").navigation()
    }

    private fun onRechargeClick(view: View) {
        ARouter.getInstance().build("/my/activity/recharge").navigation()
    }

    /**
     * mIndex 1 opens the ticket screen at recommend tickets; onMonthTicketClick passes 0 for
     * monthly tickets.
     */
    private fun onRecommendTicketClick(view: View) {
        //推荐票
        ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 1).navigation()
    }

    private fun onMonthTicketClick(view: View) {
        //月票
        ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 0).navigation()
    }

    private fun onMessageClick(view: View) {
        ARouter.getInstance().build("/my/activity/message_index").navigation()
    }

    private fun onSettingClick(view: View) {
        ARouter.getInstance().build("/my/activity/my_setting").navigation()
    }

    private fun onEditAvatarClick(view: View) {
        ARouter.getInstance().build("/my/activity/edit_avatar").navigation()
    }

    private fun onScanClick(view: View) {
        // Without camera permission, a PermissionDialog is shown through XPopup and navigation
        // happens only when its callback reports granted; activity!! throws if the fragment is
        // detached. With permission, it goes straight to the scan route.
        if (!PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA)) {
            XPopup.Builder(activity)
                .borderRadius(10f)
                .asCustom(PermissionDialog(activity!!).also {
                    it.tipString = ("当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能")
                    it.callBack = { granted ->
                        if (granted) {
                            ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
                        }
                    }
                })
                .show()
        } else {
            ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
        }
    }

    private fun onDateClick(view: View) {
        ARouter.getInstance().build("/my/activity/sign_index").navigation()
    }

    private fun onNameClick(view: View) {
        // A missing or empty stored token counts as logged out and routes to login; otherwise it
        // opens user editing.
        if (StorageUtil.getString("user_token_key").isNullOrEmpty()) {
            ARouter.getInstance().build("/my/activity/login").navigation()
        } else {
            ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
        }
    }

    /**
     * Shared result handler for both observers. Success passes the whole Result to dataFun.
     * Failure always dismisses loading, even with dismissOnResult false, then runs errorFun. Only
     * ApiException shows its message as a toast, and code 401 also routes to login; any other
     * throwable is dropped without feedback.
     */
    private fun <T> observeResult(
        data: LiveData<Result<T>>,
        dismissOnResult: Boolean = true,
        errorFun: (() -> Unit)? = null,
        dataFun: (Result<T>) -> Unit
    ) {
        data.observe(this) {
            if (dismissOnResult) {
                dismissLoading()
            }
            if (it.isSuccess) {
                dataFun(it)
            } else {
                //显示错误信息
                dismissLoading()
                errorFun?.invoke()
                it.exceptionOrNull()?.let { throwable ->
                    (throwable as? ApiException)?.let { throwable ->
                        throwable.message?.showToast()
                        if (throwable.code == 401) {
                            ARouter.getInstance().build("/my/activity/login").navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the host activity is a BaseBindingActivity.
     */
    private fun dismissLoading() {
        (activity as? BaseBindingActivity<*>)?.dismissLoading()
    }

    private fun showLoading() {
        (activity as? BaseBindingActivity<*>)?.showLoading()
    }

    /**
     * The order matters: every view must be found before initView attaches listeners and adapters
     * to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanIbtn = view.findViewById(R.id.scan_ibtn)
        dateIbtn = view.findViewById(R.id.date_ibtn)
        barCl = view.findViewById(R.id.bar_cl)
        messageIbtn = view.findViewById(R.id.message_ibtn)
        settingIbtn = view.findViewById(R.id.setting_ibtn)
        editAvatarIbtn = view.findViewById(R.id.edit_avatar_ibtn)
        headerRv = view.findViewById(R.id.header_rv)
        bottomRv = view.findViewById(R.id.bottom_rv)
        srl = view.findViewById(R.id.srl)
        nameTv = view.findViewById(R.id.name_tv)
        arrowTv = view.findViewById(R.id.arrow_tv)
        avatar = view.findViewById(R.id.avatar)
        bookGoldTv = view.findViewById(R.id.book_gold_tv)
        toRechargeTv = view.findViewById(R.id.to_recharge_tv)
        recommendTicketTv = view.findViewById(R.id.recommend_ticket_tv)
        monthTicketTv = view.findViewById(R.id.month_ticket_tv)
        nameApplyingTv = view.findViewById(R.id.name_applying_tv)
        adBanner = view.findViewById(R.id.ad_banner)
        userLevelTitleTv = view.findViewById(R.id.user_level_title_tv)
        userLevelTv = view.findViewById(R.id.user_level_tv)
        messageCountTv = view.findViewById(R.id.message_count_tv)
        initView()
    }

    /**
     * "xr" and "xrn" skins inflate my_fragment_mian_xr; any other skin name gets my_fragment_mian.
     * Not attached to the container, as fragments require.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            if (SkinUtils.getSkinName() == "xr" || SkinUtils.getSkinName() == "xrn") R.layout.my_fragment_mian_xr else R.layout.my_fragment_mian,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // Trace: on the first resume loaded is false, so this is skipped, loadData runs whatever
        // the login state, and loaded becomes true. On later resumes, user info is refreshed only
        // when logged in.
        if (loaded && MyUtils.isLoggedIn()) {
            userModel.requestTime()
        }

        if (!loaded) {
            loadData()
            loaded = true
        }

        // Runs on every resume. The badge shows only for counts above 0, though the text is
        // updated either way.
        MyUtils.getService().getMessageCount(this) {
            messageCountTv.isVisible = it > 0
            messageCountTv.text = it.toString()
        }
    }

    /**
     * Fills the header from one UserInfo; it is called from the timedResult observer, so it runs
     * again on each refresh.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        //用户头像相框
        avatar.setAvatarFrame(
            userInfo.userHead,
            userInfo.avatarFrameImage
        )
        nameTv.text = userInfo.userNickname
        userLevelTitleTv.isVisible = true
        // A null foreground clears any under-review marker, including one set earlier by an
        // avatarChange event, once the server reports it is no longer applying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            avatar.setAvatarForeground(
                if (userInfo.avatarIsApplying) {
                    UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon)
                } else {
                    null
                }
            )
        }
        nameApplyingTv.isVisible = userInfo.nicknameIsApplying
        userLevelTitleTv.setOnClickListener(::onUserLevelClick)
        userLevelTv.setOnClickListener(::onUserLevelTvClick)
        userLevelTv.isVisible = true
        userLevelTitleTv.text = userInfo.userlevelValue.toString()
        userLevelTv.text = "LV.${userInfo.userlevelorderValue}"
        // The range runs from 0 to the digit count. For example, ticketMonth 12 gives "12\n月票"
        // with IntRange(0, 2), sized to 22sp converted to pixels.
        monthTicketTv.text = "${userInfo.ticketMonth}\n月票".withAbsoluteSize(
            IntRange(0, userInfo.ticketMonth.toString().length), DensityUtils.spToPx(22)
        )
        recommendTicketTv.text = "${userInfo.ticketRec}\n推荐票".withAbsoluteSize(
            IntRange(0, userInfo.ticketRec.toString().length), DensityUtils.spToPx(22)
        )
        // userGold2 is used through .length directly rather than toString, so the range follows
        // its text as received.
        bookGoldTv.text = "${userInfo.userGold2}\n书币".withAbsoluteSize(
            IntRange(0, userInfo.userGold2.length), DensityUtils.spToPx(22)
        )
    }

    private fun onUserLevelClick(view: View) {
        ARouter.getInstance().build("/my/activity/exp").navigation()
    }

    private fun onUserLevelTvClick(view: View) {
        ARouter.getInstance().build("/my/activity/exp").navigation()
    }

    /**
     * Draws each header item's icon above its label, resolving the drawable through
     * UnionColorUtils.
     */
    class HeaderMenuAdapter(
        layoutId: Int,
        data: MutableList<Pair<Int, String>>
    ) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
            val tv = helper.getView<TextView>(R.id.title_tv)
            tv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                UnionColorUtils.getDrawable(item.first),
                null,
                null
            )
            tv.text = item.second
        }
    }

    class BottomMenuAdapter(
        layoutId: Int,
        data: MutableList<Pair<Int, String>>
    ) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutId, data) {
        /**
         * Uses the resource-id overload, where 0 means no drawable: the item icon goes on the left
         * and the gray arrow on the right.
         */
        override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
            val tv = helper.getView<TextView>(R.id.title_tv)
            tv.setCompoundDrawablesWithIntrinsicBounds(
                item.first,
                0,
                R.mipmap.arrow_gray_right,
                0
            )
            tv.text = item.second
        }
    }
}
