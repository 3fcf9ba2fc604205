/*
 * Defines the gallery viewer destination, whose two arguments travel as query parameters so both
 * can be left out of a route. buildRoute turns raw values into a route string, marking the literal
 * placeholder, null and empty start ids with %02…%03 tokens before handing the text to a_2.e. The
 * arguments list takes its types, nullability and defaults from ScreenArgLambda cases 0 and 1. On
 * arrival argsFrom reads the bundle back into GalleryViewerArgs, and Content shows GalleryViewer
 * with them.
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
import galleryui.GalleryViewer
import androidx.navigation.navArgument
import androidx.navigation.NavType as ArgType
import androidx.navigation.NavArgumentBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import screendeps.GalleryViewerDependency
import util.RouteEncoder

object GenerationViewerDestination : NavDestination<GalleryViewerArgs> {
    /**
     * The base of this pattern must stay equal to the literal generation_viewer_screen prefix
     * hard-coded in buildRoute, or built routes will not match it.
     */
    override val route =
        "${baseRoute}?galleryStartPositionId={galleryStartPositionId}&galleryIsVisibleFirst={galleryIsVisibleFirst}"

    /**
     * Example: null gives galleryStartPositionId=%02null%03, "" gives %02%03, and the text
     * {galleryStartPositionId} itself gives %02def%03 followed by its encoded form, so none of
     * them can be read as an ordinary encoded id.
     */
    fun buildRoute(
        galleryStartPositionId: String? = null,
        galleryIsVisibleFirst: Boolean = false
    ): NavRoute {
        // Placeholder, null and empty values are sent as %02-%03 marked tokens
        val galleryStartPositionId =
            if ("{galleryStartPositionId}" == galleryStartPositionId) {
                "%02def%03" + RouteEncoder.encode(galleryStartPositionId)
            } else if (galleryStartPositionId == null) {
                "%02null%03"
            } else if (galleryStartPositionId.isEmpty()) {
                "%02%03"
            } else {
                RouteEncoder.encode(galleryStartPositionId)
            }
        // A Boolean needs no marking or encoding because its toString is always true or false.
        val galleryIsVisibleFirst = galleryIsVisibleFirst.toString()
        return a_2.e("generation_viewer_screen?galleryStartPositionId=$galleryStartPositionId&galleryIsVisibleFirst=$galleryIsVisibleFirst")
    }

    /**
     * Case 0 makes the start id a nullable string defaulting to null, and case 1 makes the flag a
     * Bool defaulting to false; the casts are unchecked because ScreenArgLambda is typed as a
     * function from Any? to Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments =
        listOf(
            navArgument("galleryStartPositionId", ScreenArgLambda(0) as (NavArgumentBuilder) -> Unit),
            navArgument("galleryIsVisibleFirst", ScreenArgLambda(1) as (NavArgumentBuilder) -> Unit)
        )

    override val deepLinks = emptyList<Nothing>()

    override val style = DestinationStyles.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): GalleryViewerArgs = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: GalleryViewerArgs): com.ramcosta.composedestinations.spec.Direction = direction(navArgs)

    override fun argsFrom(bundle: Bundle?): GalleryViewerArgs {
        // A null bundle leaves the start id null, which its nullable declaration allows.
        val galleryStartPositionId = if (bundle != null) {
            ArgType.StringType.get(bundle, "galleryStartPositionId") as String?
        } else {
            null
        }
        // A missing key, a null bundle or a value that is not a Boolean all become null through
        // as?, and then end in the RuntimeException.
        val galleryIsVisibleFirst = bundle?.get("galleryIsVisibleFirst") as? Boolean
            ?: throw RuntimeException("'galleryIsVisibleFirst' argument is not mandatory and not nullable but was not present!")
        return GalleryViewerArgs(galleryStartPositionId, galleryIsVisibleFirst)
    }

    override val baseRoute: String
        get() = "generation_viewer_screen"

    @Composable
    override fun DestinationScope<GalleryViewerArgs>.Content() {
        // GalleryViewer receives the start id, the visibility flag and the GalleryViewerDependency
        // from the container, with its last two parameters null.
        val dependencies = buildDependencies()
        val args = navArgs
        GalleryViewer(
            args.galleryStartPositionId,
            args.galleryIsVisibleFirst,
            dependencies.require(GalleryViewerDependency::class),
            null,
            null
        )
    }
}
