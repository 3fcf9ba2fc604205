// The obfuscated name of the try-on onboarding's view model: FreeTryOnViewModel (DI 24), whose c is the user's
// subscription flow and d the free try-ons' state, as the screen collects them.
package Ba

import app.tryon.FreeTryOnViewModel

typealias f_2 = FreeTryOnViewModel

val FreeTryOnViewModel.c get() = subscriptionFlow

val FreeTryOnViewModel.d get() = logMsg
