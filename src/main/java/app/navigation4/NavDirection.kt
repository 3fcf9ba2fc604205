package app.navigation4

/** A destination that is its own direction, by its route property. */
interface NavDirection : re.h_2 {
    override fun b(): String = route
}
