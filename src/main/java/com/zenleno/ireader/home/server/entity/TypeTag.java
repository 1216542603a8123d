/*
 * Feeds a sectioned list through the SectionEntity interface of the com.chad.library adapter
 * library, whose isHeader decides whether an item is a header row.
 */
package com.zenleno.ireader.home.server.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TypeTag implements SectionEntity {
    private String tag_tag;
    private final boolean isHeader;
    private final String header;

    /**
     * isHeader and header are fixed here; only tag_tag can change later.
     */
    public TypeTag(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }

    public String getTag_tag() {
        return tag_tag;
    }

    public void setTag_tag(String tag_tag) {
        this.tag_tag = tag_tag;
    }
}
