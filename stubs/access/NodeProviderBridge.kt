// androidx.core's AccessibilityNodeProviderCompat pieces under made-up names: NodeInfo is AccessibilityNodeInfoCompat, NodeProviderCompat the compat provider's calls (app.bridge.AppBridge makes them), NodeProviderBridge the framework provider that hands each call on to the compat provider.
package access

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

typealias NodeInfo = AccessibilityNodeInfoCompat

interface NodeProviderCompat {
    fun getSessionAt(i: Int): NodeInfo?

    fun onExtraCommand(i1: Int, i2: Int, bundle: Bundle?): Boolean

    fun getDefaultPage(): NodeInfo?

    fun onCameraPostAction(i: Int, session: NodeInfo?, str: String?, bundle: Bundle?)
}

class NodeProviderBridge(private val compat: NodeProviderCompat) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.getSessionAt(virtualViewId)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onExtraCommand(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getDefaultPage()?.unwrap()

    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) {
        compat.onCameraPostAction(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
