package network

/** The HTTP client's plugin setups (content, logging, defaults) are SwitchLambda's cases 7 to 11. */
typealias PluginSetup = app.signin.SwitchLambda
