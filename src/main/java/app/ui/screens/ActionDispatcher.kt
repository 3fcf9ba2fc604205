@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.screens

import analytics.CameraClickEvent
import analytics.events.NavigationEvent
import analytics.PermissionEvent
import animation.AnimatedFloat
import app.auth.api.AuthorizedApiHolder as ApiClientProvider
import app.auth.api.ApiClientFactory
import app.billing.BillingClientWrapper
import callbacks.NavigatorAction
import app.camera2.CameraImpl
import camera.state.CaptureError
import catalog.CatalogState
import app.helpers.AppHelpers
import app.analytics.flush.AppUtils
import app.auth.jwk.AsyncImageComposables
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl as SimpleDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import destinations.Destinations
import editor.DragState
import editor.LookAction
import editor.LookEditorState
import editor.ModelAction
import editor.ModelEditorState
import editor.TransitionState
import feedback.Reaction
import androidx.compose.ui.focus.FocusState as FocusInfo
import app.generation.viewmodel.GenerationViewModel
import io.ktor.client.HttpClientConfig
import httpcontent.ContentPlugin
import httpdefaults.DefaultsPlugin
import httplogging.LoggingPlugin
import androidx.compose.ui.platform.SoftwareKeyboardController as Keyboard
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.ClassReference
import app.looks.LookConverters
import media.SelectionItem
import models.AvatarModel
import models.OutfitModel
import app.navigation4.NavigationHelper
import flow.ForwardNavigator
import navigators.ChoiceNavigator
import app.navigation.result.ResultNavigator
import network.PluginSetup
import java.lang.Math as Rounding
import app.blocks.GridList as PageSet
import paging.PagedItems
import app.bundles.SubscriptionPlanUiModel as PlanSelection
import kotlinx.serialization.PolymorphicSerializer as BaseClassSerializer
import purchases.AcknowledgeTask
import results.Outcome
import results.Success
import app.routing.ForwardScope
import routes.Routes
import screenstate.ScreenSnapshot
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedDescriptor
import kotlinx.serialization.internal.ObjectSerializer as SingletonSerializer
import kotlinx.serialization.internal.StringSerializer as TextSerializer
import kotlinx.serialization.internal.TripleSerializer as TripleValueSerializer
import app.screen.ScreenLayoutState as SheetOffsetState
import androidx.compose.runtime.snapshots.SnapshotStateMap as StateMap
import spacing.IndentSpec
import com.android.billingclient.api.Purchase
import app.image.model.ImagePickerArg as TrackedScreen
import app.analytics.flush.putImageTab
import transitions.LookTransitions
import response.Continuation as TryOnSession
import androidx.compose.ui.Modifier as UiModifier
import units.PixelOffset
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildSerialDescriptor
import unitmath.OffsetMath
import animation.current
import kotlinx.coroutines.launch
import units.ScreenDensity

/**
 * Behavior is chosen by `kind`. `target` and `arg` must have the types that branch casts them to,
 * or a ClassCastException is thrown. Kinds 0–28 are matched explicitly, and any other value
 * (ComposableRenderer passes 29) reaches the horizontal-offset branch.
 */
