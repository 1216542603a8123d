/*
 * Shows a three-column grid of gifts the user can send for a novel, lets them pick one their
 * cached gold balance covers, and sends it through GiftModel. afterInitData sets the type to
 * "listen_props" and observes two results: the gift list fills the adapter, and a successful send
 * deducts the chosen gift's price from the cached user info and fires callback. The adapter's
 * selectedPosition is shared state: the item click sets it, the send button reads it, and the
 * deduction reads it again after success. rewardBtn.isSelected doubles as the flag that a gift has
 * been chosen.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.GiftModel
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.yes
import app.model.GiftItemBean
import util.dpToPx
import util.dpToPxFloat
import app.util.withAbsoluteSize
import app.util.withForegroundColor

@Route(path = "/novel/fragment/gift")
class GiftFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {
	@JvmField
	@Autowired
	var mNovelId = 0

	@JvmField
	@Autowired
	var mIsListen = false
	/**
	 * Invoked after a successful send and after opening the recharge screen, so the host can
	 * react, for example by closing this fragment.
	 */
	var callback: (() -> Unit)? = null

	private val viewModel by viewModels<GiftModel>()

	private val adapter by lazy {
		RewardAdapter(com.dalrevex.modulenovel.R.layout.novel_item_reward_layout).apply {
			setOnItemClickListener { _, _, position ->

				data[position].run {
					// Only gifts the current balance can pay for are selectable
					(props_gold2.toDouble() <= MyUtils.getUserInfo()?.userGold2?.toDouble() ?: 0.0).yes {
						// Selection rebinds every cell, so the earlier highlight clears.
						selectPosition(position)
						binding.rewardBtn.isSelected = true
						// In "赠送礼物1个" index 4 is the count digit, so the range starts there.
						binding.numberTv.text = "赠送礼物1个".withForegroundColor(
							4..5, UnionColorUtils.getColor(R.color.common_colorPrimary)
						)
					}
				}

			}
		}
	}

	override fun afterInitData() {
		super.afterInitData()
		viewModel.setType("listen_props")
		observeResult(viewModel.giftResult) {
			// A failed or null result leaves the current list untouched.
			it.getOrNull()?.data?.toMutableList()?.run(adapter::setList)
		}

		observeResult(viewModel.actionResult) {
			it.getOrNull()?.apply {
				showToast("赠送成功")
				MyUtils.getService().apply {
					// Deduct the gift price from the cached balance
					MyUtils.getUserInfo()?.also {
						// Example: balance "100" minus price "30" stores "70.0", since
						// Double.toString keeps the decimal; this assumes selectedPosition still
						// points at the gift that was sent.
						it.setUserGold2((it.userGold2.toDouble() - adapter.data[adapter.selectedPosition].props_gold2.toDouble()).toString())
					}.let(this::setUserInfo)
				}
				callback?.invoke()
			}
		}
	}

	@SuppressLint("SetTextI18n")
	override fun initData() {
		binding.toRechargeBtn.setOnClickListener(::onRechargeClick)
		// The colored range starts after the two-character prefix and spans the balance digits,
		// e.g. "120" gives 2..5.
		binding.amountCountTv.text = "余额${MyUtils.getUserInfo()?.userGold2}书币".withForegroundColor(2..2 + (MyUtils.getUserInfo()?.userGold2?.length ?: 0), UnionColorUtils.getColor(R.color.common_colorPrimary))
		binding.rewardBtn.text = "赠送"
		binding.numberTv.text = "赠送礼物0个".withForegroundColor(4..5, UnionColorUtils.getColor(R.color.common_colorPrimary))
		binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
		binding.recyclerView.addItemDecoration(SpaceItemDecoration(dpToPx(10)))
		binding.recyclerView.adapter = adapter
		binding.rewardBtn.setOnClickListener(::onSendClick)
	}

	private fun onRechargeClick(view: View) {
		ARouter.getInstance().build("/my/activity/recharge").navigation()
		// The callback runs right after navigation starts, not after a recharge finishes.
		callback?.also { it.invoke() }
	}

	private fun onSendClick(view: View) {
		// Without a prior selection the click does nothing, so selectedPosition is never -1 here.
		binding.rewardBtn.isSelected.yes {
			showLoading()
			viewModel.setGiftParams(
				adapter.data[adapter.selectedPosition].props_id, mNovelId, mIsListen
			)
		}
	}

	class RewardAdapter(layoutResId: Int) : BaseQuickAdapter<GiftItemBean, BaseViewHolder>(layoutResId) {
		/**
		 * -1 means nothing chosen; it changes only through selectPosition.
		 */
		var selectedPosition = -1
			private set

		fun selectPosition(position: Int) {
			selectedPosition = position
			notifyDataSetChanged()
		}

		override fun convert(holder: BaseViewHolder, item: GiftItemBean) {
			(holder.itemView as? TextView)?.apply {
				elevation = dpToPxFloat(5f)
				Glide.with(this).asDrawable().load(UrlPrefix.IMAGE_URL + item.props_cover)
					.into(object : SimpleTarget<Drawable>() {
						override fun onResourceReady(
							resource: Drawable,
							transition: Transition<in Drawable>?
						) {
							// Cap the icon height and keep its aspect ratio
							(if (resource.minimumHeight > dpToPx(50)) {
								dpToPx(50)
							} else {
								resource.minimumHeight
							}).also {
								resource.setBounds(
									0, 0, resource.minimumWidth * it / resource.minimumHeight, it
								)
							}
							setCompoundDrawables(null, resource, null, null)

						}
					})

				// Range covers the price digits plus "书币", e.g. "520" gives 0..5.
				text = "${item.props_gold2}书币\n${item.props_name}".withAbsoluteSize(
					0..(item.props_gold2.length + 2), dpToPx(12)
				)
				item.run {
					(props_gold2.toDouble() <= MyUtils.getUserInfo()?.userGold2?.toDouble() ?: 0.0).yes {
						setTextColor(
							UnionColorUtils.getColorStateList(R.color.common_selector_primary_gray_color)
						)
					}.otherwise {
						setTextColor(UnionColorUtils.getColor(R.color.common_hint_color))
					}
				}
				// Compared against layoutPosition, so after selectPosition's refresh exactly the
				// matching cell shows as selected.
				isSelected = holder.layoutPosition == selectedPosition
			}
		}
	}
}
