/*
 * Composable body for the pager content: unless Compose lets it skip, it passes the modifier held
 * in layout.c_2.c, the pager state, item list, config, result type and three callbacks to
 * AppUtilsKt.ImagePagerContent. All inputs arrive through the constructor and are never
 * reassigned, so every recomposition of this lambda forwards the same captured values.
 */
package app.list;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;

import app.bootstrap.AppUtilsKt;
import app.generate.GenerateConfig;
import app.generate.TypeConverters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final GenerateConfig $config;
    /**
     * Holds the SnapshotStateList given as itemList; it becomes ImagePagerContent's third
     * argument.
     */
    public final SnapshotStateList $modifier;
    public final Function1 $onItemClick;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    public final PagerState $listState;
    public final TypeConverters $items;

    public ContentComposable(PagerState pagerState, SnapshotStateList itemList, GenerateConfig generateConfig, TypeConverters resultType, Function0 function0, Function0 function02, Function1 function1) {
        this.$listState = pagerState;
        this.$modifier = itemList;
        this.$config = generateConfig;
        this.$items = resultType;
        this.$onRefresh = function0;
        this.$onRetry = function02;
        this.$onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the changed-flags int. The body is skipped only when its low two
        // bits equal 2 and the composer reports skipping. For example, flags 6 give 6 & 3 = 2, so
        // the body may be skipped, while flags 7 give 3, so ImagePagerContent runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            PagerState pagerState = this.$listState;
            SnapshotStateList itemList = this.$modifier;
            GenerateConfig generateConfig = this.$config;
            TypeConverters resultType = this.$items;
            Function0 function0 = this.$onRefresh;
            Function0 function02 = this.$onRetry;
            Function1 function1 = this.$onItemClick;
            AppUtilsKt.ImagePagerContent(fillElement, pagerState, itemList, generateConfig, resultType, function0, function02, function1, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
