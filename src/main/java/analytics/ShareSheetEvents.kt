package analytics

import analytics.events.AnalyticsEvent

// Events of the share bottom sheet: sharing or saving the shown images. Each name is the object's
// own name without "Event", as the app's other single events are named.

object ShareImagesEvent : AnalyticsEvent {
    override fun getName(): String = "ShareImages"
}

object SaveImagesEvent : AnalyticsEvent {
    override fun getName(): String = "SaveImages"
}
