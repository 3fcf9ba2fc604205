package config

/** The client-configuration repository under the name the feature view models take it by: app.config2.ConfigRepository. */
typealias ConfigRepositoryImpl = app.config2.ConfigRepository
