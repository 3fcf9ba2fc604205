// DelegatableNode under its obfuscated name, for Java classes that implement it: extends androidx.compose.ui.node.DelegatableNode and adds nothing.
package p1;

import androidx.compose.ui.node.DelegatableNode;

public interface m_2 extends DelegatableNode {
}
