/*
 * Gathers many small unrelated functions into one Function1 whose field picks the behaviour on
 * each invoke. The sign-in code passes instances 1 to 5 with analytics events; those cases write a
 * provider type into a mutable map. Other cases set up an HTTP client's default request, URL and
 * JSON, or return Compose transitions, grid spans and UI values. Some cases call others by
 * building new instances, so the numbers must stay stable.
 */
package app.signin

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.navigation.NavArgumentBuilder
import com.android.billingclient.api.ProductDetails
import ui.gesture.AnimatedValues
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import fashion.ui.model.CategoryUiModel
import app.navigation2.BottomNavigationItem
import navtypes.NavArgumentType
import transitions.AnimationDefaults
import util.EventParameter
import eg.c
import eg.e
import httpdefaults.d
import io.ktor.http.takeFrom

/** Shared implementation of several small lambdas, selected by [field]. */
class SwitchLambda(val field: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so a wrong argument throws ClassCastException,
     * or fails later for unchecked generic casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (field) {
        // Map-tagging cases return Unit and discard the value put replaces.
        0 -> {
            (p1 as MutableMap<String, Any>).put("type", "emailLink")
            Unit
        }
        1 -> {
            (p1 as MutableMap<String, Any>).put("type", "apple")
            Unit
        }
        // startSignIn passes 1 with its attempt event and 2 with its success event; both write the
        // same value.
        2 -> {
            (p1 as MutableMap<String, Any>).put("type", "apple")
            Unit
        }
        3 -> {
            (p1 as MutableMap<String, Any>).put("type", "facebook")
            Unit
        }
        4 -> {
            (p1 as MutableMap<String, Any>).put("type", "google")
            Unit
        }
        5 -> {
            (p1 as MutableMap<String, Any>).put("type", "google")
            Unit
        }
        6 -> {
            (p1 as MutableMap<String, Any>).put("type", "facebook")
            Unit
        }
        7 -> {
            val client = p1 as DefaultRequest.DefaultRequestBuilder
            client.header("Content-Type", ContentType.Application.Json)
            client.header(
                "User-Agent",
                "Fashion App Android 206040",
            )
            client.url(SwitchLambda(11) as URLBuilder.() -> Unit)
            Unit
        }
        8 -> {
            val rh = p1 as He.b_2
            rh.json(Json(builderAction = SwitchLambda(10) as JsonBuilder.() -> Unit))
            Unit
        }
        9 -> {
            val emitter = p1 as Ie.l
            emitter.logger = J2.j_2(19)
            emitter.level = LogLevel.ALL
            Unit
        }
        10 -> {
            val b = p1 as JsonBuilder
            b.e = true
            b.c = true
            Unit
        }
        11 -> {
            val b = p1 as URLBuilder
            b.protocol = URLProtocol.d
            b.host = "service.example"
            // The setting backend.url (a system property) points the client at another server.
            System.getProperty("backend.url")?.let { b.takeFrom(it) }
            Unit
        }
        // Every case here returns the same shared transform and ignores p1.
        12, 13, 14, 15 -> AnimationDefaults.contentTransform
        16, 25, 27 -> fadeIn() togetherWith fadeOut()
        17 -> {
            val init = p1 as NavArgumentBuilder
            init.type = NavArgumentType
            Unit
        }
        18 -> GridItemSpan(3)
        19 -> {
            val body = p1 as ProductDetails
            EventParameter.ProductCategoryParentNameAlias(body)
        }
        // Slides new content in from above and old content out downward over 400 ms each, with
        // fades. Case 21 negates the full height, so 120 becomes -120, and case 22 returns it
        // unchanged.
        20 -> {
            (slideInVertically(tween(400), SwitchLambda(21) as (Int) -> Int) + fadeIn())
                .togetherWith(
                    slideOutVertically(tween(400), SwitchLambda(22) as (Int) -> Int) + fadeOut(),
                )
        }
        21 -> -((p1 as Int))
        22 -> p1 as Int
        23 -> {
            val scope = p1 as CategoryUiModel
            scope.id
        }
        24 -> {
            val model = p1 as CategoryUiModel
            model
        }
        26 -> {
            // The list needs at least three numbers; fewer throw IndexOutOfBoundsException, and
            // extras are ignored.
            val values = p1 as List<Number>
            AnimatedValues(
                values[0].toFloat(),
                values[1].toFloat(),
                values[2].toFloat(),
            )
        }
        // A field not matched by any case, such as 29 or -1, reaches the else branch. That branch
        // uses p1 as an index into BottomNavigationItem.entries, returns the entry's name, and
        // throws if the index is out of range.
        28 -> {
            (p1 as MutableMap<String, Any>).put(
                "from_state",
                "profile",
            )
            Unit
        }
        else -> BottomNavigationItem.entries[(p1 as Int)].name
    }
}
