package app.look.bridge

/**
 * The root nav graph that a navigator's deps hold (`NavigatorDeps.rootNavGraph`), under the name
 * the navigators cast it to when they pop up to its start destination (`rootNode`).
 */
typealias ConfigHolder = app.navigation4.NavGraphTree
