/*
 * Returns a fixed result chosen by value: 0 yields null, and any other value yields
 * DefaultValueHolder.DEFAULT.
 */
package app.dispatch

class ConstantSupplier(
    val value: Int,
) : () -> Any? {
    companion object {
        val NULL_SUPPLIER = ConstantSupplier(0)
        val DEFAULT_SUPPLIER = ConstantSupplier(1)
    }

    override fun invoke(): Any? = when (value) {
        0 -> null
        else -> DefaultValueHolder.DEFAULT
    }
}
