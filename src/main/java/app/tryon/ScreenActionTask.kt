/*
 * Packs screen callbacks into one callable whose untyped fields are cast on each call according to
 * mode. Mode 0 starts generation or navigation for a chosen prompt item and then records an
 * analytics event. Any other mode updates a selection flag and reports it to a callback. A field
 * whose runtime type differs from its cast throws ClassCastException when invoked.
 */
package app.tryon

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.analytics.flush.AppUtils
import app.analytics.flush.launchGeneration
import app.data.ItemList
import app.flow5.SinglePermissionChecker
import app.generation.nav.UserGenerateDestination
import app.model2.ParcelItem
import app.model2.CustomPrompt
import app.model2.PostPrompt
import app.model2.TrendPrompt
import app.navigation4.NavigationHelper
import app.permissions.PermissionStatus
import app.ui.screen.pickImageRequest
import app.events.ImageGenerationScreen
import app.image.model.ImagePickerArg
import app.gallery.flow.StoragePermissionRequest
import app.categories2.trackEvent
import analytics.events.NavigationEvent
import analytics.events.OnboardingEvent
import app.paywall.TimeSpentTracker
import analytics.AnalyticsTracker
import app.model.Model
import app.navigation.NavigationCallback
import app.prompt.CustomPromptSettings
import app.selection.SelectableItem
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LibraryScreenActionTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val nav = target as NavigationHelper
                val type = payload as ParcelItem

                // PostPrompt and TrendPrompt reset the navigator's delegate before generation
                // starts. CustomPrompt instead opens the user generation route, seeded with its
                // text and with no model selected. Other item types skip both branches but still
                // reach the tracking call.
                when (type) {
                    is PostPrompt, is TrendPrompt -> {
                        (nav.navigator().delegate as Model).reset()
                        AppUtils.launchGeneration(nav, type)
                    }

                    is CustomPrompt -> {
                        nav.navigate(
                            nav.navigator(),
                            UserGenerateDestination.buildRoute(
                                selectedModel = null,
                                basePrompt = type.textPrompt
                            ),
                            NavigationCallback(nav, 1)
                        )
                    }
                }

                (extra as AnalyticsTracker).trackEvent(
                    secondary as TimeSpentTracker,
                    tertiary as OnboardingEvent
                )
            }


            else -> {
                val settings = target as CustomPromptSettings
                val hasLimit = settings.hasLimit
                val item = tertiary as SelectableItem
                val list = payload as List<*>
                val selectedState = extra as MutableState<Boolean>

                // The callback receives the item and the flag after the flag has been changed.
                val function = secondary as (SelectableItem, Boolean) -> Unit

                // With a limit set and fewer list items than the limit, the flag toggles and is
                // reported; for example, a limit of 3 with 2 items toggles. Otherwise an empty
                // list toggles the flag, while a non-empty one forces it to false, so a limit of 3
                // with 3 items reports false.
                if (hasLimit) {
                    val size = list.size
                    if (settings.limit > size) {
                        selectedState.value = !selectedState.value
                        function.invoke(item, selectedState.value)
                        return
                    }
                }

                if (list.isEmpty()) {
                    selectedState.value = !selectedState.value
                    function.invoke(item, selectedState.value)
                } else {
                    selectedState.value = false
                    function.invoke(item, selectedState.value)
                }
            }
        }
    }
}
