package app.navigation4

/** The deep-link handlers the nav host tries in order: matches(link) decides, navigate(helper, link) acts. */
typealias DeeplinkHandler = deeplink.DeeplinkRouter
