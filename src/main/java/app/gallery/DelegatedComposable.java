/*
 * Restart lambda shared by two composables and chosen by variant. Variant 0 replays
 * ImagePickerScreenKt.AnimatedActionBar with a BoxScope and a Function0, and variant 1 replays
 * UiHelpers.renderPaywall with a PaywallConfig. The content field holds whichever object the
 * chosen constructor received, and invoke casts it back to that type.
 */
package app.gallery;

import app.ui.helpers.UiHelpers;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import paywall.PaywallConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatedComposable implements Function2 {
    public final int variant;
    public final Object content;
    public final boolean flag;
    public final int changedFlags;
    public final BoxScope scope;

    public DelegatedComposable(PaywallConfig config, boolean flag, int changedFlags) {
        this.variant = 1;
        this.content = config;
        this.flag = flag;
        this.changedFlags = changedFlags;
        // The paywall variant has no scope, so null is stored to set the final field.
        this.scope = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Any variant other than 0 takes the paywall path, so content must be a PaywallConfig
        // there.
        switch (variant) {
            case 0:
                int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ImagePickerScreenKt.AnimatedActionBar(this.scope, this.flag, (Function0) this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                UiHelpers.renderPaywall((PaywallConfig) this.content, this.flag, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    public DelegatedComposable(BoxScope scope, boolean flag, Function0 function0, int changedFlags) {
        // Variant 0 needs content to be a Function0 for the cast in invoke.
        this.variant = 0;
        this.scope = scope;
        this.flag = flag;
        this.content = function0;
        this.changedFlags = changedFlags;
    }
}
