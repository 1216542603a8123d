/*
 * Copies launch-intent extras into BindThirdActivity's routed fields when inject is called with
 * that activity. The four fields are each updated the same way. With no extras bundle the field
 * keeps its value. Otherwise getString is read with the current value as the default, so a missing
 * key also leaves the field unchanged.
 */
package com.zenleno.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindThirdActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is handed any other type.
        BindThirdActivity substitute = (BindThirdActivity)target;
        substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("name", substitute.nickname);
        substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("url", substitute.avatarUrl);
        substitute.loginType = substitute.getIntent().getExtras() == null ? substitute.loginType : substitute.getIntent().getExtras().getString("type", substitute.loginType);
        substitute.accessToken = substitute.getIntent().getExtras() == null ? substitute.accessToken : substitute.getIntent().getExtras().getString("access_token", substitute.accessToken);
    }
}
