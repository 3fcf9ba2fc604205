// The obfuscated name under which the try-on onboarding (UiUtils.GenerationOnboardingScreen) takes its navigator.
package Cb

typealias d_2 = app.deeplink.GenerationStoreBuilder
