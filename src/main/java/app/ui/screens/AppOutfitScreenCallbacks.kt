package app.ui.screens

import account.AccountState
import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import analytics.events.UiEvent
import app.callbacks.ActionSheetState
import app.callbacks.HolderCallback
import app.sheets.SheetFunctions
import app.backpress.ActivityLauncher
import app.ui.helpers.UiHelpers
import logging.Logger
import looks.LookAction
import navigator.Navigator
import sheetresult.SelectedResult
import sheetresult.SheetResult

/**
 * The outfit library's action-sheet listener ("ActionSheetListener", kind 1), moved unchanged from
 * OutfitScreenCallbacks.kt (whose other kinds, the library grid's items and a lifecycle observer,
 * wait there as LibraryOutfitScreenCallbacks): the choice handed back by the sheet
 * ([LookAction]) is read by its position. Take a photo (0) opens the camera ([SheetFunctions.open])
 * and is tracked as OPEN_CAMERA; Choose from gallery (1) opens the library's own image picker
 * for a subscriber ([navigate]) and the system photo picker for everyone else.
 */
class OutfitScreenCallbacks : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val holder: Any
    @JvmField val data: Any
    @JvmField val settings: Any
    @JvmField val host: Any
    @JvmField val action: Any

    /**
     * This constructor always sets up the action sheet listener (kind 1), so the fields must keep
     * these types.
     */
    constructor(
        holder: ActionSheetState,
        data: AnalyticsTracker,
        settings: AccountState,
        host: Navigator,
        action: ActivityLauncher,
    ) {
        kind = 1
        this.holder = holder
        this.data = data
        this.settings = settings
        this.host = host
        this.action = action
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                // p1 is the action sheet result
                val result = p1 as SheetResult
                // Any result other than SelectedResult is ignored.
                if (result is SelectedResult) {
                    val logger = Logger.root
                    logger.log("ActionSheetListener: receive result - " + result.value)
                    // This cast throws if the selected value is not a LookAction.
                    val ordinal = (result.value as LookAction).ordinal
                    val tracker = data as AnalyticsTracker
                    // An ordinal without a branch throws, so a new LookAction constant needs its
                    // own case here.
                    when (ordinal) {
                        0 -> {
                            SheetFunctions.open(holder as ActionSheetState)
                            tracker.track(UiEvent.OPEN_CAMERA)
                        }
                        1 -> {
                            // Users without an active subscription get the system photo picker
                            // (launchPicker over the launcher callback) instead of navigating, and
                            // that choice is tracked as the system picker's opening.
                            if ((settings as AccountState).subscription.isActive()) {
                                (host as Navigator).navigate()
                            } else {
                                val launcher = action as ActivityLauncher
                                @Suppress("UNCHECKED_CAST")
                                UiHelpers.launchPicker(HolderCallback(launcher, 0) as () -> ActivityLauncher)
                                tracker.track(NavigationEvent.OPEN_SYSTEM_IMAGE_PICKER)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            else -> throw IllegalArgumentException("OutfitScreenCallbacks kind $kind")
        }
    }
}
