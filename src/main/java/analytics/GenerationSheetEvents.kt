package analytics

import analytics.events.AnalyticsEvent

// Events of the generation screen's sheets and buttons (feature copy of the generation view
// model). Each name is the object's own name, as the app's other single events are named.

object ContinuationSheetShown : AnalyticsEvent {
    override fun getName(): String = "ContinuationSheetShown"
}

object ItemsSheetShown : AnalyticsEvent {
    override fun getName(): String = "ItemsSheetShown"
}

object ResultsSheetShown : AnalyticsEvent {
    override fun getName(): String = "ResultsSheetShown"
}

object SaveImagesClicked : AnalyticsEvent {
    override fun getName(): String = "SaveImagesClicked"
}

object GenerateClicked : AnalyticsEvent {
    override fun getName(): String = "GenerateClicked"
}
