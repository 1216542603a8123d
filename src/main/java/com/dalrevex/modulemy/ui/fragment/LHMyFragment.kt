/*
 * Builds the "my" tab screen: a user header, a four-column grid of shortcut icons and a list of
 * bottom settings rows, each of which opens another screen through ARouter. Both menus are lists
 * of icon and title pairs, and each click handler picks its target by list position. After setup,
 * afterInitData requests the profile and the timed user data, then binds the results into the
 * header. onResume and pull-to-refresh request the user data again. Event-bus observers mark the
 * avatar or nickname as applying without a reload.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianLhBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.activity.TreasureRedPacketActivity
import androidx.core.view.updatePadding
import com.dalrevex.union_basic.utils.StorageUtil
import app.model2.UserInfo
import app.util.withForegroundColor
import app.util.withStyle

/**
 * The route path registers this fragment with ARouter, so other modules can get it by path without
 * a direct class reference.
 */
@Route(path = "/my/fragment/mine_lh")
class LHMyFragment : BaseBindingFragment<MyFragmentMianLhBinding>() {

  /**
   * Each item pairs an icon resource id with its title and draws as an icon above its text in a
   * grid cell.
   */
  class MineMenuAdapter(
    layoutResId: Int,
    data: MutableList<Pair<Int, String>>
  ) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
    layoutResId,
    data
  ) {
    override fun convert(
      holder: BaseViewHolder,
      item: Pair<Int, String>
    ) {
      holder.bindItem(item)
    }

    /**
     * The icon goes through UnionColorUtils.getDrawable and is set as the top compound drawable at
     * its intrinsic size.
     */
    private fun BaseViewHolder.bindItem(item: Pair<Int, String>) {
      val titleView = getView<TextView>(R.id.title_tv)
      titleView.setCompoundDrawablesWithIntrinsicBounds(
        null,
        UnionColorUtils.getDrawable(item.first),
        null,
        null,
      )
      titleView.text = item.second
    }
  }

  /**
   * Uses the same item shape as MineMenuAdapter but draws a row with the icon at the start and a
   * gray arrow at the end.
   */
  class BottomMenuAdapter(
    layoutResId: Int,
    data: MutableList<Pair<Int, String>>
  ) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
    layoutResId,
    data
  ) {
    override fun convert(
      holder: BaseViewHolder,
      item: Pair<Int, String>
    ) {
      holder.bindItem(item)
    }

    private fun BaseViewHolder.bindItem(item: Pair<Int, String>) {
      val titleView = getView<TextView>(R.id.title_tv)
      // Clears any background from the item layout, so rows show only icon, text and arrow.
      titleView.background = null
      // This overload takes resource ids, and 0 means no drawable on that side.
      titleView.setCompoundDrawablesWithIntrinsicBounds(
        item.first,
        0,
        R.mipmap.arrow_gray_right,
        0,
      )
      titleView.text = item.second
    }
  }

  // ============================================================================
  // ViewModels
  // ============================================================================

  private val mViewModel by viewModels<UserModel>()

  // ============================================================================
  // 成员变量
  // ============================================================================

  private val mineMenuItems = mutableListOf(
    R.mipmap.my_post_icon_xr to "我发布的",
    R.mipmap.my_collection_icon_xr to "我的收藏",
    R.mipmap.my_personal_icon_xr to "个人主页",
    R.mipmap.my_attention_icon_xr to "关注粉丝",
    R.mipmap.my_record_icon_xr to "消费记录",
    R.mipmap.my_log_icon_xr to "浏览记录",
    R.mipmap.my_medal_icon_xr to "勋章头衔",
    R.mipmap.my_new_activity_icon_xr to "最新活动",
  )

  /**
   * The order of this list must match the positions in the bottomMenuAdapter click handler;
   * inserting a row shifts every later action.
   */
  private val bottomMenuItems = mutableListOf(
    R.mipmap.my_personal_info_icon_lh to "个人信息",
    R.mipmap.my_be_author_icon_lh to "成为作家",
    R.mipmap.my_shop_icon_lh to "读者商城",
    R.mipmap.my_red_packet_icon to "宝箱红包",
    R.mipmap.my_help_icon_lh to "帮助指南",
    R.mipmap.my_feedback_icon_lh to "意见反馈",
  )

  /** 顶部菜单适配器 */
  private val mineMenuAdapter =
    MineMenuAdapter(
      R.layout.my_item_tv,
      mineMenuItems,
    ).apply {
      // Positions index into mineMenuItems, so reordering that list means updating this when block
      // as well.
      setOnItemClickListener { _, _, position ->
        when (position) {
          0 -> ARouter.getInstance().build("/my/activity/my_post_index").navigation()
          1 -> ARouter.getInstance().build("/my/activity/my_collection_index").navigation()
          // Passes the cached user id, or 0 when no user info is stored.
          2 -> MyUtils.deleteItem(MyUtils.getUserInfo()?.userId ?: 0)
          3 -> ARouter.getInstance().build("/my/activity/my_attention_index").navigation()
          4 -> ARouter.getInstance().build("/my/activity/my_ticket_index").navigation()
          5 -> ARouter.getInstance().build("/novel/activity/history_index").navigation()
          // The medal screen gets the current user id as mUserId, or 0 when no user info is
          // stored.
          6 -> ARouter.getInstance().build("/my/activity/honor_medal_index").withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0).navigation()
          7 -> ARouter.getInstance().build("/my/activity/new_events").navigation()
        }
      }
    }

  /** 底部菜单适配器 */
  private val bottomMenuAdapter =
    BottomMenuAdapter(
      R.layout.my_bottom_item_tv,
      bottomMenuItems
    ).apply {
      // Position 1 runs pClickAuthor, which checks the author state first. Position 3 starts the
      // red-packet activity with an explicit Intent. Every other position opens an ARouter path.
      setOnItemClickListener { _, _, position ->
        when (position) {
          0 -> ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
          1 -> pClickAuthor()
          2 -> ARouter.getInstance().build("/mall/activity/mall_main").navigation()
          3 -> startActivity(Intent(context,TreasureRedPacketActivity::class.java))
          4 -> ARouter.getInstance().build("/my/activity/my_guide").navigation()
          5 -> ARouter.getInstance().build("/my/activity/my_suggestion").navigation()
        }
      }
    }

  // ============================================================================
  // 初始化与基本设置
  // ============================================================================

  override fun initData() {
    // Tints the scan icon with the shared gray title color.
    binding.scanButton.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))

    // 基础设置
    binding.scanButton.setOnClickListener { pOnScanClick() }
    binding.dateButton.setOnClickListener { pOpenSignIn() }

    // 状态栏适配
    binding.barLayout.updatePadding(top = BarUtils.getStatusBarHeight())

    // 列表设置
    binding.headerRv.layoutManager = GridLayoutManager(context, 4)
    // A grid of 4 columns puts the eight shortcut items in two rows.
    binding.headerRv.adapter = mineMenuAdapter

    binding.bottomRv.layoutManager = LinearLayoutManager(context)
    binding.bottomRv.adapter = bottomMenuAdapter

    // 刷新设置
    binding.swipeRefresh.setOnRefreshListener { pOnRefresh() }

    // Login and profile editing both go through the name label, and the avatar reuses that handler
    // through callOnClick.
    binding.nameTv.setOnClickListener { pOnLoginClick() }
    binding.avatarFrameView.setOnClickListener { binding.nameTv.callOnClick() }
    binding.bookGoldTv.setOnClickListener { pOpenWallet() }
    binding.toRechargeTv.setOnClickListener { pOpenRecharge() }
    // The wallet label reuses the gold label's click action, so the account route is set in one
    // place.
    binding.walletsTv.setOnClickListener { binding.bookGoldTv.callOnClick() }
    // Index 1 opens the recommend-ticket tab and index 0 the monthly-ticket tab of the same ticket
    // screen.
    binding.recommendTicketTv.setOnClickListener { pChoiceTicket(1) }
    binding.monthTicketTv.setOnClickListener { pChoiceTicket(0) }
    binding.messageButton.setOnClickListener { pOpenUnifyMessage() }
    binding.settingButton.setOnClickListener { pOpenSetting() }

    // The event value is ignored: any avatarChange event shows the applying icon over the avatar.
    // The check limits the call to API 23 and above, where view foregrounds exist.
    val avatarObserver = Observer<Boolean> {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.avatarFrameView.setAvatarForeground(UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon))
    }
    // Each key in the array registers the same observer, tied to this fragment's lifecycle.
    for (key in arrayOf("avatarChange")) {
      LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this, avatarObserver)
    }

    // Any nickNameChange event shows the applying label until the next bind sets it from
    // nicknameIsApplying.
    val nickNameObserver = Observer<Boolean> {
      binding.nameApplyingTv.isVisible = true
    }
    for (key in arrayOf("nickNameChange")) {
      LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this, nickNameObserver)
    }

  }

  // ============================================================================
  // 页面事件与数据加载
  // ============================================================================

  override fun onResume() {
    // Runs only when the base-class initialized flag is set and a user is logged in. afterInitData
    // makes its own first requestTime call.
    if (initialized && MyUtils.isLoggedIn()) mViewModel.requestTime()
    super.onResume()
    // The badge is hidden when the unread count is 0 or below, and otherwise shows the number.
    MyUtils.getService().getMessageCount(this) { value: Int ->
      val countView = binding.messageCountTv
      countView.isVisible = value > 0
      countView.text = value.toString()
    }
  }

  override fun afterInitData() {
    super.afterInitData()

    // Shows the loading state before the profile and timed requests start.
    showLoading()

    // 请求用户信息和数据
    mViewModel.requestProfile()
    // A failed result gives null from getOrNull and is skipped. An empty or null ad list hides the
    // banner.
    mViewModel.profile.observeResult {
      it.getOrNull()?.let { data ->
        binding.adBanner.isVisible = !data.data.isNullOrEmpty()
        binding.adBanner.setAdList(data.data)
      }
    }

    mViewModel.requestTime()
    // onComplete stops the refresh spinner after a failure too, so pull-to-refresh never stays
    // spinning.
    mViewModel.timedResult.observeResult(
      onComplete = { binding.swipeRefresh.isRefreshing = false }
    ) {
      binding.swipeRefresh.isRefreshing = false
      it.getOrNull()?.let { data ->
        MyUtils.getService().setUserInfo(data.data)
        binding.apply {
          pBindUserInfo(data.data)
        }
      }
    }
  }

  /** 未登录时去登录，已登录时编辑资料 */
  private fun pOnLoginClick() {
    // A null or empty stored token counts as logged out.
    val token = StorageUtil.getString("user_token_key")
    if (token.isNullOrEmpty()) {
      ARouter.getInstance().build("/my/activity/login").navigation()
    } else {
      ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
    }
  }
  
  /** 点击作家 */
  private fun pClickAuthor() {
    val userInfo = MyUtils.getUserInfo()
    // A known user with authorId 0 goes to the writer application. A missing user or a nonzero
    // authorId opens the author page with the user id, or 0.
    if (userInfo != null && userInfo.authorId == 0) {
      ARouter.getInstance().build("/my/activity/writer").navigation()
    } else {
      MyUtils.openAuthorIndex(MyUtils.getUserInfo()?.userId ?: 0)
    }
  }
  
  /** 绑定用户信息 */
  private fun MyFragmentMianLhBinding.pBindUserInfo(data: UserInfo) {
    
    // 处理一些特殊的字段 比如边框，昵称等
    avatarFrameView.setAvatarFrame(data.userHead, data.avatarFrameImage)
    // Binding overwrites name and avatar state on every user-data result, which clears any
    // applying marks set by the event-bus observers.
    nameTv.text = data.userNickname

    //这里把等级显示出去
    userLevelTitleTv.isVisible = true
    
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
      avatarFrameView.setAvatarForeground(if (data.avatarIsApplying) UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon) else null)
    }
    
    // Shows the applying label only while the server reports the nickname is under review.
    nameApplyingTv.isVisible = data.nicknameIsApplying
    userLevelTitleTv.setOnClickListener { pOpenUserLv(it) }
    // The level label reads as "LV." plus the order value, a space and the level name, for example
    // order 3 and name "Novice" give "LV.3 Novice".
    userLevelTitleTv.text = "LV." + data.userlevelorderValue + " " + data.userlevelValue
    
    // 处理票据信息（不同颜色和样式）
    monthTicketTv.text = "${data.ticketMonth}\n月票".withForegroundColor(0..data.ticketMonth.toString().length, UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color)).withStyle(0..data.ticketMonth.toString().length, Typeface.BOLD)
    
    recommendTicketTv.text = "${data.ticketRec}\n推荐票".withForegroundColor(0..data.ticketRec.toString().length, UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color)).withStyle(0..data.ticketRec.toString().length, Typeface.BOLD)
    
    // The gold value is already text, so its own length bounds the styled range.
    bookGoldTv.text = "${data.userGold2}\n书币".withForegroundColor(0..data.userGold2.length, UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color)).withStyle(0..data.userGold2.toString().length, Typeface.BOLD)
  
  }
  
  /** 经验设置 */
  private fun pOpenUserLv(view: View?) = ARouter.getInstance().build("/my/activity/exp").navigation()
  
  /** 选择票据 */
  private fun pChoiceTicket(index: Int) {
    // mIndex selects which tab the ticket screen opens on.
    ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", index).navigation()
  }
  

  /** 打开充值 */
  private fun pOpenRecharge(){
    ARouter.getInstance().build("/my/activity/recharge").navigation()
  }
  
  /** 打开钱包 */
  private fun pOpenWallet() = ARouter.getInstance().build("/my/activity/account").navigation()

  /** 打开统一消息 */
  private fun pOpenUnifyMessage() = ARouter.getInstance().build("/my/activity/message_index").navigation()
  
  /** 刷新 */
  private fun pOnRefresh() {
    // Pull-to-refresh reloads only the timed user data. The spinner is cleared by the timedResult
    // observer.
    mViewModel.requestTime()
  }
  
  // ============================================================================
  // 事件打开与处理
  // ============================================================================
  
  /**
   * 打开签到
   */
  private fun pOpenSignIn() = ARouter.getInstance().build("/my/activity/sign_index").navigation()
  
  /** 打开设置 */
  private fun pOpenSetting() = ARouter.getInstance().build("/my/activity/my_setting").navigation()
  
  /** 扫一扫 */
  private fun pOnScanClick() {
    // With camera permission already granted, the scan screen opens at once. Otherwise a
    // permission dialog explains the need first.
    if (PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA)) {
      //扫码跳转扫码登录
      ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
    } else {
      // activity!! throws if the fragment is no longer attached when this runs.
      XPopup.Builder(activity).borderRadius(10f).asCustom(PermissionDialog(activity!!).also {
        it.tipString = "当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能"
        // Navigation happens only when every requested permission is granted. A denial closes the
        // dialog and does nothing.
        it.callBack = { isAllGranted -> if (isAllGranted) ARouter.getInstance().build("/my/activity/scan_login_web").navigation() }
      }).show()
    }
  }
}
