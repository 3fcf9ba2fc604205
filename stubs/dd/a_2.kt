// Facebook SDK's CrashShieldHandler under its obfuscated name: a hands a caught failure on, b says whether the object is crashing.
package dd

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun a(t: Throwable, o: Any) = CrashShieldHandler.handleThrowable(t, o)

    @JvmStatic
    fun b(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)
}
