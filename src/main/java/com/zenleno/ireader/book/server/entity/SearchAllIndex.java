package com.zenleno.ireader.book.server.entity;

import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.List;

/**
 * The search page's index: the hot keywords and the specials (ads) shown before a search.
 */
public class SearchAllIndex {
    private List<HotKey> hot_key;
    private List<FloatingAd> search_special;

    public List<HotKey> getHot_key() {
        return hot_key;
    }

    public List<FloatingAd> getSearch_special() {
        return search_special;
    }

    public static class HotKey {
        private String search_key;

        public String getSearch_key() {
            return search_key;
        }
    }
}
