package app.navigation4

/**
 * A deep-link handler the nav host tries in order (NavigationHelper.handleDeeplink): matches(link)
 * decides, navigate(helper, link) acts. The app's handlers are the DeeplinkRouter kinds.
 */
interface DeeplinkHandler {
    fun matches(deeplink: String): Boolean

    fun navigate(navigator: NavigationHelper, deeplink: String)
}
