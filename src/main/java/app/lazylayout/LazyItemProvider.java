/*
 * Interface that gives lazy layout code the item count, the first and last indices, the
 * orientation and a prefetch hook.
 */
package app.lazylayout;

public interface LazyItemProvider {
    int itemCount();
    int firstIndex();
    boolean isVertical();
    int lastIndex();
    void prefetch();
}
