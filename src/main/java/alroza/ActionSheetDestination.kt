/*
 * Declares two bottom-sheet navigation destinations in one class, chosen by an integer kind: 0 is
 * the outfit library action sheet, and any other value is the style ideas subscription sheet. Both
 * use the sheet style, take no arguments or deep links, and parse their arguments to Unit. When
 * composed, content fetches the matching view model from the scope's dependencies and passes it to
 * the sheet UI, along with the scope cast to AlertDialogScope. The action sheet also gets a back
 * navigator typed to ShareActionSheetResult.
 */
package alroza

import actionui.ActionSheetUi
import android.os.Bundle
import app.ui.common.EntryEventHandler
import app.ui.common.NavDestination
import app.ui.common.NavDestinationBase
import app.ui.common.NavDestinationType
import app.ui.scope.AlertDialogScope
import destinationscope.ScreenScope
import destinationscope.backStackEntry
import destinationscope.dependencies
import destinationscope.destination
import destinationscope.navController
import navhelpers.ResultHelpers
import androidx.navigation.NavDeepLink as DeepLinkEntry
import androidx.navigation.NamedNavArgument as NamedArgument
import androidx.compose.runtime.Composer as GroupComposer
import sheetmodels.OutfitLibraryActionViewModel
import sheetmodels.StyleIdeasSubscriptionViewModel
import subscriptionui.SubscriptionUi
import uimodels.ShareActionSheetResult

public class ActionSheetDestination(public val kind: Int) : NavDestination, EntryEventHandler {

    /**
     * Any kind other than 0, not just 1, maps to the subscription sheet. route returns the same
     * string because the route has no argument placeholders.
     */
    override fun baseRoute(): String = when (kind) {
        0 -> "outfit_library_action_sheet"
        else -> "style_ideas_subscription_sheet"
    }

    override fun route(): String = when (kind) {
        0 -> "outfit_library_action_sheet"
        else -> "style_ideas_subscription_sheet"
    }

    override fun arguments(): List<NamedArgument> {
        return emptyList()
    }

    override fun deepLinks(): List<DeepLinkEntry> {
        return emptyList()
    }

    override fun style(): NavDestinationBase = NavDestinationType.sheet

    override fun argsFrom(bundle: Bundle?): Any {
        return Unit
    }

    /**
     * Each branch opens a replace group and closes it before returning. Compose needs every
     * startReplaceGroup matched by an endReplaceGroup in nesting order, so a branch that skipped
     * the close would leave the group structure broken.
     */
    override fun content(scope: ScreenScope, composer: GroupComposer, changed: Int) {
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-1873786853)
                val dependencies = scope.dependencies(composer)
                // This cast assumes the sheet is hosted in an AlertDialogScope; any other scope
                // type throws ClassCastException here.
                val dialog = scope as AlertDialogScope
                val shareSheet = dependencies.get(OutfitLibraryActionViewModel::class) as OutfitLibraryActionViewModel
                composer.startReplaceGroup(-1438511562)
                // The back navigator is built inside its own nested group, which is closed before
                // the sheet UI is called.
                val firstResultReceiver = ResultHelpers.backNavigator(
                    scope.destination(),
                    ShareActionSheetResult::class.java,
                    scope.navController(),
                    scope.backStackEntry(),
                    composer
                )
                composer.endReplaceGroup()
                ActionSheetUi.outfitLibraryActionSheet(dialog, shareSheet, firstResultReceiver, composer, 0)
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(2100227717)
                val dependencies = scope.dependencies(composer)
                SubscriptionUi.styleIdeasSubscriptionSheet(
                    scope as AlertDialogScope,
                    dependencies.get(StyleIdeasSubscriptionViewModel::class) as StyleIdeasSubscriptionViewModel,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
        }
    }

    public companion object {
        @JvmField
        public val outfitLibraryActionSheet: ActionSheetDestination = ActionSheetDestination(0)

        @JvmField
        public val styleIdeasSubscriptionSheet: ActionSheetDestination = ActionSheetDestination(1)
    }
}
