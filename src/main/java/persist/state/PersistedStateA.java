/*
 * Adds no behavior to M_2; the constructor only forwards size and flags.
 */
package persist.state;

import E.M_2;

public final class PersistedStateA extends M_2 {
    public PersistedStateA(int size, byte flags) {
        super(size, flags);
    }
}
