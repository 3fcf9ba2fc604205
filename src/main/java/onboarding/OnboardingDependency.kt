package onboarding

/** What the try-on onboarding destination requires from its dependencies: its navigator. */
typealias OnboardingDependency = app.deeplink.GenerationStoreBuilder
