package app.generation.gallery.nav

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.DestinationScope
import app.ui.common.EntryEventHandler

/**
 * The user generations screen (route user_generations_screen, navigator
 * GenerationStoreBuilderImpl). Only MainActivityInitializer names it, as a key of the navigators'
 * registry: no file gives its route, arguments or screen, so the route is the destination's name
 * in the library's form, it takes no arguments, and it shows nothing.
 */
object UserGenerationsDestination : EntryEventHandler {
    override fun baseRoute(): String = "user_generations_screen"

    override fun route(): String = "user_generations_screen"

    override fun argsFrom(bundle: Bundle?): Any = Unit

    override fun content(scope: DestinationScope<Any?>, composer: Composer, changed: Int) {}
}
