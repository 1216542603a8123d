/*
 * A mutable holder for a book's summary: id, name, cover, author and author id, a chapter name,
 * progress, word count and creation time. Each field has a getter and a setter, and there is no
 * validation. Because it is Serializable, it can be carried whole inside an Intent or a Bundle.
 */
package com.zenleno.ireader.user.server.entity;

import java.io.Serializable;

/** The book a comment belongs to, as the reply pages show it above the comment (novelData). */
public class NovelData implements Serializable {
    private int novelId;
    private String novelName;
    private String novelCover;
    private String novelAuthor;
    private int authorId;
    private String chapter_name;
    /**
     * Stored as the int the server gives. No values are interpreted in this class.
     */
    private int novelProcess;
    private int novelWordnumber;
    /**
     * An int with no unit applied here. Whatever integer arrives is kept as it is.
     */
    private int novelCreatetime;

    public int getNovelId() {
        return novelId;
    }

    /**
     * The setters accept any value, including zero, negatives or null strings, without checking.
     */
    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public String getNovelAuthor() {
        return novelAuthor;
    }

    public void setNovelAuthor(String novelAuthor) {
        this.novelAuthor = novelAuthor;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getNovelProcess() {
        return novelProcess;
    }

    public void setNovelProcess(int novelProcess) {
        this.novelProcess = novelProcess;
    }

    public int getNovelWordnumber() {
        return novelWordnumber;
    }

    public void setNovelWordnumber(int novelWordnumber) {
        this.novelWordnumber = novelWordnumber;
    }

    public int getNovelCreatetime() {
        return novelCreatetime;
    }

    public void setNovelCreatetime(int novelCreatetime) {
        this.novelCreatetime = novelCreatetime;
    }}
