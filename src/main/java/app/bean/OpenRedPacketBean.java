/*
 * Immutable value holder for a single int gold amount. It has a getter, a component1 accessor and
 * copy variants, and its equality and hash code depend on that one value.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 开红包返回值
 */
public final class OpenRedPacketBean {

    private final int gold;

    public OpenRedPacketBean(int gold) {
        this.gold = gold;
    }

    public final int getGold() {
        return gold;
    }

    public final int component1() {
        return gold;
    }

    @NotNull
    public final OpenRedPacketBean copy(int gold) {
        return new OpenRedPacketBean(gold);
    }

    // 掩码中置位的参数改用当前对象的字段值
    public static OpenRedPacketBean copy$default(OpenRedPacketBean bean, int gold, int mask, Object marker) {
        // Bit 1 is the only flag here: mask 1 keeps this bean's gold, and mask 0 uses the passed
        // gold.
        if ((mask & 1) != 0) {
            gold = bean.gold;
        }

        return bean.copy(gold);
    }

    @NotNull
    public String toString() {
        return "OpenRedPacketBean(gold=" + this.gold + ")";
    }

    public int hashCode() {
        // Equal gold values give equal hashes, which matches equals, since equals compares only
        // gold.
        return this.gold;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OpenRedPacketBean) {
                OpenRedPacketBean that = (OpenRedPacketBean) other;
                if (this.gold == that.gold) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
