package scroll

/** The try-on tab grid's header scroll under the name the first commit's Kotlin gives it. */
typealias HeaderScrollConnection = flows.ScrollStateHolder
