/*
 * Holds the promo state as a flow that starts at Initial, and fills it once on creation by running
 * PromoInitLambda in viewModelScope.
 */
package promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch3.CallbackDispatcher
import app.profile3.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import promo.state.PromoUiState

class PromoViewModel(
    val dataStore: CallbackDispatcher,
    val profileRepository: ProfileRepository
) : ViewModel() {

    val mutablePromo = MutableStateFlow<Any>(PromoUiState.Initial)
    /**
     * This is the same mutable instance as mutablePromo, not a read-only view.
     */
    val promo = mutablePromo

    init {
        viewModelScope.launch {
            PromoInitLambda(this@PromoViewModel)
        }
    }
}
