/*
 * Maps [id] to an action of the bound receiver. Kinds 1 to 3 act on a LoginViewModel, 19 and 20 on
 * a GalleryViewModel, and 21 to 25 on a GenerationViewModel. Each kind casts the argument to its
 * own type, does its work or hands it to a coroutine, and returns Unit. Any other id throws
 * IllegalArgumentException.
 */
package ui.scroll.fling

import analytics.events.NavigationEvent
import androidx.lifecycle.b0_2
import auth.LoginMethod
import app.flow.AuthStateSynchronizer
import app.flow.LoginByLinkAction
import app.flow.LoginViewModel
import app.flow.SignupByLinkAction
import app.gallery2.ExportSelectedLambda
import app.gallery2.GalleryViewModel
import app.gallery2.ListLoader
import Ff.H_2
import app.files.LoadItemsCoroutine
import app.generate.LoadingState
import app.generate.ProgressItem
import app.generation.viewmodel.GenerationRequest
import app.generation.viewmodel.GenerationViewModel
import app.generation.viewmodel.SavedImagesCollector
import app.image.model.Image2
import app.image.model.NetworkImage
import app.logging.Logger3
import app.state2.StateErrorLogger
import response.Continuation as Continuation2
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch

/**
 * Function reference that dispatches on [id] to the bound receiver.
 *
 * The app's kinds that build, moved here from FunctionDispatcher.kt, where R8 had merged them with
 * library function references (coroutine flow, focus and kotlinx-datetime internals: that file's
 * class is now LibraryFunctionDispatcher, left out). The app's kinds 0, 5, 8, 10, 11 and 26
 * stay there with it until the classes they name build; kind 9 (and the default branch) is the
 * looks slice's retry, OutfitLibraryState.retryCreationOutfitLooks.
 */
class FunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * The casts throw ClassCastException when the receiver or argument does not match the kind,
     * before any work starts.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            // Kind 1 passes the entered email to LoginByLinkAction, which H_2.A is given for the
            // view model.
            1 -> {
                val email = arg as String
                val viewModel = this.receiver as LoginViewModel
                H_2.A(b0_2.j(viewModel), null, null, LoginByLinkAction(viewModel, email), 3)
                Unit
            }

            // Kind 2 does the same with the user's name through SignupByLinkAction, for the
            // sign-up step.
            2 -> {
                val name = arg as String
                val viewModel = this.receiver as LoginViewModel
                H_2.A(b0_2.j(viewModel), null, null, SignupByLinkAction(viewModel, name), 3)
                Unit
            }

            // Kind 3 passes the chosen LoginMethod to AuthStateSynchronizer.
            3 -> {
                val state = arg as LoginMethod
                val viewModel = this.receiver as LoginViewModel
                H_2.A(b0_2.j(viewModel), null, null, AuthStateSynchronizer(viewModel, state), 3)
                Unit
            }

            // Kind 19 runs ExportSelectedLambda over the chosen images in a coroutine launched in
            // the scope that b0_2.j gives for the gallery view model.
            19 -> {
                val images = arg as List<NetworkImage>
                val viewModel = this.receiver as GalleryViewModel
                b0_2.j(viewModel).launch { ExportSelectedLambda(viewModel, images).run() }
                Unit
            }

            20 -> {
                val imagesList = arg as List<NetworkImage>
                val viewModel = this.receiver as GalleryViewModel
                H_2.A(b0_2.j(viewModel), null, null, ListLoader(viewModel, imagesList), 3)
                Unit
            }

            21 -> {
                // Kinds 21 and 22 do the same thing: both forward the LoadingState to the results
                // sheet's state.
                val loadingState = arg as LoadingState
                (this.receiver as GenerationViewModel).changeGenerationResultSheetState(loadingState)
                Unit
            }

            22 -> {
                val loadingState = arg as LoadingState
                (this.receiver as GenerationViewModel).changeGenerationResultSheetState(loadingState)
                Unit
            }

            23 -> {
                val images = arg as List<*>
                (this.receiver as GenerationViewModel).share(images)
                Unit
            }

            // Kind 24 tracks SAVE_GENERATIONS before saving. It keeps only items whose image is
            // non-null, so three items with one null image save two. An item that is not a
            // NetworkImage throws.
            24 -> {
                val images = arg as List<*>
                val viewModel = this.receiver as GenerationViewModel
                val event = NavigationEvent.SAVE_GENERATIONS
                viewModel.analytic.track(event)
                val networkImages = ArrayList<Image2>()
                for (item in images) {
                    val image = (item as NetworkImage).image
                    if (image != null) {
                        networkImages.add(image)
                    }
                }
                val saveManager = viewModel.saveManager
                Logger3.debug("saveImagesWithCheck(): images - $networkImages")
                // Saving runs on the save manager's ioScope, not on the view model's scope.
                saveManager.ioScope.launch { LoadItemsCoroutine(saveManager, networkImages)(this) }
                // The collector gets the unfiltered list, including items whose image was null.
                val collector = SavedImagesCollector(viewModel, images, null)
                val collected = If.v_2(saveManager.saveState, collector, 3)
                val errorHandler = StateErrorLogger(3, null, 5)
                If.m0_2.u(If.v_2(collected, errorHandler), b0_2.j(viewModel))
                Unit
            }

            25 -> {
                val continuation = arg as Continuation2
                val viewModel = this.receiver as GenerationViewModel
                // Kind 25 shows a progress item at once, so the sheet shows progress before the
                // checks below.
                val progressItem = ProgressItem(generateMoreShakeState = viewModel.loadingState)
                viewModel.resultState.value = progressItem
                // Both requireNotNull calls throw IllegalStateException when the session id or the
                // current request is missing. In that case resultState has already been set to
                // progress.
                val identifier = requireNotNull(viewModel.generationRequester.sessionId)
                val currentRequest = requireNotNull(viewModel.request)
                // The new request keeps the current image and type, and adds the session id and
                // the continuation's id.
                val newRequest = GenerationRequest(
                    currentRequest.imageWrapper,
                    currentRequest.type,
                    identifier,
                    continuation.id
                )
                // Only a request unequal to the current one takes a new number. With retryCount at
                // 2, key 3 is put into activeRequests with false.
                if (newRequest != viewModel.request) {
                    val requestNumber = ++viewModel.retryCount
                    viewModel.activeRequests.put(requestNumber, false)
                }
                viewModel.startGeneration(newRequest, true)
                Unit
            }

            // Nothing in the build makes another kind (see LibraryFunctionDispatcher).
            else -> throw IllegalArgumentException("FunctionDispatcher kind $id")
        }
    }
}
