/*
 * Declares the novel module's service contract as an ARouter IProvider. It covers navigation to
 * novel, listen, booklist and comment pages, plus bookshelf and booklist actions that can report
 * back through an optional no-argument callback. The nested DefaultArgs helpers let callers leave
 * out trailing arguments: each helper takes the same values plus a bit mask, puts a default in
 * place of every flagged parameter, and then forwards to the matching interface method on the
 * given service. A non-null final handler argument is rejected with UnsupportedOperationException
 * before anything is forwarded.
 */
package com.dalrevex.exportnovel;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface INovelService extends IProvider {

    void toBookListDetailsActivity(int blId, boolean isEdit);

    /**
     * Identifies the shelf entry by a string key rather than a numeric id, unlike addBookshelfNew.
     * The callback may be null.
     */
    void delBookshelfNew(@NotNull String slKey, @Nullable Function0<Unit> callBack);

    void collBooklist(int blId, @Nullable Function0<Unit> callback);

    void addBookshelfNew(int nvId, @Nullable Function0<Unit> callback);

    void deleteBooklist(int blId);

    void cancleBooklist(int blId, @Nullable Function0<Unit> callback);

    void toNovelDetailsActivity(int nvId, boolean nvLh);

    /**
     * All four strings are declared non-null. A caller going through DefaultArgs gets an empty
     * string for each one it leaves out, never null.
     */
    void toCommentIndexActivity(int posterId, @NotNull String bookName, @NotNull String author, @NotNull String cover, @NotNull String bookId, boolean lh);

    void toNovelListActivity(int tnId);

    void toListenDetailsActivity(int ln, boolean lh, @NotNull String bookName, @NotNull String bookAbstract);

    /**
     * Holds one static helper per interface method that has defaults. deleteBooklist,
     * toNovelListActivity and toListenDetailsActivity have no helper here.
     */
    final class DefaultArgs {
        /**
         * Mask bits follow parameter position, with value 1 for the first interface parameter, so
         * value 2 marks the callback. With mask 2, a supplied callback is discarded and null is
         * forwarded; with mask 0, it passes through unchanged. Bit 1 is never checked, so nvId is
         * always forwarded as given.
         */
        public static void addBookshelfNew(INovelService service, int nvId, Function0 callback, int mask, Object handler) {
            // The handler slot must be null; any other value throws before the service is called.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addBookshelfNew");
            } else {
                if ((mask & 2) != 0) {
                    callback = null;
                }

                service.addBookshelfNew(nvId, callback);
            }
        }

        public static void cancleBooklist(INovelService service, int blId, Function0 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancleBooklist");
            } else {
                if ((mask & 2) != 0) {
                    callback = null;
                }

                service.cancleBooklist(blId, callback);
            }
        }

        public static void collBooklist(INovelService service, int blId, Function0 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collBooklist");
            } else {
                if ((mask & 2) != 0) {
                    callback = null;
                }

                service.collBooklist(blId, callback);
            }
        }

        /**
         * The key has no default here; only the callback can be replaced.
         */
        public static void delBookshelfNew(INovelService service, String slKey, Function0 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: delBookshelfNew");
            } else {
                if ((mask & 2) != 0) {
                    callback = null;
                }

                service.delBookshelfNew(slKey, callback);
            }
        }

        /**
         * When mask bit 2 is set, isEdit is forced to false whatever the caller passed.
         */
        public static void toBookListDetailsActivity(INovelService service, int blId, boolean isEdit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toBookListDetailsActivity");
            } else {
                if ((mask & 2) != 0) {
                    isEdit = false;
                }

                service.toBookListDetailsActivity(blId, isEdit);
            }
        }

        /**
         * Each optional argument has its own bit: 2 for bookName, 4 for author, 8 for cover, 16
         * for bookId and 32 for lh. Example: mask 18 (2 + 16) forwards an empty bookName and
         * bookId, while author, cover and lh keep the values passed in. posterId is never
         * replaced.
         */
        public static void toCommentIndexActivity(INovelService service, int posterId, String bookName, String author, String cover, String bookId, boolean lh, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toCommentIndexActivity");
            } else {
                if ((mask & 2) != 0) {
                    bookName = "";
                }

                if ((mask & 4) != 0) {
                    author = "";
                }

                if ((mask & 8) != 0) {
                    cover = "";
                }

                if ((mask & 16) != 0) {
                    bookId = "";
                }

                if ((mask & 32) != 0) {
                    lh = false;
                }

                service.toCommentIndexActivity(posterId, bookName, author, cover, bookId, lh);
            }
        }

        /**
         * Bit 2 resets nvLh to false; nvId always passes through as given.
         */
        public static void toNovelDetailsActivity(INovelService service, int nvId, boolean nvLh, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toNovelDetailsActivity");
            } else {
                if ((mask & 2) != 0) {
                    nvLh = false;
                }

                service.toNovelDetailsActivity(nvId, nvLh);
            }
        }
    }
}
