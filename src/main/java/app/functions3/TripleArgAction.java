package app.functions3;

public interface TripleArgAction extends gf.g_2 {
    /**
     * All three arguments arrive as Object, and implementations must cast them themselves.
     */
    Object invoke(Object value, Object handle, Object confirm);
}
