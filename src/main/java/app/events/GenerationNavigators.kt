/*
 * Builds the generation navigators from one shared deps object. tryOnNavigator and promptNavigator
 * are separate TryOnNavigator instances with the same deps.
 */
package app.events

import app.navigation4.NavigationHelper
import app.panel.PanelNavigator

class GenerationNavigators : NavigationHelper() {
    val tryOnNavigator: TryOnNavigator
    val promptNavigator: TryOnNavigator
    val panelNavigator: PanelNavigator

    init {
        val deps = this.deps
        this.tryOnNavigator = TryOnNavigator(deps)
        this.promptNavigator = TryOnNavigator(deps)
        this.panelNavigator = PanelNavigator(deps)
    }
}
