package app.profile

/**
 * The account screen's header: the user's name and the address of the user's picture, as the
 * profile view model takes them from the profile (its success state's data).
 */
data class AccountInfo(val name: String, val avatar: String?)
