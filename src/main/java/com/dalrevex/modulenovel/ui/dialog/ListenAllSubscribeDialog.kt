/*
 * Bottom sheet for bulk-buying paid, unsubscribed episodes of one listen item. Each time it is
 * shown, it fetches the episodes in ascending order, flattens all volumes into episodeBeanList and
 * labels two options with their prices: up to 20 episodes from the current one, and all of them.
 * Choosing an option marks its view selected and shows the amount to pay. The subscribe button
 * reads that selection to build the id list, then updates the stored balance and posts a reload
 * event. Callers set mListenId, mCurrentEpisodeId and mIsWuHenSub before showing.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.model.EpisodeBean
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.ext.showToast
import java.math.RoundingMode
import java.text.DecimalFormat

class ListenAllSubscribeDialog (context: Context) : BottomPopupView(context) {

    /**
     * Sent to every repository call and passed as an extra on the customize route.
     */
    var mListenId = 0
    /**
     * The episode the 20-episode option starts from; 0 also switches the title wording to the
     * unsubscribed-episode start.
     */
    var mCurrentEpisodeId = 0
    /**
     * Picks the toggle label and the flag sent to collectListen: 1 while on, 0 while off.
     */
    var mIsWuHenSub = false
    /**
     * Receives the inverted state after a toggle answered with code 200; this dialog does not
     * change mIsWuHenSub itself.
     */
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null

    /**
     * Holds the flattened episodes from all volumes, cleared and refilled on every load.
     */
    private val episodeBeanList = mutableListOf<EpisodeBean>()


    /**
     * One popup serves loading, subscribing and toggling, so its title is set again before each
     * show.
     */
    private val loadingPopup by lazy {
        XPopup.Builder(context).asLoading()
    }

    /**
     * The click listener is attached on the first access of this property, which happens when the
     * load callback writes the label text.
     */
    private val chapter20Tv by lazy {
        findViewById<TextView>(R.id.chapter20_btn).apply {
            setOnClickListener(chapter20ClickListener)
        }
    }
    private val chapter20ClickListener by lazy {
        View.OnClickListener {
            onChapter20Click(it)
        }
    }

    private val chapterAllTv by lazy {
        findViewById<TextView>(R.id.chapter_all_btn).apply {
            setOnClickListener(chapterAllClickListener)
        }
    }
    private val chapterAllClickListener by lazy {
        View.OnClickListener {
            onChapterAllClick(it)
        }
    }

    private val allSubBtn by lazy {
        findViewById<Button>(R.id.all_sub_btn)
    }
    private val openSubTv by lazy {
        findViewById<TextView>(R.id.open_sub_btn).apply {
            setOnClickListener { onOpenSubClick(it) }
        }
    }
    private val balanceTv by lazy {
        findViewById<TextView>(R.id.balance_tv)
    }

    private val payGoldTv by lazy {
        findViewById<TextView>(R.id.pay_gold_tv)


    }


    /**
     * The first 20 paid, unsubscribed episodes, counted from the current episode, or from the
     * start if the current episode is not in the list. For example, 30 matches give the first 20,
     * and 7 matches give all 7.
     */
    private fun getEpisode20List(): List<EpisodeBean> {
        LogUtils.d("mCurrentChapterId:$mCurrentEpisodeId")
        // The early return inside let means the fallback branch runs only when no episode has
        // mCurrentEpisodeId.
        episodeBeanList.firstOrNull { it.id == mCurrentEpisodeId }?.let {
            val subList = episodeBeanList.subList(episodeBeanList.indexOf(it), episodeBeanList.size)
                .filter{ bean -> bean.isPay && !bean.isSubscribe }
            return subList.subList(0,if (subList.size > 20) 20 else subList.size)

        }?:let{
            val subList = episodeBeanList.filter{
                        bean -> bean.isPay && !bean.isSubscribe
            }
            return subList.subList(0,if (subList.size > 20) 20 else subList.size)
        }
    }

    /**
     * 获取剧集列表
     */
    private fun getEpisodeList(){
        ListenRepository.getOrderedListenEpisodes(
            mListenId,
            orderBy = "asc",
        ).observe(this) {
            // Dismissed before the result is checked, so a failed load closes the loader and
            // leaves the labels unchanged.
            loadingPopup.dismiss()
            it.getOrNull()?.let {
                episodeBeanList.clear()//清空已有数据
                it.data.data.forEach{ bean ->
                    episodeBeanList.addAll(bean.episode_list)//将所有分卷的剧集加入列表
                }
                val subEpisodeList = getEpisode20List()
                formatTotalPrice(subEpisodeList).apply {
                    chapter20Tv.text = "${subEpisodeList.size}剧集\n${this}书币"
                }//计算最多20个未订阅付费剧集的总价格
                // Same filter as the 20-episode option, but with no start point and no cap.
                formatTotalPrice(episodeBeanList.filter { bean -> bean.isPay && !bean.isSubscribe }).apply{
                    chapterAllTv.text = "全部剧集\n${this}书币"
                }//计算全部未订阅付费剧集的总价格
            }
        }
    }

    /**
     * 计算总价，保留两位小数，整数时去掉".00"
     */
    private fun formatTotalPrice(list:List<EpisodeBean>):String{
        var totalPrice = 0.0
        list.forEach {
            totalPrice += it.price
        }
        val format = DecimalFormat("0.00")
        format.roundingMode = RoundingMode.HALF_UP
        // A total of 15.0 formats to "15.00" and is shown as "15"; 12.345 rounds half-up to
        // "12.35" and is kept.
        return if (format.format(totalPrice).endsWith(".00")){
            DecimalFormat("0.00").apply{
                roundingMode = RoundingMode.HALF_UP
            }.format(totalPrice).replace(".00","")
        }else DecimalFormat("0.00").apply{
            roundingMode = RoundingMode.HALF_UP
        }.format(totalPrice)
    }

    /**
     * 点击前20章
     */
    private fun onChapter20Click(view: View) {
        // onAllSubClick reads only chapterAllTv.isSelected, so this option is the one bought
        // whenever the other is not selected.
        chapterAllTv.isSelected = false
        chapter20Tv.isSelected = true
        allSubBtn.text = "批量订阅"
        formatTotalPrice(getEpisode20List()).apply {
            val price = this
            "实付${price}书币".apply {
                // The colored range starts at index 2, right after the two-character prefix, and
                // is sized by the price. For example, "15" gives 2..4.
                payGoldTv.text = withForegroundColor(
                    this,
                    (2..price.length + 2),
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
            }

        }
    }

    /**
     * 点击全部剧集
     */
    private fun onChapterAllClick(view: View) {
        chapter20Tv.isSelected = false
        chapterAllTv.isSelected = true
        allSubBtn.text = "批量订阅"
        formatTotalPrice(episodeBeanList.filter { bean -> bean.isPay && !bean.isSubscribe }).apply {
            val price = this
            "实付${price}书币".apply {
                payGoldTv.text = withForegroundColor(
                    this,
                    (2..price.length + 2),
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
            }

        }
    }

    /**
     * 点击自定义
     */
    private fun onCustomizeClick(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_customize_sub")
            .withInt("mListenId", mListenId)
            .navigation()
        this.dismiss()
    }

    /**
     * 点击充值
     */
    private fun onRechargeClick(view: View) {
        ARouter.getInstance().build("/my/activity/recharge").navigation()
        this.dismiss()
    }

    /**
     * 点击批量订阅
     */
    private fun onAllSubClick(view: View) {
        // The list's toString gives "[3, 4, 5]", and stripping the brackets leaves the request
        // string "3, 4, 5".
        val list =if (chapterAllTv.isSelected){
            loadingPopup.setTitle("订阅中...").show()
            episodeBeanList.filter { bean -> bean.isPay && !bean.isSubscribe }.map { bean -> bean.id }.toString().replace("[", "").replace("]", "")
        }else{
            loadingPopup.setTitle("订阅中...").show()
            (getEpisode20List()
                .map { bean -> bean.id }
                .toString()
                .replace("[", ""))
                .replace("]", "")
        }
        // An empty selection turns "[]" into "", so no request is sent.
        if (list.isEmpty()) {
            loadingPopup.dismiss()
            "没有可订阅剧集".showToast()
        } else {
            ListenRepository.buyEpisodes(
                mListenId,
                list,
            ).observe(this) {
                loadingPopup.dismiss()
                it.getOrNull()?.let {
                    "订阅成功".showToast()
                    // The response data becomes the new userGold2 balance, and the updated user
                    // info is saved through the service.
                    MyUtils.getUserInfo()?.run {
                        setUserGold2(it.data)
                        MyUtils.getService().setUserInfo(this)
                    }
                    // Observers of this key can refresh the listen details after a purchase.
                    LiveEventBus.get<Boolean>("reload_listen_details").post(true)
                    this.dismiss()
                }
            }
        }
    }

    /**
     * 点击开启无痕订阅/关闭无痕订阅
     */
    private fun onOpenSubClick(view: View) {
        (if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").apply {
            loadingPopup.setTitle(this).show()
        }
        ListenRepository.collectListen(mListenId.toString(),if (mIsWuHenSub) 1 else 0).observe(this){
            loadingPopup.dismiss()
            it.getOrNull()?.let {
                 // Any code other than 200 closes the loader but keeps the dialog open without a
                 // message.
                 if (it.code == 200 ){
                     (if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").apply {
                         showToast()
                     }
                     mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                     this.dismiss()

                 }
            }
        }
    }

    /**
     * Wires the buttons that are not bound lazily and hides the download-all entry.
     */
    public override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.download_all_tv).apply {
            visibility = View.GONE
        }//隐藏下载全本按钮
        findViewById<TextView>(R.id.open_customize_btn).apply {
            setOnClickListener {
                onCustomizeClick(it)
            }
        }//点击自定义
        findViewById<TextView>(R.id.to_recharge_tv).apply {
            setOnClickListener {
                onRechargeClick(it)
            }
        }//点击去充值
        allSubBtn.apply {
            setOnClickListener {
                onAllSubClick(it)
            }
        }//点击全部订阅
    }

    /**
     * Runs on every show, so the episode list and prices are fetched again each time.
     */
    public override fun onShow() {
        super.onShow()
        loadingPopup.setTitle("加载中..").show()
        getEpisodeList()
        balanceTv.text = "书币余额${MyUtils.getUserInfo()?.userGold2}"
        //开启无痕订阅按钮文字
        openSubTv.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"

//        标题
        ("订阅后续付费剧集（已订剧集不扣费）\n" +" 起始剧集：${if (mCurrentEpisodeId != 0) "当前剧集" else  "未订阅剧集"}").apply {
            // Gray is applied from index 8, after the opening eight-character phrase, to the end;
            // the last nine characters are also sized to 12dp.
            findViewById<TextView>(R.id.title_tv).text = withAbsoluteSize(
                            withForegroundColor(
                                        this,
                                        (8..this.length),UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)),
                (this.length-9..this.length),DensityUtils.dp2px(12)
            )
        }


    }

    public override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_all_subscribe
    }
}
