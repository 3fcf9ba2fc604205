/*
 * Holds twenty-one fixed int arrays, nine of them empty, read by index through the static fields a
 * to u.
 */
package j;

public abstract class a_2 {
    /**
     * Empty arrays have length zero, so any index into them throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] a = {};
    public static final int[] b = {16842931};
    public static final int[] c = {16843071};
    /**
     * With six entries this is the longest array; valid indices run from 0 to 5.
     */
    public static final int[] d = {2130968629, 2130968630, 2130968664, 2130968757, 2130968891, 2130968929};
    public static final int[] e = {16843033, 2130968882, 2130968918, 2130968919};
    public static final int[] f = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] g = {};
    public static final int[] h = {};
    public static final int[] i = {2130968617};
    public static final int[] j = {};
    public static final int[] k = {16843436, 16843437};
    /**
     * The fields are final but the arrays are not, so a write to an element is seen by every
     * reader.
     */
    public static final int[] l = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] m = {};
    public static final int[] n = {};
    public static final int[] o = {16843126, 16843465, 2130968836};
    public static final int[] p = {2130968837, 2130968840};
    public static final int[] q = {};
    public static final int[] r = {};
    public static final int[] s = {};
    public static final int[] t = {16842964, 2130968632, 2130968633};
    public static final int[] u = {16842960, 16842994, 16842995};
}
