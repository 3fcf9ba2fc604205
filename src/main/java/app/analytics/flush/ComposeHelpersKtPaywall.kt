/*
 * Renders a list from subscriptionState.b through I.g_2.c, with a remembered item key and a
 * composable row lambda that holds the fake-subscription flag, the tracker read from a composition
 * local, the modifier, the selection state and onSelect. The whole body is skipped when Compose
 * reports every argument unchanged.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import E0.c0_2

fun SubscriptionList(
    modifier: Q0.o_2?,
    subscriptionState: U7.g_2,
    selectedSubscription: c0_2<Any?>,
    isFakeSubscriptionEnabled: c0_2<Any?>,
    onSelect: Function1<*, *>,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(108253953)
    // Each argument gets a 3-bit field in dirty. A field the caller left at 0 becomes 4 if the
    // value changed and 2 if not.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subscriptionState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(selectedSubscription)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(isFakeSubscriptionEnabled)) 2048 else 1024)
    }
    // 9362 = 0x2492 holds the middle bit of all five fields with bit 0 clear, so skipping needs
    // every field at 2 or 6 and none at 4.
    if (((if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192) else dirty) and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val tracker = composer.consume(C4.a_2.a) as x5.a_2
        val subscriptions = subscriptionState.b
        composer.startReplaceGroup(-954057365)
        var rememberedKey = composer.rememberedValue()
        // The item key function takes no inputs, so it is built only once.
        if (rememberedKey == E0.k_2.a) {
            rememberedKey = Wb.a_2(16)
            composer.updateRememberedValue(rememberedKey)
        }
        val itemKey = rememberedKey as Function1<*, *>
        composer.endReplaceGroup()
        I.g_2.c(
            subscriptions, null, itemKey, null, "", null,
            M0.c_2.c(
                -1390212154,
                A9.k_2(isFakeSubscriptionEnabled, tracker, modifier, selectedSubscription, onSelect, 5),
                composer
            ),
            composer, 1597824, 42
        )
    }
    // The scope re-runs this function with the caller's original changed, not dirty.
    composer.endRestartGroup()?.updateScope(F7.a_2(modifier, subscriptionState, selectedSubscription, isFakeSubscriptionEnabled, onSelect, changed, 10))
}
