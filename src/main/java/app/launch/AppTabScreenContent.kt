package app.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.bottombar.BottomBar
import app.events.GenerationNavigators as BottomBarStyle
import app.navigation.NavigatorCallback
import app.navigation.core.Navigator
import app.navigation2.BottomNavigationItem

/**
 * The app's kind of the main screen's content, moved unchanged from TabScreenContent.kt (that
 * file's class is now LibraryTabScreenContent, left out: kind 1, the tabs screen, and the pager
 * with the tabs, header and footer of the outfit library, which wait for the names they call).
 * Kind 0 is the tabs and the bottom bar, as `TosScreenContent` builds it; any other kind throws
 * IllegalArgumentException, as nothing in the build makes one.
 */
internal class TabScreenContent private constructor(
    private val kind: Int,
    private val viewState: Any?,
    private val selectionState: Any?,
    private val animState: Any?,
    private val uiState: Any?,
    private val onAction: Any?,
    private val onDismiss: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The content lambda that `TosScreenContent` remembers this object as (a composable lambda's
     * block is a Function2 of the composer and the change bits): composes [invoke].
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (@Composable { this() } as (Composer, Int) -> Unit)(p1 as Composer, 0)
        return Unit
    }

    /**
     * The argument order differs from the primary constructor. Each value must match the type its
     * kind casts it to, or composition throws ClassCastException.
     */
    constructor(
        animState: Any?,
        uiState: Any?,
        onAction: Any?,
        onDismiss: Any?,
        viewState: Any?,
        selectionState: Any?,
        kind: Int,
    ) : this(kind, viewState, selectionState, animState, uiState, onAction, onDismiss)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val navigator = onAction as Navigator
                // Keyed on navigator, so a new navigator gets a fresh callback and the old one is
                // not reused.
                val onBack = remember(navigator) { NavigatorCallback(navigator, 7) }
                BottomBar(
                    animState as Int?,
                    uiState as BottomNavigationItem,
                    onBack,
                    onDismiss as BottomBarStyle,
                    viewState as MutableState<*>,
                    selectionState as MutableState<*>,
                )
            }
            else -> throw IllegalArgumentException("TabScreenContent kind $kind is not in the build")
        }
    }
}
