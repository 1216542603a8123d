// Stand-in for iFlytek speech (com.iflytek.cloud): told the engine's init result code (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
