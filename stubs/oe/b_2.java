// compose-destinations' DestinationsNavController under its obfuscated name: a navigator over a NavController and the current back stack entry; a_3 is the NavController.
package oe;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import com.ramcosta.composedestinations.navigation.DestinationsNavController;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the library's DestinationsNavController, which this stub stands for, b_2 is not a
 * subclass of it. It only implements DestinationsNavigator and hands each call to a
 * DestinationsNavController that it holds, so a check for DestinationsNavController fails on it.
 */
public final class b_2 implements DestinationsNavigator {
    public final NavController a_3;
    private final DestinationsNavigator navigator;

    public b_2(NavController navController, NavBackStackEntry navBackStackEntry) {
        a_3 = navController;
        navigator = new DestinationsNavController(navController, navBackStackEntry);
    }

    @Override
    public void navigate(Direction direction, boolean onlyIfResumed, Function1<? super NavOptionsBuilder, Unit> builder) {
        navigator.navigate(direction, onlyIfResumed, builder);
    }

    @Override
    public void navigate(String route, boolean onlyIfResumed, Function1<? super NavOptionsBuilder, Unit> builder) {
        navigator.navigate(route, onlyIfResumed, builder);
    }

    @Override
    public void navigate(Direction direction, boolean onlyIfResumed, NavOptions navOptions, Navigator.Extras extras) {
        navigator.navigate(direction, onlyIfResumed, navOptions, extras);
    }

    @Override
    public void navigate(String route, boolean onlyIfResumed, NavOptions navOptions, Navigator.Extras extras) {
        navigator.navigate(route, onlyIfResumed, navOptions, extras);
    }

    @Override
    public boolean navigateUp() {
        return navigator.navigateUp();
    }

    @Override
    public boolean popBackStack() {
        return navigator.popBackStack();
    }

    @Override
    public boolean popBackStack(Route route, boolean inclusive, boolean saveState) {
        return navigator.popBackStack(route, inclusive, saveState);
    }

    @Override
    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        return navigator.popBackStack(route, inclusive, saveState);
    }

    @Override
    public boolean clearBackStack(Route route) {
        return navigator.clearBackStack(route);
    }

    @Override
    public boolean clearBackStack(String route) {
        return navigator.clearBackStack(route);
    }
}
