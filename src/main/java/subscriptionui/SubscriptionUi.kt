package subscriptionui

import analytics.events.TryOnMode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helpers.AppHelpers
import app.sheets.navigation.StyleIdeasSubscriptionSheetDestinationImpl
import app.ui.scope.AlertDialogScope
import com.zentenix.fashion.R

/** The style ideas' subscription sheet, called by its destination with an explicit composer. */
object SubscriptionUi {

    /**
     * The upsell that style ideas without a subscription open, in its plainest form: its title and
     * text, and Continue, which opens the paywall from the outfit full view (the origin its
     * navigator opens the paywall with).
     */
    @JvmStatic
    fun styleIdeasSubscriptionSheet(
        dialog: AlertDialogScope,
        navigator: StyleIdeasSubscriptionSheetDestinationImpl,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { StyleIdeasSubscriptionSheet(navigator) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun StyleIdeasSubscriptionSheet(navigator: StyleIdeasSubscriptionSheetDestinationImpl) {
    Text(stringResource(R.string.style_ideas_subscription_title), Modifier.padding(16.dp))
    Text(stringResource(R.string.style_ideas_subscription_subtitle), Modifier.padding(horizontal = 16.dp))
    Button(onClick = { AppHelpers.bindOrigin(navigator, TryOnMode.OUTFIT_FULLVIEW) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.action_continue))
    }
}
