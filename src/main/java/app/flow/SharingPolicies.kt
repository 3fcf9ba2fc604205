package app.flow

import kotlinx.coroutines.flow.SharingStarted

/** How the view models share their state flows. */
object SharingPolicies {
    /**
     * While the state is collected, with the library's defaults, as the twin categories view model
     * (categories2) and the outfit library's tabs share theirs.
     */
    fun started(): SharingStarted = SharingStarted.WhileSubscribed()
}
