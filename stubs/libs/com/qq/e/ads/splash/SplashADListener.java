// Stand-in for the GDT ad SDK (com.qq.e), which is not rebuilt: no ad is ever served, so a fetch
// reports "no ad" (on the main thread) and the app goes on without one.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
