// DelegatableNode helpers under their obfuscated name, handing on to androidx.compose.ui.node.
package p1

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView

object f_2 {
    /** requireLayoutCoordinates() */
    @JvmStatic
    fun u(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** requireView() */
    @JvmStatic
    fun x(node: DelegatableNode): View = node.requireView()
}
