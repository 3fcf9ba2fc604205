/*
 * Defines the delete-categories alert destination, shown with DialogStyle, whose route carries one
 * args placeholder. argsFrom reads a DeleteCategoriesAlertArgs from the bundle through
 * DeleteCategoriesNavType and wraps it in DeleteCategoriesArgs. content later unwraps that value
 * from scope.navArgs and passes it to the alert UI, together with the view model and a back
 * navigator for CategoryUiModel results.
 */
package alroza

import alertmodels.DeleteCategoriesViewModel
import android.os.Bundle
import app.ui.common.NavDestination
import app.ui.common.NavDestinationBase
import categories.DeleteCategoriesAlertArgs
import categoryui.DeleteCategoriesUi
import destinationscope.ScreenScope
import destinationscope.backStackEntry
import destinationscope.dependencies
import destinationscope.destination
import destinationscope.navController
import dialogs.DialogStyle
import lazyvalue.LazyValue
import navargs.ArgumentSpecs
import navdsl.NavArgumentDsl
import navhelpers.ResultHelpers
import androidx.navigation.NavDeepLink as DeepLinkEntry
import androidx.navigation.NamedNavArgument as NamedArgument
import navtypes.DeleteCategoriesNavType
import androidx.compose.runtime.Composer as GroupComposer
import fashion.ui.model.CategoryUiModel

public object DeleteCategoriesDestination : NavDestination {
    /**
     * The {args} placeholder must keep the same name as the argument declared in arguments() and
     * the key argsFrom reads.
     */
    override val route: String = "delete_categories_alert/{args}"

    override fun baseRoute(): String = "delete_categories_alert"
    override fun route(): String = route
    override fun arguments(): List<NamedArgument> {
        return listOf(NavArgumentDsl.namedArgument("args", ArgumentSpecs(13)))
    }

    override fun deepLinks(): List<DeepLinkEntry> {
        return emptyList()
    }

    @JvmField
    public val navType: NavDestinationBase = DialogStyle.instance

    override fun style(): NavDestinationBase = navType

    /**
     * If the nav type yields null, for example because the key is absent, a RuntimeException is
     * thrown instead of returning empty arguments.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        val args = DeleteCategoriesNavType.instance.get(bundle, "args") as DeleteCategoriesAlertArgs?
            ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        return DeleteCategoriesArgs(args)
    }

    override fun content(scope: ScreenScope, composer: GroupComposer, changed: Int) {
        composer.startReplaceGroup(1397257217)
        val dependencies = scope.dependencies(composer)
        // navArgs holds the DeleteCategoriesArgs built by argsFrom.
        val navArgs = (scope.navArgs as DeleteCategoriesArgs).args
        val deleteCategories = dependencies.get(DeleteCategoriesViewModel::class) as DeleteCategoriesViewModel
        composer.startReplaceGroup(-1438511562)
        // The CategoryUiModel values sent here are what the edit-categories screen's recipient,
        // keyed by this destination's class, receives.
        val firstResultReceiver = ResultHelpers.backNavigator(
            scope.destination(),
            CategoryUiModel::class.java,
            scope.navController(),
            scope.backStackEntry(),
            composer
        )
        composer.endReplaceGroup()
        DeleteCategoriesUi.alert(deleteCategories, navArgs, firstResultReceiver, composer, 0)
        composer.endReplaceGroup()
    }
}
