/*
 * Immutable pair of integers, is_display and number, with value-based equality, hashing and text
 * form; each value has two getters, and copy$default takes selected fields from a source before
 * calling copy.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class TicketItemBean {
    private final int is_display;
    private final int number;

    public TicketItemBean(int is_display, int number) {
        this.is_display = is_display;
        this.number = number;
    }

    public final int getNumberValue() {
        return number;
    }

    public final int getIsDisplayValue() {
        return is_display;
    }


    // Bits in mask select which fields are taken from the source instance.
    public static TicketItemBean copy$default(TicketItemBean source, int is_display, int number, int mask, Object unused) {
        // Bit 1 takes is_display and bit 2 takes number from source; mask 3 gives an equal copy,
        // mask 0 uses both arguments, and the last parameter is never read.
        if ((mask & 1) != 0) {
            is_display = source.is_display;
        }

        if ((mask & 2) != 0) {
            number = source.number;
        }

        return source.copy(is_display, number);
    }

    public final int getIs_display() {
        return this.is_display;
    }

    public final int getNumber() {
        return this.number;
    }

    @NotNull
    public final TicketItemBean copy(int is_display, int number) {
        return new TicketItemBean(is_display, number);
    }

    @Override
    @NotNull
    public String toString() {
        return "TicketItemBean(is_display=" + this.is_display + ", number=" + this.number + ")";
    }

    @Override
    public int hashCode() {
        // e.g. (1, 5) hashes to 36, the same as (0, 36); equals still tells them apart by
        // comparing both fields.
        return this.is_display * 31 + this.number;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TicketItemBean) {
                TicketItemBean item = (TicketItemBean)other;
                if (this.is_display == item.is_display && this.number == item.number) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
