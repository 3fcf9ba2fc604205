/*
 * Packs the arguments of one selectable-item composable call and, when invoked with a Composer,
 * calls that composable again with them, with id choosing which of ten targets runs. Each target
 * takes a host object, an item value, a selected flag and a third value that is usually a
 * callback, so one class with untyped fields serves them all and invoke casts each field to the
 * type its branch needs.
 */
package app.actions;

import layout.ComposeScope;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import app.analytics.flush.ComposeHelpers;
import app.bundles.BundlesScreenItemUiModel;
import app.bundles.SubscriptionPlanUiModel;
import app.bundles.ui.BundleSelectorUi;
import app.dispatch2.UiHelpers;
import app.categories2.SelectableRowKt;
import app.image.model.Image2;
import app.image.model.NetworkImage;
import app.outfit.util.AbstractValueDecoder;
import app.ui.common.ComposeUtilsKt;
import app.util2.AppUtilsKt;
import app.util5.AppHelpersKt;

import fashion.ui.model.CategoryUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cards.ImageCardSection;

public final class ComposeLambda1 implements Function2 {
    public final int id;
    /**
     * Holds a Modifier in every branch except id 2, where it holds a MutableState.
     */
    public final Object modifier;
    public final boolean selected;
    public final Object text;
    /**
     * A Function0 or Function1 depending on id, and a String for id 2; pairing an id with values
     * of other types fails with ClassCastException in invoke.
     */
    public final Object onClick;
    /**
     * Change flags captured with the original call; invoke sets bit 0 before passing them on.
     */
    public final int changed;

    /**
     * Takes selected before the scope value, unlike the second constructor, yet both fill the same
     * fields.
     */
    public ComposeLambda1(Modifier modifier, boolean selected, ComposeScope scope, Function0 onClick, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
        this.selected = selected;
        this.text = scope;
        this.onClick = onClick;
        this.changed = changed;
    }

    public ComposeLambda1(Object modifier, Object text, boolean selected, Object onClick, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        boolean z = this.selected;
        Object obj3 = this.onClick;
        // Bit 0 is set before conversion, so a captured 6 becomes 7 while a captured 7 stays 7.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        switch (this.id) {
            case 0:
                AbstractValueDecoder.CategoryRow((Modifier) this.modifier, (CategoryUiModel) this.text, z, (Function1) obj3, composer, updateChangedFlags);
                break;
            case 1:
                AppHelpersKt.StyledTextButton((Modifier) this.modifier, (String) this.text, z, (Function0) obj3, composer, updateChangedFlags);
                break;
            case 2:
                UiHelpers.validatedTextField((MutableState) this.modifier, (String) this.text, z, (String) obj3, composer, updateChangedFlags);
                break;
            case 3:
                // Ids 3 and 8 pass selected before the item value; every other branch passes it
                // after.
                ComposeHelpers.ImageCard((Modifier) this.modifier, z, (Image2) this.text, (Function0) obj3, composer, updateChangedFlags);
                break;
            case 4:
                BundleSelectorUi.bundleItem((Modifier) this.modifier, (BundlesScreenItemUiModel) this.text, z, (Function1) obj3, composer, updateChangedFlags);
                break;
            case 5:
                ComposeHelpers.SubscriptionPlanItem((Modifier) this.modifier, (SubscriptionPlanUiModel) this.text, z, (Function0) obj3, composer, updateChangedFlags);
                break;
            case 6:
                ComposeUtilsKt.SelectableImageCard((Modifier) this.modifier, (Image2) this.text, z, (Function1) obj3, composer, updateChangedFlags);
                break;
            case 7:
                AppUtilsKt.SelectableImageItem((Modifier) this.modifier, (NetworkImage) this.text, z, (Function1) obj3, composer, updateChangedFlags);
                break;
            case 8:
                ImageCardSection.ImageSection((Modifier) this.modifier, z, (NetworkImage) this.text, (Function0) obj3, composer, updateChangedFlags);
                break;
            // Any id outside 0 to 8, negative ones included, lands here.
            default:
                SelectableRowKt.SelectableRow((Modifier) this.modifier, (CategoryUiModel) this.text, z, (Function0) obj3, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
