/*
 * Packs ten callbacks into one Function0: each constructor stores four untyped slots and an id,
 * and invoke switches on id to cast those slots and act on them. Two constructors fix the id at 1
 * or 2, with parameter types that match what those branches cast. The other two take any id, so
 * each object must go in the slot its branch reads or a cast throws. Every branch returns Unit
 * except id 3, which returns a nullable Int.
 */
package app.tryon2

import android.content.Context
import analytics.AnalyticsTracker
import analytics.events.UiEvent
import app.coroutine.ExpandCardsLambda
import app.fashion.TipsUiState
import app.gallery.GalleryImage
import app.infosheet.InfoSheetContent
import app.infosheet.InfoSheetState
import app.infosheet.InfoSheetStatus
import app.ui5.MoodState
import app.picker.ImagePicker
import app.selection.SelectAllState
import app.items.SelectionState
import app.subscription.SubscriptionAction
import app.tips.TipsState
import app.tryon.EventParamsLambda
import app.categories2.vibrate

class ActionRunner : Function0<Any?> {
    val id: Int
    val target: Any?
    val data: Any?
    val state: Any?
    val callback: Any?

    constructor(target: Lf.c_2, data: ImagePicker, state: E0.Z0_2<*>, callback: X5.f_2) {
        id = 1
        this.target = target
        this.data = data
        this.state = state
        this.callback = callback
    }

    /**
     * Order here is target, state, data, callback, while the next constructor takes callback
     * second.
     */
    constructor(target: Any?, state: Any?, data: Any?, callback: Any?, id: Int) {
        this.id = id
        this.target = target
        this.state = state
        this.data = data
        this.callback = callback
    }

    constructor(target: Any?, callback: Function0<*>, state: Any?, data: Any?, id: Int) {
        this.id = id
        this.target = target
        this.callback = callback
        this.state = state
        this.data = data
    }

    constructor(state: AnalyticsTracker, target: s0.d_2, data: O0.q_2<*>, callback: Function1<O0.q_2<*>, Unit>) {
        id = 2
        this.state = state
        this.target = target
        this.data = data
        this.callback = callback
    }

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val pagerState = target as s0.d_2
                // The state value is a count, so a value of 4 gives last index 3, and only
                // currentPage 3 runs callback instead of advancing.
                val lastPageIndex = ((state as E0.Z0_2<*>).value as Number).toInt() - 1

