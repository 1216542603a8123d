/*
 * Holds one bookmark record: ids that place it in a novel (novel, chapter, segment, word) or in
 * audio content (listen, episode), owner and record ids, creation and update times, and optionally
 * the linked Chapter or Episode object. Every member is a plain accessor with no validation or
 * derived value, and unset int ids stay 0.
 */
package com.zenleno.ireader.book.server.entity;

import com.zenleno.ireader.listen.server.entity.Episode;

public class BookMark {

    private int novel_id;
    private int segment_id;
    private int chapter_id;
    private int listen_id;
    private int word_id;
    private int episode_id;
    /**
     * create_time is an int while created_at and updated_at are strings, and the class does not
     * convert between them.
     */
    private int create_time;
    private String updated_at;
    private int user_id;
    private int id;
    private String created_at;
    /**
     * chapter and episode are independent of chapter_id and episode_id; setting one does not
     * update the other.
     */
    private Chapter chapter;
    private Episode episode;
    /**
     * A local flag beside the record data that no other method in the class reads; the setter
     * drops the "is" prefix.
     */
    private boolean isSelected;

    public Chapter getChapter() {
        return chapter;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Episode getEpisode() {
        return episode;
    }

    public int getEpisode_id() {
        return episode_id;
    }

    public int getId() {
        return id;
    }

    public int getListen_id() {
        return listen_id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWord_id() {
        return word_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public void setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }


}
