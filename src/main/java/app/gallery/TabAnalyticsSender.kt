/*
 * Fills analytics data for a tab according to kind. Kind 0 adds the image tab through
 * putImageTabByIndex, kind 1 returns a q0.b_2 built from the tab id, and any other kind writes
 * tab_id as text.
 */
package app.gallery

import app.analytics.flush.putImageTabByIndex

class TabAnalyticsSender(
    val tabId: Int,
    val kind: Int,
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        return when (this.kind) {
            0 -> {
                val map = value as MutableMap<String, String>
                map.putImageTabByIndex(this.tabId)
                Unit
            }
            1 -> {
                val scope = value as q0.u_2
                val span = Ld.b_2.j(tabId)
                q0.b_2(span)
            }
            else -> {
                val map = value as MutableMap<String, String>
                // For example, tabId 2 stores "tab_id" -> "2".
                map.put("tab_id", this.tabId.toString())
                Unit
            }
        }
    }
}
