package c7

/** The client configuration's repository under its compiled name (ConfigViewModel's configRepository). */
typealias j_2 = app.config2.ConfigRepository
