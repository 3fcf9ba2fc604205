package app.ui.screens

import animation.ContentTransitionScope
import animation.Transitions
import animation.targetState
import animations.NoTransition
import animspec.Specs
import coroutines.ContextDispatcher
import coroutines.ContextJob
import kotlin.coroutines.CoroutineContext
import lazygrid.GridSpan
import looknav.FilterNavType
import looknav.LookListNavType
import looknav.LookNavType
import looknav.TagNavType
import fashion.ui.model.UserLookUiModel
import nav.types.PrimitiveNavType
import navcore.intType
import navcore.stringType
import navigation.ArgumentBuilder
import navigation.DeepLinkBuilder
import navigation.PopUpOptions
import navigation.argument
import navigation.setDefaultValue
import navigation.setType
import offsets.OffsetFunction
import outfitnav.OutfitNavType
import outfitnav.ScreenOptionsNavType
import packing.Packing
import prefs.PreferencesMap
import screenargs.ScreenOptions
import signin.SignInStep
import transitions.TransitionPairs

/**
 * Each kind is an unrelated small function that is passed around as a lambda. p1 must have the
 * type its branch casts to.
 *
 * The app's kinds of NavigationSetup that wait for names no file holds; the kinds that build moved
 * unchanged to AppNavigationSetup.kt, under the class's own name. Nothing calls this class; the
 * left-out OutfitScreenCallbacks asks NavigationSetup for kinds 0, 3 and 8, which move there once
 * their names are written.
 */
class LibraryNavigationSetup(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val look = p1 as UserLookUiModel
                return look.id
            }
            3 -> {
                // Grid item spanning three columns
                return GridSpan(Packing.pack(3))
            }
            8 -> {
                // Grid item spanning three columns
                return GridSpan(Packing.pack(3))
            }
            22 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(OutfitNavType)
                return Unit
            }
            23 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(ScreenOptionsNavType)
                // When no options are passed, ScreenOptions(false, 3) is used.
                builder.setDefaultValue(ScreenOptions(false, 3))
                return Unit
            }
            25 -> {
                return NoTransition
            }
            26 -> {
                // Replacement preferences used when the stored data is corrupted
                return PreferencesMap(true)
            }
            else -> return Unit
        }
    }
}
