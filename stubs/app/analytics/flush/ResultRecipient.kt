// compose-destinations' result recipient (ResultRecipientImpl) under the invented name the camera route calls, with the arguments it passes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.analytics.flush

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.ResultRecipientImpl
import com.ramcosta.composedestinations.spec.DestinationSpec

/** The recipient, on [navBackStackEntry], of the [resultType] results that a destination of [originType] sends back. */
@Composable
fun <D : DestinationSpec<*>, R> rememberResultRecipient(
    navBackStackEntry: NavBackStackEntry,
    originType: Class<D>,
    resultType: Class<R>,
): ResultRecipient<D, R> = remember(navBackStackEntry) { ResultRecipientImpl(navBackStackEntry, originType, resultType) }
