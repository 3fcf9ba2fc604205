/*
 * Registers the expanded share sheet as a bottom-sheet destination on
 * "share_action_sheet_expanded_screen/{args}", with one required ShareBottomSheetScreenArgs
 * argument. argsFrom decodes that argument from the Bundle through
 * ShareBottomSheetScreenArgsNavType and wraps it in AlroZaExpandedArgs. Content reads the wrapper
 * back from navArgs and passes the args, the injected ShareActionSheetExpandedViewModel and the
 * column scope to viewModelScreen.
 */
package alroza

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument as createNavArgument
import destinations.BottomSheetDestinationStyle
import destinations.NavDestination
import expandedui.viewModelScreen
import navsetup.NavArgumentSetup
import navtypes.ShareBottomSheetScreenArgsNavType
import scopes.ComposeScope
import re.rememberDependencies
import app.parcelable.ShareBottomSheetScreenArgs
import viewmodels.ShareActionSheetExpandedViewModel

object AlroZaExpandedDestination :
    NavDestination {
    override val route = "share_action_sheet_expanded_screen/{args}"
    override val arguments get() =
        listOf(createNavArgument("args", NavArgumentSetup(21)))
    override val deepLinks: List<Nothing> get() = emptyList()
    override val style = BottomSheetDestinationStyle
    override val baseRoute get() = "share_action_sheet_expanded_screen"

    override fun argsFrom(bundle: Bundle?): AlroZaExpandedArgs {
        // There is no fallback: when the nav type yields null, the screen cannot be built and a
        // RuntimeException is thrown.
        val args = ShareBottomSheetScreenArgsNavType.get(bundle, "args") as ShareBottomSheetScreenArgs?
            ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        return AlroZaExpandedArgs(args)
    }

    @Composable
    override fun ComposeScope.Content() {
        val dependencies = rememberDependencies()
        // This relies on argsFrom having produced an AlroZaExpandedArgs, so a navArgs value of any
        // other type fails here with a ClassCastException.
        val screenState = navArgs as AlroZaExpandedArgs
        viewModelScreen(
            this as ColumnScope,
            dependencies.get(ShareActionSheetExpandedViewModel::class) as ShareActionSheetExpandedViewModel,
            screenState.args,
            null
        )
    }
}
