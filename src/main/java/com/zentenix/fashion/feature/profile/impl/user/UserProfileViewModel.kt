package com.zentenix.fashion.feature.profile.impl.user

import androidx.lifecycle.ViewModel
import cs.k_2
import app.profile3.ProfileRepository

internal class UserProfileViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * Exposes the same object as profileState, not a separate read-only view.
     */
    private val profileState = k_2.u()
    val profile = profileState
}
