/*
 * Holds the main screen's state: whether the app version is still supported, the billing purchases
 * state and whether the terms of service are accepted. On creation it starts the version check and
 * the terms check as two separate coroutines in viewModelScope, so they run independently. Each
 * check catches and logs its own exception and leaves its flow at the initial value.
 */
package com.zentenix.fashion.feature.main.impl.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl
import compatibility.CompatibilityRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import tos.TosCheckHelper

/**
 * ViewModel for the main screen.
 * Holds app version compatibility, billing and terms-of-service acceptance state.
 */
class MainScreenViewModel(
    private val compatibilityRepository: CompatibilityRepository,
    billingClientWrapper: BillingWrapper,
    private val tosCheckHelper: TosCheckHelper,
) : ViewModel() {
    /**
     * Starts true, so the version counts as supported until the check returns false; if the check
     * throws, it stays true.
     */
    val appVersionActual = MutableStateFlow(true)
    val billingState = (billingClientWrapper as BillingClientWrapperImpl).purchasesState
    /**
     * Starts false and changes only when checkTosAccepted returns without throwing.
     */
    val tosAccepted = MutableStateFlow(false)

    init {
        viewModelScope.launch { checkAppVersion() }
        viewModelScope.launch { checkTosVersion() }
    }

    /**
     * Checks the version of the application to determine if it's compatible.
     * Updates the [appVersionActual] state accordingly.
     */
    private suspend fun checkAppVersion() {
        try {
            val isActual =
                compatibilityRepository.checkActualVersion()
            AppLog.info("checkAppVersion isActual: $isActual")
            appVersionActual.value = isActual
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }

    private suspend fun checkTosVersion() {
        AppLog.info("checkTOSVersion()")
        try {
            tosAccepted.value = tosCheckHelper.checkTosAccepted()
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }
}
