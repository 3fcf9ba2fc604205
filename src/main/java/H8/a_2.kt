package H8

import app.error.SuccessUiState

/**
 * The outfit full view's tab (UiUtils.LooksPagerScreen's derived state; an R8 lambda group, kind 0 the only one
 * called): among the tabs of [tabsState] (a success holding m8.g_2), the one whose category id is [tagId] (no tag:
 * the all tab, whose looks the full view's load, LoadSuggestionsContinuation, finds the route's look among), else the
 * one at [tabIndex]; null while the tabs are not loaded or none fits.
 */
class a_2(private val tagId: String?, private val tabsState: Any?, private val tabIndex: Int, private val kind: Int) : Function0<m8.g_2?> {
    override fun invoke(): m8.g_2? {
        val tabs = ((tabsState as? SuccessUiState)?.data as? List<*>).orEmpty().filterIsInstance<m8.g_2>()
        return tabs.firstOrNull { it.a == (tagId ?: "") } ?: tabs.getOrNull(tabIndex)
    }
}
