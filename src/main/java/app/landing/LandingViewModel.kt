package app.landing

/**
 * The no-argument view model of SwitchingProvider id 3 (Hilt view-model key "L9.d"), read as the
 * calendar onboarding's slides, CalendarOnboardingViewModel: the one no-argument view model of the app
 * that no other id names. (The ids seem to follow the original class names' order: login and sign-in
 * first, and id 3 between billing and camera, where "calendar" sorts.)
 */
typealias LandingViewModel = com.zentenix.fashion.feature.calendar.impl.ui.onbording.CalendarOnboardingViewModel
