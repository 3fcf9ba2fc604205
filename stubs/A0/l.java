// Guava ImmutableMap.Builder under its obfuscated name (R8 merged it into A0), handing on to com.google.common.collect.ImmutableMap.
package A0;

import com.google.common.collect.ImmutableMap;

public final class l {
    private final ImmutableMap.Builder<Object, Object> builder;

    /** ImmutableMap.builderWithExpectedSize(expectedSize) */
    public l(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    /** build(): the map of the entries put, in the order put; a key put twice is an error. */
    public ImmutableMap<Object, Object> c() {
        return builder.buildOrThrow();
    }

    /** put(key, value) */
    public l j(Object key, Object value) {
        builder.put(key, value);
        return this;
    }
}
