package app.di

/** The singleton graph's holder of binding [DependencyProvider.i], built by [DependencyProvider]. */
typealias SwitchingHolder = DependencyProvider
