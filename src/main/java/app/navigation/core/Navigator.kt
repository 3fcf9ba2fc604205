package app.navigation.core

/**
 * What TabScreenContent kind 0 casts its action to under this name: the sign-in view model that
 * TosScreenContent hands on (its NavigatorCallback kind 7 is the bottom bar's sign-in callback).
 */
typealias Navigator = app.signin.SignInViewModel
