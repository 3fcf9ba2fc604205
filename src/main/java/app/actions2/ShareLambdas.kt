package app.actions2

import app.image.model.Image2
import app.share.LaunchAction
import kotlinx.coroutines.CoroutineScope

// The expanded share sheet's Java SuspendLambda classes (constructors taking the completion) in the
// form ImagesSelectedHandler calls them: each handed over as the suspend function that
// flow.onEach / launch take, with no completion yet.

/** The save flow's collector: once the save reports while the view model is processing, closes the sheet. */
@Suppress("UNCHECKED_CAST")
fun <T> FlagResetLambda(viewModel: ShareViewModel, onDone: LaunchAction): suspend (T) -> Unit =
    FlagResetLambda(viewModel, onDone, null) as suspend (T) -> Unit

/** The share: loads the images into the view model's share session and closes the sheet on its first state. */
@Suppress("UNCHECKED_CAST")
fun StyleFlowLambda(viewModel: ShareViewModel, images: List<Image2>, highlight: Boolean, onDone: LaunchAction): suspend CoroutineScope.() -> Unit =
    StyleFlowLambda(viewModel, images, highlight, onDone, null) as suspend CoroutineScope.() -> Unit
