/*
 * Holds fifteen integer item-type codes, 0 to 14, and exposes each one three ways: a private
 * constant, a public static field with the same value, and a static getter. All three read the
 * same constants, so comparing against any of them gives the same result.
 */
package app.model;

public final class ItemTypes {
    /**
     * The codes are distinct and consecutive from 0; a new type needs its own value plus a
     * matching public field and getter to stay in step with the others.
     */
    private static final int TYPE_BANNER = 0;

    private static final int TYPE_TITLE_GRIDE= 1;

    private static final int TYPE_REC_CAROUSEL= 2;

    private static final int TYPE_REC_HORIZONTAL= 3;

    private static final int TYPE_REC_RANK= 4;

    private static final int TYPE_REC_LIST= 5;

    private static final int TYPE_REC_TOPIC= 6;

    private static final int TYPE_REC_PRE= 7;

    private static final int TYPE_REC_LIKE= 8;

    private static final int TYPE_LISTEN_TITLE= 9;

    private static final int TYPE_LISTEN_GRDE= 10;

    private static final int TYPE_LISTEN_RADIO= 11;

    private static final int TYPE_REC_WEEK= 12;

    private static final int TYPE_REC_FH_JX= 13;

    private static final int TYPE_LISTEN_ZBTJ= 14;

    /** The same codes as fields, for Kotlin callers (ItemTypes.typeBanner). */
    public static final int typeBanner = TYPE_BANNER, typeTitleGride = TYPE_TITLE_GRIDE, typeRecCarousel = TYPE_REC_CAROUSEL,
            typeRecHorizontal = TYPE_REC_HORIZONTAL, typeRecRank = TYPE_REC_RANK, typeRecList = TYPE_REC_LIST,
            typeRecTopic = TYPE_REC_TOPIC, typeRecPre = TYPE_REC_PRE, typeRecLike = TYPE_REC_LIKE,
            typeListTitle = TYPE_LISTEN_TITLE, typeListGrde = TYPE_LISTEN_GRDE, typeListRadio = TYPE_LISTEN_RADIO,
            typeRecWeek = TYPE_REC_WEEK, typeRecFhJx = TYPE_REC_FH_JX, typeListZbtj = TYPE_LISTEN_ZBTJ;





    /**
     * The public fields are compile-time constants copied into callers when they compile, so a
     * changed value reaches them only after they are recompiled; the getters are called at run
     * time.
     */
    public static final int getTypeBanner() {
        return TYPE_BANNER;
    }

    public static final int getTypeTitleGride() {
        return TYPE_TITLE_GRIDE;
    }

    public static final int getTypeRecCarousel() {
        return TYPE_REC_CAROUSEL;
    }

    public static final int getTypeRecHorizontal() {
        return TYPE_REC_HORIZONTAL;
    }

    public static final int getTypeRecRank() {
        return TYPE_REC_RANK;
    }

    public static final int getTypeRecList() {
        return TYPE_REC_LIST;
    }

    public static final int getTypeRecTopic() {
        return TYPE_REC_TOPIC;
    }

    public static final int getTypeRecPre() {
        return TYPE_REC_PRE;
    }

    public static final int getTypeRecLike() {
        return TYPE_REC_LIKE;
    }

    public static final int getTypeListTitle() {
        return TYPE_LISTEN_TITLE;
    }

    public static final int getTypeListGrde() {
        return TYPE_LISTEN_GRDE;
    }

    public static final int getTypeListRadio() {
        return TYPE_LISTEN_RADIO;
    }

    public static final int getTypeRecWeek() {
        return TYPE_REC_WEEK;
    }

    public static final int getTypeRecFhJx() {
        return TYPE_REC_FH_JX;
    }

    public static final int getTypeListZbtj() {
        return TYPE_LISTEN_ZBTJ;
    }
}
