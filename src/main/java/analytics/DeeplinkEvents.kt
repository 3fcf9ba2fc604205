package analytics

import analytics.events.AnalyticsEvent
import analytics.events.NavigationEvent

/** A received deep link ("deeplink" parameter): the navigation event the activity reports too. */
val DeeplinkEvent: AnalyticsEvent get() = NavigationEvent.RECEIVE_DEEPLINK

/** An opened email sign-in link: the navigation event the activity reports too. */
val EmailLinkOpenedEvent: AnalyticsEvent get() = NavigationEvent.RECEIVE_EMAIL_LINK_SIGN_IN_DEEPLINK
