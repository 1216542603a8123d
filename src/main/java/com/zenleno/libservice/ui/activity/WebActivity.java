package com.zenleno.libservice.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.WebViewActivity;

/**
 * The older version's in-app web page ("/service/web"): the current program's web page, which
 * reads its address from "mUrl" where the older callers hand it over as "url".
 */
public class WebActivity extends WebViewActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (!getIntent().hasExtra("mUrl")) {
            getIntent().putExtra("mUrl", getIntent().getStringExtra("url"));
        }
        super.onCreate(savedInstanceState);
    }
}
