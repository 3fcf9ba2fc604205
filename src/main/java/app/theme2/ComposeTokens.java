package app.theme2;

import E0.a1_2;
import E0.o_2;

import eg.p_2;

public abstract class ComposeTokens {
    public static final a1_2 elevation;

    static {
        elevation = new a1_2(new p_2(10));

    }

    public static final d1.e_2 resolveColor(int i, o_2 composer) {
        // The lookup sits between these two composer calls. Keep that order when editing.
        composer.S(-1189985424);
        d1.e_2 filePart = fd.b_2.i0(i, composer, 6);
        composer.q(false);
        return filePart;
    }
}
