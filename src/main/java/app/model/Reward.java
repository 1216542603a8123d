/*
 * Immutable holder for three integer reward values, with value-based equality, hashing and text
 * form. Each value has two getters that return the same field; copy builds a new instance, and
 * copy$default fills chosen arguments from an existing one before calling copy.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class Reward {
    private final int gold2;
    private final int is_display;
    private final int reward_type;

    public Reward(int gold2, int is_display, int reward_type) {
        this.gold2 = gold2;
        this.is_display = is_display;
        this.reward_type = reward_type;
    }

    public final int getGold2Value() {
        return gold2;
    }

    public final int getRewardTypeValue() {
        return reward_type;
    }

    public final int getIsDisplayValue() {
        return is_display;
    }


    // Bits in mask select which fields are taken from the source instance.
    public static Reward copy$default(Reward source, int gold2, int is_display, int reward_type, int mask, Object unused) {
        // Example: mask 5 (bits 1 and 4) takes gold2 and reward_type from source and keeps the
        // passed is_display; the last parameter is never read.
        if ((mask & 1) != 0) {
            gold2 = source.gold2;
        }

        if ((mask & 2) != 0) {
            is_display = source.is_display;
        }

        if ((mask & 4) != 0) {
            reward_type = source.reward_type;
        }

        return source.copy(gold2, is_display, reward_type);
    }

    public final int getGold2() {
        return this.gold2;
    }

    public final int getIs_display() {
        return this.is_display;
    }

    public final int getReward_type() {
        return this.reward_type;
    }

    @NotNull
    public final Reward copy(int gold2, int is_display, int reward_type) {
        return new Reward(gold2, is_display, reward_type);
    }

    @Override
    @NotNull
    public String toString() {
        return "Reward(gold2=" + this.gold2 + ", is_display=" + this.is_display + ", reward_type=" + this.reward_type + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with factor 31, e.g. (1, 0, 2) hashes to (1*31+0)*31+2 =
        // 963; it agrees with equals, which compares the same three fields.
        return (this.gold2 * 31 + this.is_display) * 31 + this.reward_type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; null or any non-Reward fails the instanceof test
        // and returns false.
        if (this != other) {
            if (other instanceof Reward) {
                Reward reward = (Reward)other;
                if (this.gold2 == reward.gold2 && this.is_display == reward.is_display && this.reward_type == reward.reward_type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