// The app's kinds 10 and 13 (the camera-click and plan-selected events' parameters) stand in AppActionDispatcher.kt, under this class's first name.
class LibraryActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as Int
            AppUtils.getOrNull(target as PagedItems, arg)
        }
        1 -> {
            arg as ForwardScope
            val navigator: NavigationHelper = target as ForwardNavigator
            // Navigates to the route after the one in the navigator's current screen snapshot, not
            // to a fixed destination.
            NavigationHelper.navigateForward(navigator, arg, (navigator.screenState.current() as ScreenSnapshot).route.next(), ScreenActions(4))
            Unit
        }
        2 -> {
            arg as FocusInfo
            // The keyboard is shown only when focus is gained; losing focus does nothing here, and
            // a null keyboard is skipped.
            if (arg.isFocused) {
                val keyboard = target as Keyboard?
                keyboard?.show()
            }
            Unit
        }
        3 -> {
            arg as Purchase
            val purchaseManager = target as BillingClientWrapper
            // Acknowledgement is launched in the purchase manager's own scope, so this returns
            // before the purchase is acknowledged.
            purchaseManager.scope.launch(block = AcknowledgeTask(arg, purchaseManager, null))
            Unit
        }
        4 -> {
            arg as SelectionItem
            target as LookConverters
            target.handle(arg)
            Unit
        }
        5 -> {
            arg as UiModifier
            androidx.compose.foundation.layout.a_2.l(arg, (target as IndentSpec).start, 0f, 0f, 0f, 14)
        }
        6 -> {
            arg as MutableMap<String, Any?>
            target as Reaction
            // Mapping follows declaration order; a Reaction constant past index 2 throws
            // NoWhenBranchMatchedException instead of logging an unknown label.
            val reaction = when (target.ordinal) {
                0 -> "sad"
                1 -> "neutral"
                2 -> "happy"
                else -> throw NoWhenBranchMatchedException()
            }
            arg.put("reaction", reaction)
            Unit
        }
        7 -> {
            arg as AvatarModel
            target as ModelEditorState
            target.model.setValue(arg)
            // Kinds 7 and 8 run the same three steps, for the avatar and outfit editors: store the
            // model, mark the transition ACTIVE, then apply ENABLE.
            target.transitionState.setValue(TransitionState.ACTIVE)
            AsyncImageComposables.applyModelAction(target, ModelAction.ENABLE)
            Unit
        }
        8 -> {
            arg as OutfitModel
            target as LookEditorState
            target.model.setValue(arg)
            target.transitionState.setValue(TransitionState.ACTIVE)
            LookTransitions.applyLookAction(target, LookAction.ENABLE)
            Unit
        }
        9 -> {
            arg as HttpClientConfig<*>
            target as ApiClientProvider
            ApiClientFactory.installPlugins(arg)
            Unit
        }
        11 -> {
            (arg as MutableMap<String, String>).putImageTab((target as TrackedScreen).sourceType)
            Unit
        }
        12 -> {
            arg as Outcome
            // Only Success is recorded. The value is stored as both key and value, so the map acts
            // as a set, and an existing key is left untouched rather than written again.
            if (arg is Success) {
                val key = arg.value
                val value = target as StateMap<Any?, Any?>
                if (!value.containsKey(key)) {
                    val entry = arg.value
                    value.put(entry, entry)
                }
            }
            Unit
        }
        14 -> {
            arg as Boolean
            val navigator: NavigationHelper = target as ChoiceNavigator
            NavigationHelper.navigate(navigator, navigator.getNavController(), Routes.DEFAULT, null, 14)
            Unit
        }
        15 -> {
            arg as ScreenDensity
            // The sheet offset becomes a vertical-only offset, truncated toward zero: 12.7 gives
            // 12 and -3.9 gives -3. The density argument is only cast.
            val offset = OffsetMath.intOffset(0, ((target as SheetOffsetState).offsetState.value as Number).toFloat().toInt())
            PixelOffset(offset)
        }
        16 -> {
            arg as Outcome
            // Same set-style insert as kind 12, applied to the catalog's loaded map.
            if (arg is Success) {
                val catalog = target as CatalogState
                val loaded = catalog.loaded as StateMap<Any?, Any?>
                if (!loaded.containsKey(arg.value)) {
                    val entry = arg.value
                    (catalog.loaded as StateMap<Any?, Any?>).put(entry, entry)
                }
            }
            Unit
        }
        17 -> {
            arg as ScreenDensity
            // Unlike kind 15, the drag offset goes through Rounding.round instead of truncation.
            val offset = OffsetMath.intOffset(0, Rounding.round(((target as DragState).animation.offset.value as Number).toFloat()))
            PixelOffset(offset)
        }
        18 -> {
            arg as DescriptorBuilder
            target as BaseClassSerializer<*>
            String.serializer()
            arg.element("type", TextSerializer.descriptor)
            // The value element gets a contextual descriptor with no children, named after the
            // base class; a base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
            arg.element("value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + (target.baseClass as ClassReference).simpleName + ">",
                    SerialKind.CONTEXTUAL, *arrayOf<TypeDescriptor>()))
            // The built descriptor carries the serializer's annotations.
            arg.annotations = target.descriptor.annotations
            Unit
        }
        19 -> {
            arg as Exception
            (target as CameraImpl).previewEvents.tryEmit(CaptureError(arg))
            Unit
        }
        20 -> {
            val index = arg as Int
            val descriptor = target as SimpleDescriptor
            // Builds "name: serialName" for one element, for example "id: kotlin.Int"; an index
            // outside the element range throws.
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        21 -> {
            arg as DescriptorBuilder
            target as SingletonSerializer<*>
            arg.annotations = target.descriptor.annotations
            Unit
        }
        22 -> {
            arg as Int
            val elem = target as GeneratedDescriptor
            elem.getElementName(arg) + ": " + elem.getElementDescriptor(arg).serialName
        }
        23 -> {
            arg as DescriptorBuilder
            target as TripleValueSerializer<*, *, *>
            // Call order fixes the element indices: first is 0, second 1, third 2.
            arg.element("first", target.descriptor.getElementDescriptor(0))
            arg.element("second", target.descriptor.getElementDescriptor(1))
            arg.element("third", target.descriptor.getElementDescriptor(2))
            Unit
        }
        24 -> {
            arg as MutableMap<String, Any?>
            target as TryOnSession
            arg.put("try_on_id", target.id)
            Unit
        }
        25 -> {
            arg as NavigationEvent
            val navigator: NavigationHelper = target as ResultNavigator
            NavigationHelper.navigate(navigator, navigator.getNavController(), Destinations.entry(), NavigatorAction(false, navigator, 3), 6)
            Unit
        }
        26 -> {
            arg as MutableMap<String, Any?>
            target as GenerationViewModel
            // The count is logged as a decimal string, so 3 becomes "3".
            arg.put("generation_count", Integer.toString(target.retryCount))
            Unit
        }
        27 -> ((target as PageSet).items as List<*>).getOrNull(arg as Int)
        28 -> {
            arg as MutableMap<String, Any?>
            target as PermissionEvent
            arg.put("permission", target.value)
            Unit
        }
        else -> {
            arg as ScreenDensity
            // Horizontal-only offset from the animated value, truncated toward zero; y is always
            // 0.
            val offset = OffsetMath.intOffset(((target as AnimatedFloat).current() as Number).toFloat().toInt(), 0)
            PixelOffset(offset)
        }
    }
}
