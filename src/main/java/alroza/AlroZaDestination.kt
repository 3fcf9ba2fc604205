/*
 * Registers a bottom-sheet navigation destination on the route "share_action_sheet/{args}", which
 * carries one required AlroZaArgs argument. buildDirection encodes the args into that route. On
 * arrival, argsFrom reads them back from the Bundle through AlroZaArgsNavType. Content then takes
 * them from navArgs and renders ItemDetailsContent with the injected ShareActionSheetViewModel.
 */
package alroza

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument as createNavArgument
import destinations.BottomSheetDestinationStyle
import destinations.NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import navsetup.NavArgumentSetup
import navtypes.AlroZaArgsNavType
import routes.encodeRouteArg
import scopes.ComposeScope
import re.rememberDependencies
import app.parcelable.AlroZaArgs
import shareui.ItemDetailsContent
import viewmodels.ShareActionSheetViewModel

object AlroZaDestination : NavDestination {
    override val route = "share_action_sheet/{args}"
    override val arguments get() = listOf(createNavArgument("args", NavArgumentSetup(20)))
    override val deepLinks: List<Nothing> get() = emptyList()
    override val style = BottomSheetDestinationStyle
    override val baseRoute get() = "share_action_sheet"

    /**
     * The args are serialized by the nav type's codec and then passed through encodeRouteArg, so
     * that the value fits the single path segment the route reserves for {args}. Build the route
     * with the same base as baseRoute, or it will not match the registered pattern.
     */
    fun buildDirection(args: AlroZaArgs): NavDirection =
        android.support.v4.media.session.a_2.e(
            "share_action_sheet/" + encodeRouteArg(AlroZaArgsNavType.codec.encode(args))
        )

    override fun argsFrom(bundle: Bundle?): AlroZaNavArgs {
        // A null result from the nav type is not replaced by a default: the argument is mandatory,
        // so a missing value ends navigation to this screen with a RuntimeException.
        val args = AlroZaArgsNavType.get(bundle, "args") as AlroZaArgs?
            ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        return AlroZaNavArgs(args)
    }

    @Composable
    override fun ComposeScope.Content() {
        val dependencies = rememberDependencies()
        // This cast only holds because argsFrom above builds an AlroZaNavArgs for this
        // destination.
        val screenState = navArgs as AlroZaNavArgs
        val args = screenState.args

        ItemDetailsContent(
            this as ColumnScope,
            dependencies.get(ShareActionSheetViewModel::class) as ShareActionSheetViewModel,
            args,
            null
        )
    }
}
