/*
 * Wraps a strictly positive pixel size with value equality, so two instances holding the same px
 * compare equal and share a hash code.
 */
package app.size;

import app.ui.util.UiHelpersKt;

public final class PixelDimension extends UiHelpersKt {

    public final int px;

    public PixelDimension(int px) {
        this.px = px;
        // Zero or negative input, for example 0 or -4, throws, so every instance that is built has
        // px of at least 1.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o instanceof PixelDimension) {
            int i = ((PixelDimension) o).px;
            if (this.px != i) {
                return false;
            }
        } else {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
