// Stand-in for iFlytek speech (com.iflytek.cloud): a synthesizer that "speaks" a text by walking through it
// on the main thread, reporting begin, progress (character positions) and completion to the listener, at a
// pace set by the "speed" parameter. Pause, resume and stop hold, continue and end the walk.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub produces no audio: it only steps through the text, speed/5 characters every 100 ms, so
 * the default 50 gives 10. It also never calls onBufferProgress, unlike the iFlytek engine, which
 * synthesises and plays sound.
 */
public class SpeechSynthesizer {
    private static final long STEP_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private String text;
    private SynthesizerListener listener;
    private int position;
    private boolean speaking;
    private boolean paused;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!speaking || paused || listener == null) {
                return;
            }
            int length = text.length();
            int begin = position;
            position = Math.min(length, position + charsPerStep());
            int percent = length == 0 ? 100 : position * 100 / length;
            listener.onSpeakProgress(percent, begin, position);
            if (position >= length) {
                speaking = false;
                SynthesizerListener l = listener;
                listener = null;
                l.onCompleted(null);
            } else {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    private SpeechSynthesizer() {
    }

    /**
     * The context is ignored and init always reports success, whereas the iFlytek engine reports
     * its real init result.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    private int charsPerStep() {
        int speed = 50;
        try {
            speed = Integer.parseInt(params.get(SpeechConstant.SPEED));
        } catch (Exception ignored) {
        }
        return Math.max(1, speed / 5);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacks(step);
        this.text = text == null ? "" : text;
        this.listener = listener;
        position = 0;
        speaking = true;
        paused = false;
        handler.post(() -> {
            if (speaking && this.listener == listener) {
                listener.onSpeakBegin();
                step.run();
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            handler.removeCallbacks(step);
            if (listener != null) {
                listener.onSpeakPaused();
            }
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            if (listener != null) {
                listener.onSpeakResumed();
            }
            handler.postDelayed(step, STEP_MS);
        }
    }

    public void stopSpeaking() {
        speaking = false;
        paused = false;
        listener = null;
        handler.removeCallbacks(step);
    }

    public boolean isSpeaking() {
        return speaking && !paused;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
