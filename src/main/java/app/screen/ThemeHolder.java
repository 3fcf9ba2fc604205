package app.screen;

public abstract class ThemeHolder {
    public static final M0.b_2 backIcon;

    static {
        BackIconComposable backIconComposable = BackIconComposable.INSTANCE;
        // This is built once in the static initializer, so every reader shares the same instance.
        backIcon = new M0.b_2(backIconComposable, false, 1748950147);
    }
}
