// Stand-in for MP3RadioStreamPlayer (com.audio): what the player reports to its owner.
package com.audio;

public interface PlayStateListener {
    void onPlayStarted(MP3RadioStreamPlayer player);

    void onPlayStopped(MP3RadioStreamPlayer player);

    void onPlayError(MP3RadioStreamPlayer player);

    void onPlayProgress(MP3RadioStreamPlayer player);
}
