package app.screens.navigation

import app.navigation.AppNavigator
import app.navigation4.NavigationHelper

/**
 * The calendar onboarding screen's navigator (route calendar_onboarding_screen), which its
 * destination requires: the onboarding takes it as its AppNavigator.
 */
class CalendarOnboardingDestinationImpl : NavigationHelper(), AppNavigator
