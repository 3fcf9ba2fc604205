/*
 * Builds, once in a static initializer, a table that maps each of nine enum ordinals to a case
 * number from 1 to 9.
 */
package app.state3;

import v.q_2;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class SwitchMappings {
    public static final int[] ordinalMap;

    static {
        // The array length is whatever length q_2.n(9) returns.
        int[] iArr = new int[q_2.n(9).length];
        // Each store sits in its own try, so a NoSuchFieldError leaves that slot at 0 and the
        // other slots still get filled.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            // Ordinal 6 maps to 3, so ordinals 2 to 5 map to 4 to 7 rather than to ordinal plus
            // one.
            iArr[6] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError e9) {
        }
        ordinalMap = iArr;
    }
}
