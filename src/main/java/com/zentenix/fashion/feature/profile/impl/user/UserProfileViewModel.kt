/*
 * Exposes the flow built by createConflatedStateFlow as profile, the only public state this view
 * model offers.
 */
package com.zentenix.fashion.feature.profile.impl.user

import androidx.lifecycle.ViewModel
import app.analytics.flush.createConflatedStateFlow
import app.profile3.ProfileRepository

internal class UserProfileViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    private val profileState = createConflatedStateFlow()
    val profile = profileState
}
