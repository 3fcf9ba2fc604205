package base

/** The base of the app's data-layer clients; CachedLoader, the repositories' cached loading, extends it. */
abstract class PlatformClient
