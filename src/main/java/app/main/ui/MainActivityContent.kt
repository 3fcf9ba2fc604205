/*
 * Composes the main activity's screen in three nested layers, and the value field picks the layer.
 * Any value other than 0 or 1 wraps everything in AppTheme.AppThemeProvider and nests a value-1
 * instance. Value 1 provides the activity's analytics, permission managers, limiter and
 * subscribed-user checker as composition locals and nests a value-0 instance. Value 0 builds the
 * nav controller, remembers the start destination and renders the navigation hosts. Every layer
 * reads fields that MainActivityInitializer sets on the activity.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.main.ui

import E0.W_2
import E0.c0_2
import E0.o_2
import J2.K_2
import J2.Y_2
import K2.t_2
import K2.u_2
import android.content.Context
import q1.AndroidCompositionLocals_androidKt
import app.locals.CompositionLocals
import app.main.start.StartDestinationEffect
import app.navigation.host.NavControllerCallback
import app.navigation.host.NavHost
import app.navigation.route.AppRoute
import app.ui.screens2.ScreenComposables
import app.theme.AppTheme
import com.zentenix.fashion.feature.navigation.impl.MainActivity

class MainActivityContent(
    val activity: MainActivity,
    val value: Int
) : Function2<o_2, Int, Unit> {

    /**
     * p1 carries change flags from the caller, and each branch tests its low two bits. With p1 =
     * 6, 6 and 3 is 2, so if p0.skipping is also true the whole branch is skipped through
     * skipToGroupEnd. With p1 = 0 the body always runs.
     */
    override fun invoke(
        p0: o_2,
        p1: Int
    ) {
        when (value) {
            0 -> {
                if ((p1 and 0x3) == 0x2 && p0.skipping) {
                    p0.skipToGroupEnd()
                } else {
                    // navigators is empty, so the copy passed as inputs is empty and the loop
                    // below adds nothing to the provider.
                    val navigators =
                        arrayOf<Y_2<*>>()
                    // This replaceable group around the nav controller creation is closed by the
                    // matching endReplaceableGroup before the next group opens, which keeps the
                    // slots aligned across recompositions.
                    p0.startReplaceableGroup(-312215566)
                    val context =
                        p0.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val inputs =
                        navigators.copyOf()
                    val saverFactory = t_2.a
                    val restore =
                        Ae.i_2(context, 12)
                    val navController =
                        Qc.m_2.T(
                            inputs,
                            o3.j_2(7, saverFactory, restore),
                            u_2(context, 0),
                            p0,
                            72,
                            4
                        ) as K_2
                    for (navigator in navigators) {
                        navController.navigatorProvider.addNavigator(navigator)
                    }
                    p0.endReplaceableGroup()
                    val viewModel =
                        activity.viewModel

                    // This outer group encloses both the start-destination state and its effect,
                    // and it closes only after the effect is handed on, so the two inner groups
                    // must stay balanced inside it.
                    p0.startReplaceGroup(1159080210)
                    p0.startReplaceGroup(-2137031298)
                    // rememberedValue returns either the stored object or the sentinel E0.k_2.a.
                    // On first composition the sentinel causes a state holder seeded with null to
                    // be created and stored, and later recompositions reuse it.
                    var stateSlot = p0.rememberedValue()
                    val empty =
                        E0.k_2.a
                    if (stateSlot === empty) {
                        stateSlot =
                            E0.d_2.M(null, W_2.f)
                        p0.updateRememberedValue(stateSlot)
                    }
                    val startDestinationState =
                        stateSlot as c0_2<AppRoute?>
                    p0.endReplaceGroup()

                    p0.startReplaceGroup(-2137028203)
                    val viewModelChanged =
                        p0.changedInstance(viewModel)
                    var effectSlot =
                        p0.rememberedValue()
                    // The effect object is rebuilt when activity.viewModel becomes a different
                    // instance, so it holds the current view model; otherwise the stored effect is
                    // reused.
                    if (viewModelChanged || effectSlot === empty) {
                        effectSlot = StartDestinationEffect(
                            startDestinationState,
                            viewModel,
                            null
                        )
                        p0.updateRememberedValue(effectSlot)
                    }
                    val effect =
                        effectSlot as Function2<Any?, Any?, Any?>
                    p0.endReplaceGroup()
                    E0.d_2.f(p0, Unit, effect)
                    p0.endReplaceGroup()
                    // While the state holds null, the NavHost block below is left out, but
                    // ScreenComposables.mainNavHost further down is called in either case.
                    val startDestination =
                        startDestinationState.value as AppRoute?

                    p0.startReplaceGroup(419121598)
                    if (startDestination != null) {
                        val mainNavHost =
                            activity.mainNavHost
                        p0.startReplaceGroup(278402946)
                        val activityChanged =
                            p0.changedInstance(activity)
                        var isAnonymousSlot =
                            p0.rememberedValue()
                        if (activityChanged || isAnonymousSlot === empty) {
                            // With value 0, MainScreenProvider calls
                            // authenticationRepository.isAnonymous() each time it is invoked, so
                            // NavHost gets a fresh answer on every call. The lambda itself is
                            // rebuilt only when the activity instance changes.
                            isAnonymousSlot = MainScreenProvider(
                                activity = activity,
                                value = 0
                            )
                            p0.updateRememberedValue(isAnonymousSlot)
                        }
                        val isAnonymous =
                            isAnonymousSlot as Function0<*>
                        p0.endReplaceGroup()
                        val userFlow =
                            activity.authenticationRepository.userFlow
                        mainNavHost.NavHost(
                            navController,
                            startDestination,
                            isAnonymous,
                            userFlow,
                            p0,
                            0
                        )
                    }
                    p0.endReplaceGroup()
                    val screenViewModel =
                        activity.viewModel

                    p0.startReplaceGroup(419137322)
                    val activityChanged =
                        p0.changedInstance(activity)
                    var navHostSlot =
                        p0.rememberedValue()
                    if (activityChanged || navHostSlot === empty) {
                        // With value 1, this provider returns activity.mainNavHost, read at the
                        // time of the call rather than captured.
                        navHostSlot = MainScreenProvider(
                            activity = activity,
                            value = 1
                        )
                        p0.updateRememberedValue(navHostSlot)
                    }
                    val navHostProvider =
                        navHostSlot as Function0<*>
                    p0.endReplaceGroup()
                    p0.startReplaceGroup(419139148)
                    val navControllerChanged =
                        p0.changedInstance(navController)
                    var callbackSlot =
                        p0.rememberedValue()
                    // The callback is rebuilt only when navController is a different instance,
                    // which keeps it bound to the same controller that NavHost receives.
                    if (navControllerChanged || callbackSlot === empty) {
                        callbackSlot = NavControllerCallback(
                            navController,
                            7
                        )
                        p0.updateRememberedValue(callbackSlot)
                    }
                    val navControllerCallback =
                        callbackSlot as Function0<*>
                    p0.endReplaceGroup()

                    // This runs on every pass that is not skipped, whatever startDestination
                    // holds, and receives the view model, the nav host provider and the controller
                    // callback.
                    ScreenComposables.mainNavHost(
                        screenViewModel,
                        navHostProvider,
                        navControllerCallback,
                        p0,
                        0
                    )
                }
            }

            1 -> {
                if ((p1 and 0x3) == 0x2 && p0.skipping) {
                    p0.skipToGroupEnd()
                } else {
                    // Six provided values are built here, each pairing a CompositionLocals key
                    // with the matching activity field; the last one is created inline inside the
                    // array.
                    val analyticLocal =
                        CompositionLocals.LocalAnalytic
                    val analyticValue =
                        analyticLocal.provides(activity.analytic)
                    val activityValue =
                        CompositionLocals.LocalActivity.provides(activity)
                    val singlePermissionLocal =
                        CompositionLocals.LocalSinglePermissionManager
                    val singlePermissionValue =
                        singlePermissionLocal.provides(activity.singlePermissionManager)
                    val multiplePermissionLocal =
                        CompositionLocals.LocalMultiplePermissionManager
                    val multiplePermissionValue =
                        multiplePermissionLocal.provides(activity.multiplePermissionManager)
                    val limiterLocal =
                        CompositionLocals.LocalLimiter
                    val limiterValue =
                        limiterLocal.provides(activity.limiter)
                    val subscribedUserLocal =
                        CompositionLocals.LocalSubscribedUserChecker
                    val subscribedUserChecker =
                        activity.subscribedUserChecker
                    // E0.d_2.b takes the provided values and a content lambda that M0.c_2.c makes
                    // from a value-0 instance, so the navigation layer runs with these locals in
                    // scope.
                    E0.d_2.b(
                        arrayOf(
                            analyticValue,
                            activityValue,
                            singlePermissionValue,
                            multiplePermissionValue,
                            limiterValue,
                            subscribedUserLocal.provides(subscribedUserChecker)
                        ),
                        M0.c_2.c(
                            360178509,
                            MainActivityContent(
                                activity = activity,
                                value = 0
                            ),
                            p0
                        ),
                        p0,
                        56
                    )
                }
            }

            else -> {
                if ((p1 and 0x3) == 0x2 && p0.skipping) {
                    p0.skipToGroupEnd()
                } else {
                    // The theme provider receives four null arguments and a content lambda that
                    // wraps a value-1 instance, so the locals layer and the navigation layer
                    // render inside the theme.
                    AppTheme.AppThemeProvider(
                        null,
                        null,
                        null,
                        null,
                        M0.c_2.c(
                            -1042341875,
                            MainActivityContent(
                                activity = activity,
                                value = 1
                            ),
                            p0
                        ),
                        p0,
                        24576
                    )
                }
            }
        }
    }
}
