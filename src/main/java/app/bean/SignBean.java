/*
 * Immutable record of thirteen int sign-in values kept in one fixed order, from lottery_chance
 * first to user_id last. The constructor parameters, component1 to component13, the copy
 * arguments, the mask bits in copy$default and the fields in toString, hashCode and equals all
 * follow that order. Reordering or inserting a field means updating every one of these together;
 * otherwise positional callers and mask values would pick the wrong value.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 签到数据实体类
 */
public final class SignBean {

    /**
     * All thirteen fields are final and have no setters, so a changed record can only be obtained
     * through copy or copy$default.
     */
    private final int lottery_chance;

    private final int reissue_effective_date;

    private final int reissue_number;

    private final int sign_con;

    private final int sign_id;

    private final int sign_prerank;

    private final int week_sign_count;

    private final int sign_pretime;

    private final int sign_rank;

    private final int sign_sum;

    private final int sign_time;

    private final int user_exp;

    private final int user_id;

    /**
     * The getters and the componentN accessors return the same fields; both are plain reads with
     * no side effects.
     */
    public final int getLottery_chance() {
        return this.lottery_chance;
    }

    public final int getReissue_effective_date() {
        return this.reissue_effective_date;
    }

    public final int getReissue_number() {
        return this.reissue_number;
    }

    public final int getSign_con() {
        return this.sign_con;
    }

    public final int getSign_id() {
        return this.sign_id;
    }

    public final int getSign_prerank() {
        return this.sign_prerank;
    }

    public final int getWeek_sign_count() {
        return this.week_sign_count;
    }

    public final int getSign_pretime() {
        return this.sign_pretime;
    }

    public final int getSign_rank() {
        return this.sign_rank;
    }

    public final int getSign_sum() {
        return this.sign_sum;
    }

    public final int getSign_time() {
        return this.sign_time;
    }

    public final int getUser_exp() {
        return this.user_exp;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    /**
     * Stores the arguments as given, with no range or consistency checks; zero and negative values
     * are accepted for every field.
     */
    public SignBean(int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id) {
        this.lottery_chance = lottery_chance;
        this.reissue_effective_date = reissue_effective_date;
        this.reissue_number = reissue_number;
        this.sign_con = sign_con;
        this.sign_id = sign_id;
        this.sign_prerank = sign_prerank;
        this.week_sign_count = week_sign_count;
        this.sign_pretime = sign_pretime;
        this.sign_rank = sign_rank;
        this.sign_sum = sign_sum;
        this.sign_time = sign_time;
        this.user_exp = user_exp;
        this.user_id = user_id;
    }

    /**
     * componentN returns the Nth constructor argument and duplicates the matching getter; for
     * example, component10 is sign_sum and component13 is user_id.
     */
    public final int component1() {
        return this.lottery_chance;
    }

    public final int component2() {
        return this.reissue_effective_date;
    }

    public final int component3() {
        return this.reissue_number;
    }

    public final int component4() {
        return this.sign_con;
    }

    public final int component5() {
        return this.sign_id;
    }

    public final int component6() {
        return this.sign_prerank;
    }

    public final int component7() {
        return this.week_sign_count;
    }

    public final int component8() {
        return this.sign_pretime;
    }

    public final int component9() {
        return this.sign_rank;
    }

    public final int component10() {
        return this.sign_sum;
    }

    public final int component11() {
        return this.sign_time;
    }

    public final int component12() {
        return this.user_exp;
    }

    public final int component13() {
        return this.user_id;
    }

    /**
     * Builds a fresh instance from all thirteen explicit values and ignores this object's fields
     * entirely.
     */
    @NotNull
    public final SignBean copy(int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id) {
        return new SignBean(lottery_chance, reissue_effective_date, reissue_number, sign_con, sign_id, sign_prerank, week_sign_count, sign_pretime, sign_rank, sign_sum, sign_time, user_exp, user_id);
    }

    // 掩码中置位的参数改用当前对象的字段值
    public static SignBean copy$default(SignBean bean, int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id, int mask, Object marker) {
        // Bit values are powers of two in parameter order, from 1 for lottery_chance up to 4096
        // for user_id. Mask 8191 copies every field from bean, and mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            lottery_chance = bean.lottery_chance;
        }

        if ((mask & 2) != 0) {
            reissue_effective_date = bean.reissue_effective_date;
        }

        if ((mask & 4) != 0) {
            reissue_number = bean.reissue_number;
        }

        if ((mask & 8) != 0) {
            sign_con = bean.sign_con;
        }

        if ((mask & 16) != 0) {
            sign_id = bean.sign_id;
        }

        if ((mask & 32) != 0) {
            sign_prerank = bean.sign_prerank;
        }

        if ((mask & 64) != 0) {
            week_sign_count = bean.week_sign_count;
        }

        if ((mask & 128) != 0) {
            sign_pretime = bean.sign_pretime;
        }

        if ((mask & 256) != 0) {
            sign_rank = bean.sign_rank;
        }

        if ((mask & 512) != 0) {
            sign_sum = bean.sign_sum;
        }

        if ((mask & 1024) != 0) {
            sign_time = bean.sign_time;
        }

        // Example: mask 6144 (2048 + 4096) keeps bean's user_exp and user_id and takes the other
        // eleven values from the arguments.
        if ((mask & 2048) != 0) {
            user_exp = bean.user_exp;
        }

        if ((mask & 4096) != 0) {
            user_id = bean.user_id;
        }

        // The merged values go through copy, so the result is a new object even when every bit is
        // set.
        return bean.copy(lottery_chance, reissue_effective_date, reissue_number, sign_con, sign_id, sign_prerank, week_sign_count, sign_pretime, sign_rank, sign_sum, sign_time, user_exp, user_id);
    }

