// The email-link screen's state under the names the compiled screens read it by
// (ComposeHelpersKt.AuthenticationByLinkScreen, UiUtils.EmailLinkStatus): f the state, d its Loading,
// b the refused entry.
package C7

import app.auth.state.CloudHandler

typealias f_2 = CloudHandler

typealias d_2 = CloudHandler.Loading

typealias b_2 = CloudHandler.InputError
