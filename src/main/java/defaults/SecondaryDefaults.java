package defaults;

import M0.b_2;

/**
 * Built once when the class loads and shared; unlike PrimaryDefaults it holds the loading
 * renderer.
 */
public abstract class SecondaryDefaults {
    public static final b_2 defaultState =
            new b_2(
                    ImageSlotRenderer.loadingInstance,
                    false,
                    696210304
            );
}
