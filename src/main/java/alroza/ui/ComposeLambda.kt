/*
 * Implements one Function3 class that serves as five different composable lambdas: kind chooses
 * which body runs, and the five untyped captures are cast to whatever that body needs. Every call
 * gets a scope, the Composer and an Int of change flags, in that order. Kind 0, kind 2 and the
 * fallback body build their callbacks inside replace groups. Each callback is stored in the
 * composer's remembered slot and is rebuilt only when one of its keyed captures changes or nothing
 * is stored yet. The callbacks then go to OutfitActions, SheetMenu or DebugMenu, while kinds 1 and
 * 3 render ActionRow or, only when its condition holds, GenerateMoreItem.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package alroza.ui

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import callbacks.PairCallback
import callbacks.TripleCallback
import common.ActionRow
import common.collectState
import common.collectStateFlow
import debugmenu.DebugMenu
import externalactions.ExternalActions
import functionrefs.ViewModelFunctionRef
import app.generation.viewmodel.GenerateMoreState
import generation.GenerationStatus
import app.backpress.ActivityLauncher
import locals.LocalSubscriptionManager
import navigation.Navigator
import app.callbacks.OutfitScreenState
import app.outfit.actions.OutfitActions
import app.flow2.FakeSubscriptionManager
import results.ResultLauncher
import screenactions.ScreenStateCallback
import screenconfig.ScreenConfig
import screen.ScreenData
import sheet.SheetController
import sheet.SheetState
import sheetcallbacks.ContextCallback
import sheetcallbacks.LauncherCallback
import sheetmenu.GenerateMoreItem
import sheetmenu.SheetMenu
import app.billing.subscription.SubscriptionViewModel
import app.error.SuccessUiState
import kotlin.reflect.KFunction

/**
 * first through fifth have no fixed types. Each branch casts them, so the captures must be given
 * in the order that branch expects, or a ClassCastException is thrown at composition time. Kinds 0
 * to 3 have their own branches, and every other value, including the 4 set by the secondary
 * constructor, runs the debug-menu branch.
 */
class ComposeLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    // The third argument is stored as the fourth capture and the fourth as the third.
    constructor(
        viewModel: SubscriptionViewModel,
        config: ScreenConfig,
        enabledState: MutableState<*>,
        navigator: Navigator,
        launcher: ActivityLauncher
    ) : this(viewModel, config, navigator, enabledState, launcher, 4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                val screenState = first as OutfitScreenState
                // This flag is true when the screen config has at least one item, and
                // OutfitActions receives it next to the ui state.
                val hasConfigItems = !screenState.config.items.isEmpty()

                // On first composition rememberedValue returns Composer.Empty, so a callback is
                // created. After that it is rebuilt only when the tracker instance or screenState
                // differs, which keeps it from holding an outdated screenState.
                composer.startReplaceGroup(1848801389)
                val analyticsTracker = second as AnalyticsTracker
                // The non-short-circuit or makes both changed calls run on every composition. Each
                // call also records its key in the slot table, so skipping one would leave a key
                // unrecorded and shift the slots read after it.
                val trackerChanged = composer.changedInstance(analyticsTracker) or composer.changed(screenState)
                var trackerValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (trackerChanged || trackerValue === empty) {
                    trackerValue = PairCallback(5, analyticsTracker, screenState)
                    composer.updateRememberedValue(trackerValue)
                }
                val trackerAction = trackerValue as () -> Unit
                composer.endReplaceGroup()

                // This group and the next one are keyed only on screenState, and they differ only
                // in the int given to StateCallback, 0 here and 1 below, so OutfitActions receives
                // two distinct callbacks.
                composer.startReplaceGroup(1848810189)
                val firstStateChanged = composer.changed(screenState)
                var firstStateValue = composer.rememberedValue()
                if (firstStateChanged || firstStateValue === empty) {
                    firstStateValue = StateCallback(screenState, 0)
                    composer.updateRememberedValue(firstStateValue)
                }
                val firstStateAction = firstStateValue as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(1848816146)
                val secondStateChanged = composer.changed(screenState)
                var secondStateValue = composer.rememberedValue()
                if (secondStateChanged || secondStateValue === empty) {
                    secondStateValue = StateCallback(screenState, 1)
                    composer.updateRememberedValue(secondStateValue)
                }
                val secondStateAction = secondStateValue as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(1848818959)
                val stateChanged = composer.changed(screenState)
                val navigator = third as Navigator
                val navigatorChanged = stateChanged or composer.changedInstance(navigator)
                var navigatorValue = composer.rememberedValue()
                if (navigatorChanged || navigatorValue === empty) {
                    navigatorValue = PairCallback(6, screenState, navigator)
                    composer.updateRememberedValue(navigatorValue)
                }
                val navigatorAction = navigatorValue as () -> Unit
                composer.endReplaceGroup()

                // sheetState is compared with changed, which uses equality, while the navigator is
                // compared with changedInstance, which uses identity. So an equal but new sheet
                // state does not rebuild the callback, but a new navigator instance does.
                composer.startReplaceGroup(1848824063)
                val stateChangedForSheet = composer.changed(screenState)
                val sheetState = fourth as SheetState
                val sheetChanged = stateChangedForSheet or composer.changed(sheetState) or composer.changedInstance(navigator)
                var sheetValue = composer.rememberedValue()
                if (sheetChanged || sheetValue === empty) {
                    sheetValue = ScreenStateCallback(screenState, sheetState, navigator, 1)
                    composer.updateRememberedValue(sheetValue)
                }
                val sheetAction = sheetValue as () -> Unit
                composer.endReplaceGroup()

                // The external-actions callback is rebuilt when screenState changes or when either
                // the ExternalActions or the Navigator instance is replaced.
                composer.startReplaceGroup(1848842411)
                val stateChangedForExternal = composer.changed(screenState)
                val externalActions = fifth as ExternalActions
                val externalChanged = stateChangedForExternal or composer.changedInstance(externalActions) or composer.changedInstance(navigator)
                var externalValue = composer.rememberedValue()
                if (externalChanged || externalValue === empty) {
                    externalValue = ScreenStateCallback(screenState, externalActions, navigator, 2)
                    composer.updateRememberedValue(externalValue)
                }
                val externalAction = externalValue as () -> Unit
                composer.endReplaceGroup()

                // The six callbacks are passed in the order they were built, so changing their
                // order here changes which action each slot in OutfitActions triggers.
                OutfitActions(
                    modifier,
                    screenState.uiState,
                    hasConfigItems,
                    trackerAction,
                    firstStateAction,
                    secondStateAction,
                    navigatorAction,
                    sheetAction,
                    externalAction,
                    composer,
                    6
                )
                return Unit
            }
            1 -> {
                val itemScope = p1 as p0.b_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Composition is skipped only when the masked flags equal 16 and the composer
                // allows skipping. For example, flags 0x10 give 16 and allow a skip, while 0x11
                // gives 17 and forces the body to run.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, 16f, 0.0f, 2)
                    val fifthAction = fifth as () -> Unit
                    // The five captures are handed to ActionRow unchanged, first through fifth, so
                    // the capture order fixes which button gets which action.
                    ActionRow(
                        modifier,
                        first as () -> Unit,
                        second as () -> Unit,
                        third as () -> Unit,
                        fourth as () -> Unit,
                        fifthAction,
                        composer,
                        6
                    )
                }
                return Unit
            }
            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every group in this branch is keyed on onDismiss, compared by equality, plus
                    // one other capture. The launchers and the context are compared by identity,
                    // and the fifth callback by equality.
                    composer.startReplaceGroup(1742692964)
                    val onDismiss = first as () -> Unit
                    val dismissChanged = composer.changed(onDismiss)
                    val firstLauncher = second as ResultLauncher
                    val firstLauncherChanged = dismissChanged or composer.changedInstance(firstLauncher)
                    var firstLauncherValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstLauncherChanged || firstLauncherValue === empty) {
                        // The int given to LauncherCallback (2 here, 3 for the second launcher) is
                        // what tells the two launcher callbacks apart, since they are built from
                        // the same onDismiss.
                        firstLauncherValue = LauncherCallback(onDismiss, firstLauncher, 2)
                        composer.updateRememberedValue(firstLauncherValue)
                    }
                    val firstLauncherAction = firstLauncherValue as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1742695644)
                    val dismissChangedForContext = composer.changed(onDismiss)
                    val context = third as Context
                    val contextChanged = dismissChangedForContext or composer.changedInstance(context)
                    var contextValue = composer.rememberedValue()
                    if (contextChanged || contextValue === empty) {
                        contextValue = ContextCallback(onDismiss, context, 1)
                        composer.updateRememberedValue(contextValue)
                    }
                    val contextAction = contextValue as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1742698184)
                    val dismissChangedForSecondLauncher = composer.changed(onDismiss)
                    val secondLauncher = fourth as ResultLauncher
                    val secondLauncherChanged = dismissChangedForSecondLauncher or composer.changedInstance(secondLauncher)
                    var secondLauncherValue = composer.rememberedValue()
                    if (secondLauncherChanged || secondLauncherValue === empty) {
                        secondLauncherValue = LauncherCallback(onDismiss, secondLauncher, 3)
                        composer.updateRememberedValue(secondLauncherValue)
                    }
                    val secondLauncherAction = secondLauncherValue as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1742701084)
                    val dismissChangedForCallback = composer.changed(onDismiss)
                    val callback = fifth as () -> Unit
                    val callbackChanged = dismissChangedForCallback or composer.changed(callback)
                    var callbackValue = composer.rememberedValue()
                    if (callbackChanged || callbackValue === empty) {
                        // This callback pairs onDismiss with the captured fifth callback, so a
                        // change to either one rebuilds it.
                        callbackValue = PairCallback(14, onDismiss, callback)
                        composer.updateRememberedValue(callbackValue)
                    }
                    val callbackAction = callbackValue as () -> Unit
                    composer.endReplaceGroup()

                    // SheetMenu receives the four remembered callbacks in the order they were
                    // built in this branch.
                    SheetMenu(null, firstLauncherAction, contextAction, secondLauncherAction, callbackAction, composer, 0, 1)
                }
                return Unit
            }
            3 -> {
                val itemScope = p1 as p0.b_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                var dirty = changedFlags
                // When bits 1 and 2 of the flags are both zero, the caller did not say whether
                // itemScope changed, so the composer decides, adding 4 if it changed and 2 if not.
                // For example, flags 0x10 with an unchanged scope become 0x12, which masks to 18
                // below and may skip.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The current value of the premium flow is read from the subscription manager
                    // provided by LocalSubscriptionManager. That manager must be a
                    // FakeSubscriptionManager, or the cast throws.
                    val isPremiumState = collectState(
                        (composer.consume(LocalSubscriptionManager) as FakeSubscriptionManager).premiumFlow(),
                        false,
                        composer
                    )
                    val generationStatusState: State<*> = first as MutableState<*>
                    // A user who is not premium always sees the item. A premium user sees it only
                    // while the generation status is CAN_GENERATE_MORE.
                    if (generationStatusState.value == GenerationStatus.CAN_GENERATE_MORE || !(isPremiumState.value as Boolean)) {
                        // animateItem needs itemScope as its receiver, so it is applied to the
                        // captured modifier inside with(itemScope).
                        val itemModifier = with(itemScope) { (second as Modifier).animateItem() }
                        val sheetController = fourth as SheetController
                        GenerateMoreItem(itemModifier, third as GenerateMoreState, sheetController, fifth as () -> Unit, composer, 0)
                    }
                }
                return Unit
            }
            else -> {
                val uiState = p1 as SuccessUiState
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                var dirty = changedFlags
                // This uses the same dirty-flag scheme as kind 3, with uiState as the tracked
                // parameter: 4 if it changed, 2 if not, and a skip only when the masked result is
                // 18.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(uiState)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val subscriptionViewModel = first as SubscriptionViewModel
                    val subscriptionState = collectStateFlow(subscriptionViewModel.state, composer)
                    // The cast assumes that this success state always carries ScreenData. Any
                    // other data type throws here before the menu is built.
                    val screenData = uiState.data as ScreenData

                    composer.startReplaceGroup(-1203640769)
                    val viewModelChanged = composer.changedInstance(subscriptionViewModel)
                    var functionRefValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The function reference is keyed only on the view model's identity, so a new
                    // SubscriptionViewModel instance gets a reference bound to it.
                    if (viewModelChanged || functionRefValue === empty) {
                        functionRefValue = ViewModelFunctionRef(
                            0,
                            subscriptionViewModel,
                            SubscriptionViewModel::class.java,
                            "setFakeSubscriptionEnabled",
                            "setFakeSubscriptionEnabled()V",
                            0,
                            29
                        )
                        composer.updateRememberedValue(functionRefValue)
                    }
                    val functionRef = functionRefValue as KFunction<*>
                    composer.endReplaceGroup()
                    // The "()V" descriptor names a method with no parameters and no return value,
                    // which is why the reference can be cast to and called as () -> Unit.
                    val onSetFakeSubscriptionEnabled = functionRef as () -> Unit

                    composer.startReplaceGroup(-1203635067)
                    val navigator = third as Navigator
                    // The callback is rebuilt whenever the Navigator, the view model or the
                    // ActivityLauncher is replaced by a different instance.
                    val navigatorChanged = composer.changedInstance(navigator) or composer.changedInstance(subscriptionViewModel)
                    val launcher = fifth as ActivityLauncher
                    val anyChanged = navigatorChanged or composer.changedInstance(launcher)
                    var actionValue = composer.rememberedValue()
                    if (anyChanged || actionValue === empty) {
                        actionValue = TripleCallback(navigator, subscriptionViewModel, launcher, 8)
                        composer.updateRememberedValue(actionValue)
                    }
                    // Unlike the other callbacks in this class, this one is cast to a one-argument
                    // function, so DebugMenu passes it a value whenever it calls it.
                    val onAction = actionValue as Function1<*, *>
                    composer.endReplaceGroup()

                    // DebugMenu gets the ScreenConfig from second and the MutableState from
                    // fourth, matching the order set by the secondary constructor.
                    DebugMenu(
                        null,
                        second as ScreenConfig,
                        screenData,
                        fourth as MutableState<*>,
                        subscriptionState,
                        onSetFakeSubscriptionEnabled,
                        onAction,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
