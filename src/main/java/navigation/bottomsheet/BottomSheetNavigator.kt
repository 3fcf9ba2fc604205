/*
 * Drives navigation inside a bottom sheet. Navigating pushes each entry with a transition and
 * popping pops with a transition; the sheet's collectors later mark those transitions complete or
 * pop the entries. isVisible turns true on attach and signals when the navigator state may be
 * read.
 */
package navigation.bottomsheet

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.lambdas.ComposableBody
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorState
import androidx.navigation.Navigator
import androidx.compose.material.ModalBottomSheetState as BottomSheetController
import M0.b_2 as ComposableFunction

/**
 * Navigator that handles navigation between navigation composables hosted inside a bottom sheet
 */
@Navigator.Name("BottomSheetNavigator")
class BottomSheetNavigator(internal val sheetState: BottomSheetController) :
    Navigator<BottomSheetDestination>() {

    /**
     * Starts false and becomes true only in onAttach; SheetVisibilityCollector checks it before
     * reading navigatorState, which needs an attached navigator.
     */
    internal val isVisible = mutableStateOf(false, structuralEqualityPolicy())

    override fun createDestination() =
        BottomSheetDestination(this, BottomSheetNavigatorDefaults.emptyContent)

    /**
     * NavOptions and extras are ignored. Entries are pushed in list order, and each stays in
     * transition until sheet code completes it.
     */
    override fun navigate(entries: List<NavBackStackEntry>, options: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
    }

    /** The navigator state, for the sheet's collectors outside this class. */
    internal val navigatorState: NavigatorState
        get() = state

    internal val content: ComposableFunction =
        ComposableFunction(ComposableBody(this, 5), true, 2102030527)

    /**
     * super.onAttach runs first so that state is set before isVisible reports the navigator as
     * usable.
     */
    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        this.isVisible.value = true
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) =
        state.popWithTransition(popUpTo, savedState)
}
