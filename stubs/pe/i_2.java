// compose-destinations' ResultRecipientImpl under its obfuscated name: receives the result that a destination of originType sends back.
package pe;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.ramcosta.composedestinations.result.ResultRecipient;
import com.ramcosta.composedestinations.result.ResultRecipientImpl;
import com.ramcosta.composedestinations.spec.DestinationSpec;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the library's ResultRecipientImpl, this stub only implements ResultRecipient and wraps
 * one, so it is no ResultRecipientImpl.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 implements ResultRecipient<DestinationSpec<?>, Object> {
    private final ResultRecipientImpl<DestinationSpec<?>, Object> impl;

    public i_2(NavBackStackEntry navBackStackEntry, Class<?> originType, Class<?> resultType) {
        impl = new ResultRecipientImpl(navBackStackEntry, (Class) originType, (Class) resultType);
    }

    @Override
    public void onNavResult(Function1 listener, Composer composer, int changed) {
        impl.onNavResult(listener, composer, changed);
    }

    @Override
    public void onResult(Function1 listener, Composer composer, int changed) {
        impl.onResult(listener, composer, changed);
    }
}
