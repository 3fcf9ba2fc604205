package app.main.ui

/** The activity component's injector of MainActivity (its fields are filled by [MainActivityInitializer]). */
interface MainActivityInjector

typealias MainActivityGeneratedInjector = MainActivityInjector
