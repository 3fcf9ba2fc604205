/*
 * Interval of indices with both ends inclusive and value equality on both fields. Construction
 * requires a start that is not negative and an end that is not before the start.
 */
package app.lazylayout;

public final class LazyInterval {

    public final int end;
    public final int start;

    public LazyInterval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        // An end equal to the start is allowed, so a one-item interval such as (4, 4) is valid.
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyInterval)) {
            return false;
        }
        LazyInterval interval = (LazyInterval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 5) hashes to 2 * 31 + 5 = 67, which agrees with equals on both fields.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return S.C_2.p(sb, this.end, ')');
    }
}
