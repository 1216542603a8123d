package com.dalrevex.libfeatures.listener.play;

/**
 * A player SoundPlayer drives; MediaPlayerHelper is the one it makes.
 */
public interface IPlayer {

    /** Starts (or resumes) playing what is prepared. */
    void start2();

    /** Loads path and starts playing once it is prepared. */
    void prepare(String path);

    void setPlayStatus(IPlayStatus iPlayStatus);

    /** Length in milliseconds. */
    int getDuration();

    /** Current position in milliseconds. */
    int getProgress();

    boolean isPlaying();

    void pause();

    void release();

    void reset();

    void seekTo(int msec);

    void stop();
}
