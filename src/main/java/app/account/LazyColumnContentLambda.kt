/*
 * Fills a LazyListScope with the account screen's rows in a fixed order: avatar, name, a spacer,
 * the subscription block, a second spacer and the settings actions. The two header rows share the
 * AccountInfo in key through UserHeaderLambda kinds 0 and 1. The subscription row gets
 * onSupportClick, keyMode and transitionHost, and the last row gets the five remaining callbacks.
 */
package app.account

import app.composable.ComposableBlock
import app.lists.ListContentBuilder
import app.profile.AccountInfo
import app.routing.ScreenRouter
import runtime.MutableValue
import app.settings.SettingsActionsLambda
import app.subscription.SubscriptionBlockLambda

class LazyColumnContentLambda(
    @JvmField val key: AccountInfo,
    @JvmField val onSupportClick: MutableValue,
    @JvmField val keyMode: ScreenRouter,
    @JvmField val transitionHost: () -> Unit,
    @JvmField val s: () -> Unit,
    @JvmField val transitionScope: () -> Unit,
    @JvmField val onDeleteClick: () -> Unit,
    @JvmField val onRenameClick: () -> Unit,
    @JvmField val rename: () -> Unit,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
        val account = key
        val avatarItem = UserHeaderLambda(account, 0)
        // String keys must stay unique within one lazy list, since lazy lists reject duplicate
        // keys; the actions row passes null instead of a key.
        ListContentBuilder.item(scope, "USER_AVATAR_KEY", ComposableBlock(avatarItem, true, 423722136), 2)
        val nameItem = UserHeaderLambda(account, 1)
        ListContentBuilder.item(scope, "USER_NAME_KEY", ComposableBlock(nameItem, true, -1121140017), 2)
        ListContentBuilder.item(scope, "SPACER_KEY_1", ButtonSingletons.primaryButtonStyle, 2)
        val subscriptionBlock = SubscriptionBlockLambda(onSupportClick, keyMode, transitionHost, 1)
        ListContentBuilder.item(
            scope,
            "SUBSCRIPTION_BLOCK_KEY",
            ComposableBlock(subscriptionBlock, true, 1330191569),
            2
        )
        ListContentBuilder.item(scope, "SPACER_KEY_2", ButtonSingletons.secondaryButtonStyle, 2)
        // The five callbacks are passed in this exact order, so swapping two fields here silently
        // swaps their actions in the settings block.
        val actions = SettingsActionsLambda(s, transitionScope, onDeleteClick, onRenameClick, rename, 1)
        ListContentBuilder.item(scope, null, ComposableBlock(actions, true, -513444141), 3)
        return Unit
    }
}
