package ad;

import com.zenleno.libservice.manager.AdJumpManager;
import com.zenleno.libservice.server.entity.FloatingAd;

/**
 * What a tap on a self-served ad does: it opens the ad's link.
 */
public class AdClickHandler {
    public static void handle(FloatingAd ad) {
        if (ad != null) {
            AdJumpManager.getInstance().jump(ad.getAd_url());
        }
    }

    public static void handleClick(FloatingAd ad) {
        handle(ad);
    }

    public static void open(FloatingAd ad) {
        handle(ad);
    }
}
