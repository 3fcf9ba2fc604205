package app.lazylayout;

public abstract class LazyLayoutDefaults {

    public static final float LARGE_DISTANCE = 2500;
    public static final float MEDIUM_DISTANCE = 1500;
    public static final float SMALL_DISTANCE = 50;

    public static final boolean isIndexInRange(LazyMeasureInfo measureInfo, int index) {
        int firstVisibleIndex = measureInfo.firstVisibleIndex();
        // Both ends are inclusive: the item is visible from firstVisibleIndex() up to and including lastVisibleIndex().
        return index <= measureInfo.lastVisibleIndex() && firstVisibleIndex <= index;
    }
}
