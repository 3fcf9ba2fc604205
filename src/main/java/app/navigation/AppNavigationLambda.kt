package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.navigation.NavDeepLinkDslBuilder
import app.screen.ScreenLayoutState
import flows.ScrollStateHolder

/**
 * The app's kinds of the merged NavigationLambda that build, moved here from NavigationLambda.kt
 * (whose other kinds wait for their names there, as LibraryNavigationLambda): kind 7, the
 * trend-info screen's slide between its details and its copyright page; kind 9, the trend info's
 * in-app link (tryonapp://try_on/info?try_on_id=), which a try-on item's deeplink opens through
 * the nav controller. Another kind throws
 * IllegalArgumentException, as nothing in the build makes one.
 */
class NavigationLambda(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // ScreenLayoutState's saver's restore (ReducerFunction kind 10 saves the three values).
        6 -> {
            // Needs at least three elements, passed in order; fewer throws
            // IndexOutOfBoundsException.
            val list = arg as List<Int>
            ScreenLayoutState(list[0], list[1], list[2])
        }
        7 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            // targetState must be a Boolean; true slides new content in from the right edge and
            // old content out to the left, and false mirrors it.
            if (scope.targetState as Boolean) {
                (slideInHorizontally(tween(400)) { it }) togetherWith (slideOutHorizontally(tween(400)) { -it })
            } else {
                (slideInHorizontally(tween(400)) { -it }) togetherWith (slideOutHorizontally(tween(400)) { it })
            }
        }
        9 -> {
            (arg as NavDeepLinkDslBuilder).uriPattern = "tryonapp://try_on/info?try_on_id={tryOnId}"
            Unit
        }
        // The try-on grid's header scroll's restore (ReducerFunction kind 15 saves the three values;
        // ZoomState is ScrollStateHolder under another name).
        25 -> {
            val list = arg as List<Any?>
            // Elements 0 and 1 must be Float and element 2 Boolean, or the casts throw.
            ScrollStateHolder(list[0] as Float, list[1] as Float, list[2] as Boolean)
        }
        // The keys and content type of a lazy row's loading placeholders (LazyListContentLambda).
        // Each index gets its own key, e.g. 3 gives "LOADIN_ITEM_KEY_3".
        26 -> "LOADIN_ITEM_KEY_${arg as Int}"
        27 -> {
            // Every index shares one content type; the cast only checks that the argument is an
            // Int.
            arg as Int
            "LOADIN_ITEM_TYPE"
        }
        else -> throw IllegalArgumentException("NavigationLambda kind $kind is not in the build")
    }
}
