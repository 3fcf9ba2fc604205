// DelegatableNode helpers under their obfuscated name, handing on to androidx.compose.ui.node.
package p1

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor

object f_2 {
    /** requireLayoutCoordinates() */
    @JvmStatic
    fun u(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** requireView() */
    @JvmStatic
    fun x(node: DelegatableNode): View = node.requireView()

    /** The nearest ancestor traversable node with [key] (findNearestAncestor(key)). */
    @JvmStatic
    fun j(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)

    /** The owner of the node's layout node: the compose view that hosts it (requireOwner()). */
    @JvmStatic
    fun w(node: DelegatableNode): View = node.requireView()
}
