package app.lazylayout;

/**
 * Measurement values a lazy layout exposes: the visible range, item sizes and viewport
 * bounds.
 */
public interface LazyMeasureInfo {

    void applyScroll(int first, int second);

    int firstVisibleIndex();

    float itemSize(int index);

    int lastVisibleIndex();

    int viewportStart();

    int viewportEnd();
}