                if (pagerState.currentPage != lastPageIndex) {
                    // The continuation gets a null completion and reads currentPage again when it
                    // runs, rather than using the value checked here.
                    Ff.H_2.A(data as Ff.E_2, null, null, AdvancePageContinuation(pagerState, null), 3)
                } else {
                    (callback as Function0<*>).invoke()
                }
                return kotlin.Unit
            }

            1 -> {
                val immediateRunAction = state as E0.Z0_2<*>
                val permissionChecker = callback as X5.f_2
                val pickImage = data as ImagePicker

                val lambda = ExpandCardsLambda(pickImage, immediateRunAction, permissionChecker, null)

                Ff.H_2.A(target as Lf.c_2, null, null, lambda, 3)

                return kotlin.Unit
            }

            2 -> {
                val closeAction = state as AnalyticsTracker

                val pagerState = target as s0.d_2

                val selectedSubCategory = data as O0.q_2<*>

                @Suppress("UNCHECKED_CAST")
                val tipsCallback = callback as Function1<Any?, Any?>

                // The click is tracked before the callback receives the sub-category.
                closeAction.trackWithMap(
                    UiEvent.CLICK_TO_CONTINUE_ON_CUSTOM_GALLERY,
                    EventParamsLambda(8, pagerState, selectedSubCategory),
                )

                tipsCallback.invoke(selectedSubCategory)
                return kotlin.Unit
            }

            3 -> {
                val selectedTab = (target as s0.d_2).currentPage
                val isBrandSelected = (data as TipsState).isBrandSelected
                val iconRes: Int?
                if (selectedTab != 0) {
                    iconRes = if (selectedTab == 2 && (callback as M2.c_2<*>).itemSnapshotList.size == 0 && isBrandSelected) {
                        2131230858
                    } else {
                        null
                    }
                } else {
                    iconRes = if ((state as M2.c_2<*>).itemSnapshotList.size != 0 || !isBrandSelected) 2131230894 else 2131230858
                }
                return iconRes
            }

            4 -> {
                val selectAllState = target as SelectAllState
                val context = state as Context

                if (selectAllState == SelectAllState.ALL_IS_SELECTED) {
                    (callback as Function0<*>).invoke()
                    vibrate(context)
                } else {
                    (data as Function0<*>).invoke()
                    vibrate(context)
                }

                return kotlin.Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val setLoading = state as Function1<Any?, Any?>
                val showSnackbar = data as E0.c0_2<*>

                // This is built on every call, even when the flag routes to callback, and a null
                // flag value makes the Boolean cast throw.
                val proceedSubscription = SubscriptionAction(setLoading, showSnackbar, 4)

                val isFakeSubscriptionEnabled = target as E0.c0_2<*>
                val setFakeSubscriptionEnabled = callback as Function0<*>

                if (isFakeSubscriptionEnabled.value as Boolean) {
                    setFakeSubscriptionEnabled.invoke()
                } else {
                    proceedSubscription.invoke()
                }

                return kotlin.Unit
            }

            6 -> {
                val mood = target as MoodState

                // LOVE runs callback and any other mood runs state, and then data gets the mood
                // either way.
                if (mood == MoodState.LOVE) {
                    (callback as Function0<*>).invoke()
                } else {
                    (state as Function0<*>).invoke()
                }

                @Suppress("UNCHECKED_CAST")
                (data as Function1<Any?, Any?>).invoke(mood)

                return kotlin.Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val creatorCollabsState = target as E0.c0_2<Any?>
                // state may be null and is stored as is, while callback's value must be a non-null
                // InfoSheetContent or the cast throws.
                creatorCollabsState.value = state as TipsUiState?

                val creatorCollaboration = callback as E0.c0_2<*>
                val collaborationUiData = creatorCollaboration.value as InfoSheetContent

                val multiSelectState = data as InfoSheetState
                // info is set before status, so by the time status reads ACTIVE the content is
                // already in place.
                multiSelectState.info.value = collaborationUiData
                multiSelectState.status.value = InfoSheetStatus.ACTIVE

                return kotlin.Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val uiItem = state as M2.c_2<GalleryImage>

                val collaborationUiState = target as SelectionState

                @Suppress("UNCHECKED_CAST")
                val creatorCollaboration2 = data as E0.c0_2<Any?>

                val customErrorMessage = callback as Context

                val nextItemId = uiItem.itemSnapshotList.items

                // Items are replaced with the snapshot's items and notified once, then the flag is
                // set, so an empty snapshot still sets ALL_IS_SELECTED.
                collaborationUiState.items.apply {
                    clear()
                    @Suppress("UNCHECKED_CAST")
                    addAll(nextItemId as Collection<GalleryImage>)
                }
                collaborationUiState.notifySelectionChanged()

                creatorCollaboration2.value = SelectAllState.ALL_IS_SELECTED
                vibrate(customErrorMessage)

                return kotlin.Unit
            }

            else -> {
                // Any id outside 0 to 8 lands here, and the all-selected flag is cleared before
                // the item is toggled, whichever way the toggle goes.
                @Suppress("UNCHECKED_CAST")
                val creatorCollaboration2 = target as E0.c0_2<Any?>

                creatorCollaboration2.value = SelectAllState.ALL_IS_NOT_SELECTED

                // The selection is whatever callback returns at this moment, not a stored
                // reference.
                val collaborationUiState = (callback as Function0<*>).invoke() as SelectionState

                val item = state as GalleryImage

                collaborationUiState.items.apply {
                    // A present item is removed and an absent one is added, each path notifies
                    // once, and vibration follows either way.
                    if (contains(item)) {
                        remove(item)
                        collaborationUiState.notifySelectionChanged()
                    } else {
                        add(item)
                        collaborationUiState.notifySelectionChanged()
                    }
                }

                val customErrorMessage = data as Context

                vibrate(customErrorMessage)

                return kotlin.Unit
            }
        }
    }
}
