package app.ui.state

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.analytics.PermissionParam
import app.permissions.PermissionStatus

/**
 * Reads one State, with kind choosing the use.
 */
class StateBinding(private val state: State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 4 -> state.value
        // Kind 1 writes the "permission" key into the analytics map. For example, SHOW_RATIONALE
        // stores the value of RATIONALE, while a null status leaves the map untouched.
        1 -> {
            val params = p1 as MutableMap<String, Any?>
            val permission = when (state.value as PermissionStatus?) {
                null -> null
                PermissionStatus.GRANTED -> PermissionParam.FULL
                PermissionStatus.SHOW_RATIONALE -> PermissionParam.RATIONALE
                PermissionStatus.DENIED -> PermissionParam.NO
            }
            if (permission != null) {
                params["permission"] = permission.value
            }
            Unit
        }
        // Kind 2 sets translationX from the numeric state; kinds other than 0 through 4 set
        // translationY.
        2 -> {
            (p1 as GraphicsLayerScope).translationX = (state.value as Number).toFloat()
            Unit
        }
        else -> {
            (p1 as GraphicsLayerScope).translationY = (state.value as Number).toFloat()
            Unit
        }
    }
}
