// R8-outlined StringBuilder sequence under an invented name: the int then the suffix appended, and the text built (a data class's toString tail).
package app.text;

public final class BuilderHelper {
    private BuilderHelper() {
    }

    /** sb.append(value).append(suffix).toString() */
    public static String build(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The same sequence, under the name the generation sheet items call it by. */
    public static String appendIntAndSuffix(StringBuilder sb, int value, String suffix) {
        return build(sb, value, suffix);
    }
}
