// Compose UI platform names under their obfuscated names, handing on to androidx.compose.ui.platform.
package q1

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

typealias J0_2 = androidx.compose.ui.platform.ViewConfiguration

object m_2 {
    /** NoInspectorInfo */
    @JvmField val f: (InspectorInfo) -> Unit = NoInspectorInfo
}

typealias g0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
