package readsetting;

import android.content.Context;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.Utils;

/**
 * Whether large downloads (voice packages) may start without asking: not on a metered network
 * (mobile data).
 */
public class MobileDataManager {
    private static final MobileDataManager INSTANCE = new MobileDataManager();

    public static MobileDataManager getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null || !cm.isActiveNetworkMetered();
    }
}
