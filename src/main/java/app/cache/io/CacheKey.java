/*
 * Pairs a CacheEvent with a Qf.i_2 built from limit and 0. equals and hashCode ignore both fields,
 * so any two CacheKey objects compare equal and hash alike.
 */
package app.cache.io;

public final class CacheKey {
    public final CacheEvent event;
    public final Qf.i_2 buffer;

    public CacheKey(int limit, CacheEvent event) {
        this.event = event;
        // touches Qf.j_2 before the semaphore is built
        int ignored = Qf.j_2.a;
        this.buffer = new Qf.i_2(limit, 0);
    }

    public final boolean equals(Object override) {
        return override instanceof CacheKey;
    }

    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
