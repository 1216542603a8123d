/*
 * Builds the account screen of the app: profile header, ticket and coin counters, an ad banner and
 * two icon menus whose taps open other screens, mostly through ARouter paths. initData wires the
 * views and click listeners, and afterInitData then starts the profile and user-info requests and
 * observes their results. Each user-info result is stored with MyUtils.getService() before
 * bindUserInfo writes it into the views. The two menu lists feed the two adapters, and the click
 * handlers select a destination by position, so list order and the `when` branches must change
 * together. onResume reloads user info when logged in and refreshes the unread-message badge.
 */
package com.dalrevex.modulemy.ui.fragment

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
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
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianYdBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.activity.TreasureRedPacketActivity
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import app.model2.UserInfo
import app.util.DensityUtils
import app.util.withAbsoluteSize

@Route(path = "/my/fragment/mine_yd")
class YDMyFragment : BaseBindingFragment<MyFragmentMianYdBinding>() {
  /*******************
   *
   * view模型
   *
   *******************/
  private val viewModel: UserModel by viewModels()

  /*******************
   *
   * 菜单图标及文字
   *
   *******************/
  private val menuItems =
    mutableListOf(R.mipmap.user_shape_my_publish to "我发布的").apply {
      add(R.mipmap.user_shape_my_collect to "我的收藏")
      add(R.mipmap.user_shape_my_index to "个人主页")
      add(R.mipmap.user_shape_my_fans to "关注粉丝")
      add(R.mipmap.user_shape_my_record to "消费记录")
      add(R.mipmap.user_shape_my_history to "浏览记录")
      add(R.mipmap.user_shape_my_honor to "勋章头衔")
      add(R.mipmap.user_shape_my_activity to "最新活动")
    }

  /*******************
   *
   * 底部菜单图标及文字
   *
   *******************/
  private val bottomMenuItems =
    mutableListOf(R.mipmap.my_personal_info_icon to "个人信息").apply {
      add(R.mipmap.my_be_author_icon to "成为作家")
      add(R.mipmap.my_red_packet_icon to "宝箱红包")
      add(R.mipmap.my_help_icon to "帮助指南")
      add(R.mipmap.my_feedback_icon to "意见反馈")
    }

  /*******************
   *
   * 顶部菜单Adapter
   *
   *******************/
  private val headerAdapter =
    TopMenuAdapter(R.layout.my_item_tv, menuItems).apply {
      setOnItemClickListener { adapter, _, position ->
        headerAdapterItemClick(adapter, position)
      }
    }

  /*******************
   *
   * 底部菜单Adapter
   *
   *******************/
  private val bottomAdapter =
    BottomMenuAdapter(R.layout.my_bottom_item_tv, bottomMenuItems).apply {
      setOnItemClickListener { adapter, _, position ->
        bottomAdapterItemClick(adapter, position)
      }
    }

  /**
   * Calls showLoading, then issues both requests before attaching observers. The profile result
   * only drives the ad banner, while timedResult carries the UserInfo that fills the header.
   */
  override fun afterInitData() {
    super.afterInitData()
    showLoading()
    viewModel.requestProfile()
    viewModel.profile.observeResult { result ->
      result.getOrNull()?.let {
        // A null or empty ad list hides the banner, but the list is still passed to setAdList
        // either way.
        binding.adBanner.visibility =
          if (it.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.adBanner.setAdList(it.data)
      }
    }
    viewModel.requestTime()
    // isRefreshing is cleared in both the completion callback and the result handler, so the
    // pull-to-refresh spinner stops even when the result holds no value.
    viewModel.timedResult.observeResult(onComplete = {
      binding.swipeRefresh.isRefreshing = false
    }) { result ->
      binding.swipeRefresh.isRefreshing = false
      result.getOrNull()?.let { response ->
        MyUtils.getService().setUserInfo(response.data)
        bindUserInfo(binding, response.data)
      }
    }
  }

  /**
   * Overwrites every header field on each call, so repeated refreshes are idempotent; the explicit
   * VISIBLE assignments reveal the level views once data has arrived.
   */
  private fun bindUserInfo(binding: MyFragmentMianYdBinding, userInfo: UserInfo) {
    binding.avatarFrameView.setAvatarFrame(userInfo.userHead, userInfo.avatarFrameImage)
    binding.nameTv.text = userInfo.userNickname
    binding.userLevelTitleTv.visibility = View.VISIBLE
    // 处理头像是否审核中
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      binding.avatarFrameView.setAvatarForeground(
        if (userInfo.avatarIsApplying) UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon) else null
      )
    }

