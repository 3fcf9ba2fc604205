package app.module

/** The activity graph's module: its bindings are built by the activity component itself, so it holds no state. */
class MainActivityModule
