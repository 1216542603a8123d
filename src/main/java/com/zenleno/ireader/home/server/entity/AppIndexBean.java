/*
 * Holds one home-index response as Gson fills it: each field is bound to a JSON key through
 * @SerializedName, so the Java name may differ from the key, as with lastSpecial for
 * "last_special". Some keys carry a single RecommendData block and others a list of RecommendData,
 * BookPoster, NoticeBean, Topic or Like items. The nested static classes describe item shapes with
 * their own key mappings. Nothing is validated or computed here: every accessor hands back the
 * stored reference, and any key missing from the JSON leaves its field null.
 */
package com.zenleno.ireader.home.server.entity;

import com.google.gson.annotations.SerializedName;
import com.zenleno.libservice.server.entity.Topic;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create the bean before it
 * sets the fields by reflection.
 */
public class AppIndexBean{

    /**
     * The annotation value is the exact JSON key; renaming the Java field is harmless, but
     * changing this string changes which key is read.
     */
    @SerializedName(value = "fhjx")
    private List<BookPoster> fhjx;
    /**
     * bzqt, rdtj, zblj and zbtj each map to one RecommendData object, not a list, so the JSON
     * under these keys must be an object; an array there makes Gson fail to parse the whole bean.
     */
    @SerializedName(value = "bzqt")
    private RecommendData bzqt;
    /**
     * fltj is the only key read as a list of RecommendData, each element carrying its own name,
     * type, total and data.
     */
    @SerializedName(value = "fltj")
    private List<RecommendData> fltj;
    /**
     * Elements are parsed with NoticeBean's own mappings; an empty JSON array gives an empty list,
     * while an absent key gives null.
     */
    @SerializedName(value = "gonggao")
    private List<NoticeBean> gonggao;
    /**
     * Elements are typed as Topic, so their keys follow Topic's own mappings.
     */
    @SerializedName(value = "last_special")
    private List<Topic> lastSpecial;
    /**
     * Each Like pairs a name with a single BookPoster, unlike RecommendData, which holds a list of
     * them.
     */
    @SerializedName(value = "like")
    private List<Like> like;
    /**
     * lunbo and fhjx share the BookPoster element type, so the same item parsing applies to both
     * lists.
     */
    @SerializedName(value = "lunbo")
    private List<BookPoster> lunbo;
    @SerializedName(value = "rdtj")
    private RecommendData rdtj;
    @SerializedName(value = "zblj")
    private RecommendData zblj;
    @SerializedName(value = "zbtj")
    private RecommendData zbtj;

    /**
     * Getters return the stored object itself, so a caller that changes a returned list changes
     * this bean's content as well.
     */
    public RecommendData getBzqt() {
        return bzqt;
    }

    public List<BookPoster> getFhjx() {
        return fhjx;
    }

    public List<RecommendData> getFltj() {
        return fltj;
    }

    public List<NoticeBean> getGonggao() {
        return gonggao;
    }

    public List<Topic> getLastSpecial() {
        return lastSpecial;
    }

    public List<Like> getLike() {
        return like;
    }

    public List<BookPoster> getLunbo() {
        return lunbo;
    }

    public RecommendData getRdtj() {
        return rdtj;
    }

    public RecommendData getZblj() {
        return zblj;
    }

    public RecommendData getZbtj() {
        return zbtj;
    }

    /**
     * Setters store the given reference with no copy or null check; passing null clears that
     * section.
     */
    public void setBzqt(RecommendData bzqt) {
        this.bzqt = bzqt;
    }

    public void setFhjx(List<BookPoster> fhjx) {
        this.fhjx = fhjx;
    }

    public void setFltj(List<RecommendData> fltj) {
        this.fltj = fltj;
    }

    public void setGonggao(List<NoticeBean> gonggao) {
        this.gonggao = gonggao;
    }

    public void setLastSpecial(List<Topic> lastSpecial) {
        this.lastSpecial = lastSpecial;
    }

    public void setLike(List<Like> like) {
        this.like = like;
    }

    public void setLunbo(List<BookPoster> lunbo) {
        this.lunbo = lunbo;
    }

    public void setRdtj(RecommendData rdtj) {
        this.rdtj = rdtj;
    }

    public void setZblj(RecommendData zblj) {
        this.zblj = zblj;
    }

    public void setZbtj(RecommendData zbtj) {
        this.zbtj = zbtj;
    }

    /**
     * Describes a single novel entry by its JSON keys. Numeric codes such as novelProcess,
     * novelSex and secondType sit next to separate name strings, and the class does not keep a
     * code and its name consistent.
     */
    public static class Lunbo {

