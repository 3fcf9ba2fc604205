/*
 * Describes the camera_preview_image_screen destination, whose route carries previewImageTask as a
 * path segment rather than as a query parameter. The argument is typed with
 * SixthTypeKeyHolder.navType and read back in e. g takes those arguments and a PreviewImageConfig,
 * builds a result destination for CameraPreviewImageResult and passes all three to
 * PreviewImageScreen.
 */
package app.camera.nav

import com.ramcosta.composedestinations.scope.DestinationScope
import oe.a
import re.K
import re.S
import re.b
import re.m
import re.p
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.analytics.flush.rememberResultDestination
import app.camera.CameraPreviewImageTask
import androidx.navigation.navArgument as createNavArgument
import app.camera.CameraPreviewImageResult
import app.helpers.AppHelpers
import app.typekey.two.SixthTypeKeyHolder
import config.PreviewImageConfig

object CameraPreviewImageDestination : re.a_2 {

    override val route: String =
        "camera_preview_image_screen" + "/{previewImageTask}"

    override fun f(): String = "camera_preview_image_screen"

    override fun a(): List<*> = listOf(
        createNavArgument("previewImageTask") {
            type = SixthTypeKeyHolder.navType
        }
    )

    /**
     * When no Bundle is given, an empty one is used, so an absent previewImageTask always ends in
     * a RuntimeException; the argument is mandatory.
     */
    override fun e(bundle: Bundle?): Any {
        return CameraPreviewImageArgs(
            previewImageTask = SixthTypeKeyHolder.navType.get(
                bundle ?: Bundle(),
                "previewImageTask"
            ) as CameraPreviewImageTask? ?: throw RuntimeException("'previewImageTask' argument is mandatory, but was not present!")
        )
    }

    @Composable
    override fun DestinationScope<Any?>.g() {
        val dependencyLookup = S()

        val args =
            (b as Lazy<CameraPreviewImageArgs>)
                .value

        val config = dependencyLookup.a(PreviewImageConfig::class)

        val cameraSettings = args.previewImageTask

        // Despite its name, this value is the result destination for CameraPreviewImageResult, and
        // the screen receives it as its viewModel.
        val viewModel =
            rememberResultDestination(
                navController = K(),
                resultType = CameraPreviewImageResult::class.java,
                destinationsNavigator = p(),
                dependencyContainer = m()
            )

        AppHelpers.PreviewImageScreen(
            previewImageTask = cameraSettings,
            config = config,
            viewModel = viewModel
        )
    }

    override fun b(): String = route

    override fun d(): re.e_2 = re.b_2.b

    override fun c(): List<*> = emptyList<Any?>()
}
