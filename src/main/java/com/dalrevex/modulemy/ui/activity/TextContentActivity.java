/*
 * Shows a title in the bar view and a body text, both filled from intent extras by ARouter
 * injection. The activity is reachable through its registered route path.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulemy.databinding.MyActivityTextContentBinding;

import kotlin.jvm.JvmField;

@Route(path = "/my/activity/text_content")
public final class TextContentActivity extends BaseBindingActivity<MyActivityTextContentBinding> {

    @org.jetbrains.annotations.NotNull
    @Autowired
    @JvmField
    public String mTitle = "";

    @org.jetbrains.annotations.NotNull
    @Autowired
    @JvmField
    public String mContent = "";

    @Override
    public void initView() {
        MyActivityTextContentBinding binding = this.getBinding();
        // Reads the fields as they stand, so injection must already have run for the extras to
        // appear.
        binding.barView.setTitle(mTitle);
        binding.contentTv.setText(mContent);
    }
}
