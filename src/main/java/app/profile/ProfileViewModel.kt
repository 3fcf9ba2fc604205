/*
 * Holds the profile screen's UI state, which starts as the default model until
 * InitGenerationSettings replaces it.
 */
package app.profile

import androidx.lifecycle.h0_2
import app.bundles.DefaultSingleton
import app.profile3.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModel(val profileRepository: ProfileRepository) : h0_2() {

    val uiState = MutableStateFlow<Any?>(DefaultSingleton.instance)
}
