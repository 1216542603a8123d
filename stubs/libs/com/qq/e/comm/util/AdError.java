// Stand-in for the GDT ad SDK (com.qq.e), which is not rebuilt: no ad is ever served, so a fetch
// reports "no ad" (on the main thread) and the app goes on without one.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
