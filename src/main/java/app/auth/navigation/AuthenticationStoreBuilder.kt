package app.auth.navigation

/** The authentication screen's navigator in the nav registry, which its destination requires. */
typealias AuthenticationStoreBuilder = app.auth4.AuthController

/** The authentication sheet's navigator in the nav registry, which its destination requires. */
typealias DestinationHelperImpl = app.auth4.AuthController
