/*
 * Answers beyond-bounds layout questions for a lazy list: whether more items exist past an
 * interval in a requested direction, and which end of the list that direction points to. Direction
 * codes are compared through X_2.h against the constants 1 to 6. canLayoutBeyond first rejects
 * directions across the list's orientation, then asks isReverseBeyondBounds whether to test the
 * interval's end against the last index or its start against 0. getValue returns the object itself
 * as the value for the key getKey supplies.
 */
package app.lazylayout;

import kotlin.NoWhenBranchMatchedException;

import n1.X_2;

public final class BeyondBoundsLayoutProvider implements o1.e_2 {

    public static final NeverBeyondBounds NEVER_BEYOND = new NeverBeyondBounds();
    public final LazyItemProvider itemProvider;
    public final boolean reverseLayout;
    public final j1.g_2 layoutInfo;
    public final K1.k_2 layoutDirection;
    public final app.scroll.X_2 orientation;

    public BeyondBoundsLayoutProvider(LazyItemProvider lazyItemProvider, j1.g_2 layoutInfo, boolean reverseLayout, K1.k_2 layoutDirection, app.scroll.X_2 orientation) {
        this.itemProvider = lazyItemProvider;
        this.layoutInfo = layoutInfo;
        this.reverseLayout = reverseLayout;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    // Whether items exist beyond the interval in the given direction; directions across the list's axis never have any.
    public final boolean canLayoutBeyond(LazyInterval interval, int direction) {
        boolean oppositeAxis = true;
        // Codes 5 and 6 are refused only when the list is horizontal.
        if (X_2.h(direction, 5) || X_2.h(direction, 6)) {
            if (this.orientation != app.scroll.X_2.Horizontal) {
                oppositeAxis = false;
            }
        } else if (X_2.h(direction, 3) || X_2.h(direction, 4)) {
            if (this.orientation != app.scroll.X_2.Vertical) {
                oppositeAxis = false;
            }
        } else {
            // Codes 1 and 2 are accepted for either orientation, and any code outside 1 to 6
            // throws.
            if (!X_2.h(direction, 1) && !X_2.h(direction, 2)) {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            }
            oppositeAxis = false;
        }
        // Example: with 10 items, a true isReverseBeyondBounds and an interval ending at 9 gives
        // false because 9 >= 9, while a false one with start 0 also gives false.
        return !oppositeAxis && !(isReverseBeyondBounds(direction) ? interval.end >= this.itemProvider.itemCount() - 1 : interval.start <= 0);
    }

    /**
     * Codes 1 and 2 give fixed answers, and 5 and 6 follow reverseLayout. Codes 3 and 4 also
     * depend on the layoutDirection ordinal.
     */
    public final boolean isReverseBeyondBounds(int direction) {
        if (X_2.h(direction, 1)) {
            return false;
        }
        if (X_2.h(direction, 2)) {
            return true;
        }
        if (X_2.h(direction, 5)) {
            return this.reverseLayout;
        }
        if (X_2.h(direction, 6)) {
            return !this.reverseLayout;
        }
        boolean reverse = this.reverseLayout;
        // Code 3 returns reverseLayout for ordinal 0 and falls through to the final !reverse for
        // ordinal 1. Code 4 is the mirror image of that.
        if (X_2.h(direction, 3)) {
            int ordinal = this.layoutDirection.ordinal();
            if (ordinal == 0) {
                return reverse;
            }
            if (ordinal != 1) {
                // Any ordinal other than 0 or 1 throws.
                throw new NoWhenBranchMatchedException();
            }
        } else if (!X_2.h(direction, 4)) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        } else {
            int ordinal2 = this.layoutDirection.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return reverse;
            }
        }
        return !reverse;
    }

    @Override
    public final o1.g_2 getKey() {
        return n1.f_2.a;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
