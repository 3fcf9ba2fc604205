/*
 * Zero-argument action that marks onboarding complete and then leaves the onboarding screen in one
 * of three ways, chosen by the $r8$classId given at construction.
 */
package app.onboarding;

import app.events.NavigateForwardAction;
import app.events.ReplyEvent;
import app.navigation3.MainScreenDestination;
import app.navigation2.BottomNavigationItem;
import app.navigation4.NavigationHelper;

import analytics.events.TryOnMode;

import app.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAction implements Function0 {
    public final int $r8$classId;
    public final AppViewModel onboarding;
    public final ReplyEvent screen;

    public OnboardingAction(AppViewModel appViewModel, ReplyEvent appScreen, int i) {
        this.$r8$classId = i;
        this.onboarding = appViewModel;
        this.screen = appScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        AppViewModel viewModel = this.onboarding;
        ReplyEvent screen = this.screen;
        // 0 pops the back stack; 1 navigates to the outfit library route and binds the
        // ONBOARDING_GENERAL origin; any other value, such as 2, navigates the same way without
        // binding. completeOnboarding always runs first.
        switch (i) {
            case 0:
                viewModel.completeOnboarding();
                ((NavigationHelper) screen).popBackStack();
                return Unit.INSTANCE;
            case 1:
                viewModel.completeOnboarding();
                NavigationHelper.navigate(screen, screen.getNavController(), MainScreenDestination.INSTANCE.buildRoute(BottomNavigationItem.OUTFIT_LIBRARY), new NavigateForwardAction(screen, 1), 6);
                // Runs after navigate returns, and only in this branch, so the default branch
                // never binds an origin.
                AppHelpers.bindOrigin(screen, TryOnMode.ONBOARDING_GENERAL);
                return Unit.INSTANCE;
            default:
                viewModel.completeOnboarding();
                NavigationHelper.navigate(screen, screen.getNavController(), MainScreenDestination.INSTANCE.buildRoute(BottomNavigationItem.OUTFIT_LIBRARY), new NavigateForwardAction(screen, 0), 6);
                return Unit.INSTANCE;
        }
    }
}
