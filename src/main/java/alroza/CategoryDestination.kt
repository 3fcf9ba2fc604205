/*
 * Declares two category destinations chosen by an integer kind: 0 is the add-categories sheet,
 * shown with the sheet style, and any other value is the edit-categories screen, shown with slide
 * transitions. Neither takes arguments or deep links. The add sheet gets its
 * CategoryActionSheetDestinationImpl and a back navigator for String results. The edit screen only
 * listens: it holds one recipient for String results keyed by CategoryDestination and one for
 * CategoryUiModel results keyed by DeleteCategoriesDestination, so it can take what those
 * destinations send back.
 */
package alroza

import android.os.Bundle
import app.ui.common.EntryEventHandler
import app.ui.common.NavDestination
import app.ui.common.NavDestinationBase
import app.ui.common.NavDestinationType
import app.ui.scope.AlertDialogScope
import categoryui.EditCategoriesUi
import destinationscope.ScreenScope
import destinationscope.backStackEntry
import destinationscope.dependencies
import destinationscope.destination
import destinationscope.navController
import navhelpers.ResultHelpers
import androidx.navigation.NavDeepLink as DeepLinkEntry
import androidx.navigation.NamedNavArgument as NamedArgument
import androidx.compose.runtime.Composer as GroupComposer
import screenmodels.EditCategoriesViewModel
import screens.SheetScreens
import screens.addCategoriesSheet
import app.sheets.navigation.CategoryActionSheetDestinationImpl
import app.anim.SlideTransitions
import app.anim.instance
import fashion.ui.model.CategoryUiModel

public class CategoryDestination(public val kind: Int) : NavDestination, EntryEventHandler {

    override fun baseRoute(): String {
        return when (kind) {
            0 -> "add_categories_sheet"
            else -> "edit_categories_screen"
        }
    }

    override fun route(): String {
        return when (kind) {
            0 -> "add_categories_sheet"
            else -> "edit_categories_screen"
        }
    }

    override fun arguments(): List<NamedArgument> {
        return emptyList()
    }

    override fun deepLinks(): List<DeepLinkEntry> {
        return emptyList()
    }

    /**
     * Only kind 0 is a sheet; every other kind uses the slide transitions.
     */
    override fun style(): NavDestinationBase {
        return when (kind) {
            0 -> NavDestinationType.sheet
            else -> SlideTransitions.instance
        }
    }

    override fun argsFrom(bundle: Bundle?): Any {
        return Unit
    }

    override fun content(scope: ScreenScope, composer: GroupComposer, changed: Int) {
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-1619432773)
                val dependencies = scope.dependencies(composer)
                val dialog = scope as AlertDialogScope
                val addCategories = dependencies.get(CategoryActionSheetDestinationImpl::class) as CategoryActionSheetDestinationImpl
                composer.startReplaceGroup(-1438511562)
                // String is the result type here, and it must match the String recipient that the
                // edit screen registers under the CategoryDestination class.
                val firstResultReceiver = ResultHelpers.backNavigator(
                    scope.destination(),
                    String::class.java,
                    scope.navController(),
                    scope.backStackEntry(),
                    composer
                )
                composer.endReplaceGroup()
                SheetScreens.addCategoriesSheet(dialog, addCategories, firstResultReceiver, composer, 0)
                composer.endReplaceGroup()
            }

            else -> {
                // This branch never casts the scope to AlertDialogScope, so the edit screen does
                // not have to be hosted in a dialog scope.
                composer.startReplaceGroup(1640087739)
                val editCategories =
                    scope.dependencies(composer).get(EditCategoriesViewModel::class) as EditCategoriesViewModel
                composer.startReplaceGroup(-57045674)
                // The recipient is keyed by the destination class rather than an instance. String
                // results from either CategoryDestination kind therefore arrive here, not only
                // results from the add sheet.
                val firstResultReceiver = ResultHelpers.recipient(
                    scope.backStackEntry(),
                    CategoryDestination::class.java,
                    String::class.java,
                    composer
                )
                composer.endReplaceGroup()
                composer.startReplaceGroup(-57045674)
                // CategoryUiModel matches the type that DeleteCategoriesDestination's back
                // navigator sends, so deletions confirmed in that alert reach this screen.
                val secondResultReceiver = ResultHelpers.recipient(
                    scope.backStackEntry(),
                    DeleteCategoriesDestination::class.java,
                    CategoryUiModel::class.java,
                    composer
                )
                composer.endReplaceGroup()
                // null fills the second parameter; the String recipient goes before the
                // CategoryUiModel recipient.
                EditCategoriesUi.screen(editCategories, null, firstResultReceiver, secondResultReceiver, composer, 0)
                composer.endReplaceGroup()
            }
        }
    }

    public companion object {
        @JvmField
        public val addSheet: CategoryDestination = CategoryDestination(0)

        @JvmField
        public val editScreen: CategoryDestination = CategoryDestination(1)
    }
}
