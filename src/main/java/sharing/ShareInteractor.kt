package sharing

/** The share manager (DI's provideFileStorage) under the name the generation view model uses. */
typealias ShareInteractor = app.data.ShareManager
