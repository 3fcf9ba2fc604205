/*
 * Composable content that draws one tab per title string and marks as selected the tab whose index
 * equals the pager's current page. Each tab's click handler is a DispatchLambda over the filter,
 * the pager state and the index. It is kept in the composer's remembered slots and rebuilt only
 * when one of those inputs changes. Tab labels come from TitleText, which reads the same titles
 * array by index.
 */
package app.gallery;

import app.tabs.DispatchLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import compose.lambda.ComposableLambdas;
import compose.material.Tab;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import filters.ItemFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabRow implements Function2 {

    public final String[] titles;
    public final PagerState pagerState;
    public final ItemFilter scope;

    public TabRow(String[] strArr, PagerState state, ItemFilter scope) {
        this.titles = strArr;
        this.pagerState = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // When the low two bits equal 2 and the composer can skip, the whole group is skipped.
        if ((((Number) num).intValue() & 3) != 2 || !composer2.getSkipping()) {
            String[] titles = this.titles;
            int idx = 0;
            for (String title : titles) {
                int nextIndex = idx + 1;
                Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 48);
                PagerState pagerState = this.pagerState;
                boolean selected = idx == pagerState.getCurrentPage();
                // Each tab runs inside a replace group with the same key, so a remembered lambda
                // is kept per iteration.
                composer2.startReplaceGroup(1277153776);
                ItemFilter scope = this.scope;
                boolean changed = composer2.changedInstance(scope) | composer2.changed(pagerState) | composer2.changed(idx);
                Object remembered = composer2.rememberedValue();
                // A new DispatchLambda is built on the first pass, when the slot holds EMPTY, or
                // when the scope, the pager state or the index has changed.
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = new DispatchLambda(scope, pagerState, idx, 1);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer2.endReplaceGroup();
                Tab.render(selected, function0, modifier, false, ComposableLambdas.composableLambda(941294595, new TitleText(titles, idx), composer2), null, null, 0L, 0L, composer2, 24960);
                idx = nextIndex;
            }
        } else {
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

}
