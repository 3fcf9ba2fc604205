/*
 * Holds one shared ComposableLambda, created once at class load from
 * BulletsContentKt.getBulletsContent() with tracking off.
 */
package app.theme;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Transitions {

    public static final ComposableLambda DEFAULT_ENTER = ComposableLambdaKt.composableLambdaInstance(-692952880, false, BulletsContentKt.getBulletsContent());
}
