// Stand-in for the GDT ad SDK (com.qq.e), which is not rebuilt: no ad is ever served, so a fetch
// reports "no ad" (on the main thread) and the app goes on without one.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
