package app.lazylayout;

/**
 * Measurement values a lazy layout exposes: the visible range, item sizes, count and viewport
 * bounds.
 */
public interface LazyMeasureInfo {

    void applyScroll(int first, int second);

    int firstVisibleIndex();

    float itemSize(int index);

    int itemCount();

    int viewportStart();

    int viewportEnd();
}
