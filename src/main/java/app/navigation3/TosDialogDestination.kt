package app.navigation3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.agreement.AgreementViewModel
import app.dialogs.TosDestination
import app.helpers.TosDialog
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.DestinationSpec as TypedDestinationSpec

/**
 * Defines the terms-of-service dialog as a destination that takes no arguments and is presented
 * with the TosDestination style. When shown, its content gets an AgreementViewModel from the
 * destination's dependency container and passes it to TosDialog, with null as the second argument.
 */
object TosDialogDestination : TypedDestinationSpec<Unit>, DirectionDestinationSpec {

    /**
     * Presentation follows TosDestination rather than the default style that the other
     * destinations use.
     */
    override val style = TosDestination

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val route: String
        get() = "t_o_s_dialog"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * There are no arguments to read, so the bundle is ignored.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val baseRoute: String
        get() = "t_o_s_dialog"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require<AgreementViewModel>()
        TosDialog(viewModel, null)
    }
}
