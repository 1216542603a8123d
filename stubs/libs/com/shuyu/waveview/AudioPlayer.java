// Stand-in for the waveview library's AudioPlayer (com.shuyu.waveview): plays a local file or URL
// with Android's MediaPlayer and reports its state to the callback: 2 playing, 0 completed,
// -28 error.
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayer {
    public static final int HANDLER_PREPARED = 2;
    public static final int HANDLER_COMPLETE = 0;
    public static final int HANDLER_ERROR = -28;

    /**
     * State arrives through this callback, not the library's Handler messages, and no
     * playback-position updates are sent, though the library posts them while playing.
     */
    public interface Callback {
        void onEvent(int state);
    }

    private final Callback callback;
    private MediaPlayer mediaPlayer;

    public AudioPlayer(Context context, Callback callback) {
        this.callback = callback;
    }

    public int playUrl(String url) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            callback.onEvent(HANDLER_PREPARED);
        });
        mediaPlayer.setOnCompletionListener(mp -> callback.onEvent(HANDLER_COMPLETE));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            callback.onEvent(HANDLER_ERROR);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            callback.onEvent(HANDLER_ERROR);
            return -1;
        }
        return 0;
    }

    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            callback.onEvent(HANDLER_COMPLETE);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
