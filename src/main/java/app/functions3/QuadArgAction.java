package app.functions3;

public interface QuadArgAction extends gf.g_2 {
    /**
     * All four arguments are untyped Objects, and implementations must cast them to their real
     * types.
     */
    Object invoke(Object value, Object controller, Object onSelect, Object onPressed);
}
