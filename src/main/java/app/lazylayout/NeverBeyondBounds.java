/*
 * Implementation whose single method a always returns false.
 */
package app.lazylayout;

public final class NeverBeyondBounds implements n1.d_2 {
    @Override
    public final boolean a() {
        return false;
    }
}
