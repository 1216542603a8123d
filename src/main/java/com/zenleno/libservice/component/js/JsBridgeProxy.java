/*
 * Concrete bridge that makes the detail navigation callable from page JavaScript.
 */
package com.zenleno.libservice.component.js;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.zenleno.libbase.base.activity.BaseActivity;

public class JsBridgeProxy extends AbstractJsBridgeProxy{

    /**
     * JS 交互
     */
    public JsBridgeProxy(AgentWeb agentWeb, BaseActivity activity) {
        super(agentWeb, activity);
    }

    /**
     * On Android, only methods carrying this annotation are callable from scripts. The body simply
     * forwards to the base navigation.
     */
    @JavascriptInterface
    @Override
    public void godetail(int novel_id) {
        super.godetail(novel_id);
    }
}
