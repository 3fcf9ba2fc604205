package app.home;

import M0.b_2;

public abstract class HomeComposables {
    /**
     * Built once when the class loads, wrapping the shared HomeIconPainter instance.
     */
    public static final b_2 _lambda;

    static {
        HomeIconPainter homeIconPainter = HomeIconPainter.instance;
        _lambda = new b_2(homeIconPainter, false, 1558990657);
    }
}
