// The names under which DelayedCallback (app/delay) takes what it focuses and what it shows 200 ms later: the custom
// prompt's field's focus requester and the software keyboard.
package app.ui.common

typealias ViewHolderState = androidx.compose.ui.focus.FocusRequester

typealias Callback = androidx.compose.ui.platform.SoftwareKeyboardController
