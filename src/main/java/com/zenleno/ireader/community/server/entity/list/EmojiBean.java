package com.zenleno.ireader.community.server.entity.list;

import java.io.Serializable;
import java.util.List;

/**
 * One group of emoticons: its name, the image of its tab and its emoticons (code and image).
 */
public class EmojiBean implements Serializable {
    private String name;
    private String img;
    private List<Emoticon> list;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public List<Emoticon> getList() {
        return list;
    }

    public static class Emoticon implements Serializable {
        private String code;
        private String img;

        public String getCode() {
            return code;
        }

        public String getImg() {
            return img;
        }
    }
}
