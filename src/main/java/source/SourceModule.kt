package source

/** A module of the singleton graph: its bindings are all built by AppComponent itself, so it holds no state. */
class SourceModule
