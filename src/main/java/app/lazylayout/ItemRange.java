/*
 * Immutable range of items, with a start index, a size and a key provider.
 */
package app.lazylayout;

public final class ItemRange {

    public final ItemKeyProvider keyProvider;
    public final int size;
    public final int startIndex;

    public ItemRange(int startIndex, int size, ItemKeyProvider keyProvider) {
        this.startIndex = startIndex;
        this.size = size;
        this.keyProvider = keyProvider;
        // Construction rejects a negative start or a size of zero or less, so ItemRange(0, 1, p)
        // is the smallest valid range.
        if (startIndex < 0) {
            throw new IllegalArgumentException(h0.S_2.h(startIndex, "startIndex should be >= 0, but was ").toString());
        }
        if (size <= 0) {
            throw new IllegalArgumentException(h0.S_2.h(size, "size should be >0, but was ").toString());
        }
    }
}
