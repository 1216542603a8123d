/*
 * Screen for filling in a scenic-spot ticket order: the visit date, ticket count, travelers and
 * contact, then handing the order to a confirmation screen. initEarly takes the unit price from
 * ticketData and asks the view model for dates and travelers. initView's observers fill the date
 * radio buttons, the notice list and the traveler list from the view model's results. Date, count
 * and traveler choices update ticketPrice, ticketCount and selectedDate, and every change goes
 * through updatePriceDisplay. submitOrder checks the inputs and launches the confirmation screen,
 * and a RESULT_OK from it also closes this screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicIntentTicketData
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.bean.ScenicTicketBean
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotOrderCreateBinding
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.adapter.ScenicTravelerAdapter
import com.dalrevex.modulemall.ui.dialog.ScenicSpotCalendarBottomDialog
import com.dalrevex.modulemall.ui.dialog.ScenicSpotNoticeBottomDialog
import com.dalrevex.union_basic.ext.showToast
import app.refund.ScenicSpotNoticeBean
import app.refund.ScenicTicketDateBean
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScenicSpotOrderCreateActivity :
    BaseBindingActivity<MallActivityScenicSpotOrderCreateBinding>() {

    @JvmField
    @Autowired
    var scenicSpotData: ScenicSpotBean? = null

    /**
     * Supplies the ticketId used for every view-model request, the default unit price, the name
     * and the tip text.
     */
    @JvmField
    @Autowired
    var ticketData: ScenicTicketBean? = null

    private val mallViewModel by viewModels<MallScenicSpotViewModel>()

    /**
     * Lazy, so one dialog instance is reused; showNoticePopup hands it a fresh copy of noticeList
     * before each show.
     */
    private val noticeDialog by lazy { ScenicSpotNoticeBottomDialog(this) }
    /**
     * Maps a date picked in the calendar back onto the radio buttons. If it equals one of the
     * first three loaded dates, checking rb1–rb3 lets the group listener set the date and price.
     * Any other date checks rb4, which that listener ignores, so this branch sets selectedDate,
     * the price, mLastRbCheck and rb4's label itself.
     */
    private val calendarDialog by lazy {
        ScenicSpotCalendarBottomDialog(this).apply {
            onDateSelectListener = {
                when (it) {
                    // Matched with the `when` equality check (equals) against the first three
                    // entries of dateList.
                    this@ScenicSpotOrderCreateActivity.dateList?.get(0) -> {
                        this@ScenicSpotOrderCreateActivity.binding.rb1.isChecked = true
                    }

                    this@ScenicSpotOrderCreateActivity.dateList?.get(1) -> {
                        this@ScenicSpotOrderCreateActivity.binding.rb2.isChecked = true
                    }

                    this@ScenicSpotOrderCreateActivity.dateList?.get(2) -> {
                        this@ScenicSpotOrderCreateActivity.binding.rb3.isChecked = true
                    }

                    else -> {
                        this@ScenicSpotOrderCreateActivity.binding.rb4.isChecked = true
                        mLastRbCheck = this@ScenicSpotOrderCreateActivity.binding.rb4
                        selectedDate = it
                        this@ScenicSpotOrderCreateActivity.ticketPrice = it.price ?: 0.0
                        this@ScenicSpotOrderCreateActivity.updatePriceDisplay()
                        this@ScenicSpotOrderCreateActivity.binding.rb4.text = createPriceSpan(
                            it.price.toString(),
                            it.dateShort,
                            it.week
                        )
                        // Clears rb4's compound drawables so that, once a date is picked, it shows
                        // only the price text like the other buttons.
                        this@ScenicSpotOrderCreateActivity.binding.rb4.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    private val travelerAdapter = ScenicTravelerAdapter()

    /**
     * Unit price of the current date; a date whose price is null counts as 0.0.
     */
    private var ticketPrice: Double = 0.0

    /**
     * Starts at 1; the reduce button never takes it below 1.
     */
    private var ticketCount: Int = 1

    /**
     * Null until a date is chosen; submitOrder refuses to continue while it is null.
     */
    private var selectedDate: ScenicTicketDateBean? = null

    /**
     * Null until notices arrive; btnNotice uses the null check to decide between fetching and
     * showing.
     */
    private var noticeList: List<ScenicSpotNoticeBean>? = null

    /**
     * The first three entries map to rb1–rb3; later dates are reachable only through the calendar
     * dialog.
     */
    private var dateList: List<ScenicTicketDateBean>? = null

    /**
     * Last button that stands for a real date choice; a click on rb4 re-checks it so that rb4 does
     * not stay checked with no date picked.
     */
    private lateinit var mLastRbCheck: RadioButton

    /**
     * The edit screen returns either deleteId, which removes the traveler with that id, or
     * travelerData, which replaces the traveler with the same travelerId or else is inserted. A
     * delete result returns early, so it never adds anything.
     */
    private val travelerEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val deleteId = result.data?.getStringExtra("deleteId")

                if (!deleteId.isNullOrEmpty()) {
                    // Returns right after removeAt, so the loop never goes on over the changed
                    // list.
                    travelerAdapter.items.forEachIndexed { index, traveler ->
                        if (traveler.travelerId == deleteId) {
                            travelerAdapter.removeAt(index)
                            return@registerForActivityResult
                        }
                    }
                }

                val newTraveler =
                    result.data?.getParcelableExtra<ScenicTravelerBean>("travelerData")
                travelerAdapter.items.forEachIndexed { index, el ->
                    if (newTraveler?.travelerId == el.travelerId) {
                        // Changes a copy and submits it, rather than editing the adapter's list in
                        // place.
                        val newList = travelerAdapter.items.toMutableList()
                        if (newTraveler != null) {
                            newList[index] = newTraveler
                            travelerAdapter.submitList(newList)
                        }
                        return@registerForActivityResult
                    }
                }
                newTraveler?.let {
                    // A traveler not already in the list goes to position 0, so it appears first.
                    travelerAdapter.add(0, it)
                }
            }
        }

    /**
     * When the confirmation screen reports OK, this screen closes too.
     */
    private val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Parses the date with the given pattern and returns a label plus an unpadded month-day. For
     * example, month 03 and day 05 give "3-5", with 今天 or 明天 for today and tomorrow, else the
     * weekday name.
     */
    private fun getDateLabel(date: String, pattern: String = "yyyy-MM-dd"): Array<String> {
        // 设置对应的时间格式
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        // 解析时间字符串
        val date: Date = sdf.parse(date)

        // The parsed date is compared with the current clock, so labels shift as days pass.
        val calendar = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val dayAfterTomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }

        // Today and tomorrow are checked before the weekday. MONTH is zero-based, hence the +1.
        return when {
            calendar.isSameDay(today) -> arrayOf(
                "今天",
                "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
            )

            calendar.isSameDay(tomorrow) -> arrayOf(
                "明天",
                "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
            )

            else -> when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> arrayOf(
                    "周一",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                Calendar.TUESDAY -> arrayOf(
                    "周二",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                Calendar.WEDNESDAY -> arrayOf(
                    "周三",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                Calendar.THURSDAY -> arrayOf(
                    "周四",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                Calendar.FRIDAY -> arrayOf(
                    "周五",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                Calendar.SATURDAY -> arrayOf(
                    "周六",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                Calendar.SUNDAY -> arrayOf(
                    "周日",
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )

                else -> arrayOf("未知", "未知")
            }
        }
    }

    /**
     * Builds three lines — weekday, date, ￥price — and styles only the price part red at 12dp. For
     * price "88.0" and text "周三\n3-5\n￥88.0" (length 12), priceStart = 12 - 1 - 4 = 7, the index
     * of ￥, so the currency sign is styled as well.
     */
    private fun createPriceSpan(
        price: String,
        dateShort: String,
        week: String
    ): SpannableString {
        val text = "$week\n$dateShort\n￥$price"
        val spannable = SpannableString(text)

        // 设置价格颜色
        val priceStart = text.length - 1 - price.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#F32937")),
            priceStart, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置价格字号
        spannable.setSpan(
            AbsoluteSizeSpan(12, true),
            priceStart, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Compares year, month and day of month only, so the time of day is ignored.
     */
    private fun Calendar.isSameDay(other: Calendar) =
        this.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                this.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
                this.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)

    /**
     * Passes the current dateList into the reused dialog before each show, capped at 90% of the
     * screen height.
     */
    private fun showCalendarPopup() {
        XPopup.Builder(this)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.9f).toInt())
            .asCustom(calendarDialog.apply {
                this.dateList = this@ScenicSpotOrderCreateActivity.dateList
            })
            .show()
    }

    /**
     * Shown at up to 80% of the screen height with a mutable copy of the cached notices.
     */
    private fun showNoticePopup() {
        XPopup.Builder(this)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.8f).toInt())
            .asCustom(noticeDialog.apply {
                this.noticeList = this@ScenicSpotOrderCreateActivity.noticeList?.toMutableList()
            })
            .show()
    }

    /**
     * Collects the selected travelers, then checks travelers, contact name, phone and date in that
     * order. The first failure shows a toast and stops. totalPrice is read from the displayed
     * text, so it reflects the last updatePriceDisplay call.
     */
    private fun submitOrder() {
        val list = mutableListOf<ScenicTravelerBean>()
        travelerAdapter.items.forEach {
            if (it.isSelected) {
                list += (it)
            }
        }
        if (list.isEmpty()) {
            showToast("请选择出行人")
            return
        }
        if (binding.etContactName.getText().isEmpty()) {
            showToast("填写联系人姓名")
            return
        }
        if (binding.etContactPhone.getText().isEmpty()) {
            showToast("填写联系人电话")
            return
        }

        if (selectedDate == null) {
            showToast("请选择日期")
            return
        }

        val intentData = ScenicIntentTicketData(
            id = ticketData?.ticketId?.toString() ?: "",
            ticketName = binding.tvTicketName.text.toString(),
            image = scenicSpotData?.cover ?: "",
            date = selectedDate!!.date,
            week = selectedDate!!.week,
            location = scenicSpotData?.location ?: "",
            number = ticketCount.toString(),
            totalPrice = binding.tvTotalPrice.text.toString(),
            travelerList = list as List<ScenicTravelerBean>,
            contactName = binding.etContactName.text.toString(),
            contactPhone = binding.etContactPhone.text.toString(),
        )

        // Launched through confirmLauncher so that its OK result can finish this activity.
        val intent = Intent(this, ScenicSpotOrderConfirmActivity::class.java)
            .apply {
                putExtra("orderData", intentData)
            }
        confirmLauncher.launch(intent)
    }

    private fun updatePriceDisplay() {
        binding.tvTicketCount.text = "$ticketCount"
        // The total is computed as a decimal from the Double price and shown in plain form. For
        // example, 3 tickets at 88.0 show "264.0".
        val total = BigDecimal.valueOf(ticketPrice).multiply(BigDecimal(ticketCount))
        binding.tvTotalPrice.text = total.toPlainString()
    }

    /**
     * The total is shown from the ticket's own price before any dates load. Requests go out only
     * when ticketId is present; the observers in initView consume their results.
     */
    override fun initEarly() {
        super.initEarly()
        ticketPrice = ticketData?.price ?: 0.0
        updatePriceDisplay()
        ticketData?.ticketId?.let {
            mallViewModel.setType(it)
            mallViewModel.refreshCities()
        }
    }

    override fun initView() {
        observeKt(mallViewModel.typeResult) {
            it.getOrNull()?.data?.let {
                dateList = it.list
                // Each date gets its week and dateShort labels written into the bean, which the
                // calendar branch and the buttons later read. Only indices 0–3 touch buttons. rb4
                // (index 3) is made visible but keeps its own text, and checking index 0 makes the
                // first date the default choice.
                it.list.forEachIndexed { index, scenicTicketDateBean ->
                    val dates = getDateLabel(scenicTicketDateBean.date)
                    scenicTicketDateBean.week = dates[0]
                    scenicTicketDateBean.dateShort = dates[1]
                    if (index <= 3) {
                        // Relies on the radio group's children being rb1 to rb4 in order.
                        val button = binding.rgChooseDate.getChildAt(index) as RadioButton
                        button.isVisible = true
                        if (index != 3) {
                            button.text = createPriceSpan(
                                scenicTicketDateBean.price.toString(),
                                scenicTicketDateBean.dateShort,
                                scenicTicketDateBean.week
                            )
                        }
                        if (index == 0) {
                            button.isChecked = true
                        }
                    }
                }
            }
        }
        // Notices come in after btnNotice asked for them; they are cached and then shown at once.
        observeKt(mallViewModel.levelResult) {
            it.getOrNull()?.data?.list?.let { it1 ->
                noticeList = it1
                showNoticePopup()
            }
        }
        // The add-traveler button appears only once the traveler list has loaded.
        observeKt(mallViewModel.cityResult) { result ->
            result.getOrNull()?.let {
                binding.btnCreateTraveler.isVisible = true
                travelerAdapter.submitList(it.data.dataList)
            }
        }
    }

    override fun initLate() {
        super.initLate()
        binding.let {
            // 标题
            with(it.titleBar) {
                applyTopMarginsToViews(this)
                mBackIbtn.setColorFilter(UnionColorUtils.getColor(android.R.color.white))
                setTitleColor(Color.WHITE)
            }
            binding.tvTicketName.text = "${scenicSpotData?.scenicSpotName} - ${ticketData?.ticketName}"
            binding.tvTips.text =
                SpannableString("温馨提示：${ticketData?.tip}").apply {
                    setSpan(
                        ForegroundColorSpan(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color)),
                        0,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            binding.tvTicketPrice.text = "￥${ticketData?.price}/张"
            binding.rvTraveler.adapter = travelerAdapter

            // Handles only the first three buttons. Index 3 is skipped because the calendar
            // callback handles rb4. Choosing a fixed date resets rb4's label to "更多日期".
            binding.rgChooseDate.setOnCheckedChangeListener { radioGroup, checkId ->
                val radioButton = radioGroup.findViewById<RadioButton>(checkId)
                val index = radioGroup.indexOfChild(radioButton)
                if (index < 3) {
                    mLastRbCheck = radioButton
                    selectedDate = dateList?.get(index)
                    ticketPrice = selectedDate?.price ?: 0.0
                    updatePriceDisplay()
                    binding.rb4.text = "更多日期"
                }
            }

            // A click also checks rb4; re-checking mLastRbCheck undoes that until the calendar
            // picks a date.
            binding.rb4.setOnClickListener {
                mLastRbCheck.isChecked = true
                showCalendarPopup()
            }

            // Notices are fetched once and reused after that.
            binding.btnNotice.setOnClickListener {
                if (noticeList != null) {
                    showNoticePopup()
                } else {
                    showLoading()
                    ticketData?.ticketId?.let { it1 -> mallViewModel.setLevel(it1) }
                }
            }

            binding.btnCreateTraveler.setOnClickListener {
                // The cap of 10 counts every traveler in the list, selected or not.
                if (travelerAdapter.itemCount >= 10) {
                    showToast("最多只能添加10位出行人", Toast.LENGTH_LONG)
                    return@setOnClickListener
                }
                travelerEditLauncher.launch(
                    Intent(
                        this@ScenicSpotOrderCreateActivity,
                        ScenicTravelerEditActivity::class.java
                    )
                )
            }

            // Keeps the count at 1 or more.
            binding.btnCountReduce.setOnClickListener {
                if (ticketCount > 1) {
                    ticketCount -= 1
                    updatePriceDisplay()
                }
            }

            binding.btnCountAdd.setOnClickListener {
                ticketCount += 1
                updatePriceDisplay()
            }

            travelerAdapter.run {
                addOnItemChildClickListener(R.id.btn_edit) { adapter, _, position ->
                    travelerEditLauncher.launch(
                        Intent(
                            this@ScenicSpotOrderCreateActivity,
                            ScenicTravelerEditActivity::class.java
                        )
                            .putExtra("travelerBean", adapter.getItem(position) as Parcelable?)
                    )
                }
                // Toggles selection and rebinds with payload "1" instead of a full rebind.
                setOnItemClickListener { adapter, _, position ->
                    adapter.getItem(position)?.isSelected =
                        !adapter.getItem(position)?.isSelected!!
                    adapter.notifyItemChanged(position, "1")
                }
            }

            binding.btnPay.setOnClickListener {
                submitOrder()
            }
        }
    }
}
