// The email-link screen's state under the names the first commit's terms section reads it by
// (AppHelpersKt.TermsSection): the state, and its refused entry.
package auth

typealias AuthenticationByLinkState = app.auth.state.CloudHandler

typealias EmailInputState = app.auth.state.CloudHandler.InputError
