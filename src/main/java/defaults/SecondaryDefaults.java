/*
 * Builds one shared ComposableLambda at class load by passing ImageSlotRenderer.loadingInstance to
 * M0.ComposableLambdas.b_2, paired with the placeholder default.
 */
package defaults;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SecondaryDefaults {
    public static final ComposableLambda defaultState =
            M0.ComposableLambdas.b_2(
                    ImageSlotRenderer.loadingInstance,
                    false,
                    696210304
            );
}
