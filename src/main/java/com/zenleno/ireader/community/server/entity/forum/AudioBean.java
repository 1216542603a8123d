/*
 * Holds one audio attachment's file path, size text and play flag through plain get/set pairs;
 * Blog embeds one.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private String filePath;
    private String fileSize;
    /**
     * play is serialized too, so a copy passed through a Parcel inside a Blog keeps whatever play
     * state it had.
     */
    private boolean play;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
