// The obfuscated name of the origin a screen reports when it opens the paywall (the try-on onboarding's source).
package v5

typealias j_2 = analytics.events.TryOnMode
