/*
 * Describes the authentication navigation destination. Its route is a fixed string. Its composable
 * content gets an AuthController view model and a result navigator typed to Boolean, then passes
 * both to the AuthenticationScreen composable with null as the first argument.
 */
package app.auth

import com.ramcosta.composedestinations.scope.DestinationScope
import oe.a
import re.K
import re.S
import re.b
import re.m
import re.p
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.auth4.AuthController
import E.M_2
import Kc.k_2
import re.a_2
import re.b_2
import re.e_2
import re.h_2

object AuthenticationScreen : a_2, h_2 {
    /**
     * Delegates to b(), so route equals the string f() returns.
     */
    override val route: String get() = b()


    override fun a(): List<Any> {
        return emptyList()
    }

    override fun b(): String {
        return "authentication_screen"
    }

    override fun c(): List<Any> {
        return emptyList()
    }

    override fun d(): e_2 {
        return b_2.b
    }

    override fun e(bundle: Bundle?): Any {
        return Unit
    }

    override fun f(): String {
        return "authentication_screen"
    }

    @Composable
    override fun DestinationScope<Any?>.g() {
        val viewModel = S().a(AuthController::class)
        val resultDest = k_2.Q(K(), Boolean::class.java, p(), m())
        AuthenticationScreen(
            null,
            viewModel = viewModel,
            resultNavigator = resultDest
        )
    }
}
