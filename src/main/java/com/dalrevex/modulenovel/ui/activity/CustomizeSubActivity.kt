/*
 * Lets the user pick the paid, not yet subscribed chapters of one book and subscribe to them in
 * one request. On start it shows loading and asks the view model for the chapter list, and
 * pull-to-refresh repeats that request. Checkbox taps and the bar's right-text toggle both sum the
 * prices of the selected items and pass the total, with the user's balance, to updatePrices. The
 * subscribe button sends the selected ids. A successful result reloads the list, resets the total
 * and posts true under the upNovelDirectory key.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.CheckBox
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCustomizeSubBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelReadModel
import com.dalrevex.modulenovel.ui.adapter.ChapterSubListAdapter
import com.dalrevex.union_basic.ext.showToast
import app.util.hasText
import app.util.withForegroundColor
import java.math.RoundingMode
import java.text.DecimalFormat
import com.dalrevex.modulecommon.R as UnionCommonR

@Route(path = "/novel/activity/activity_customize_sub")
class CustomizeSubActivity : BaseBindingActivity<NovelActivityCustomizeSubBinding>(){
    private val readModel by viewModels<NovelReadModel>()

    /**
     * Built on first use. The checkbox id is registered so that taps on it reach the child-click
     * listener, which copies the box's checked state into the item.
     */
    private val chapterAdapter by lazy {
        ChapterSubListAdapter().apply {
            addChildClickViewIds(R.id.checkbox)
            setOnItemChildClickListener { _, child, position ->
                when(child.id){
                    R.id.checkbox->{
                        data[position] = getItem(position).apply {
                            selected = (child as CheckBox).isChecked
                        }
                        // The sum covers every selected item, not just the tapped one, so the
                        // total stays right after any sequence of taps.
                        var money = 0.0
                        data.filter {
                            it.selected
                        }.forEach {
                            money += it.price
                        }
                        val str_price = DecimalFormat("0.00")
                        str_price.roundingMode = RoundingMode.HALF_UP
                        var str_money = str_price.format(money)
                        // The total is formatted to two decimals, rounded half up, and a zero
                        // fraction is dropped: 12.0 gives "12" and 3.456 gives "3.46".
                        str_money = if(str_money.endsWith(".00")){
                            str_price.format(money).replace(".00","")
                        }else{
                            str_price.format(money)
                        }
                        // The balance falls back to an empty string when there is no user info.
                        updatePrices(str_money,MyUtils.getUserInfo()?.userGold2?:"")
                    }
                }
            }
        }
    }

    /**
     * Filled by ARouter injection and used for both loading and subscribing. It stays 0 if nothing
     * injects it.
     */
    @Autowired
    @JvmField
    var mBookId: Int = 0

    override fun initView() {
        binding.barView.apply {
            setRightText("全选")
            setOnRightTextViewClickListener {
                chapterAdapter.data.forEach {
                    // Every item takes the state implied by the current label, and the label flips
                    // afterwards. So a tap while the label reads "全选" selects all, and the next
                    // tap clears all.
                    it.selected = binding.barView.mRightTextView.text == "全选"
                }
                binding.barView.setRightText(
                    if(binding.barView.mRightTextView.text == "全选")
                        "全不选"
                    else
                        "全选"
                )
                // A full refresh makes every checkbox redraw to the new state before the total is
                // recomputed the same way as for a single tap.
                chapterAdapter.notifyDataSetChanged()
                var money = 0.0
                chapterAdapter.data.filter {
                    it.selected
                }.forEach {
                    money += it.price
                }
                val str_price = DecimalFormat("0.00")
                str_price.roundingMode = RoundingMode.HALF_UP
                var str_money = str_price.format(money)
                str_money = if(str_money.endsWith(".00")){
                    str_price.format(money).replace(".00","")
                }else{
                    str_price.format(money)
                }
                updatePrices(str_money,MyUtils.getUserInfo()?.userGold2?:"")
            }
        }
        binding.srv.apply {
            setOnRefreshListener {
                readModel.requestNovelChapters(mBookId)
            }
            setAdapter(chapterAdapter)
        }
        // The total starts at zero until something is selected.
        updatePrices("0.00",MyUtils.getUserInfo()?.userGold2?:"")
        binding.toSubTv.setOnClickListener{
            // comma-separated ids of the selected chapters
            val ids = chapterAdapter.data.filter {
                it.selected
            }.map {
                it.chapter_id
            }.toString().replace("[","").replace("]","")
            if(ids.hasText()){
                showLoading()
                readModel.subscribeChapters(mBookId,ids)
            }else {
                "未选择任何章节".showToast()
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        readModel.requestNovelChapters(mBookId)

        // Failed results are ignored. On success, the volumes are flattened into one chapter list
        // before filtering.
        readModel.chapterBeans.observeKt {
            it.getOrNull()?.let { bean ->
                // only paid chapters that are not subscribed yet
                val newChapters = bean.data
                    .flatMap {volume->
                        volume.chapter_list
                    }
                    .filter {chapter->
                        chapter.chapter_ispay == 1 && chapter.is_subscribe == 0
                    }
                binding.srv.updateData(newChapters, newChapters.size)
            }
        }

        readModel.novelChaptersResult.observeKt {
            it.getOrNull()?.let { _ ->
                "订阅成功".showToast()
                // The list is marked for reload before the chapters are requested again. Newly
                // subscribed chapters then fail the filter above and leave the list.
                binding.srv.mReload = true
                readModel.requestNovelChapters(mBookId)
                updatePrices("0.00",MyUtils.getUserInfo()?.userGold2?:"")
                LiveEventBus.get<Boolean>("upNovelDirectory").post(true)
            }
        }
    }

    /**
     * The text is a 2-character prefix, the amount, a fixed middle, the balance and a 2-character
     * suffix. Both colour ranges come from these fixed lengths: money "12" gives the range 2..4,
     * and the balance range ends 2 characters before the end of the string.
     */
    private fun updatePrices(money:String,balance:String){
        val str = "实付${money}书币\n余额${balance}书币"
        // highlight the amount to pay and the balance
        binding.goldTv.run {
            text = str.withForegroundColor(2..(2+money.length), UnionColorUtils.getColor(UnionCommonR.color.common_colorPrimary))
                .withForegroundColor((str.length-2-balance.length)..(str.length-2), UnionColorUtils.getColor(UnionCommonR.color.common_colorPrimary))
        }
    }
}
