package app.lazylayout;

import f0.y_2;

public final class PositionTracker {

    public final y_2 buffer;
    public long scrollOffset;
    public final y_2 pool;
    public long scrollTotal;

    public PositionTracker() {
        this.scrollTotal = 0L;
        this.scrollOffset = 0L;
        this.buffer = new y_2(6);
        this.pool = new y_2(6);
    }

    // Blends a new sample into the running value, keeping three quarters of the previous value.
    public static final long toUnits(PositionTracker tracker, long sample, long average) {
        tracker.getClass();
        // An average of 0 counts as no history. Example: sample 100 and average 200 give 25 + 150
        // = 175, with each quarter truncated separately.
        return average == 0 ? sample : (sample / 4) + ((average / 4) * 3);
    }
}
