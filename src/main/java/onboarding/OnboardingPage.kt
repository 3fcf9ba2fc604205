package onboarding

/** A page of the calendar onboarding (title, optional subtitle, image): the calendar onboarding's item model. */
typealias OnboardingPage = fashion.ui.model.CalendarOnboardingItem
