/*
 * Packs many small navigation and setup callbacks into one (Any?) -> Any? class, where kind picks
 * the branch at each call. The branches negate offsets, build Compose enter/exit transitions, test
 * content or generation state, configure NavArgumentBuilder arguments, look up serializers, and
 * set remote-config fetch settings. Each branch casts arg to the type it needs, so a mismatched
 * argument throws ClassCastException. Kinds with no branch of their own fall into else and are
 * treated as argument builders.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import app.argtypes.ArgumentTypes
import app.catalog.CatalogItem
import app.config.RemoteConfigScope
import app.content.ContentReady
import app.content.ContentState
import generation.GenerationStatus
import app.navargs.NavArgOne
import app.navargs.NavArgTwo
import app.navigation2.BottomNavigationItem
import app.ui.position.ListPositionState
import app.ui.zoom.ZoomState
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

/**
 * Shared implementation of small single-argument lambdas; [kind] selects which one runs.
 */
class LibraryNavigationLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * serializerOrNull on a KClass is marked InternalSerializationApi and needs this opt-in.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 0, 1 and 11 negate, for example 300 becomes -300, while Int.MIN_VALUE stays the
        // same because it overflows.
        0 -> -(arg as Int)
        1 -> -(arg as Int)
        2 -> {
            // The cast only checks the type, and the scope is not used further.
            arg as AnimatedContentTransitionScope<*>
            // Symmetric 500 ms cross-fade.
            fadeIn(tween(500)) togetherWith fadeOut(tween(500))
        }
        3 -> {
            // Kinds 3 and 4 are identical: default fades plus the default vertical slides, which
            // enter from half the height above and leave upward by half the height.
            arg as AnimatedContentTransitionScope<*>
            (fadeIn() + slideInVertically()) togetherWith (fadeOut() + slideOutVertically())
        }
        4 -> {
            arg as AnimatedContentTransitionScope<*>
            (fadeIn() + slideInVertically()) togetherWith (fadeOut() + slideOutVertically())
        }
        // True only for a ContentReady instance.
        5 -> (arg as ContentState) is ContentReady
        8 -> {
            (arg as NavArgumentBuilder).type = NavType.LongType
            Unit
        }
        10 -> {
            // For a height of 800, incoming content starts at -800 and outgoing content ends at
            // 800, so both move downward over 400 ms.
            arg as AnimatedContentTransitionScope<*>
            (slideInVertically(tween(400)) { -it } + fadeIn()) togetherWith
                (slideOutVertically(tween(400)) { it } + fadeOut())
        }
        11 -> -(arg as Int)
        12 -> {
            // Unchecked cast, so any KClass is accepted.
            val kClass = arg as KClass<Any>
            // interfaces without a generated serializer fall back to polymorphic serialization
            kClass.serializerOrNull()
                ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
        }
        // Same lookup as kind 12, wrapped with nullable so null values serialize; the result is
        // null when no serializer exists.
        13 -> {
            val kClass = arg as KClass<Any>
            val serializer: KSerializer<Any>? = kClass.serializerOrNull()
                ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            serializer?.nullable
        }
        14 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = ArgumentTypes
            // With this default, the route may omit the argument.
            builder.defaultValue = BottomNavigationItem.OUTFIT_LIBRARY
            Unit
        }
        15 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.StringType
            // The null default is only valid because nullable is set to true.
            builder.nullable = true
            builder.defaultValue = null
            Unit
        }
        16 -> {
            arg as AnimatedContentTransitionScope<*>
            (fadeIn() + slideInVertically { it }) togetherWith fadeOut()
        }
        // Kind 17 gives the item id, for example as a key, while kind 18 returns the item itself.
        17 -> (arg as CatalogItem).id
        18 -> arg as CatalogItem
        19 -> {
            arg as AnimatedContentTransitionScope<*>
            // Kinds 19 and 23 are the same default cross-fade.
            fadeIn() togetherWith fadeOut()
        }
        20 -> {
            // Accepts the scope and configures nothing.
            arg as RemoteConfigScope
            Unit
        }
        21 -> {
            (arg as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(60L)
            Unit
        }
        22 -> {
            val builder = arg as NavArgumentBuilder
            builder.type = NavType.BoolType
            builder.defaultValue = true
            Unit
        }
        23 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        // Every status except CAN_NOT_GENERATE_MORE gives true.
        24 -> (arg as GenerationStatus) != GenerationStatus.CAN_NOT_GENERATE_MORE
        28 -> {
            (arg as NavArgumentBuilder).type = NavArgOne
            Unit
        }
        else -> {
            (arg as NavArgumentBuilder).type = NavArgTwo
            Unit
        }
    }
}