    @NotNull
    public String toString() {
        // Lists every field as name=value in declaration order, e.g. SignBean(lottery_chance=0,
        // ..., user_id=7).
        return "SignBean(lottery_chance=" + this.lottery_chance + ", reissue_effective_date=" + this.reissue_effective_date + ", reissue_number=" + this.reissue_number + ", sign_con=" + this.sign_con + ", sign_id=" + this.sign_id + ", sign_prerank=" + this.sign_prerank + ", week_sign_count=" + this.week_sign_count + ", sign_pretime=" + this.sign_pretime + ", sign_rank=" + this.sign_rank + ", sign_sum=" + this.sign_sum + ", sign_time=" + this.sign_time + ", user_exp=" + this.user_exp + ", user_id=" + this.user_id + ")";
    }

    /**
     * Folds the fields in order with multiplier 31 and wraps on int overflow. Later fields are
     * multiplied fewer times: only user_id = 5 hashes to 5, while only sign_time = 1 hashes to
     * 961, because user_exp and user_id each add one more factor of 31.
     */
    public int hashCode() {
        int result = this.lottery_chance;
        result = result * 31 + this.reissue_effective_date;
        result = result * 31 + this.reissue_number;
        result = result * 31 + this.sign_con;
        result = result * 31 + this.sign_id;
        result = result * 31 + this.sign_prerank;
        result = result * 31 + this.week_sign_count;
        result = result * 31 + this.sign_pretime;
        result = result * 31 + this.sign_rank;
        result = result * 31 + this.sign_sum;
        result = result * 31 + this.sign_time;
        result = result * 31 + this.user_exp;
        result = result * 31 + this.user_id;
        return result;
    }

    /**
     * The same object short-circuits to true; anything that is not a SignBean, null included, is
     * unequal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SignBean) {
                SignBean that = (SignBean) other;
                // All thirteen fields must match, the same set hashCode uses, so equal beans share
                // a hash code.
                if (this.lottery_chance == that.lottery_chance && this.reissue_effective_date == that.reissue_effective_date && this.reissue_number == that.reissue_number && this.sign_con == that.sign_con && this.sign_id == that.sign_id && this.sign_prerank == that.sign_prerank && this.week_sign_count == that.week_sign_count && this.sign_pretime == that.sign_pretime && this.sign_rank == that.sign_rank && this.sign_sum == that.sign_sum && this.sign_time == that.sign_time && this.user_exp == that.user_exp && this.user_id == that.user_id) {
                    return true;
                }

                // Reached when the type matches but at least one field differs.
                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
