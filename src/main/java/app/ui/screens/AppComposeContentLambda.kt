/*
 * Acts as a four-argument composable lambda whose boolean argument picks between an error view and
 * the details screen. Each branch keeps its callbacks in the composer's remembered slots. A
 * callback is rebuilt only when an input it captures has changed or the slot holds the emptyMarker
 * object, so recomposition reuses the same lambdas for the child composables. The replace-group
 * starts and ends must stay balanced in this order. The five captured values are set once in the
 * constructor and never change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import app.signin.SignInViewModel
import callbacks.CallbackLambda
import callbacks.StateToggleLambda
import content.ContentModel
import detailactions.DetailsActionLambda
import details.DetailsViewModel
import detailsui.DetailsComposables
import errorui.ErrorComposables
import navigation.Navigator
import navigator.goBack
import routes.NavigateLambda

/**
 * The app's kinds of the merged ComposeContentLambda that build, moved here from
 * ComposeContentLambda.kt (whose other kinds wait for their names there, as
 * LibraryComposeContentLambda): kind 4, the trend-info screen's page. Another kind throws
 * IllegalArgumentException, as nothing in the build makes one.
 */
class ComposeContentLambda : sf.d_2 {
    /**
     * The fields hold the navigator (first), the details view model (second), the item id (third),
     * the sign-in view model (fourth) and a dialog state (fifth), and each is typed only by its
     * cast in kind 4.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fifth: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun i(receiver: Any?, arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val emptyMarker = E0.k_2.a
        when (kind) {
            4 -> {
                // True shows the error content with back and dismiss actions, and false shows the
                // details screen for the item id.
                val visible = arg as Boolean
                val composer = composerArg as E0.o_2
                val dialogState = fifth as E0.c0_2<Any?>?
                val navigator = first as Navigator
                if (visible) {
                    composer.startReplaceGroup(1997138533)
                    composer.startReplaceGroup(1588446902)
                    val navigatorChanged = composer.changed(navigator)
                    var onBack = composer.rememberedValue()
                    if (navigatorChanged || onBack === emptyMarker) {
                        // In the error branch, back is a NavigateLambda of kind 1 over the
                        // navigator, rebuilt only when the navigator has changed or the slot is
                        // still the marker.
                        onBack = NavigateLambda(navigator, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as Function0<*>?
                    var onDismiss = A0.m_2.b(composer, false, 1588450915)
                    if (onDismiss === emptyMarker) {
                        // Kind 7 toggles the dialog state here, and the details branch uses kind
                        // 8. Each toggle is built only when the value compared with emptyMarker is
                        // that marker.
                        onDismiss = StateToggleLambda(dialogState, 7)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as Function0<*>?
                    composer.endReplaceGroup()
                    ErrorComposables.ErrorContent(null, backAction, dismissAction, composer, 384)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1997444689)
                    val viewModel = second as DetailsViewModel
                    val title = E0.d_2.w(viewModel.titleFlow, composer, 0).value as String?
                    val content = E0.d_2.w(viewModel.contentFlow, composer, 0).value as ContentModel?
                    composer.startReplaceGroup(1588461104)
                    val navigatorChanged = composer.changed(navigator)
                    var onBack = composer.rememberedValue()
                    if (navigatorChanged || onBack === emptyMarker) {
                        // Here back is a bound reference to goBack rather than a NavigateLambda.
                        // It is remembered in its own group and rebuilt only on a navigator
                        // change.
                        onBack = navigator::goBack
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()
                    val backAction = onBack as Function0<*>?
                    composer.startReplaceGroup(1588463322)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val itemId = third as String?
                    val detailsInvalid = viewModelChanged or composer.changed(itemId)
                    var detailsBlock = composer.rememberedValue()
                    if (detailsInvalid || detailsBlock === emptyMarker) {
                        detailsBlock = DetailsActionLambda(2, viewModel, itemId)
                        composer.updateRememberedValue(detailsBlock)
                    }
                    val detailsAction = detailsBlock as Function0<*>?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1588465805)
                    val actionHandler = fourth as SignInViewModel?
                    val handlerInvalid = composer.changedInstance(actionHandler) or composer.changed(navigator) or composer.changed(itemId)
                    var handlerBlock = composer.rememberedValue()
                    if (handlerInvalid || handlerBlock === emptyMarker) {
                        handlerBlock = CallbackLambda(actionHandler, navigator, itemId, 12)
                        composer.updateRememberedValue(handlerBlock)
                    }
                    val handlerAction = handlerBlock as Function0<*>?
                    var onDismiss = A0.m_2.b(composer, false, 1588475702)
                    if (onDismiss === emptyMarker) {
                        onDismiss = StateToggleLambda(dialogState, 8)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as Function0<*>?
                    composer.endReplaceGroup()
                    DetailsComposables.DetailsScreen(title, content, backAction, detailsAction, handlerAction, dismissAction, composer, 196608)
                    composer.endReplaceGroup()
                }
            }
            else -> throw IllegalArgumentException("ComposeContentLambda kind $kind is not in the build")
        }
        // Content is emitted through the composer, so every call returns Unit.
        return Unit
    }
}
