/*
 * Declares two promotional destinations chosen by an integer kind: 0 is the calendar onboarding
 * screen, styled by CalendarOnboardingNav, and any other value is the outfit library promo sheet,
 * shown as a sheet. Neither takes arguments or deep links, and both parse their arguments to Unit.
 * The onboarding screen gets its view model and a back navigator for CalendarOnboardingResult
 * values. The promo sheet needs only its view model and the scope cast to AlertDialogScope.
 */
package alroza

import android.os.Bundle
import app.parcelable.CalendarOnboardingResult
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
import onboarding.CalendarOnboardingNav
import promoui.PromoUi
import androidx.compose.runtime.Composer as GroupComposer
import screenmodels.CalendarOnboardingViewModel
import screens.SheetScreens
import sheetmodels.OutfitLibraryPromoViewModel

public class PromoDestination(public val kind: Int) : NavDestination, EntryEventHandler {

    override fun baseRoute(): String = when (kind) {
        0 -> "calendar_onboarding_screen"
        else -> "outfit_library_promo_sheet"
    }

    override fun route(): String = when (kind) {
        0 -> "calendar_onboarding_screen"
        else -> "outfit_library_promo_sheet"
    }

    /**
     * Only kind 0 gets the onboarding style; every other kind is presented as a sheet, in line
     * with the route mapping above.
     */
    override fun style(): NavDestinationBase = when (kind) {
        0 -> CalendarOnboardingNav.instance
        else -> NavDestinationType.sheet
    }

    override fun arguments(): List<NamedArgument> {
        return emptyList()
    }

    override fun deepLinks(): List<DeepLinkEntry> {
        return emptyList()
    }

    override fun argsFrom(bundle: Bundle?): Any {
        return Unit
    }

    /**
     * Each branch balances its own replace groups; the onboarding branch also nests a group around
     * its back navigator.
     */
    override fun content(scope: ScreenScope, composer: GroupComposer, changed: Int) {
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-835515237)
                // Despite its name, startupArgs is the CalendarOnboardingViewModel from the
                // dependencies, not parsed navigation arguments, which are Unit here.
                val startupArgs =
                    scope.dependencies(composer).get(CalendarOnboardingViewModel::class) as CalendarOnboardingViewModel
                composer.startReplaceGroup(-1438511562)
                // The back navigator carries only CalendarOnboardingResult values from this
                // screen.
                val firstResultReceiver = ResultHelpers.backNavigator(
                    scope.destination(),
                    CalendarOnboardingResult::class.java,
                    scope.navController(),
                    scope.backStackEntry(),
                    composer
                )
                composer.endReplaceGroup()
                SheetScreens.calendarOnboardingScreen(startupArgs, null, firstResultReceiver, composer, 0)
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(364823079)
                val dependencies = scope.dependencies(composer)
                // Unlike kind 0, this branch casts the scope to AlertDialogScope, so the promo
                // sheet must be hosted in a dialog scope or a ClassCastException is thrown.
                PromoUi.outfitLibraryPromoSheet(
                    scope as AlertDialogScope,
                    dependencies.get(OutfitLibraryPromoViewModel::class) as OutfitLibraryPromoViewModel,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
        }
    }

    public companion object {
        @JvmField
        public val calendarOnboarding: PromoDestination = PromoDestination(0)

        @JvmField
        public val outfitLibraryPromo: PromoDestination = PromoDestination(1)
    }
}
