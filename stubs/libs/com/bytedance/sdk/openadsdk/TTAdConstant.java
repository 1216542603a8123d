// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt: no ad is ever
// served, so every load reports an error (on the main thread) and the app goes on without one.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES, HOME_OPEN_BONUS, GAME_MORE_OPPORTUNITIES
    }

    private TTAdConstant() {
    }
}
