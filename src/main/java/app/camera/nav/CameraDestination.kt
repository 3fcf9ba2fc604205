/*
 * Describes the camera_screen navigation destination: the route pattern with its cameraData query
 * argument, that argument's nav type, and how a CameraData is written into a route and read back
 * from a Bundle. createRoute serializes the data through FifthTypeKeyHolder.navType and appends it
 * to the route prefix. e rebuilds CameraArgs from the Bundle using the same nav type, so the two
 * must stay in step. g reads those arguments and a CameraConfig, builds a result destination for
 * ImageWrapper results and shows CameraRoute.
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
import androidx.navigation.navArgument as createNavArgument
import app.camera.CameraData
import app.image.model.ImageWrapper
import app.typekey.two.FifthTypeKeyHolder
import app.ui.screen.CameraRoute
import config.CameraConfig
import styles.CameraScreenStyle

object CameraDestination : re.a_2 {

    /**
     * The {cameraData} placeholder must match the argument name used in a() and e().
     */
    override val route: String =
        "camera_screen" +
                "?cameraData={cameraData}"

    override fun f(): String = "camera_screen"

    override fun a(): List<*> = listOf(
        createNavArgument("cameraData") {
            type = FifthTypeKeyHolder.navType
        }
    )

    override val style = CameraScreenStyle

    fun createRoute(
        cameraData: CameraData
    ): re.i_2 {
        val navType = FifthTypeKeyHolder.navType

        val encodedCameraData = if (cameraData == null) {
            // encoded form of a null argument
            "%02null%03"
        } else {
            Ld.a_2.v(navType.stringSerializer.serializeParcelable(cameraData))
        }

        return android.support.v4.media.session.a_2.e("camera_screen?cameraData=".plus(encodedCameraData))
    }

    /**
     * A missing Bundle is treated as empty, and a missing or null cameraData throws a
     * RuntimeException instead of producing CameraArgs.
     */
    override fun e(bundle: Bundle?): Any {
        return CameraArgs(
            cameraData = FifthTypeKeyHolder.navType.get(
                bundle ?: Bundle(),
                "cameraData"
            ) as CameraData? ?: throw RuntimeException("'cameraData' argument is not mandatory and not nullable but was not present!")
        )
    }

    @Composable
    override fun DestinationScope<Any?>.g() {
        val configLookup = S()

        val navParams =
            (b as Lazy<CameraArgs>)
                .value

        val cameraConfig =
            configLookup.a(CameraConfig::class)

        val rawImageData = navParams.cameraData

        val resultTarget =
            rememberResultDestination(
                navController = K(),
                resultType = ImageWrapper::class.java,
                destinationsNavigator = p(),
                dependencyContainer = m()
            )

        // The view model is left to the screen's own default.
        CameraRoute(
            cameraData = rawImageData,
            navigator = cameraConfig,
            resultNavigator = resultTarget
        )
    }

    override fun b(): String = route

    override fun d(): re.e_2 = style

    override fun c(): List<*> = emptyList<Any?>()
}
