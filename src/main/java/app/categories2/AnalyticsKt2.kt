/*
 * Shows a horizontally scrolling row of placeholder items and logs analytics events with the time
 * tracker's durations attached as parameters. CategoryItemsList lays out the padded, spaced row.
 * trackEvent flushes the tracker, converts each duration to a string and sends the event to
 * firebaseLogger, and also to appsflyerLogger for an ExternalEvent.
 */
package app.categories2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.events.AnalyticsEvent
import app.events.ExternalEvent
import app.paywall.TimeSpentTracker
import analytics.AnalyticsTracker

@Composable
fun CategoryItemsList(modifier: Modifier, listState: LazyListState = rememberLazyListState()) {
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        placeholderItems()
    }
}


fun AnalyticsTracker.trackEvent(timeSaver: TimeSpentTracker, event: AnalyticsEvent) {
    // flush runs before durations is read, so whatever it updates ends up in the logged
    // parameters.
    timeSaver.flush();
    val eventsToTrack: Map<String, String> = timeSaver.durations.mapValues { (_, value) ->
        value.toString()
    };
    firebaseLogger.logAnalyticsEvent(event, eventsToTrack);
    // Every event goes to firebaseLogger; only ExternalEvent instances also reach appsflyerLogger,
    // with the same parameter map.
    if (event is ExternalEvent) {
        appsflyerLogger.logEvent(event, eventsToTrack)
    }

}
