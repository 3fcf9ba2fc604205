package app.list;

import androidx.compose.foundation.pager.PagerState;

import app.generate.LoadingState;

/**
 * Asks for more results at the list's end. l0 always returns 0, so it never takes any of the
 * offset.
 */
public final class LoadMoreListener implements i1.a_2 {
    public final SheetController $callback;
    public final PagerState $listState;

    public LoadMoreListener(PagerState pagerState, SheetController sheetController) {
        this.$listState = pagerState;
        this.$callback = sheetController;
    }

    @Override // i1.a_2
    public final long l0(int i, long j) {
        // Ask for more results when the last page is reached and scrolling continues upward
        if (this.$listState.getSettledPage() == this.$listState.getPageCount() - 1 && W0.c_2.f(j) < 0.0f) {
            this.$callback.onChangeBottomSheetState.invoke(LoadingState.GENERATE_MORE);
        }
        return 0L;
    }
}
