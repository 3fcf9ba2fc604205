/*
 * Captures only a changed-flags int. On invoke it calls one of nine composables, chosen by
 * variant, that take just the flags and the Composer. Cases 0 to 7 each name their own target.
 * Every other value, including 8 and negatives, falls through to SectionSpacerKt.SectionSpacer.
 */
package app.account;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import app.analytics.flush.AppUtils;
import app.analytics.flush.ComposeHelpers;
import app.analytics.flush.ComposeHelpersKt;

import app.bootstrap.AppUtilsKt;

import app.dispatch2.UiHelpers;

import app.sections.SectionSpacerKt;

import app.util3.MediaHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restartable lambda for small composables that only take the changed flags.
public final class ContentLambda implements Function2 {
    public final int variant;
    public final int changedFlags;

    /**
     * The flags come first and the variant second. For example, new ContentLambda(6, 2) makes a
     * SettingsDivider lambda whose saved flags are 6.
     */
    public ContentLambda(int i, int i2) {
        this.variant = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The cast is to Integer rather than Number, so a second argument of another numeric type
        // throws ClassCastException before any branch runs. A null second argument fails at
        // intValue.
        Integer num = (Integer) obj2;
        // Every branch follows the same steps. It sets bit 0 of the saved flags (6 | 1 = 7),
        // passes the result through ComposerUtils.updateChangedFlags, and hands that value with
        // the Composer to its target. Only the captured flags reach the target, not the incoming
        // number.
        switch (i) {
            case 0:
                num.intValue();
                int i2 = this.changedFlags | 1;
                AppUtils.Divider(ComposerUtils.updateChangedFlags(i2), composer);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int i3 = this.changedFlags | 1;
                ComposeHelpers.VerticalSpacer(ComposerUtils.updateChangedFlags(i3), composer);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int i4 = this.changedFlags | 1;
                AppUtilsKt.SettingsDivider(ComposerUtils.updateChangedFlags(i4), composer);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int i5 = this.changedFlags | 1;
                MediaHelpers.LoadingIndicator(ComposerUtils.updateChangedFlags(i5), composer);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int i6 = this.changedFlags | 1;
                UiHelpers.separator(ComposerUtils.updateChangedFlags(i6), composer);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int i7 = this.changedFlags | 1;
                android.support.v4.media.session.a_2.t(ComposerUtils.updateChangedFlags(i7), composer);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int i8 = this.changedFlags | 1;
                android.support.v4.media.session.a_2.g(ComposerUtils.updateChangedFlags(i8), composer);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int i9 = this.changedFlags | 1;
                ComposeHelpersKt.AnimatedFillBox(ComposerUtils.updateChangedFlags(i9), composer);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int i10 = this.changedFlags | 1;
                SectionSpacerKt.SectionSpacer(ComposerUtils.updateChangedFlags(i10), composer);
                return Unit.INSTANCE;
        }
    }
}
