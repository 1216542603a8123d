package pay;

import com.zenleno.libservice.manager.PayManager;

/**
 * Closes out the charge in progress (PayManager) once the pay app's result is in, paid or not.
 */
public class PayStateManager {
    private static final PayStateManager INSTANCE = new PayStateManager();

    public static PayStateManager getInstance() {
        return INSTANCE;
    }

    public void onPayFinished() {
        PayManager.getInstance().onPayFinished();
    }
}
