/*
 * Hands the keys currently held in an ItemCache to a callback as an immutable list, then clears
 * the cache. The kind field selects a switch branch, but both branches run the same steps, so
 * every kind behaves alike.
 */
package app.gallery3;

import kotlinx.collections.immutable.ExtensionsKt;
import app.items.ItemCache;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ItemCache holder;

    public SelectionAction(Function1 callback, ItemCache itemCache1, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = itemCache1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ItemCache itemCache1 = this.holder;
                // The list is built before clear runs, so the callback gets the keys present at
                // that moment; an empty cache yields an empty list.
                ImmutableList values = ExtensionsKt.toImmutableList(itemCache1.getItemsCache().keySet());
                Function1 immutableObj = this.callback;
                immutableObj.invoke(values);
                itemCache1.clear();
                return Unit.INSTANCE;
            }
            default: {
                ItemCache itemCache1 = this.holder;
                ImmutableList values = ExtensionsKt.toImmutableList(itemCache1.getItemsCache().keySet());
                Function1 immutableObj = this.callback;
                immutableObj.invoke(values);
                itemCache1.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
