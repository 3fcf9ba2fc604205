package screenmodels

/** What the calendar onboarding's destination requires from its dependencies: its navigator. */
typealias CalendarOnboardingViewModel = app.screens.navigation.CalendarOnboardingDestinationImpl
