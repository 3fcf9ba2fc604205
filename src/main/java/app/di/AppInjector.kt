package app.di

/** The singleton graph's injector of the application, which has no injected fields. */
interface AppInjector
