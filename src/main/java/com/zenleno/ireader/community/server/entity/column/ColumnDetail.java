/*
 * Holds one column detail record: its text and cover, author name and user_head, several counts,
 * int flags, a price, and a nested RelationBean with linked books, book lists and columns. Its
 * fields are set and read one by one through get/set pairs, with no checks and no derived values.
 * Because it is Serializable, the relation lists and everything in them are written along with it.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;
import java.util.List;

public class ColumnDetail implements Serializable {
    /**
     * Counts such as article_count, comment_count, follow_count, like_count and reward_count are
     * plain ints. An instance that no setter has touched reports 0 for each, which can't be told
     * apart from a real zero.
     */
    private int article_count;
    private String author_nickname;
    /**
     * column_id is kept apart from id, and the class never checks or relates the two.
     */
    private int column_id;
    private int comment_count;
    private String content;
    private String cover;
    /**
     * create_time is a long whose unit the class doesn't fix; ColumnPage and ColumnComment keep
     * the same field as a long too.
     */
    private long create_time;
    private int follow_count;
    private int id;
    /**
     * img_number and word_number are held exactly as given, and nothing here recomputes them from
     * content.
     */
    private int img_number;
    private int is_automatic;
    /**
     * The is_* flags and isding are ints rather than booleans, unlike Blog's is_coll and is_like,
     * so callers compare numbers. The class itself gives no value a meaning.
     */
    private int is_coll;
    private int is_follow;
    private int is_pay;
    private int is_subscribe;
    private int isding;
    private int like_count;
    /**
     * price is a String, so any arithmetic or comparison needs parsing first, and a missing price
     * is null rather than 0.
     */
    private String price;
    /**
     * relation is null until set. A caller reading getRelation().getNovels() must check both
     * levels, because each of the three lists can also be null.
     */
    private RelationBean relation;
    private int reward_count;
    private String title;
    private String user_head;
    private int user_id;
    private int word_number;

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImg_number() {
        return img_number;
    }

    public void setImg_number(int img_number) {
        this.img_number = img_number;
    }

    public int getIs_automatic() {
        return is_automatic;
    }

    public void setIs_automatic(int is_automatic) {
        this.is_automatic = is_automatic;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public RelationBean getRelation() {
        return relation;
    }

    public void setRelation(RelationBean relation) {
        this.relation = relation;
    }

    public int getReward_count() {
        return reward_count;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getWord_number() {
        return word_number;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    /** What the article links to: books, book lists and columns. */
    public static class RelationBean implements Serializable {
        /**
         * None of the three lists has a setter, so they can be filled only by deserialization or
         * by writing the private fields reflectively.
         */
        private List<com.zenleno.ireader.home.server.entity.BookPoster> novels;
        private List<com.zenleno.ireader.community.server.entity.list.BookList> booklists;
        private List<Column> columns;

        /**
         * Each getter returns the held list itself, not a copy, so a caller's edits change this
         * bean.
         */
        public List<com.zenleno.ireader.home.server.entity.BookPoster> getNovels() {
            return novels;
        }

        public List<com.zenleno.ireader.community.server.entity.list.BookList> getBooklists() {
            return booklists;
        }

        public List<Column> getColumns() {
            return columns;
        }
    }
}
