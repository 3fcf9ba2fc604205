package app.tryon2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentenix.fashion.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.common.runKit

/**
 * The try-on onboarding's body (I.g_2.l, the app's composable that R8 merged into that class; declared in no file):
 * the generation steps as pages (PagerContent, the first commit's page of GenerationsSection; the last page shows the
 * free try-ons left, [freeTryOns], and its icon opens the paywall, [onOpenPaywall]), then Continue, which turns to the
 * next page (AdvancePageContinuation) and on the last page calls [onContinue]. A subscriber ([isSubscribed]) has no
 * free try-ons to count: the pages end before that one. Each page shown is handed to [onPageSelected].
 */
@Suppress("UNCHECKED_CAST")
fun onboardingPager(
    modifier: Modifier, isSubscribed: State<*>, freeTryOns: State<*>, onPageSelected: Function1<*, *>, onOpenPaywall: Function0<*>,
    onContinue: Function0<*>, composer: Composer,
) {
    val content: @Composable () -> Unit = {
        val pageCount = if (isSubscribed.value == true) iconIds.size - 1 else iconIds.size
        val pagerState = rememberPagerState { pageCount }
        val scope = rememberCoroutineScope()
        val pageContent = remember(freeTryOns, onOpenPaywall) { PagerContent(freeTryOns, onOpenPaywall as Function0<Unit>, true) }
        LaunchedEffect(pagerState.currentPage) { (onPageSelected as (Any?) -> Any?)(pagerState.currentPage) }
        Column(modifier) {
            HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
                pageContent.i(this, page, currentComposer, 0)
            }
            Button(
                onClick = {
                    if (pagerState.currentPage < pagerState.pageCount - 1) {
                        scope.launch(block = AdvancePageContinuation(pagerState, null) as suspend CoroutineScope.() -> Unit)
                    } else {
                        onContinue.invoke()
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.action_continue)) }
        }
    }
    runKit(composer, content)
}
