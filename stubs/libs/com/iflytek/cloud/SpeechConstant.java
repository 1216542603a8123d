// Stand-in for iFlytek speech (com.iflytek.cloud): parameter names of the synthesizer.
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";
    public static final String VOICE_NAME = "voice_name";

    private SpeechConstant() {
    }
}
