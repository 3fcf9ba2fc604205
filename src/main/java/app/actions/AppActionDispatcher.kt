package app.actions

import analytics.AnalyticsTracker
import analytics.events.UiEvent
import android.content.Context
import android.widget.Toast
import app.generate.SegmentationPresetUiModel
import app.outfit3.ForceDeleteOutfitLookJob
import app.callbacks.OutfitScreenState
import app.items.SelectionState
import app.items.data.ItemsContainer
import app.parcelable.AlroZaArgs
import app.parcelable.ShareResult
import app.parcelable.UserLookArgs
import alroza.AlroZaDestination
import analytics.events.NavigationEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.dialog.DialogHost
import app.text.content
import app.imagesource.RemoteImageSource
import app.navigation.look.LookNavigationHelper
import app.navigation.look.analytic
import fashion.ui.model.UserLookUiModel
import app.share.ShareViewModel
import kotlinx.coroutines.launch
import app.navigation.back.BackNavigator
import app.navigation4.NavigationHelper
import app.navigation4.navController
import app.navigation4.navigate
import app.analytics.flush.AppUtils
import app.analytics.flush.launchGeneration
import app.generation.nav.UserGenerateDestination
import app.model2.CustomPrompt
import app.model2.ParcelItem
import app.model2.PostPrompt
import app.model2.TrendPrompt
import kotlin.NoWhenBranchMatchedException
import fashion.ui.model.CategoryUiModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * No-argument action whose behaviour is selected by [kind], using the two captured values.
 *
 * The app's kinds that build, moved here unchanged from ActionDispatcher.kt (that file's class is
 * now LibraryActionDispatcher, left out). Its other kinds up to 28 stay there until the names they
 * call are written. Kind 1 is the allowed try-on that generationLimitCheck makes. Kind 28 is the share
 * sheet's look action, the forced delete of its look (a ShareResult's title and createdAt are the
 * look's backend and local ids, as kind 7 fills them); its job runs in the looks slice's scope.
 * Kind 7 is the outfit full view's share: the share sheet of the look in [second] (a state of the
 * look shown; mended from BooleanState, the stand-in of a Boolean state, whose read of a look would
 * fail) opened by the full view's navigator [first]; its route is AlroZaDestination.buildDirection.
 * Kind 5 is the outfit library's Select all: the current tab's paged looks [first] (ItemsContainer) all
 * become the selection of the library screen's state [second] (call forms: the snapshot is the paged
 * list's itemSnapshotList, the tracker's items its itemsCache, addItems its replaceItems).
 * Kind 17 is the add-category sheet's Save: the name typed in the field's state [first] goes back to
 * the screen that opened the sheet through its result navigator [second]; an empty name posts nothing.
 * Kind 9 is the outfit library's paging source factory (getOutfitLooksFlow's LooksSourceFactory):
 * the stored looks with the tags [first] (all looks when empty), read from [second]'s looks store.
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind above 28 falls through to the copy toast at the end.
        when (this.kind) {
            0 -> {
                val uiModel = this.second as CategoryUiModel?
                (this.first as Function1<CategoryUiModel?, Any?>).invoke(uiModel)
                return Unit
            }

            1 -> {
                // Only PostPrompt, TrendPrompt and CustomPrompt are handled, and any other
                // ParcelItem type throws NoWhenBranchMatchedException.
                val item = this.first as ParcelItem
                val helper = this.second as NavigationHelper
                return if (item is PostPrompt || item is TrendPrompt) {
                    AppUtils.launchGeneration(helper, item)
                    Unit
                } else if (item is CustomPrompt) {
                    val controller = helper.navController
                    val textPrompt = item as CustomPrompt
                    helper.navigate(
                        controller,
                        UserGenerateDestination.buildRoute(
                            textPrompt.segmentationPresetId,
                            textPrompt.textPrompt
                        )
                    )
                    Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val state =
                    this.first as MutableMap<String?, CategoryUiModel>?
                val model =
                    this.second as CategoryUiModel
                val key = model.id
                // A null map throws here. This toggles selection: a present id is removed, an
                // absent one is inserted under model.id.
                val exists = state!!.containsKey(key)
                if (exists) {
                    val rem = model.id
                    state.remove(rem)
                } else {
                    state.put(model.id, model)
                }
                return Unit
            }

            4 -> {
                val state =
                    this.first as MutableMap<String?, String?>?
                val entry = this.second as String?
                val exists = state!!.containsKey(entry)
                if (exists) {
                    state.remove(entry)
                } else {
                    state.put(entry, entry)
                }
                return Unit
            }

            5 -> {
                val container = this.first as ItemsContainer?
                if (container != null) {
                    val outerState = this.second as OutfitScreenState
                    val result = container.itemSnapshotList.items
                    val tracker = outerState.chipTracker
                    // The tracker is cleared first, so it then holds only the snapshot's items,
                    // with no leftovers from earlier calls.
                    tracker.itemsCache.clear()
                    tracker.replaceItems(result)
                    // Selection resets to all after the chips are replaced.
                    val selected = SelectionState.ALL_IS_SELECTED
                    outerState.selectedChipState.value = selected
                }
                return Unit
            }

            7 -> {
                val state = this.second as State<*>
                val look =
                    state.value as UserLookUiModel?
                val navHelper =
                    this.first as LookNavigationHelper
                // A null look still opens the share sheet, and every id and status in the payload
                // is then null.
                val resource = look?.imageResource
                val source =
                    resource as? RemoteImageSource
                val image =
                    source?.image
                navHelper.analytic.track(NavigationEvent.OPEN_SHARE_SHEET_FROM_FULL_VIEW)
                val controller = navHelper.navController

                val backendLookId = look?.lookBackendId
                val localLookId = look?.lookLocalId
                val showLookIdBackend = look?.lookBackendId
                val showLookIdLocal = look?.lookLocalId
                val uploadStateName = look?.uploadState?.name
                val processingStateName = look?.processingState?.name
                val secondOpinionStatus = look?.secondOpinion?.status?.name
                val stylingIdeasStatus = look?.stylingIdeas?.status?.name
                // The argument order differs between the two constructors: ShareResult takes the
                // backend id first, while UserLookArgs takes the local id first.
                val payload =
                    ShareResult(
                        image,
                        backendLookId,
                        localLookId,
                        UserLookArgs(
                            showLookIdLocal,
                            showLookIdBackend,
                            uploadStateName,
                            processingStateName,
                            secondOpinionStatus,
                            stylingIdeasStatus
                        )
                    )
                navHelper.navigate(controller, AlroZaDestination.buildDirection(payload))
                return Unit
            }
            8 -> {
                val preset = this.second as SegmentationPresetUiModel?
                (this.first as Function1<SegmentationPresetUiModel?, Unit?>).invoke(preset)
                return Unit
            }

            9 -> return lookPagingSource()

            17 -> {
                val state =
                    this.first as MutableState<*>
                val result = (state.value as TextFieldValue).content.text
                // Empty text posts no result.
                if (result.length > 0) {
                    val sheetResult = this.second as DialogHost?
                    AppUtils.postResult(sheetResult, result)
                }
                return Unit
            }

            24 -> {
                val analytics = UiEvent.SHOW_IN_APP_REVIEW_DIALOG
                (this.first as AnalyticsTracker).track(analytics)
                ((this.second as BackNavigator) as NavigationHelper).popBackStack()
                return Unit
            }

            28 -> {
                val value = this.first as AlroZaArgs
                // Only a ShareResult with a non-null createdAt starts a delete. Any other holder
                // is a no-op.
                val timestamp = if (value is ShareResult) value else null
                val nullableCreatedAt = timestamp?.createdAt
                if (nullableCreatedAt != null) {
                    val createdAt = nullableCreatedAt.toLong()
                    val slice = (this.second as ShareViewModel).looksSlice
                    val titleHolder = if (value is ShareResult) value else null
                    val title = titleHolder?.title
                    val forceDeleteJob =
                        ForceDeleteOutfitLookJob(slice, title, createdAt)
                    // The delete runs in the slice's scope, and this returns without waiting for
                    // it.
                    slice.scope.launch { forceDeleteJob.run() }
                }
                return Unit
            }

            // The kinds that stay in LibraryActionDispatcher (see above).
            in 1..28 -> throw IllegalArgumentException("ActionDispatcher kind ${this.kind} is not in the build")

            else -> {
                val title = this.second as String?
                val context = this.first as Context?
                val suffix = "$title copied"
                Toast.makeText(context, suffix, 0).show()
                return Unit
            }
        }
    }
}
