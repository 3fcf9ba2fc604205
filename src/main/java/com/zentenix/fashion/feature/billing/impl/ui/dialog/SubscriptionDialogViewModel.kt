/*
 * Keeps a nullable state flow and a config value, and launches a block on creation that receives
 * this view model.
 */
package com.zentenix.fashion.feature.billing.impl.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bc.RemoteConfigValues

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import wf.LoadSubscriptionsBlock

import app.data.RemoteConfigSource

class SubscriptionDialogViewModel(
    remoteConfig: RemoteConfigValues,
) : ViewModel() {
    val remoteConfig: RemoteConfigSource = remoteConfig
    /**
     * Stays null until some code assigns a value.
     */
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = LoadSubscriptionsBlock(this, null))
    }
}
