package com.dalrevex.libfeatures.listener.play;

/**
 * Playback events of an IPlayer. Listeners override the events they show; the rest do nothing.
 */
public interface IPlayStatus {

    void onStart();

    void pause();

    void onComplete();

    /** Prepared; duration in milliseconds. */
    default void onPrepared(int duration) {
    }

    /** Buffered percent of the source. */
    default void onBuffering(int percent) {
    }

    default void onResume(int time) {
    }

    default void onProgress(int position) {
    }
}
