/*
 * Turns a flat chapter list into catalogue rows. build copies each chapter and puts the volume
 * name only on the first row of each run of rows that share a volume id. buildSections then gives
 * each row its label from those names.
 */
package com.zenleno.ireader.book.utils;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.Volume;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue's rows in reading order or reversed: copies of the chapters, the first chapter of
 * each volume carrying the volume's name.
 */
public class ChapterSorter {
    private static final ChapterSorter INSTANCE = new ChapterSorter();

    public static ChapterSorter getInstance() {
        return INSTANCE;
    }

    public List<Chapter> buildAscending(List<Chapter> chapters, List<Volume> volumes) {
        return build(chapters, volumes);
    }

    public List<Chapter> buildDescending(List<Chapter> chapters, List<Volume> volumes) {
        // The caller's list keeps its order. Once the copy is reversed, the volume name lands on
        // each volume's last chapter, which is now the first row of its run.
        List<Chapter> reversed = new ArrayList<>(chapters);
        java.util.Collections.reverse(reversed);
        return build(reversed, volumes);
    }

    /** The scroller's label of each row: the name of the volume it belongs to. */
    public List<String> buildSections(List<Chapter> rows) {
        List<String> sections = new ArrayList<>();
        // Rows before the first named row get "". For example, names A, null, B, null give A, A,
        // B, B.
        String current = "";
        for (Chapter c : rows) {
            if (c.getVolumeName() != null && !c.getVolumeName().isEmpty()) {
                current = c.getVolumeName();
            }
            sections.add(current);
        }
        return sections;
    }

    private List<Chapter> build(List<Chapter> chapters, List<Volume> volumes) {
        List<Chapter> rows = new ArrayList<>();
        // MIN_VALUE makes the first chapter start a run for any real volume id.
        int lastVolume = Integer.MIN_VALUE;
        for (Chapter c : chapters) {
            Chapter row = c.copy();
            row.setVolumeName(null);
            if (c.getChapter_vid() != lastVolume) {
                lastVolume = c.getChapter_vid();
                // There is no break, so with duplicate ids the last matching volume's name is
                // used. No match leaves the name null.
                for (Volume v : volumes) {
                    if (v.getVolume_id() == lastVolume) {
                        row.setVolumeName(v.getVolume_name());
                    }
                }
            }
            rows.add(row);
        }
        return rows;
    }
}
