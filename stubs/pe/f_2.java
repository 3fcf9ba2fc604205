// compose-destinations' ResultBackNavigatorImpl under its obfuscated name: sends a result back to the destination that opened this one; a(changed, composer) is handleCanceled.
package pe;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.ramcosta.composedestinations.result.ResultBackNavigator;
import com.ramcosta.composedestinations.result.ResultBackNavigatorImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements ResultBackNavigator<Object> {
    private final ResultBackNavigatorImpl<Object> impl;

    public f_2(NavController navController, NavBackStackEntry navBackStackEntry, Class<?> resultOriginType, Class<?> resultType) {
        impl = new ResultBackNavigatorImpl(navController, navBackStackEntry, (Class) resultOriginType, (Class) resultType);
    }

    @Override
    public void navigateBack(Object result, boolean onlyIfResumed) {
        impl.navigateBack(result, onlyIfResumed);
    }

    @Override
    public void setResult(Object result) {
        impl.setResult(result);
    }

    @Override
    public void navigateBack(boolean onlyIfResumed) {
        impl.navigateBack(onlyIfResumed);
    }

    /** handleCanceled(): marks the result canceled when this destination leaves without sending one. */
    public void a(int changed, Composer composer) {
        impl.handleCanceled(composer, changed);
    }
}
