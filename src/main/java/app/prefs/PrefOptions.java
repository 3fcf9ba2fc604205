/*
 * Builds two ComposableLambdas at class load, one around ItemFullSpanContent.first and one around
 * ItemFullSpanContent.second. Each uses its own fixed key with tracking off, so both can be reused
 * without being rebuilt.
 */
package app.prefs;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrefOptions {
    public static final ComposableLambda firstOptions;
    public static final ComposableLambda secondOptions;

    static {
        ItemFullSpanContent itemFullSpanContent = ItemFullSpanContent.first;
        firstOptions = ComposableLambdaKt.composableLambdaInstance(302573352, false, itemFullSpanContent);
        ItemFullSpanContent itemFullSpanContent_1 = ItemFullSpanContent.second;
        secondOptions = ComposableLambdaKt.composableLambdaInstance(-165931552, false, itemFullSpanContent_1);
    }
}
