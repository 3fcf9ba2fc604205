package app.theme2;

import E0.a1_2;

import eg.p_2;

public abstract class ShapeTokens {
    public static final a1_2 local;

    static {
        // Same pattern as the other token holders, with argument 9.
        p_2 p_2Var = new p_2(9);
        local = new a1_2(p_2Var);
    }

}
