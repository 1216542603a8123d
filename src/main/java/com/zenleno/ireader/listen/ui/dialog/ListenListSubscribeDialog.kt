/*
 * Bottom popup for buying a batch of paid episodes that are not yet subscribed. setData supplies
 * the episode list, the auto-subscribe flag and listenId before the popup shows; doAfterShow
 * labels the two batch options and preselects the 20 option. Each option click runs
 * setBatchSelected and then setBatchPrice, which rebuilds selectedIds and bill through
 * calculatePrice. The download click compares bill with the user's balance and then either offers
 * a recharge or passes selectedIds to the constructor callback.
 */
package com.zenleno.ireader.listen.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenleno.ireader.R
import com.zenleno.ireader.listen.server.entity.Episode
import com.zenleno.libbase.utils.NumberUtil
import com.zenleno.libservice.manager.UserManager

import org.greenrobot.eventbus.EventBus

import event.AutoSubscribeEvent

/**
 * subscribeListener receives the ids of the batch that was priced last.
 */
class ListenListSubscribeDialog(context: Context, private val subscribeListener:(selected:List<Int>)->Unit) :
    BottomPopupView(context) {

    /**
     * Stays empty until setData is called; with no episodes every computed price is 0.0.
     */
    private var episodes: List<Episode> = mutableListOf()
    private var autoSubscribed=false
    private var autoSubscribeListener:((isAutoSubscribe:Boolean)->Unit)?=null

    /**
     * Total for the selected batch; only setPrice sets it, and the download click checks it
     * against the balance.
     */
    private var bill=0.0
    /**
     * calculatePrice fills this as a side effect, so it holds the ids of whatever it priced since
     * the last clear.
     */
    private val selectedIds= mutableListOf<Int>()
    private var listenId=0

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RelativeLayout>(R.id.rl_20).setOnClickListener {
            setBatchSelected(true)
            setBatchPrice(20)
        }
        findViewById<RelativeLayout>(R.id.rl_50).setOnClickListener {
            setBatchSelected(false)
            setBatchPrice(50)
        }
        findViewById<TextView>(R.id.tv_subscribe).setOnClickListener {
            // Passes on the current flag unchanged, so the listener and the EventBus subscribers
            // get the same value.
            autoSubscribeListener?.invoke(autoSubscribed)
            EventBus.getDefault().post(AutoSubscribeEvent(autoSubscribed))
            dismiss()
        }
        findViewById<TextView>(R.id.tv_custom).setOnClickListener {
            // Opens the custom-selection route, with listenId passed as the "listenId" extra.
            ARouter.getInstance().build("/main/activity_listen_custom").withInt("listenId",listenId).navigation()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            // If the batch costs more than the balance, only the recharge prompt is shown and
            // subscribeListener is not called.
            if(bill>UserManager.getInstance().balance.toDouble()){
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值",
                        { ARouter.getInstance().build("/main/charge").navigation() }, null, false,R.layout.dialog_common)
                    .show()
                return@setOnClickListener
            }

            subscribeListener.invoke(selectedIds)
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()

        // With 20 or fewer episodes, both options cover the whole list and show the same price.
        if(episodes.size<=20)
        {
            findViewById<TextView>(R.id.tv_20).text="${episodes.size}剧集"
            findViewById<TextView>(R.id.tv_50).text="全部"+"剧集"
            findViewById<TextView>(R.id.tv_price_20).text="${calculatePrice(episodes.size)}书币"
            findViewById<TextView>(R.id.tv_price_50).text="${calculatePrice(episodes.size)}书币"
        }else if(episodes.size<50)
        {
            findViewById<TextView>(R.id.tv_20).text="20剧集"
            findViewById<TextView>(R.id.tv_50).text="全部剧集"
            findViewById<TextView>(R.id.tv_price_20).text="${calculatePrice(20)}书币"
            findViewById<TextView>(R.id.tv_price_50).text="${calculatePrice(episodes.size)}书币"
        }else {
            findViewById<TextView>(R.id.tv_20).text="20剧集"
            findViewById<TextView>(R.id.tv_50).text="全部剧集"
            findViewById<TextView>(R.id.tv_price_20).text="${calculatePrice(20)}书币"
            findViewById<TextView>(R.id.tv_price_50).text="${calculatePrice(episodes.size)}书币"
        }
        // This runs after the label pricing above. setBatchPrice clears the ids those calls added,
        // so the default 20 batch alone decides selectedIds.
        setBatchSelected(true)
        setBatchPrice(20)
        findViewById<TextView>(R.id.tv_subscribe).text=if(autoSubscribed) "关闭无痕订阅" else "开启无痕订阅"
        if(UserManager.getInstance().isLogin()){
            // The balance line is filled only for a logged-in user.
            findViewById<TextView>(R.id.tv_balance).text = Html.fromHtml(String.format(resources.getString(R.string.subscribe_balance),UserManager.getInstance().getUserInfo().user_gold2))
        }

    }
    /**
     * 计算价格
     * @param count Int
     * @return Double
     */
    fun calculatePrice(count: Int): Double {
        // Scans episodes from the start and counts only those that are paid and not subscribed. It
        // adds up their prices and appends their ids to selectedIds until count of them are found.
        // Example: with 30 episodes, the first 5 free and count 20, it picks indexes 5 to 24.
        var price = 0.0
        if (episodes.isEmpty()) {
            return price
        }
        if (count <= episodes.size) {
            var fiveCount = 0
            var index = 0
            while (index <= episodes.size - 1) {
                if(episodes[index].is_pay()&&!episodes[index].is_subscribe()) {
                    fiveCount++
                    price = NumberUtil.addDouble(price, episodes[index].getPrice())
                    selectedIds.add(episodes[index].id)
                    if (fiveCount == count) {
                        break
                    }
                }
                index++
            }
        } else {
            // When count exceeds the list size, the size check stops reads past the end, so every
            // payable episode is taken.
            if (count > 0) {
                var index = 0
                var fiveCount = 0
                while (index < count) {
                    if (episodes.size > index && episodes[index].is_pay()&&!episodes[index].is_subscribe()) {
                        fiveCount++
                        price =
                            NumberUtil.addDouble(price, episodes[index].getPrice())
                        selectedIds.add(episodes[index].id)
                        if (fiveCount == count) {
                            break
                        }
                    }
                    index++
                }
            }
        }
        return price

    }

    private fun setBatchPrice(type:Int){

        // The list is cleared first because calculatePrice only ever appends to it.
        selectedIds.clear()
        if(type==20){
            // With fewer than 20 episodes, the 20 option prices the whole list.
            if(episodes.size<20){
                setPrice(calculatePrice(episodes.size))
            }else{
                setPrice(calculatePrice(20))
            }

        }else{
            // Any other type prices the full list.
            setPrice(calculatePrice(episodes.size))
        }
    }
    private fun setPrice(price:Double){
        bill=price
        // bill's default toString form is put into the subscribe_cost string, which is then
        // rendered as HTML.
        findViewById<TextView>(R.id.tv_cost).text = Html.fromHtml(String.format(resources.getString(R.string.subscribe_cost),bill.toString()))
    }

    fun setData(data:List<Episode>,isAutoSubscribed:Boolean,listenId:Int){
  this.episodes=data
  this.autoSubscribed=isAutoSubscribed
  this.listenId=listenId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_listen_list_subscribe
    }
    /**
     * 设置批量按钮
     */
    fun setBatchSelected(selected: Boolean) {
        // Keeps exactly one option group selected, with its layout and label marked together.
        if (selected) {
            findViewById<RelativeLayout>(R.id.rl_20).isSelected = true
            findViewById<TextView>(R.id.tv_20).isSelected = true
            findViewById<RelativeLayout>(R.id.rl_50).isSelected = false
            findViewById<TextView>(R.id.tv_50).isSelected = false
        } else {
            findViewById<RelativeLayout>(R.id.rl_20).isSelected = false
            findViewById<TextView>(R.id.tv_20).isSelected = false
            findViewById<RelativeLayout>(R.id.rl_50).isSelected = true
            findViewById<TextView>(R.id.tv_50).isSelected = true
        }
    }

    /**
     * This listener is optional and is called only from the subscribe button, with the flag given
     * to setData.
     */
    fun setAutoSubscribeListener(bolck:(isAutoSubscribe: Boolean)->Unit){
        autoSubscribeListener=bolck
    }
}
