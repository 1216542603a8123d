/*
 * Gathers string keys for novel and listen settings, such as subscription editing, shelf and group
 * sort order, and grid layout. They are exposed only as static constants.
 */
package com.dalrevex.exportnovel;

import org.jetbrains.annotations.NotNull;

public final class NovelConstant {

    private NovelConstant() {
    }

    @NotNull
    public static final String NOVEL_SUB_EDIT = "novel_sub_edit";
    @NotNull
    public static final String LISTEN_SUB_EDIT = "listen_sub_edit";
    @NotNull
    public static final String SHELF_SORT_TYPE_KEY = "shelf_sort_type_key";
    @NotNull
    public static final String SHELF_GROUP_SORT_TYPE_KEY = "shelf_group_sort_type_key";
    @NotNull
    public static final String DUBBING_KEY = "dubbing_key";
    @NotNull
    public static final String NOVEL_LISTEN_KEY = "novel_listen_key";
    @NotNull
    public static final String LISTEN_SHELF_SORT_TYPE_KEY = "listen_shelf_sort_type_key";
    /**
     * The value reads "shelf_is_gride_key", not the field name, and LISTEN_SHELF_IS_GRID_KEY below
     * uses the same spelling. Code that matches on the string needs that exact text.
     */
    @NotNull
    public static final String SHELF_IS_GRID_KEY = "shelf_is_gride_key";
    @NotNull
    public static final String LISTEN_SHELF_IS_GRID_KEY = "listen_shelf_is_gride_key";
    @NotNull
    public static final String UP_BOOK_LIST = "up_book_list";
    /**
     * A stateless singleton; the private constructor blocks any other instance.
     */
    @NotNull
    public static final NovelConstant INSTANCE = new NovelConstant();

}
