package analytics.events

/** Selection events of the try-on tabs and the subscription plans; names as the other events form them. */
enum class Route(private val eventName: String) : AnalyticsEvent {
    TAB_SELECTED("TabSelected"),
    SUBSCRIPTION_PLAN_SELECTED("SubscriptionPlanSelected");

    override fun getName(): String = eventName
}
