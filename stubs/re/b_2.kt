// compose-destinations' default destination style under its obfuscated name: b is DestinationStyle.Default.
package re

import com.ramcosta.composedestinations.spec.DestinationStyle

object b_2 {
    @JvmField
    val b: DestinationStyle = DestinationStyle.Default
}
