// Compose focus types under their obfuscated names: aliases of androidx.compose.ui.focus.
package V0

typealias n_2 = androidx.compose.ui.focus.FocusRequester
