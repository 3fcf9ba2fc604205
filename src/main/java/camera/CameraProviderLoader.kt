/*
 * Turns an open state into a provider state by obtaining the process camera provider, which it
 * keeps in the FetchRunner so it is fetched only once.
 */
package camera

import app.camera.state.CameraOpenAction
import app.camera.state.CameraProviderAction
import app.camera.state.CameraSessionAction
import app.camera.state.StateUpdate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.guava.await
import androidx.camera.lifecycle.ProcessCameraProvider
import app.data.FetchRunner

class CameraProviderLoader(
    private val initialState: StateUpdate,
    private val dependencies: FetchRunner,
) {
    suspend fun load(collector: FlowCollector<StateUpdate>) {
        if (initialState !is CameraOpenAction) {
            collector.emit(initialState)
            return
        }

        val action = initialState.cameraAction

        // fetch provider
        val provider: ProcessCameraProvider? = dependencies.providerHolder ?: run {
            // Only when no provider is cached is a progress update emitted and the provider
            // fetched; await suspends until the future completes.
            collector.emit(
                CameraSessionAction(
                    action = action,
                    progress = 2,
                    required = false,
                )
            )
            ProcessCameraProvider.getInstance(dependencies.context).await()
        }
        // Storing it lets later loads skip the fetch.
        dependencies.providerHolder = provider

        collector.emit(CameraProviderAction(cameraProvider = provider!!, cameraAction = action))
    }
}
