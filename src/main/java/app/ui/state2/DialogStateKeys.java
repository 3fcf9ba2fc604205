package app.ui.state2;

import M0.b_2;

public abstract class DialogStateKeys {
    public static final b_2 dialogStateKey = new b_2(DialogStateContent.INSTANCE, false, 1207610071);
}
