/*
 * Immutable record of four integers, is_display, number, gold2 and urgetype, with value-based
 * equality, hashing and text form. Each value has a getter ending in Value and a plain getter,
 * both returning the same field; copy builds a new instance from four arguments, and copy$default
 * fills selected ones from a source first.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class Urge {
    private final int is_display;
    private final int number;
    private final int gold2;
    private final int urgetype;

    public Urge(int is_display, int number, int gold2, int urgetype) {
        this.is_display = is_display;
        this.number = number;
        this.gold2 = gold2;
        this.urgetype = urgetype;
    }

    public final int getGold2Value() {
        return gold2;
    }

    public final int getNumberValue() {
        return number;
    }

    public final int getUrgetypeValue() {
        return urgetype;
    }

    public final int getIsDisplayValue() {
        return is_display;
    }


    // Bits in mask select which fields are taken from the source instance.
    public static Urge copy$default(Urge source, int is_display, int number, int gold2, int urgetype, int mask, Object unused) {
        // Mask bits follow parameter order: 1 is_display, 2 number, 4 gold2, 8 urgetype. Example:
        // mask 12 takes gold2 and urgetype from source and keeps the passed is_display and number;
        // mask 15 yields an equal copy. The last parameter is never read.
        if ((mask & 1) != 0) {
            is_display = source.is_display;
        }

        if ((mask & 2) != 0) {
            number = source.number;
        }

        if ((mask & 4) != 0) {
            gold2 = source.gold2;
        }

        if ((mask & 8) != 0) {
            urgetype = source.urgetype;
        }

        return source.copy(is_display, number, gold2, urgetype);
    }

    public final int getIs_display() {
        return this.is_display;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getGold2() {
        return this.gold2;
    }

    public final int getUrgetype() {
        return this.urgetype;
    }

    @NotNull
    public final Urge copy(int is_display, int number, int gold2, int urgetype) {
        return new Urge(is_display, number, gold2, urgetype);
    }

    @Override
    @NotNull
    public String toString() {
        return "Urge(is_display=" + this.is_display + ", number=" + this.number + ", gold2=" + this.gold2 + ", urgetype=" + this.urgetype + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with factor 31, e.g. (1, 2, 3, 4) gives
        // ((31+2)*31+3)*31+4 = 31810.
        return ((this.is_display * 31 + this.number) * 31 + this.gold2) * 31 + this.urgetype;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal when it is the same reference, or another Urge whose four fields all match; null
        // and other types give false.
        if (this != other) {
            if (other instanceof Urge) {
                Urge urge = (Urge)other;
                if (this.is_display == urge.is_display && this.number == urge.number && this.gold2 == urge.gold2 && this.urgetype == urge.urgetype) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
