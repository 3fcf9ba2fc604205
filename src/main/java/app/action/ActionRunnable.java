/*
 * Wraps a Function0 so that invoking the wrapper runs the wrapped action once and returns Unit.
 * One kind also treats the action's result as a pages view model and asks it to load. The kind is
 * fixed at construction and picks the branch on each invoke. The action's result is discarded in
 * every branch except kind 16.
 */
package app.action;

import app.gallery3.PagesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    /**
     * Selects the branch in invoke. Only 16 behaves differently; every other value, including
     * negatives and numbers above 28, ends in one plain call of action.
     */
    public final int kind;
    public final Function0 action;

    public ActionRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 15 and 17 to 28 each make the same single call as the fall-through after the
        // switch. A kind of 3 and a kind of 99 therefore have the same effect: action runs once
        // and Unit is returned.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                // For kind 16, action must return an app.gallery3.PagesViewModel. Any other type throws
                // ClassCastException, and a null result throws NullPointerException on loadPages.
                final PagesViewModel pagesViewModel = (PagesViewModel) this.action.invoke();
                // The true argument is passed to loadPages as is; the load starts only after the
                // action has returned, so any work the action does comes first.
                pagesViewModel.loadPages(true);
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
        }

        // Reached only when kind matches no case, such as -1 or 29.
        this.action.invoke();

        return Unit.INSTANCE;
    }
}
