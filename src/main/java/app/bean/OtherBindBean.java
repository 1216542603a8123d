/*
 * Immutable record of four boolean flags, apple, qq, weibo and weixin. Each is read through an
 * is-getter or through a positional componentN accessor in constructor order. copy builds a new
 * instance from explicit values, and copy$default uses a bit mask to choose which values come from
 * an existing bean instead. Equality and hash code cover all four flags.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 第三方账号绑定状态实体类
 */
public final class OtherBindBean {

    private final boolean apple;

    private final boolean qq;

    private final boolean weibo;

    private final boolean weixin;

    public final boolean isApple() {
        return this.apple;
    }

    public final boolean isQq() {
        return this.qq;
    }

    public final boolean isWeibo() {
        return this.weibo;
    }

    public final boolean isWeixin() {
        return this.weixin;
    }

    public OtherBindBean(boolean apple, boolean qq, boolean weibo, boolean weixin) {
        this.apple = apple;
        this.qq = qq;
        this.weibo = weibo;
        this.weixin = weixin;
    }

    public final boolean component1() {
        return this.apple;
    }

    public final boolean component2() {
        return this.qq;
    }

    public final boolean component3() {
        return this.weibo;
    }

    public final boolean component4() {
        return this.weixin;
    }

    @NotNull
    public final OtherBindBean copy(boolean apple, boolean qq, boolean weibo, boolean weixin) {
        return new OtherBindBean(apple, qq, weibo, weixin);
    }

    // 掩码中置位的参数改用当前对象的字段值
    public static OtherBindBean copy$default(OtherBindBean bean, boolean apple, boolean qq, boolean weibo, boolean weixin, int mask, Object marker) {
        // Bits follow parameter order: 1 apple, 2 qq, 4 weibo, 8 weixin. For mask 5 (1+4), apple
        // and weibo are taken from bean, while qq and weixin come from the arguments.
        if ((mask & 1) != 0) {
            apple = bean.apple;
        }

        if ((mask & 2) != 0) {
            qq = bean.qq;
        }

        if ((mask & 4) != 0) {
            weibo = bean.weibo;
        }

        if ((mask & 8) != 0) {
            weixin = bean.weixin;
        }

        return bean.copy(apple, qq, weibo, weixin);
    }

    @NotNull
    public String toString() {
        return "OtherBindBean(apple=" + this.apple + ", qq=" + this.qq + ", weibo=" + this.weibo + ", weixin=" + this.weixin + ")";
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with multiplier 31. With all four true the
        // running values are 1, 32, 993, 30784; with only apple true the result is 29791.
        int result = this.apple ? 1 : 0;
        result = result * 31 + (this.qq ? 1 : 0);
        result = result * 31 + (this.weibo ? 1 : 0);
        result = result * 31 + (this.weixin ? 1 : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OtherBindBean) {
                OtherBindBean that = (OtherBindBean) other;
                // Objects of other types, null included, fail the instanceof test and compare
                // unequal.
                if (this.apple == that.apple && this.qq == that.qq && this.weibo == that.weibo && this.weixin == that.weixin) {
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
