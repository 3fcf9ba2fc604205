/*
 * Holds the tab list for the screen, where each load writes null and then a success or error state
 * into pagesFlow. selectedIdState holds the chosen tab, and selectedIndex holds a preselected id
 * that callers set before loading. At creation the auth user state is passed with a UserUidHandler
 * to If.v_2, and the resulting flow is launched in viewModelScope.
 */
package app.gallery3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.auth2.AuthRepository
import app.blocks.TrendTab
import app.config2.ConfigRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class PagesViewModel(
    authRepository: AuthRepository, val configRepository: ConfigRepository,
) : ViewModel() {
    val pagesFlow : MutableStateFlow<ScreenUiState<ArrayList<TrendTab>>?> =
        createConflatedStateFlow<ScreenUiState<ArrayList<TrendTab>>?>()
    /**
     * Same object as pagesFlow, not a copy.
     */
    val pagesState=pagesFlow

    val pendingResult: MutableStateFlow<Any?> = MutableStateFlow(null)
    var selectedIndex: Int?=null
    private var loadJob: Job? = null
    val selectedIdState = E0.d_2.L(0)

    init {
        val userState = authRepository.userState
        val flow = If.v_2(
            userState,
            UserUidHandler(this, null),
            3
        )
        flow.launchIn(viewModelScope)
    }

    // Keeps the current selection if it is still in the list, otherwise picks the preselected or default tab.
    fun updateSelectedIndex(preSelectedIndex: Int?, list:ArrayList<TrendTab>) {
        // Example: the stored value is 5 and no tab has id 5, while preSelectedIndex 7 matches the
        // tab at position 2. In that case 2 is stored, and without a match the position falls back
        // to 0.
        val currentSelectedModel = list.firstOrNull { it.id == selectedIdState.intValue }
        if (currentSelectedModel == null) {
            val index = if (preSelectedIndex != null) {
                list.indexOfFirst {
                    it.id == (preSelectedIndex)
                }.let { if (it >= 0) it else 0 }
            } else {
                list.indexOfFirst { it.isDefault == true }.let { if (it >= 0) it else 0 }
            }
            selectedIdState.intValue = index
        }
    }

    /**
     * reload goes to getTryOnTabs2, while the banner fetch is never forced.
     */
    fun loadPages(reload:Boolean) {
        val loader = PagesLoader(this, reload)
        // Earlier loads are cancelled, so only the latest loader writes pagesFlow.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loader.run()
        }
    }
}
