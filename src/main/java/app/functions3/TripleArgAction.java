package app.functions3;

public interface TripleArgAction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    /**
     * Function3 under the name the files use; raw Java implementations cast the arguments themselves.
     */
    R invoke(P1 value, P2 handle, P3 confirm);
}
