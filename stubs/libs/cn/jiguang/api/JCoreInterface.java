// Stand-in for JPush core (cn.jiguang.api): wake-up switch; nothing to wake here.
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {
    private JCoreInterface() {
    }

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
