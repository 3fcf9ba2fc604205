// paging-compose's collectAsLazyPagingItems under its obfuscated name, called with an explicit composer.
package M2;

import androidx.compose.runtime.Composer;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class h_2 {
    private h_2() {}

    public static <T> LazyPagingItems<T> a(Flow<PagingData<T>> flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
