package app.theme;

import M0.b_2;

public abstract class Transitions {

    /**
     * Built once when the class loads and shared by every use.
     */
    public static final b_2 DEFAULT_ENTER = new b_2(BulletsContent.INSTANCE, false, -692952880);
}