        @SerializedName("novel_id")
        private Integer novelId;
        @SerializedName("novel_name")
        private String novelName;
        /**
         * novel_uptime is read as a whole number into Integer; a JSON value with a fraction or
         * beyond the int range fails to parse.
         */
        @SerializedName("novel_uptime")
        private Integer novelUptime;
        @SerializedName("novel_wordnumber")
        private Integer novelWordnumber;
        @SerializedName("novel_author")
        private String novelAuthor;
        @SerializedName("novel_info")
        private String novelInfo;
        @SerializedName("novel_cover")
        private String novelCover;
        @SerializedName("novel_process_name")
        private String novelProcessName;
        @SerializedName("novel_sex")
        private Integer novelSex;
        @SerializedName("first_type_name")
        private String firstTypeName;
        @SerializedName("novel_process")
        private Integer novelProcess;
        @SerializedName("second_type")
        private Integer secondType;
        @SerializedName("second_type_name")
        private String secondTypeName;
        /**
         * type, type_name and type_id are three separate keys, and the class applies no rule
         * linking type to typeId.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("type_id")
        private Integer typeId;
        @SerializedName("third_type_name")
        private String thirdTypeName;

        public String getFirstTypeName() {
            return firstTypeName;
        }

        public String getNovelAuthor() {
            return novelAuthor;
        }

        public String getNovelCover() {
            return novelCover;
        }

        public Integer getNovelId() {
            return novelId;
        }

        public String getNovelInfo() {
            return novelInfo;
        }

        public String getNovelName() {
            return novelName;
        }

        public Integer getNovelProcess() {
            return novelProcess;
        }

        public String getNovelProcessName() {
            return novelProcessName;
        }

        public Integer getNovelSex() {
            return novelSex;
        }

        public Integer getNovelUptime() {
            return novelUptime;
        }

        public Integer getNovelWordnumber() {
            return novelWordnumber;
        }

        public Integer getSecondType() {
            return secondType;
        }

        public String getSecondTypeName() {
            return secondTypeName;
        }

        public String getThirdTypeName() {
            return thirdTypeName;
        }

        public Integer getType() {
            return type;
        }

        public Integer getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setFirstTypeName(String firstTypeName) {
            this.firstTypeName = firstTypeName;
        }

        public void setNovelAuthor(String novelAuthor) {
            this.novelAuthor = novelAuthor;
        }

        public void setNovelCover(String novelCover) {
            this.novelCover = novelCover;
        }

        public void setNovelId(Integer novelId) {
            this.novelId = novelId;
        }

        public void setNovelInfo(String novelInfo) {
            this.novelInfo = novelInfo;
        }

        public void setNovelName(String novelName) {
            this.novelName = novelName;
        }

        public void setNovelProcess(Integer novelProcess) {
            this.novelProcess = novelProcess;
        }

        public void setNovelProcessName(String novelProcessName) {
            this.novelProcessName = novelProcessName;
        }

        public void setNovelSex(Integer novelSex) {
            this.novelSex = novelSex;
        }

        public void setNovelUptime(Integer novelUptime) {
            this.novelUptime = novelUptime;
        }

        public void setNovelWordnumber(Integer novelWordnumber) {
            this.novelWordnumber = novelWordnumber;
        }

        public void setSecondType(Integer secondType) {
            this.secondType = secondType;
        }

        public void setSecondTypeName(String secondTypeName) {
            this.secondTypeName = secondTypeName;
        }

        public void setThirdTypeName(String thirdTypeName) {
            this.thirdTypeName = thirdTypeName;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeId(Integer typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }


    /**
     * One named entry holding exactly one BookPoster under the "data" key; a JSON array under that
     * key would not fit this field.
     */
    public static class Like {

        @SerializedName("name")
        private String name;
        @SerializedName("data")
        private BookPoster data;

        public BookPoster getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(BookPoster data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * A named block of BookPoster items. total is taken as sent and is not derived from the size
     * of data, so nothing here keeps the two equal.
     */
    public static class RecommendData {
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private Integer type;
        @SerializedName("total")
        private Integer total;
        @SerializedName("data")
        private List<BookPoster> data;

        public List<BookPoster> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getType() {
            return type;
        }

        public void setData(List<BookPoster> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Mirrors a special-topic record key by key, holding creation and update values in two forms:
     * createTime and updateTime as Integer, and createdAt and updatedAt as String.
     */
    public static class LastSpecial {

        @SerializedName("id")
        private Integer id;
        @SerializedName("admin_id")
        private Integer adminId;
        @SerializedName("create_time")
        private Integer createTime;
        @SerializedName("update_time")
        private Integer updateTime;
        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;
        @SerializedName("info")
        private String info;
        @SerializedName("like_num")
        private Integer likeNum;
        @SerializedName("comment_num")
        private Integer commentNum;
        /**
         * isding is an Integer like the counters, not a boolean, so a JSON true or false under
         * this key would not parse.
         */
        @SerializedName("isding")
        private Integer isding;
        /**
         * created_at and updated_at stay raw strings; no date parsing happens, so their format is
         * whatever the JSON holds.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * novels arrives as one string, and this class does not split it into separate ids or
         * objects.
         */
        @SerializedName("novels")
        private String novels;
        @SerializedName("novel_num")
        private Integer novelNum;
        @SerializedName("status")
        private Integer status;
        /**
         * The class does not sort by special_order; any ordering must be applied by whoever reads
         * the values.
         */
        @SerializedName("special_order")
        private Integer specialOrder;

        public Integer getAdminId() {
            return adminId;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public Integer getCreateTime() {
            return createTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getInfo() {
            return info;
        }

        public Integer getIsding() {
            return isding;
        }

        public Integer getLikeNum() {
            return likeNum;
        }

        public Integer getNovelNum() {
            return novelNum;
        }

        public String getNovels() {
            return novels;
        }

        public Integer getSpecialOrder() {
            return specialOrder;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUpdateTime() {
            return updateTime;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAdminId(Integer adminId) {
            this.adminId = adminId;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreateTime(Integer createTime) {
            this.createTime = createTime;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIsding(Integer isding) {
            this.isding = isding;
        }

        public void setLikeNum(Integer likeNum) {
            this.likeNum = likeNum;
        }

        public void setNovelNum(Integer novelNum) {
            this.novelNum = novelNum;
        }

        public void setNovels(String novels) {
            this.novels = novels;
        }

        public void setSpecialOrder(Integer specialOrder) {
            this.specialOrder = specialOrder;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(Integer updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

}
