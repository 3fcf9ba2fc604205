package app.collections.nav

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.DestinationScope
import app.ui.common.EntryEventHandler

/**
 * The try-on collections screen (route collections_screen, navigator Managers). Only
 * MainActivityInitializer names it, as a key of the navigators' registry: no file gives its route,
 * arguments or screen, so the route is the destination's name in the library's form, it takes no
 * arguments, and it shows nothing.
 */
object CollectionsDestination : EntryEventHandler {
    override fun baseRoute(): String = "collections_screen"

    override fun route(): String = "collections_screen"

    override fun argsFrom(bundle: Bundle?): Any = Unit

    override fun content(scope: DestinationScope<Any?>, composer: Composer, changed: Int) {}
}
