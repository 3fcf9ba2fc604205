/*
 * Loads segmentation presets from configRepository into configState, once when the view model is
 * created and again on each getSegmentationPresets call. Each run first passes the state to
 * S.C_2.v with null, then stores either the mapped preset list or an error state.
 */
package app.feature.outfit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.screen.toErrorUiState
import kotlinx.coroutines.launch

class ConfigViewModel(
    val configRepository: c7.j_2
) : ViewModel() {

    val configState: If.A0_2 = Kc.k_2.o()

    init {
        viewModelScope.launch {
            loadOptions()
        }
    }

    /** The presets loaded again (the screen's retry), as on creation. */
    fun getSegmentationPresets() {
        viewModelScope.launch {
            loadOptions()
        }
    }

    private suspend fun loadOptions() {
        val state = configState
        S.C_2.v(state, null)
        val result = try {
            val presets = configRepository.getSegmentationPresets(false).map { preset -> fa.n_2(preset.id, preset.title) }
            s7.l(Kc.k_2.V(presets))
        } catch (ex: Exception) {
            og.d_2.a.d(ex)
            ex.toErrorUiState(null)
        }
        state.value = result
    }
}
