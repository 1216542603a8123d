/*
 * Base for the object exposed to scripts in a web page. It keeps the hosting activity and the web
 * view wrapper, subscribes to the activity's lifecycle, and turns a detail request into an ARouter
 * navigation.
 */
package com.zenleno.libservice.component.js;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.zenleno.libbase.base.activity.BaseActivity;

public class AbstractJsBridgeProxy implements LifecycleObserver {

    private static final String TAG = "RX_JS";
    private BaseActivity activity;
    @SuppressWarnings("all")
    private AgentWeb agentWeb;

    public AbstractJsBridgeProxy() {
    }

    /**
     * JS 交互
     */
    AbstractJsBridgeProxy(AgentWeb agentWeb, BaseActivity activity) {
            this.activity = activity;
            this.agentWeb = agentWeb;
            // Subscribes this proxy to the activity's lifecycle. The activity must be non-null
            // here or construction throws.
            this.activity.getLifecycle().addObserver(this);

    }

    /**
     * js跳转详情
     */
    public void godetail(int novel_id){
        // Opens the route "/main/book_detail" and passes the id under the key "novel_id".
        ARouter.getInstance()
                .build("/main/book_detail")
                .withInt("novel_id", novel_id).navigation();
    }



}
