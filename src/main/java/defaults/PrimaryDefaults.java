package defaults;

import M0.b_2;

/**
 * Built once when the class loads and shared by every user; unlike SecondaryDefaults it holds the
 * placeholder renderer.
 */
public abstract class PrimaryDefaults {
    public static final b_2 defaultState = new b_2(
            ImageSlotRenderer.placeholderInstance,
            false,
            -1866813522
    );
}
