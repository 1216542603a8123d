/*
 * A bottom dialog that shows one episode's cover, name, duration and price together with the
 * account balance, and reports a Boolean choice through the constructor callback. bindData stores
 * the values, onCreate attaches the two button handlers, and onShow writes the stored values to
 * the views each time the dialog appears. Neither handler calls dismiss(), so the dialog stays
 * open after a tap.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

/**
 * The callback receives true from subscribe_tv and false from tv_subscribe. Both handlers are
 * attached once in onCreate().
 */
class ListenSubscribeDialog(context: Context, clickListener: (isChoose: Boolean) -> Unit) :
    BottomPopupView(
        context
    ) {

    private var cover = ""
    private var name = ""
    private var time = ""
    private var price = ""

    private val onSubscribeCallback = clickListener

    private val onSubscribeCancelled = { _: View ->
        onSubscribeCallback.invoke(false)
    }
    /**
     * This sets the popup view's own selected state before it reports true to the callback.
     */
    private val onSubscribeConfirmed = { view: View ->
        isSelected = true
        onSubscribeCallback.invoke(true)
        Unit
    }


    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_listen_subscribe_layout
    }

    override fun onCreate() {
        super.onCreate()
        val cancel = findViewById<TextView>(R.id.tv_subscribe)
        cancel.setOnClickListener(onSubscribeCancelled)
        val subscribe = findViewById<TextView>(R.id.subscribe_tv)
        subscribe.setOnClickListener(onSubscribeConfirmed)
    }

    override fun onShow() {
        super.onShow()
        // If bindData was never called, the empty default cover is passed to loadImage unchanged.
        findViewById<ImageView>(R.id.listen_cover_iv).loadImage(context, cover)
        findViewById<TextView>(R.id.listen_name_tv).text = name
        findViewById<TextView>(R.id.time_tv).text = "本集时长：$time"
        // tv_subscribe serves both as the price label and as the button whose tap reports false.
        findViewById<TextView>(R.id.tv_subscribe).text = "订阅本集：$price 书币"
        // The balance is read again on every show. If getUserInfo() returns null, the safe call
        // puts the text "null" into the template.
        findViewById<TextView>(R.id.balance_tv).text = ("账号余额:${MyUtils.getUserInfo()?.userGold2}书币")

    }

    /**
     * Values are read in onShow(), so bind before it runs. They are shown as given, with no formatting.
     */
    fun bindData(cover: String, name: String, time: String, price: String) {
        this.cover = cover
        this.name = name
        this.time = time
        this.price = price
    }
}
