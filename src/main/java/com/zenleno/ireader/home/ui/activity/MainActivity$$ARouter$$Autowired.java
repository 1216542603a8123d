/*
 * Copies the uri extra into MainActivity's uri field. When the intent has no extras or no such
 * key, the field keeps its current value.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        MainActivity substitute = (MainActivity) target;
        substitute.uri = substitute.getIntent().getExtras() == null ? substitute.uri : substitute.getIntent().getExtras().getString("uri", substitute.uri);
    }
}
