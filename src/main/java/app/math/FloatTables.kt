package app.math

/** Float tables made once on first use and reused afterwards. */
object FloatTables {
    @JvmField
    var table: FloatArray? = null
}
