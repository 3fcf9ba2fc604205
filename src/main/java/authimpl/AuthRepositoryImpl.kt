package authimpl

/** The auth repository under the name the feature view models cast it to. */
typealias AuthRepositoryImpl = app.auth2.AuthRepository
