/*
 * Holds the camera's components and helpers as nullable fields and drives them through coroutines
 * on the main thread. The init block builds a default use case and starts two collectors that pass
 * camera and preview events to CameraImplCollector. dispatchCameraAction runs each CameraAction on
 * the same scope. reset clears the components, releases the provider and cancels the scope, so the
 * instance cannot be used afterwards.
 */
package app.camera2

import C.C_2
import C.Q_2
import C.c0_2
import C.o_2
import E.e0_2
import E.f0_2
import R.d
import R.e_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.camera.core.CameraSelector
import androidx.lifecycle.w_2
import camera.api.CameraSession
import app.data.CameraHelper
import app.data.FetchRunner
import app.data.TaskHolder
import camera.ResumeHolder
import camera.api.CameraController
import camera.state.CameraAction
import camera.state.CameraInUse
import camera.state.CameraState
import camera.state.CameraUiState
import camera.state.TorchState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class CameraImpl(
    val context: Context,
    private val executor: Executor,
    cameraInitializationHelper: FetchRunner,
    val previewStartHelper: ResumeHolder,
    val cameraControlHelper: app.data.FileStorage,
) : CameraController {
    /**
     * Main.immediate runs work at once when the caller is already on the main thread.
     * SupervisorJob keeps one failing child, such as a collector, from cancelling the others.
     */
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + CoroutineName("CameraImplCoroutineScope"))

    // Helpers
    val cameraInitHelper = cameraInitializationHelper
    var previewStateHelper: TaskHolder? = null
    var cameraStateHelper: CameraHelper? = null

    // Components
    var lifecycleOwner: w_2? = null
    var previewSurface: Q_2? = null
    var cameraSurface: CameraSelector? = null
    var cameraUseCases: c0_2? = null
    /** The screen's preview view, whose surface the bound preview draws on. */
    var previewView: androidx.camera.view.PreviewView? = null

    // Streams
    private val cameraStateMutable = MutableStateFlow(
        CameraUiState(CameraState.Initial, TorchState.UNKNOWN, CameraInUse.UNKNOWN, 1),
    )
    /**
     * This is the same object as state, but it is typed as mutable, so anyone holding this field
     * can write the UI state.
     */
    val cameraStateFlow = cameraStateMutable

    /** The camera's state as the camera screen shows it. */
    val state: StateFlow<CameraUiState> get() = cameraStateMutable

    /**
     * With no replay, one buffer slot and DROP_OLDEST, emitting never suspends. A newer event
     * replaces one still waiting, and events sent while no collector is active are lost.
     */
    val cameraEventChannel = MutableSharedFlow<CameraEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    private val previewEventChannel = MutableSharedFlow<PreviewEvent>(0, 1, BufferOverflow.DROP_OLDEST)

    val previewEvents = previewEventChannel

    var cameraSession: CameraSession? = null

    init {
        // Build and validate the default use case from its config.
        val intent = C_2(2)
        val config = f0_2(e0_2.j(intent.b))
        E.Q_2.s(config)
        val useCases = c0_2(config)
        // c0_2(config) has set the default surface-provider executor, as Preview's constructor does.
        cameraUseCases = useCases
        // These collections last until reset cancels scope, and each flow gets its own
        // CameraImplCollector.
        cameraEventChannel.onEach(CameraImplCollector(this)::invoke).launchIn(scope)
        previewEvents.onEach(CameraImplCollector(this)::onCaptureResult).launchIn(scope)
    }

    fun reset() {
        cameraSession = null
        lifecycleOwner = null
        previewSurface = null
        cameraSurface = null
        cameraUseCases = null
        cameraStateHelper = null
        (cameraInitHelper.cameraProvider as e_2?)?.d()
        cameraInitHelper.cameraProvider = null
        previewStartHelper.state = null
        // This runs last so that both collectors and any running actions stop. A cancelled scope
        // cannot restart, so later dispatchCameraAction calls never run their block.
        scope.cancel()
    }

    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun dispatchCameraAction(cameraAction: CameraAction) {
        scope.launch { DispatchCameraActionBlock(this@CameraImpl, cameraAction)() }
    }
}
