package app.functions3;

public interface QuadArgAction<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    /**
     * Function4 under the name the files use; raw Java implementations cast the arguments to
     * their real types.
     */
    R invoke(P1 value, P2 controller, P3 onSelect, P4 onPressed);
}
