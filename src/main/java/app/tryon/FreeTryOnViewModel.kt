/*
 * Exposes a Boolean flow from the subscription manager and a logMsg state that
 * initFreeTryOnContent fills. The retry loop starts on creation in viewModelScope, so clearing the
 * ViewModel cancels it.
 */
package app.tryon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.config2.ConfigRepository
import app.flow2.FakeSubscriptionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FreeTryOnViewModel(
    subscribedUserChecker: FakeSubscriptionManager,
    val configRepository: ConfigRepository,
) : ViewModel() {
    val subscriptionFlow: Flow<Boolean> = subscribedUserChecker.getProfileFlow2()

    val logMsg = createConflatedStateFlow()

    init {
        viewModelScope.launch {
            initFreeTryOnContent(this)
        }
    }
}
