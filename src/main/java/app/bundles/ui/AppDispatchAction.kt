package app.bundles.ui

import app.blocks.CustomPrompt
import app.blocks.CustomPromptBanner
import app.blocks.FeatureOption
import app.events.TryOnNavigator

/**
 * The app's kinds of DispatchAction that build: the taps on a try-on tab's own blocks
 * (GridContentLambda), over the try-on navigator [receiver] and the block [argument]. The left-out
 * DispatchAction.kt (its class now LibraryDispatchAction) holds these kinds in another version's
 * form (TryOnNavigator.openItem and openFeature, a SimpleGridItem's id), which this navigator does
 * not have; they are written from the navigator's members: kind 11, a custom prompt block, and 12,
 * the custom prompt banner, open the custom prompt (openTryOnPrompt with the block's tab id); kind
 * 13, a feature option, hands its deep link to onBlockSelected, as the blocks' items do. Another
 * kind throws IllegalArgumentException, as nothing in the build makes one.
 */
class DispatchAction(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 25) return removeAuthNavigationHandler(receiver, argument)
        val navigator = receiver as TryOnNavigator
        when (kind) {
            11 -> navigator.openTryOnPrompt((argument as CustomPrompt).tabId.toString())
            12 -> navigator.openTryOnPrompt((argument as CustomPromptBanner).tabId.toString())
            13 -> (argument as FeatureOption).let { navigator.onBlockSelected(it.tabId, it.blockTypeName, it.deeplink) }
            else -> throw IllegalArgumentException("DispatchAction kind $kind is not in the build")
        }
        return Unit
    }
}
