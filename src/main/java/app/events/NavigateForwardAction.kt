package app.events

import J2.O_2
import app.look.bridge.ConfigHolder
import app.navigation4.NavigationHelper

class NavigateForwardAction(
    val navigator: ForwardNavigator,
    val idx: Int,
) : Function1<O_2, Unit> {
    override operator fun invoke(forwardScope: O_2): Unit {
        // Both branches pop up to the root graph's start destination. The only difference is the lambda
        // passed: NavigationLambdas(0) for idx 0 and NavigationLambdas(1) otherwise.
        when (idx) {
            0 -> {
                NavigationHelper.popUpTo(
                    this.navigator,
                    forwardScope,
                    (this.navigator.deps.rootNavGraph as ConfigHolder).rootNode,
                    NavigationLambdas(0)
                )
                return
            }
            else -> {
                NavigationHelper.popUpTo(
                    this.navigator,
                    forwardScope,
                    (this.navigator.deps.rootNavGraph as ConfigHolder).rootNode,
                    NavigationLambdas(1)
                )
            }
        }
    }
}
