/*
 * Packs one of five deferred actions into a Function0, where kind picks the action and decides how
 * target and argument are cast. Kind 0 and any unmatched kind pass the argument to a Function1
 * target and return Unit. Kind 1 builds a dg.k_2 from a serializer made by the runner's factory,
 * and kinds 2 and 3 report whether a list target contains the argument.
 */
package app.quamevex;

import app.bundles.SubscriptionPlanUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.image.model.NetworkImage;

import app.data.FetchRunner;

import app.helpers.KClassHolder;

import fashion.ui.model.CategoryUiModel;

import app.image.model.Image2;

public final class DispatchingThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingThunk(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // kind selects which action runs on target with argument
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke((SubscriptionPlanUiModel) argument);
                return Unit.INSTANCE;
            case 1:
                // The runner's factory is cast to Function1 and applied to the KClassHolder; its
                // result must be a KSerializer or the cast throws.
                return new dg.k_2(
                        (kotlinx.serialization.KSerializer) ((Function1) ((FetchRunner) target).factory).invoke((KClassHolder) argument));
            case 2:
                // Kinds 2 and 3 return a boxed Boolean rather than Unit.
                return ((List) target).contains((Image2) argument);
            case 3:
                return ((List) target).contains((NetworkImage) argument);
            // Any kind outside 0 to 3 lands here, for example 4 or -1.
            default:
                ((Function1) target).invoke((CategoryUiModel) argument);
                return Unit.INSTANCE;
        }
    }
}
