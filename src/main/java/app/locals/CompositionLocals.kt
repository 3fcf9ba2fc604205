package app.locals

import E0.a1_2
import model.serial.ConstantSupplier

object CompositionLocals {
    val local1 = a1_2(ConstantSupplier(1))

    val local2 = a1_2(ConstantSupplier(2))

    val local3 = a1_2(ConstantSupplier(3))

    val local4 = a1_2(ConstantSupplier(4))

    val local5 = a1_2(ConstantSupplier(5))

    val local6 = a1_2(ConstantSupplier(6))

    /**
     * Declared to return Nothing, so callers can use it where a value is expected, and it always
     * throws.
     */
    fun missingLocalError(name: String): Nothing {
        throw IllegalStateException("CompositionLocal $name not present")
    }
}
