/*
 * A value object for a pager's scroll progress: the offset, the position, and whether a scroll is
 * in progress. Equality, hashing and text are all built from those three fields.
 */
package app.feature.pager;

import h0.S_2;

public final class PagerProgress {
    public final float offset;
    public final int position;
    public final boolean isScrollInProgress;

    public PagerProgress(float offset, int position, boolean isScrollInProgress) {
        this.offset = offset;
        this.position = position;
        this.isScrollInProgress = isScrollInProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PagerProgress)) {
            return false;
        }

        PagerProgress pagerProgress = (PagerProgress) obj;

        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        // Float.hashCode in hashCode draws the same distinctions.
        if (Float.compare(this.offset, pagerProgress.offset) != 0) {
            return false;
        }

        if (this.position != pagerProgress.position) {
            return false;
        }

        return this.isScrollInProgress == pagerProgress.isScrollInProgress;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isScrollInProgress) + S_2.a(this.position, Float.hashCode(this.offset) * 31, 31);
    }

    @Override
    public final String toString() {
        float offset = this.offset;
        int position = this.position;
        boolean isScrollInProgress = this.isScrollInProgress;
        StringBuilder sb = new StringBuilder("PagerProgress(offset=");
        sb.append(offset);
        sb.append(", position=");
        sb.append(position);
        sb.append(", isScrollInProgress=");
        sb.append(isScrollInProgress);
        sb.append(")");
        // For offset 0.5, position 2 and a scroll running, the text is PagerProgress(offset=0.5,
        // position=2, isScrollInProgress=true).
        return sb.toString();
    }
}
