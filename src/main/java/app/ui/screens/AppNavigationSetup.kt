/*
 * Serves as many small single-argument callbacks for navigation and animation setup, chosen by
 * kind. They cover loading-placeholder keys, pop-up options, the sign-in slide, packing a list
 * into one "uid" map entry and back, picking a job or dispatcher out of a coroutine context, nav
 * argument types and defaults, a deep-link pattern and a default enter/exit pair. Any kind not
 * listed throws IllegalArgumentException.
 */
package app.ui.screens

import animation.ContentTransitionScope
import animation.Transitions
import animation.targetState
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
import signin.SignInStep
import transitions.TransitionPairs

/**
 * Each kind is an unrelated small function that is passed around as a lambda. p1 must have the
 * type its branch casts to.
 *
 * The kinds that build, moved here from NavigationSetup.kt (whose class is now
 * LibraryNavigationSetup, left out): kinds 0, 3, 8, 22, 23, 25 and 26 stay there until the names
 * they call are written (UserLookUiModel.id, packing.Packing, outfitnav's nav types,
 * screenargs.ScreenOptions, animations.NoTransition, prefs.PreferencesMap); nothing in the build
 * makes one of those kinds. Kind 5 is the sign-in steps' slide (signin.SignInStep = AuthState,
 * whose LOG_IN is IDLE; the slides with an Int offset are the horizontal ones).
 */
class NavigationSetup(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                // Kind 1 keys each loading placeholder by its value, e.g. 3 gives
                // LOADING_CONTENT_TYPE_KEY_3, so keys stay distinct. Kind 2 gives every
                // placeholder the same content type.
                return "LOADING_CONTENT_TYPE_KEY_" + p1
            }
            2 -> {
                p1 as Int
                return "LOADING_CONTENT_TYPE"
            }
            4 -> {
                (p1 as PopUpOptions).inclusive = true
                return Unit
            }
            5 -> {
                val scope = p1 as ContentTransitionScope
                // A step other than IDLE slides in by OffsetFunction(22) and out by the negated
                // offset (kind 6). Returning to IDLE reverses both, sliding in by the negated
                // offset (kind 7) and out by OffsetFunction(22), all with the same tween.
                if (scope.targetState() != SignInStep.IDLE) {
                    return TransitionPairs.combine(
                        Transitions.slideIn(Specs.tween(400, 0, null, 6), OffsetFunction(22)),
                        Transitions.slideOut(Specs.tween(400, 0, null, 6), NavigationSetup(6))
                    )
                }
                return TransitionPairs.combine(
                    Transitions.slideIn(Specs.tween(400, 0, null, 6), NavigationSetup(7)),
                    Transitions.slideOut(Specs.tween(400, 0, null, 6), OffsetFunction(22))
                )
            }
            6 -> {
                // Kinds 6 and 7 both negate the Int they get, e.g. 120 gives -120.
                return -(p1 as Int)
            }
            7 -> {
                return -(p1 as Int)
            }
            9 -> {
                val list = p1 as List<*>
                // Kind 9 joins the elements under one "uid" key, e.g. [a, b] becomes "a___b", and
                // kind 10 splits it back. An element that itself contains "___" therefore returns
                // as two.
                val str = list.joinToString("___")
                return mapOf(Pair("uid", str))
            }
            10 -> {
                val uid = p1 as Map<*, *>
                val property = uid["uid"]
                // If the entry is missing or not a string, return an empty list.
                return if (property != null) (property as? String)?.takeIf { it.isNotEmpty() }?.split("___") ?: emptyList<String>() else emptyList<String>()
            }
            11 -> {
                val element = p1 as CoroutineContext.Element
                // Kinds 11 and 12 return the element only when it is a ContextJob or a
                // ContextDispatcher respectively, and null for any other element.
                return if (element is ContextJob) element else null
            }
            12 -> {
                val element = p1 as CoroutineContext.Element
                return if (element is ContextDispatcher) element else null
            }
            13 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(LookNavType)
                return Unit
            }
            14 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(LookListNavType)
                return Unit
            }
            15 -> {
                val deepLink = p1 as DeepLinkBuilder
                // Placeholders in braces are filled from arguments of the same name, so renaming
                // one of those arguments means renaming its placeholder here too.
                deepLink.uriPattern = "exampleapp://user_looks?tag_id={tagId}&look_id={lookId}&tab_index={tabIndex}&look_index={lookIndex}"
                return Unit
            }
            16 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(PrimitiveNavType.stringType)
                // Kinds 16 and 17 make a nullable string argument that defaults to null, so it may
                // be left out. Kinds 18 and 19 likewise give an Int that defaults to 0.
                builder.argument.nullable = true
                builder.setDefaultValue(null)
                return Unit
            }
            17 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(PrimitiveNavType.stringType)
                builder.argument.nullable = true
                builder.setDefaultValue(null)
                return Unit
            }
            18 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(PrimitiveNavType.intType)
                builder.setDefaultValue(0)
                return Unit
            }
            19 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(PrimitiveNavType.intType)
                builder.setDefaultValue(0)
                return Unit
            }
            20 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(TagNavType)
                return Unit
            }
            21 -> {
                val builder = p1 as ArgumentBuilder
                builder.setType(FilterNavType)
                return Unit
            }
            24 -> {
                val uid = p1 as Map<*, *>
                // This returns whatever is stored under TOS_VERSION_KEY, with no cast, or null
                // when the key is absent.
                return uid["TOS_VERSION_KEY"]
            }
            27 -> {
                return TransitionPairs.combine(
                    Transitions.enterDefault(null, 3),
                    Transitions.exitDefault(null, 3)
                )
            }
            else -> throw IllegalArgumentException("NavigationSetup kind $kind")
        }
    }
}
