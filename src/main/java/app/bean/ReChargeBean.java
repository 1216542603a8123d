/*
 * Holds one recharge option as five fixed values, give, gold, price, total and type, plus a
 * mutable isSelected flag that setSelected changes in place. The positional componentN accessors
 * and copy follow constructor order, and copy$default picks values bit by bit from an existing
 * bean. All six values, the flag included, take part in equals, hashCode and toString.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值项数据实体类
 */
public final class ReChargeBean {

    private final int give;

    private final int gold;

    /**
     * This is the only non-final field, so it is the one piece of state that can change after
     * construction.
     */
    private boolean isSelected;

    public final int getGive() {
        return this.give;
    }

    public final int getGold() {
        return this.gold;
    }

    private final double price;

    private final int total;

    private final int type;

    public final double getPrice() {
        return this.price;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Because isSelected feeds equals and hashCode, calling this changes both. Do not call it
     * while the instance is a key in a hash-based map or an element of a hash set.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public ReChargeBean(int give, int gold, double price, int total, int type, boolean isSelected) {
        this.give = give;
        this.gold = gold;
        this.price = price;
        this.total = total;
        this.type = type;
        this.isSelected = isSelected;
    }

    public final int component1() {
        return this.give;
    }

    public final int component2() {
        return this.gold;
    }

    public final double component3() {
        return this.price;
    }

    public final int component4() {
        return this.total;
    }

    public final int component5() {
        return this.type;
    }

    public final boolean component6() {
        return this.isSelected;
    }

    @NotNull
    public final ReChargeBean copy(int give, int gold, double price, int total, int type, boolean isSelected) {
        return new ReChargeBean(give, gold, price, total, type, isSelected);
    }

    // 掩码中置位的参数改用当前对象的字段值
    public static ReChargeBean copy$default(ReChargeBean bean, int give, int gold, double price, int total, int type, boolean isSelected, int mask, Object marker) {
        // Bits map in parameter order: 1 give, 2 gold, 4 price, 8 total, 16 type, 32 isSelected.
        // Mask 63 reproduces bean exactly.
        if ((mask & 1) != 0) {
            give = bean.give;
        }

        if ((mask & 2) != 0) {
            gold = bean.gold;
        }

        if ((mask & 4) != 0) {
            price = bean.price;
        }

        if ((mask & 8) != 0) {
            total = bean.total;
        }

        if ((mask & 16) != 0) {
            type = bean.type;
        }

        if ((mask & 32) != 0) {
            isSelected = bean.isSelected;
        }

        return bean.copy(give, gold, price, total, type, isSelected);
    }

    @NotNull
    public String toString() {
        return "ReChargeBean(give=" + this.give + ", gold=" + this.gold + ", price=" + this.price + ", total=" + this.total + ", type=" + this.type + ", isSelected=" + this.isSelected + ")";
    }

    public int hashCode() {
        int result = this.give;
        result = result * 31 + this.gold;
        // Double.hashCode keeps the price term consistent with the Double.compare test in equals,
        // which treats NaN as equal to itself and treats 0.0 and -0.0 as different. Example: give
        // 1, gold 2, price 0.0, total 3, type 4, unselected runs 1, 33, 1023, 31716, 983200 and
        // returns 30479200.
        result = result * 31 + Double.hashCode(this.price);
        result = result * 31 + this.total;
        result = result * 31 + this.type;
        return result * 31 + (this.isSelected ? 1 : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ReChargeBean) {
                ReChargeBean that = (ReChargeBean) other;
                if (this.give == that.give && this.gold == that.gold && Double.compare(this.price, that.price) == 0 && this.total == that.total && this.type == that.type && this.isSelected == that.isSelected) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
