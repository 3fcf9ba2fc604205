/*
 * Prepares a camera session for use: it installs a permission-backed holder, starts the session's
 * event channel through a chain of collectors in the session's own scope, and then sets the
 * default surface, a 1080x1920 preview request and MediaStore output options for JPEG images. All
 * results are stored in fields of the CameraImpl from cameraProvider, so invoke must run before
 * code that reads those fields.
 */
package app.camera.capture

import C.C_2
import C.o_2
import C.r
import E.O_2
import E.Q_2
import If.X_2
import If.m0_2
import If.v_2
import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import app.camera2.CameraImpl
import app.camera2.CameraStateCollector
import app.camera2.CameraEventCollector
import app.camera2.RetryCollector
import app.camera2.SurfaceCollector
import app.camera2.ErrorCollector
import app.camera2.ReleaseCollector
import app.data.TaskHolder
import app.flow5.MultiplePermissionsChecker
import camera.api.CameraSession
import camera.state.CameraFacing
import app.backpress.n_2
import app.data.g_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CameraInitializer(
    val cameraProvider: () -> CameraSession,
    val permissionsManager: MultiplePermissionsChecker,
    val context: n_2
) {
    suspend operator fun invoke() {
        // The cast throws if the provider returns any other CameraSession implementation.
        val impl = cameraProvider() as CameraImpl
        val manager = permissionsManager
        impl.previewStateHelper = TaskHolder(manager)
        val channel = impl.cameraEventChannel
        // The calls are nested in the order written, with the channel wrapper innermost and the
        // error collector outermost.
        val flow = m0_2.r(m0_2.r(m0_2.r(m0_2.r(m0_2.r(X_2(channel, 0), CameraStateCollector(impl, null)), CameraEventCollector(impl, null)), RetryCollector(2, null)), SurfaceCollector(impl, null)), ErrorCollector(impl, null))
        val collector = ReleaseCollector(impl, null)
        val configured = v_2(flow, collector, 3)
        m0_2.u(configured, impl.scope)
        val facing = CameraFacing.REAR
        // facing is fixed to REAR, so o_2.b is always chosen and the else branch never runs.
        val default = when (facing) {
            CameraFacing.REAR -> o_2.b
            else -> o_2.c
        }
        impl.cameraSurface = default
        val sizeRequest = Size(1080, 1920)
        val builder = C_2(1)
        val widthHeightFilter = Q_2.r
        val filterData = O_2.b
        val params = builder.b
        params.r(widthHeightFilter, sizeRequest)
        params.r(filterData, 0)
        impl.previewSurface = builder.c()
        // Because the timestamp stops at minutes, two captures in the same minute get the same
        // display name.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)
        val values = ContentValues()
        values.put("_display_name", format)
        values.put("mime_type", "image/jpeg")
        // relative_path is only added on API 29 and later, where MediaStore supports that column.
        if (Build.VERSION.SDK_INT > 28) {
            values.put("relative_path", "Pictures/")
        }
        val resolver = impl.context.getContentResolver()
        // With no resolver, invoke returns after the earlier fields are already set and leaves
        // cameraStateHelper unchanged.
        if (resolver == null) return
        val collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val outputFileOptions = g_2(resolver, collectionUri, values)
        impl.cameraStateHelper = outputFileOptions
    }
}
