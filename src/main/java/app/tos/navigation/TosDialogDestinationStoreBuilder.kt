package app.tos.navigation

import app.navigation4.NavigationHelper

/**
 * The terms-of-service dialog's navigator (route t_o_s_dialog), which its destination requires;
 * the dialog moves through the base navigator's calls.
 */
class TosDialogDestinationStoreBuilder : NavigationHelper()
