/*
 * Defines the edit-categories sheet destination, whose route carries one required args
 * placeholder. EditCategoriesNavType decodes that placeholder into EditCategoriesSheetArgs, which
 * are wrapped in EditCategoriesArgs. content unwraps the arguments, casts the scope to
 * AlertDialogScope and passes both, with the sheet view model, to the sheet UI. The sheet works in
 * both directions: it holds a recipient for String results keyed by CategoryDestination, and a
 * back navigator that sends EditCategoriesSheetResult values.
 */
package alroza

import android.os.Bundle
import app.parcelable.EditCategoriesSheetArgs
import app.parcelable.EditCategoriesSheetResult
import app.ui.common.NavDestination
import app.ui.common.NavDestinationBase
import app.ui.common.NavDestinationType
import app.ui.scope.AlertDialogScope
import destinationscope.ScreenScope
import destinationscope.backStackEntry
import destinationscope.dependencies
import destinationscope.destination
import destinationscope.navController
import lazyvalue.LazyValue
import navargs.ArgumentSpecs
import navdsl.NavArgumentDsl
import navhelpers.ResultHelpers
import androidx.navigation.NavDeepLink as DeepLinkEntry
import androidx.navigation.NamedNavArgument as NamedArgument
import navtypes.EditCategoriesNavType
import androidx.compose.runtime.Composer as GroupComposer
import screens.EditSheetScreens
import sheetmodels.EditCategoriesSheetViewModel

public object EditCategoriesSheetDestination : NavDestination {
    /**
     * The placeholder name must match the "args" argument declared below and the key argsFrom
     * reads.
     */
    override val route: String = "edit_categories_sheet/{args}"

    override fun baseRoute(): String = "edit_categories_sheet"
    override fun route(): String = route
    override fun arguments(): List<NamedArgument> {
        return listOf(
            NavArgumentDsl.namedArgument("args", ArgumentSpecs(14))
        )
    }

    override fun deepLinks(): List<DeepLinkEntry> {
        return emptyList()
    }

    @JvmField
    public val navType: NavDestinationBase = NavDestinationType.sheet

    override fun style(): NavDestinationBase = navType

    /**
     * A missing or null args value throws a RuntimeException, so this destination can never be
     * built without sheet arguments.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        return EditCategoriesArgs(
            EditCategoriesNavType.instance.get(bundle, "args") as EditCategoriesSheetArgs?
                ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        )
    }

    override fun content(scope: ScreenScope, composer: GroupComposer, changed: Int) {
        composer.startReplaceGroup(1325284937)
        val dependencies = scope.dependencies(composer)
        // scope.navArgs holds whatever argsFrom returned, so this cast relies on argsFrom
        // producing EditCategoriesArgs.
        val navArgs = (scope.navArgs as EditCategoriesArgs).args
        val dialog = scope as AlertDialogScope
        val addCategories = dependencies.get(EditCategoriesSheetViewModel::class) as EditCategoriesSheetViewModel
        composer.startReplaceGroup(-57045674)
        // Keyed by the CategoryDestination class, this recipient receives the String values that
        // the add-categories sheet's back navigator sends.
        val firstResultReceiver = ResultHelpers.recipient(
            scope.backStackEntry(),
            CategoryDestination::class.java,
            String::class.java,
            composer
        )
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1438511562)
        // Sends EditCategoriesSheetResult values from this sheet, separately from the String
        // results it receives above.
        val firstResultDestination = ResultHelpers.backNavigator(
            scope.destination(),
            EditCategoriesSheetResult::class.java,
            scope.navController(),
            scope.backStackEntry(),
            composer
        )
        composer.endReplaceGroup()
        // The order is scope, parsed args, view model, null, the String recipient, then the back
        // navigator; swapping the two result helpers would mismatch their types.
        EditSheetScreens.editCategoriesSheet(
            dialog,
            navArgs,
            addCategories,
            null,
            firstResultReceiver,
            firstResultDestination,
            composer,
            0
        )
        composer.endReplaceGroup()
    }
}
