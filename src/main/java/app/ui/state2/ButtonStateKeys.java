package app.ui.state2;

import M0.b_2;

public abstract class ButtonStateKeys {
    public static final b_2 buttonStateKey = new b_2(ButtonStateContent.INSTANCE, false, 1412059912);
}
