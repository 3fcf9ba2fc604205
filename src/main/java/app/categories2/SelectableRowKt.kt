/*
 * Walks a layout node's modifier chain to find semantics modifier nodes, which carry kind bit 8,
 * and descends into delegating nodes with an explicit stack rather than recursion. semanticsNodeOf
 * takes the first such node and wraps it, with the layout node's configuration, in a
 * SemanticsNode. outerMergingSemantics returns the first one that merges its descendants'
 * semantics, or null. The visibility suppressions let the file reference Compose UI internals such
 * as LayoutNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SelectableRowKt")
package app.categories2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fashion.ui.model.CategoryUiModel
import app.modifiers.itemClickable
import app.theme2.ColorTokens
import app.theme2.LocalAppColors
import theme.LocalAppTypography

// Builds a semantics node from the first semantics modifier node (kind bit 8) in the layout node's chain,
// searching delegates as well.
internal fun semanticsNodeOf(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    val head = layoutNode.nodes.head
    var node: Modifier.Node? = head
    var found: Modifier.Node? = null
    // aggregateChildKindSet covers this node and every node after it, so a clear bit 8 at the head
    // means the chain holds no semantics node and the walk is skipped.
    if ((head.aggregateChildKindSet and 8) != 0) {
        outer@ while (node != null) {
            // Only nodes whose own kindSet has bit 8 are searched. Other nodes are passed over
            // while moving along child.
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                // The stack is created lazily, only when a delegating node has two or more
                // delegates with bit 8.
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@outer
                    }
                    // Expands a delegating node into its delegates with bit 8. For delegates A, B
                    // and C, current becomes A, then A and B are pushed, then C, giving [A, B, C].
                    // pop then visits C first.
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate: Modifier.Node? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    val vector = stack ?: mutableVectorOf<Modifier.Node>().also { stack = it }
                                    if (current != null) {
                                        vector.add(current)
                                        current = null
                                    }
                                    vector.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate, the loop moves straight on to it.
                        // With none or several, the next node comes from the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Takes the next pending node from the stack. The inner loop ends once current
                    // is null.
                    current = stack.pop()
                }
            }
            // Stops the outer walk once nothing after this node carries bit 8.
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    // found!! throws when no semantics modifier node was found, and semanticsConfiguration!!
    // throws when the layout node has none, so callers must pass a node that has semantics.
    return SemanticsNode(
        (found!! as SemanticsModifierNode).node,
        mergingEnabled,
        layoutNode,
        layoutNode.semanticsConfiguration!!
    )
}

// Finds the first semantics modifier node in the chain that merges its descendants' semantics.
internal fun outerMergingSemantics(layoutNode: LayoutNode): SemanticsModifierNode? {
    val head = layoutNode.nodes.head
    var node: Modifier.Node? = head
    var found: Modifier.Node? = null
    if ((head.aggregateChildKindSet and 8) != 0) {
        outer@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // A semantics node that does not merge is neither returned nor expanded
                        // into delegates. The search goes on from the stack.
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@outer
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate: Modifier.Node? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    val vector = stack ?: mutableVectorOf<Modifier.Node>().also { stack = it }
                                    if (current != null) {
                                        vector.add(current)
                                        current = null
                                    }
                                    vector.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    // Null when no node in the chain merges its descendants' semantics.
    return found as SemanticsModifierNode?
}
