package analytics

import analytics.events.AnalyticsEvent

/** Reports the user type a notification named ("user_type" parameter). */
object UserTypeEvent : AnalyticsEvent {
    override fun getName(): String = "UserType"
}

/** The user types reported, by their analytics names. */
enum class AnalyticsUserType {
    BLOGGER,
    VIP,
}
