/*
 * Packs many small actions into one Function0. The tag chosen at construction picks a branch in
 * invoke. That branch casts target to the type it expects, then returns a value read from it or
 * performs a side effect and returns Unit. Branches include a UI-model flag check, opening the
 * app's system details page, building serial descriptors, reading currentPage or a list element,
 * and running callbacks. Any tag not listed falls to the last branch. A target of the wrong type
 * for its tag fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui

import Ff.B_2
import Ff.H_2
import Ff.k0_2
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.b0_2
import app.auth.api.AuthorizedApiHolder
import app.auth.api.ApiClientFactory
import app.billing3.BillingLaunchBlock
import app.billing3.BillingViewModel
import app.bundles.ui.DispatchAction
import app.camera.CameraData
import app.controls.ScreenController
import app.coroutines.DispatcherProvider
import app.gallery3.PagesViewModel
import app.items.ItemCache
import app.navigation4.NavigationHelper
import app.network.SendInterceptor
import ui.gesture.AnimatedValues
import app.ui.screens.LibraryActionDispatcher
import app.navigation.back.BackNavigator
import app.screens.close.CloseNavigator
import app.screens.home.HomeNavigator
import app.screens.permissions.PermissionsActions
import app.screens.permissions.PermissionsNavigator
import app.screens.returning.ReturnNavigator
import app.share.ShareViewModel
import app.auth4.AuthController
import androidx.datastore.preferences.preferencesDataStoreFile
import viewer.ViewerState as VisibilityState
import app.viewer.Visibility as VisibilityStatus
import fashion.ui.model.UserLookUiModel
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/**
 * Both properties are vals, so one instance runs the same branch on every call.
 */
class LibraryDispatchingFunction0(val target: Any?, val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val tag = this.tag
        val target = this.target
        return when (tag) {
            0 -> {
                val unit: UserLookUiModel = target as UserLookUiModel
                // True only when isCompositeReady holds, newMarker is set and
                // isMasterPersistenceAcknowledged does not. && stops at the first false check, so
                // the later fd.b_2 call may not run.
                fd.b_2.isCompositeReady(unit) && unit.newMarker && !fd.b_2.isMasterPersistenceAcknowledged(unit)
            }

            3 -> {
                val applicationProvider: PermissionsActions = target as PermissionsActions
                // The context is fetched when invoke runs, not at construction, so the provider's
                // current context starts the activity.
                val context: Context = applicationProvider.contextProvider.currentContext()
                // For a package named x.y this gives the URI package:x.y, which selects that app's
                // details page.
                val parse: Uri = Uri.parse("package:" + context.getPackageName())
                val intent: Intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    parse
                )
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addFlags(268435456)
                context.startActivity(intent)
                Unit
            }

            5 -> (target as Cf.d_2<*>).size
            // Returns target unchanged; the cast only checks its type.
            11 -> target as i0.d_2
            14 -> {
                val dispatcher = (target as DispatcherProvider).dispatcher
                // A new value is created on each invoke, so repeated calls never share it.
                val supervisorJob = H_2.e()
                H_2.c(Kc.o_2.G(supervisorJob, dispatcher))
            }

            15 -> {
                val dispatchAction = target as DispatchAction
                dispatchAction.invoke()
                Unit
            }

            18 -> {
                val pagerState = target as s0.d_2
                pagerState.currentPage
            }

            20 -> E0.d_2.M(target as Int?, E0.W_2.f)

            22 -> {
                val string = "kotlinx.serialization.Polymorphic"
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                // The serial name, kind bg.c_2.b, an empty type-parameter array and a
                // LibraryActionDispatcher with tag 18 go to fd.b_2.t.
                val descriptor = fd.b_2.t(
                    string,
                    bg.c_2.b,
                    emptyArray<bg.g_2>(),
                    LibraryActionDispatcher(polymorphicSerializer, 18)
                )
                // Ties the built descriptor to the serializer's baseClass.
                descriptor.withContext(polymorphicSerializer.baseClass)
            }

            23 -> {
                val string2 = "com.zentenix.fashion.core.utils.images.dto.ImageResource"
                val imageResourceSerializer = target as Zf.e_2
                // Same construction as branch 22, but with kind bg.c_2.c and Zf.d_2 with 0, and no
                // withContext step.
                fd.b_2.t(
                    string2,
                    bg.c_2.c,
                    emptyArray<bg.g_2>(),
                    Zf.d_2(imageResourceSerializer, 0)
                )
            }

            24 -> {
                val arrayList = target as ArrayList<*>
                (arrayList[0] as zf.n_2).classifier
            }

            27 -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }

            28 -> {
                val screenController = target as ScreenController
                screenController.handle()
                Unit
            }

            else -> {
                // Reached by every tag not matched above, for example 1, 2 or 29. It clears i and
                // calls j.h() on the cast target.
                val creditCardViewModel = target as d5.n_2
                creditCardViewModel.i = null
                creditCardViewModel.j.h()
                Unit
            }
        }
    }
}
