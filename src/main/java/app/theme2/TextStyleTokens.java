package app.theme2;

import E0.a1_2;

import eg.p_2;

public abstract class TextStyleTokens {
    public static final a1_2 local;

    static {
        // Same pattern as ShapeTokens and ComposeTokens, with argument 8 here.
        p_2 p_2Var = new p_2(8);
        local = new a1_2(p_2Var);
    }
}
