// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt: no ad is ever
// served, so every load reports an error (on the main thread) and the app goes on without one.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD, UNKNOWN
}