    binding.nameApplyingTv.visibility =
      if (userInfo.nicknameIsApplying) View.VISIBLE else View.GONE

    binding.userLevelTitleTv.setOnClickListener(this::openExperience)
    binding.userLevelTv.setOnClickListener(this::openExperienceFromLevel)
    binding.userLevelTv.visibility = View.VISIBLE
    // 设置用户等级
    binding.userLevelTitleTv.text = userInfo.userlevelValue.toString()
    binding.userLevelTv.text = "LV." + userInfo.userlevelorderValue

    // The count and label sit on two lines, and the span range starts at 0 and ends at the digit
    // count. For example, ticketMonth 12 gives "12\n月票" with range 0..2, and that range is drawn
    // at 22dp.
    binding.monthTicketTv.text = (userInfo.ticketMonth.toString() + "\n月票").withAbsoluteSize(
      (0..userInfo.ticketMonth.toString().length), DensityUtils.dp2px(22)
    )
    binding.recommendTicketTv.text = (userInfo.ticketRec.toString() + "\n推荐票").withAbsoluteSize(
      (0..userInfo.ticketRec.toString().length), DensityUtils.dp2px(22)
    )
    // userGold2 is already a string, so its length is used directly instead of converting a number
    // first.
    binding.bookGoldTv.text = (userInfo.userGold2 + "\n书币").withAbsoluteSize(
      (0..userInfo.userGold2.length), DensityUtils.dp2px(22)
    )
  }


  /*******************
   *
   * 进入经验页
   *
   *******************/
  private fun openExperience(view: View) {
    ARouter.getInstance().build("/my/activity/exp").navigation()
  }

  /*******************
   *
   * 进入经验页
   *
   *******************/
  private fun openExperienceFromLevel(view: View) {
    ARouter.getInstance().build("/my/activity/exp").navigation()
  }

  override fun initData() {
    // Pushes the top bar down by the status-bar height so it is not covered by the status bar.
    binding.barCl.setMargins(top = BarUtils.getStatusBarHeight())
    binding.scanIbtn.setOnClickListener(this::onScanClick)
    binding.dateIbtn.setOnClickListener(this::openSignIndex)
    // Four columns, so the eight header entries lay out as two rows.
    binding.headerRv.layoutManager = GridLayoutManager(context, 4)
    binding.headerRv.adapter = headerAdapter
    binding.headerRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(15)))
    binding.bottomRv.layoutManager = LinearLayoutManager(context)
    binding.bottomRv.adapter = bottomAdapter
    // 下拉刷新
    binding.swipeRefresh.setOnRefreshListener(this::refreshData)
    binding.nameTv.setOnClickListener(this::onUserInfoClick)
    binding.arrowTv.compoundDrawables[2]
      .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
    // The arrow and the avatar forward to nameTv, so all three share onUserInfoClick's login
    // check.
    binding.arrowTv.setOnClickListener { triggerNameClick(binding, it) }
    binding.avatarFrameView.setOnClickListener { triggerUserNameClick(binding, it) }
    binding.bookGoldTv.setOnClickListener(this::openAccount)
    // The title forwards to bookGoldTv, so it opens the same account page.
    binding.titleTv.setOnClickListener { triggerRecordClick(binding, it) }
    binding.toRechargeTv.compoundDrawables[0]
      .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
    binding.toRechargeTv.setOnClickListener(this::openRecharge)
    binding.recommendTicketTv.setOnClickListener(this::openUsedTickets)
    binding.monthTicketTv.setOnClickListener(this::openUnusedTickets)

    // 监听头像审核是否已进入审核队列
    LiveEventBus.get("avatarChange", Boolean::class.javaObjectType).observe(this) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        binding.avatarFrameView.setAvatarForeground(
          UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon)
        )
      }
    }
    // 监听昵称审核是否已进入审核队列
    LiveEventBus.get("nickNameChange", Boolean::class.javaObjectType).observe(this) {
      binding.nameApplyingTv.visibility = View.VISIBLE
    }
    binding.messageIbtn
      .setColorFilter(
        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white)
      )
    binding.messageIbtn.setOnClickListener(this::openMessageIndex)
    binding.settingIbtn.setOnClickListener(this::openSettings)
    binding.editAvatarIbtn.setOnClickListener(this::openEditAvatar)
    val params = binding.adBanner.layoutParams
    // Integer division gives a height one third of the width in the layout params; for example,
    // 1000 becomes 333.
    params.height = params.width / 3
    binding.adBanner.layoutParams = params
  }

  private fun triggerNameClick(
    binding: MyFragmentMianYdBinding,
    view: View
  ) {
    binding.nameTv.callOnClick()
  }

  private fun triggerUserNameClick(
    binding: MyFragmentMianYdBinding,
    view: View
  ) {
    binding.nameTv.callOnClick()
  }

  private fun openAccount(view: View) = ARouter.getInstance()
    .build("/my/activity/account")
    .navigation()

  private fun triggerRecordClick(binding: MyFragmentMianYdBinding, view: View) {
    binding.bookGoldTv.callOnClick()
  }

  private fun openRecharge(v: View) = ARouter.getInstance()
    .build("/my/activity/recharge")
    .navigation()

  /**
   * Recommendation tickets open the ticket screen on index 1, while monthly tickets (below) use
   * index 0.
   */
  private fun openUsedTickets(view: View) = ARouter.getInstance()
    .build("/my/activity/my_ticket_index")
    .withInt("mIndex", 1)
    .navigation()

  private fun openUnusedTickets(view: View) = ARouter.getInstance()
    .build("/my/activity/my_ticket_index")
    .withInt("mIndex", 0)
    .navigation()

  /*******************
   *
   * 进入消息中心
   *
   *******************/
  private fun openMessageIndex(view: View) = ARouter.getInstance()
    .build("/my/activity/message_index")
    .navigation()

  /*******************
   *
   * 进入设置页
   *
   *******************/
  private fun openSettings(view: View) = ARouter.getInstance()
    .build("/my/activity/my_setting")
    .navigation()

  /*******************
   *
   * 进入用户头像编辑
   *
   *******************/
  private fun openEditAvatar(view: View) = ARouter.getInstance()
    .build("/my/activity/edit_avatar")
    .navigation()

  /*******************
   *
   * 进入扫描界面
   *
   *******************/
  private fun onScanClick(view: View) {
    // With camera permission already granted, the scan page opens directly and the dialog is
    // skipped.
    if (PermissionX.isGranted(requireContext(), "android.permission.CAMERA")) {
      // 有权限， 打开界面
      ARouter.getInstance()
        .build("/my/activity/scan_login_web")
        .navigation()
      return
    }
    // 无权限，弹出窗口， 同意后再打开界面
    val dialog = PermissionDialog(activity!!).apply {
      tipString = "当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。" +
          "不授权该权限不影响app其他功能"
      // The scan page opens only when the dialog reports true; a false result leaves the user on
      // this screen.
      callBack = {
        if (it) {
          ARouter.getInstance()
            .build("/my/activity/scan_login_web")
            .navigation()
        }
      }
    }
    XPopup.Builder(activity)
      .borderRadius(10f)
      .asCustom(dialog).show()
  }


  /*******************
   *
   * 进入签到页
   *
   *******************/
  private fun openSignIndex(view: View) {
    ARouter.getInstance().build("/my/activity/sign_index").navigation()
  }

  override fun onResume() {
    // Skips the request until the base class reports initialized, and also while logged out.
    if (initialized && MyUtils.isLoggedIn()) {
      viewModel.requestTime()
    }
    super.onResume()
    // Zero or a negative count hides the badge; the text is still set to the raw number.
    MyUtils.getService().getMessageCount(this) {
      binding.messageCountTv.visibility = if (it > 0) View.VISIBLE else View.GONE
      binding.messageCountTv.text = it.toString()
    }
  }

  /*******************
   *
   * 刷新数据
   *
   *******************/
  private fun refreshData() {
    // Only user info is reloaded here; the ad banner's profile request is not repeated on
    // pull-to-refresh.
    viewModel.requestTime()
  }

  /*******************
   *
   * 用户信息图标点击
   *
   *******************/
  private fun onUserInfoClick(view: View) {
    // A null or empty stored token sends the user to login instead of the profile editor.
    if (StorageUtil.getString("user_token_key").isNullOrEmpty()) {
      ARouter.getInstance().build("/my/activity/login").navigation()
      return
    }
    ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
  }

  /*******************
   *
   * 菜单选项点击
   *
   *******************/
  private fun bottomAdapterItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
    when (position) {
      0 -> {
        ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
      }
      //作家
      1 -> {
        val userInfo = MyUtils.getUserInfo()
        // authorId 0 means the user opens the writer page. A null userInfo makes the comparison
        // false, so the author index opens with userId 0.
        if (userInfo?.authorId == 0) {
          ARouter.getInstance().build("/my/activity/writer").navigation()
        } else {
          MyUtils.openAuthorIndex(MyUtils.getUserInfo()?.userId ?: 0)
        }
      }
      //宝箱红包
      2 -> {
        // Started with an explicit Intent rather than an ARouter path.
        startActivity(Intent(bottomAdapter.context, TreasureRedPacketActivity::class.java))
      }
      // 帮助指南
      3 -> {
        ARouter.getInstance().build("/my/activity/my_guide").navigation()
      }
      // 意见反馈
      4 -> {
        ARouter.getInstance().build("/my/activity/my_suggestion").navigation()
      }
    }
  }

  /*******************
   *
   * 菜单选项点击
   *
   *******************/
  private fun headerAdapterItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
    when (position) {
      // 个人发布
      0 -> ARouter.getInstance().build("/my/activity/my_post_index").navigation()
      1 -> ARouter.getInstance().build("/my/activity/my_collection_index").navigation()
      2 -> {
        // Falls back to 0 when no user info is stored.
        val userId = (MyUtils.getUserInfo()?.userId ?: 0)
        MyUtils.deleteItem(userId)
      }

      3 -> ARouter.getInstance().build("/my/activity/my_attention_index").navigation()
      4 -> ARouter.getInstance().build("/my/activity/my_ticket_index").navigation()
      5 -> ARouter.getInstance().build("/novel/activity/history_index").navigation()
      // Passes the current user id as mUserId, or 0 when no user info is stored.
      6 -> ARouter.getInstance().build("/my/activity/honor_medal_index")
        .withInt("mUserId", (MyUtils.getUserInfo()?.userId ?: 0))
        .navigation()
      7 -> ARouter.getInstance().build("/my/activity/new_events").navigation()
    }
  }
}

class TopMenuAdapter(layoutResId: Int, data: MutableList<Pair<Int, String>>?) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutResId, data) {
  /**
   * Puts the icon above the label; getDrawable resolves the mipmap id from the pair.
   */
  override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
    val textView = holder.getView<TextView>(R.id.title_tv)
    textView.setCompoundDrawablesWithIntrinsicBounds(
        null, UnionColorUtils.getDrawable(item.first), null, null
    )
    textView.text = item.second
  }
}

class BottomMenuAdapter(layoutResId: Int, data: MutableList<Pair<Int, String>>?) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutResId, data) {

  override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
    val textView = holder.getView<TextView>(R.id.title_tv)
    // Takes resource ids directly: the menu icon goes on the left and a gray arrow on the right,
    // with 0 meaning no drawable for top and bottom.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        item.first, 0, R.mipmap.arrow_gray_right, 0
    )
    textView.text = item.second
  }
}
