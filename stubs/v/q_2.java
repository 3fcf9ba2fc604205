// R8-synthesized helpers under their obfuscated name: an outlined string concatenation and the
// values() of an unboxed enum (R8's enum unboxing keeps each constant as its ordinal + 1, 0 being null).
package v;

public final class q_2 {
    private q_2() {
    }

    /** prefix + value */
    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    /** The values of an unboxed enum of size constants: 1 .. size, in declaration order. */
    public static int[] n(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
