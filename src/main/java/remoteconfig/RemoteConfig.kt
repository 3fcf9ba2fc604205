package remoteconfig

/** The Remote Config wrapper (DI's provideRemoteConfigWrapper) under the name the generation view model uses. */
typealias RemoteConfig = app.bridge.AppBridge
