package com.zenleno.ireader.community.server.entity;

import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.List;

/**
 * One row of a community list. type is stored as given, and nothing in this class ties it to which
 * of the other fields are filled.
 */
public class CommunityPage {
    private int type;
    private Blog blog;
    private ColumnPage columnPage;
    private String title;
    private String author;
    private String time;
    private int num;

    private List<FloatingAd> datas;

    /**
     * Sets only type and datas. blog, columnPage and the text fields stay null and num stays 0.
     * The list is kept by reference, so later changes to it show through here.
     */
    public CommunityPage(int type, List<FloatingAd> data) {
        this.type = type;
        this.datas = data;
    }
    /**
     * Sets every field except datas, which stays null. Nothing checks its arguments, so blog or
     * columnPage may arrive as null.
     */
    public CommunityPage(int type, Blog blog, ColumnPage columnPage, String title, String author, String time, int num) {
        this.type = type;
        this.blog = blog;
        this.columnPage = columnPage;
        this.title = title;
        this.author = author;
        this.time = time;
        this.num = num;
    }
    /**
     * 获取 author
     *
     * @return author
     */
    public String getAuthor() {
        return author;
    }

    /**
     * 获取 blog
     *
     * @return blog
     */
    public Blog getBlog() {
        return blog;
    }

    /**
     * 获取 columnPage
     *
     * @return columnPage
     */
    public ColumnPage getColumnPage() {
        return columnPage;
    }

    /**
     * 获取 datas
     *
     * @return datas
     */
    public List<FloatingAd> getDatas() {
        return datas;
    }

    /**
     * 获取 num
     *
     * @return num
     */
    public int getNum() {
        return num;
    }

    /**
     * 获取 time
     *
     * @return time
     */
    public String getTime() {
        return time;
    }

    /**
     * 获取 title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取 type
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * 设置 author
     *
     * @param author author
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 设置 blog
     *
     * @param blog blog
     */
    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    /**
     * 设置 columnPage
     *
     * @param columnPage columnPage
     */
    public void setColumnPage(ColumnPage columnPage) {
        this.columnPage = columnPage;
    }

    /**
     * 设置 datas
     *
     * @param datas datas
     */
    public void setDatas(List<FloatingAd> datas) {
        this.datas = datas;
    }

    /**
     * 设置 num
     *
     * @param num num
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * 设置 time
     *
     * @param time time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 设置 title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置 type
     *
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }
}
