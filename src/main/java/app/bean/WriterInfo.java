/*
 * Immutable holder for one int author_id. It has a getter, component1 and copy variants, and its
 * equality and hash code depend only on that id.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 作者信息返回结果
 */
public final class WriterInfo {

    private final int author_id;

    public final int getAuthor_id() {
        return this.author_id;
    }

    public WriterInfo(int author_id) {
        this.author_id = author_id;
    }

    public final int component1() {
        return this.author_id;
    }

    @NotNull
    public final WriterInfo copy(int author_id) {
        return new WriterInfo(author_id);
    }

    // 掩码中置位的参数改用当前对象的字段值
    public static WriterInfo copy$default(WriterInfo bean, int author_id, int mask, Object marker) {
        // Mask 1 keeps bean's author_id and ignores the passed one; mask 0 copies with the
        // argument instead.
        if ((mask & 1) != 0) {
            author_id = bean.author_id;
        }

        return bean.copy(author_id);
    }

    @NotNull
    public String toString() {
        return "WriterInfo(author_id=" + this.author_id + ")";
    }

    public int hashCode() {
        // The hash is the id itself, so two instances with author_id 42 both hash to 42 and
        // compare equal.
        return this.author_id;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof WriterInfo) {
                WriterInfo that = (WriterInfo) other;
                if (this.author_id == that.author_id) {
                    return true;
                }

                return false;
            }

            // Null and objects of other types end here as unequal.
            return false;
        } else {
            return true;
        }
    }
}
