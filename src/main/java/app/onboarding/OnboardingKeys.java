/*
 * Creates one composable lambda wrapping EmptyPagerContent.INSTANCE when the class loads, under a
 * fixed key.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OnboardingKeys {
    public static final ComposableLambda onboardingKey = ComposableLambdaKt.composableLambdaInstance(-1223765048, false, EmptyPagerContent.INSTANCE);
}
