package app.locals

import E0.a1_2
import model.serial.ConstantSupplier

object CompositionLocals {
    val LocalAnalytic = a1_2(ConstantSupplier(1))

    val LocalActivity = a1_2(ConstantSupplier(2))

    val LocalSinglePermissionManager = a1_2(ConstantSupplier(3))

    val LocalMultiplePermissionManager = a1_2(ConstantSupplier(4))

    val LocalLimiter = a1_2(ConstantSupplier(5))

    val LocalSubscribedUserChecker = a1_2(ConstantSupplier(6))

    /**
     * Declared to return Nothing, so callers can use it where a value is expected, and it always
     * throws.
     */
    @JvmStatic
    fun error(name: String): Nothing {
        throw IllegalStateException("CompositionLocal $name not present")
    }
}
