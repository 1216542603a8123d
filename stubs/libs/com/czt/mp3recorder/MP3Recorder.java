// Stand-in for the MP3 recorder library (com.czt.mp3recorder): records the microphone into the
// given file through the current program's recorder (com.dalrevex.libfeatures.listener.record),
// which keeps the samples in a WAV container; the waveform speed is for drawing, not used here.
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final com.dalrevex.libfeatures.listener.record.MP3Recorder recorder =
            new com.dalrevex.libfeatures.listener.record.MP3Recorder();

    public MP3Recorder(File file) {
        recorder.setOutputPath(file.getAbsolutePath());
    }

    public void setWaveSpeed(int waveSpeed) {
    }

    public void start() throws IOException {
        recorder.start();
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    public void setPause(boolean pause) {
        recorder.setPause(pause);
    }

    public void stop() {
        recorder.stop();
    }
}
