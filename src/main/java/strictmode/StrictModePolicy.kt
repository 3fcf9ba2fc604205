/*
 * Holds a policy's flags; DEFAULT is one shared policy built from M_2.a and S_2.c().
 */
package strictmode

import java.util.LinkedHashMap
import kotlin.collections.L_2
import kotlin.collections.M_2
import kotlin.collections.S_2

public class `StrictModePolicy`(
    public val `flags`: M_2,
    `allowedViolations`: L_2
) {
    init {
        LinkedHashMap<Any?, Any?>()
    }

    public companion object {
        @JvmField
        public val `DEFAULT`: `StrictModePolicy` = StrictModePolicy(M_2.`a`, S_2.c())
    }
}
