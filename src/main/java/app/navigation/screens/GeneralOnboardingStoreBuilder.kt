package app.navigation.screens

/** The general onboarding screen's navigator, which its destination requires. */
typealias GeneralOnboardingStoreBuilder = app.events.ReplyEvent
