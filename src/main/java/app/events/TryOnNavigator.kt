/*
 * Turns try-on actions into navigation plus analytics sent through getAnalytic. Each method
 * navigates or hands off first and reports afterward.
 */
package app.events

import android.net.Uri
import app.analytics.flush.AppUtils
import app.gallery.TabAnalyticsSender
import app.gallery.TabEventHandler
import app.generation.nav.GenerationViewerDestination
import app.model2.CustomPrompt
import app.navdeps.NavigatorDeps
import app.navigation4.NavigationHelper
import util.startGeneration
import analytics.events.NavigationEvent
import analytics.events.TryOnMode
import analytics.events.UiEvent

class TryOnNavigator(deps: NavigatorDeps) : NavigationHelper(deps) {
    fun onBlockSelected(blockIndex: Int, blockType: String, deeplink: String?) {
        // A null deeplink skips both the handling and every event.
        if (deeplink != null) {
            this.handleDeeplink(deeplink)
            // Only a custom_prompt host adds OPEN_CUSTOM_PROMPT. That event is sent before the
            // deeplink event, which every non-null deeplink produces.
            if (Uri.parse(deeplink).getHost() == "custom_prompt") {
                this.getAnalytic().sendEvent(
                    UiEvent.OPEN_CUSTOM_PROMPT,
                    TabAnalyticsSender(blockIndex, 2)
                )
            }

            this.getAnalytic().sendEvent(
                NavigationEvent.OPEN_TRY_ON_ITEM_BY_DEEPLINK, TabEventHandler(
                    deeplink, blockType, blockIndex, 2
                )
            )
        }
    }

    fun openTryOnPrompt(tabId: String): Unit {
        // Starts generation with an empty CustomPrompt. NavigationLambdas(4) then sets tab_id to
        // an empty string in the event parameters.
        startGeneration(
            this,
            CustomPrompt(""),
            TryOnMode.TRY_ON_CUSTOM_PROMPT
        )
        this.getAnalytic().sendEvent(UiEvent.OPEN_CUSTOM_PROMPT, NavigationLambdas(4))
    }

    fun navigateToCategory(categoryId: String?): Unit {
        // A null categoryId goes to buildRoute as is. The event is tracked only after navigate
        // returns.
        NavigationHelper.navigate(
            this,
            this.getNavController(),
            GenerationViewerDestination.buildRoute(categoryId),
            null,
            14
        )
        val eventsSink = this.getAnalytic()
        val event = NavigationEvent.OPEN_USER_GENERATION_LIST
        eventsSink.trackEvent(event)
    }
}
