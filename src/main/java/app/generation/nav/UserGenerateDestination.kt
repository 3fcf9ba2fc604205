/*
 * Defines the user generate destination, which opens SegmentationScreen with a starting text and
 * an optional segmentation preset id passed as query parameters. buildRoute encodes both values
 * into a route string with the same %02…%03 markers as the gallery viewer route. ScreenArgLambda
 * cases 3 and 4 declare the arguments' types and defaults. argsFrom turns the arriving bundle back
 * into UserGenerateArgs for Content.
 */
package app.generation.nav

import androidx.lifecycle.SavedStateHandle
import re.argsBundle
import re.direction
import android.os.Bundle
import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.spec.DestinationStyle as DestinationStyles
import com.ramcosta.composedestinations.spec.DestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRoute
import androidx.navigation.navArgument
import androidx.navigation.NavType as ArgType
import androidx.navigation.NavArgumentBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import segmentation.SegmentationDependency
import segmentationui.SegmentationScreen
import util.RouteEncoder

object UserGenerateDestination : NavDestination<UserGenerateArgs> {
    /**
     * Both arguments are query parameters, so either can be left out; the base here must match the
     * literal user_generate_screen prefix in buildRoute.
     */
    override val route =
        "${baseRoute}?defaultText={defaultText}&defaultSegmentationPresetId={defaultSegmentationPresetId}"

    /**
     * The preset id comes first here, the reverse of the route and of UserGenerateArgs. Example:
     * (null, "") gives defaultText=%02%03&defaultSegmentationPresetId=%02null%03, while (5, "cat")
     * gives RouteEncoder's form of cat with preset id 5.
     */
    fun buildRoute(
        defaultSegmentationPresetId: Int?,
        defaultText: String
    ): NavRoute {
        // Placeholder, null and empty values are sent as %02-%03 marked tokens
        val defaultText =
            if ("{defaultText}" == defaultText) {
                "%02def%03" + RouteEncoder.encode(defaultText)
            } else if (defaultText.isEmpty()) {
                "%02%03"
            } else {
                RouteEncoder.encode(defaultText)
            }
        // An Int is written as its plain digits without encoding, so only null needs the marker.
        val defaultSegmentationPresetId = defaultSegmentationPresetId?.toString() ?: "%02null%03"
        return a_2.e("user_generate_screen?defaultText=$defaultText&defaultSegmentationPresetId=$defaultSegmentationPresetId")
    }

    @Suppress("UNCHECKED_CAST")
    override val arguments =
        listOf(
            navArgument("defaultText", ScreenArgLambda(3) as (NavArgumentBuilder) -> Unit),
            navArgument("defaultSegmentationPresetId", ScreenArgLambda(4) as (NavArgumentBuilder) -> Unit)
        )

    override val deepLinks = emptyList<Nothing>()

    override val style = DestinationStyles.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): UserGenerateArgs = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: UserGenerateArgs): com.ramcosta.composedestinations.spec.Direction = direction(navArgs)

    override fun argsFrom(bundle: Bundle?): UserGenerateArgs {
        // The text is non-nullable, so a null bundle or a null value throws RuntimeException,
        // while an empty string passes through.
        val defaultText = (if (bundle != null) {
            ArgType.StringType.get(bundle, "defaultText") as String?
        } else {
            null
        }) ?: throw RuntimeException("'defaultText' argument is not mandatory and not nullable but was not present!")
        // as? Int turns a missing key, a null bundle or a non-Int value into a null preset id
        // instead of an error.
        val defaultSegmentationPresetId = bundle?.get("defaultSegmentationPresetId") as? Int
        return UserGenerateArgs(defaultText, defaultSegmentationPresetId)
    }

    override val baseRoute: String
        get() = "user_generate_screen"

    @Composable
    override fun DestinationScope<UserGenerateArgs>.Content() {
        val dependencies = buildDependencies()
        val args = navArgs
        // The order is text, preset id, a null, then the SegmentationDependency from the
        // container.
        SegmentationScreen(
            args.defaultText,
            args.defaultSegmentationPresetId,
            null,
            dependencies.require(SegmentationDependency::class)
        )
    }
}
