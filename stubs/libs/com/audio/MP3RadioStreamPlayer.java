// Stand-in for MP3RadioStreamPlayer (com.audio): plays an audio URL with Android's MediaPlayer and
// reports start, stop, errors and progress to its PlayStateListener; positions are in milliseconds.
package com.audio;

import android.media.MediaPlayer;

public class MP3RadioStreamPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String url;
    private PlayStateListener listener;
    private boolean released;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }

    public void play() throws java.io.IOException {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(url);
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) listener.onPlayStarted(this);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) listener.onPlayStopped(this);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onPlayError(this);
            return true;
        });
        mediaPlayer.prepareAsync();
    }

    public void stop() {
        if (released) return;
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        if (listener != null) listener.onPlayStopped(this);
    }

    public void release() {
        if (released) return;
        released = true;
        mediaPlayer.release();
    }

    public long getCurrentPosition() {
        return released ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return released ? 0 : mediaPlayer.getDuration();
    }
}
