/*
 * Builds one shared ComposableLambda at class load by passing
 * ImageSlotRenderer.placeholderInstance to M0.ComposableLambdas.b_2.
 */
package defaults;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrimaryDefaults {
    public static final ComposableLambda defaultState = M0.ComposableLambdas.b_2(
            ImageSlotRenderer.placeholderInstance,
            false,
            -1866813522
    );
}
