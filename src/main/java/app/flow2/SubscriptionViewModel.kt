/*
 * Holds the analytics tracker, purchases data source and repository that PurchaseUpdateLambda
 * reads through its reference to this view model. Its two constructors differ only in which
 * repository fills the repository field.
 */
package app.flow2

import analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.config2.ConfigRepository
import app.data.BaseRepository
import app.profile3.ProfileDataSources
import app.profile3.ProfileRepository
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SubscriptionViewModel : BaseViewModel {
    val analytics: AnalyticsTracker
    val profilePurchasesRepository: ProfileDataSources

    // Config repository or profile repository, depending on the constructor used
    val repository: BaseRepository

    /**
     * Runs on Dispatchers.IO with a SupervisorJob, so one failing child does not cancel the
     * others.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    constructor(
        analytic: AnalyticsTracker,
        coroutineDispatchers: SharedHelper,
        profilePurchasesRepository: ProfileDataSources,
        configRepository: ConfigRepository,
    ) : super() {
        analytics = analytic
        this.profilePurchasesRepository = profilePurchasesRepository
        // PurchaseUpdateLambda casts this field back to ConfigRepository, which only works with
        // this constructor.
        repository = configRepository
    }

    constructor(
        analytic: AnalyticsTracker,
        coroutineDispatchers: SharedHelper,
        profileRepository: ProfileRepository,
        profilePurchasesRepository: ProfileDataSources,
    ) : super() {
        analytics = analytic
        // With this constructor the field holds a ProfileRepository, and PurchaseUpdateLambda's
        // cast to ConfigRepository fails.
        repository = profileRepository
        this.profilePurchasesRepository = profilePurchasesRepository
    }
}
