package app.lambdas

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import navigation.bottomsheet.AwaitSheetState
import navigation.bottomsheet.BackStackVisibilitySync
import navigation.bottomsheet.BottomSheetDestination
import navigation.bottomsheet.BottomSheetNavigator
import navigation.bottomsheet.CollectSheetEntries
import navigation.bottomsheet.SheetVisibilityCollector

/**
 * A composable body of the bottom-sheet navigator, chosen by [kind]; the tree builds kind 5, the
 * sheet's content: the top entry of the navigator's back stack, shown in the sheet.
 */
class ComposableBody(
    private val navigator: BottomSheetNavigator,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SheetContent(navigator, scope) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The sheet follows the navigator's back stack: each change hides the sheet, then the new top
 * entry (if any) is shown. Back pops the shown entry; the sheet being shown completes the
 * entries' transitions, and the sheet being dismissed completes or pops the shown entry.
 */
@Composable
private fun SheetContent(navigator: BottomSheetNavigator, scope: ColumnScope) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val inProgress by navigator.navigatorState.transitionsInProgress.collectAsState()
    val transitions = remember { mutableStateOf(emptySet<NavBackStackEntry>()) }
    SideEffect { transitions.value = inProgress }
    val retainedEntry by produceState<NavBackStackEntry?>(null, navigator.isVisible.value) {
        SheetVisibilityCollector(navigator).invoke(this)
    }
    val entry = retainedEntry
    val onSheetShown = rememberUpdatedState { shown: NavBackStackEntry ->
        BackStackVisibilitySync(navigator, transitions, 0)(shown)
    }
    val onSheetDismissed = rememberUpdatedState { dismissed: NavBackStackEntry ->
        BackStackVisibilitySync(navigator, transitions, 1)(dismissed)
    }
    if (entry != null) {
        LaunchedEffect(entry) { AwaitSheetState(navigator)() }
        BackHandler { navigator.navigatorState.popWithTransition(entry, false) }
        LaunchedEffect(navigator.sheetState, entry) {
            CollectSheetEntries(navigator.sheetState, entry, onSheetShown, onSheetDismissed).invoke()
        }
        entry.LocalOwnersProvider(saveableStateHolder) {
            val content = (entry.destination as BottomSheetDestination).content
            // A composable lambda in its compiled form (a cast to the composable function type
            // fails Kotlin's arity check on it): scope, entry, composer, changed.
            content.invoke(scope, entry, currentComposer, 0)
        }
    }
}
