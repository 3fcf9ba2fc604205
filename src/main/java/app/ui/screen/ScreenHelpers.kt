/*
 * Collects top-level helpers used by the app's screens: camera id selection, a Room query wrapper,
 * navigation, text selection and pointer gestures, a byte-buffer append, a channel factory, a
 * future-to-coroutine bridge and a Graph API request builder. It also holds composables for look
 * cards, the report sheet, the outfit footer and the paywall header. UserLookItem stacks the
 * smaller look composables (date, selection mark, progress, loading overlay, favorite badge) in
 * one Box, so the order of their calls decides which is drawn on top. OutfitFooter places
 * OutfitFooterList in a swipeable panel, and the panel's offset and the list's scroll state both
 * come from the same OutfitItemController. mouseSelection and touchSelection each start from a
 * down event they are given and, once a selection starts, follow that pointer with drag;
 * mouseSelection also keeps a click count in the ClicksCounter it receives, from one call to the
 * next.
 */
@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class, DelicateCoroutinesApi::class)

package app.ui.screen

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.mouseToTouchSlopRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import app.camera.CameraContent
import camera.api.CameraController
import app.camera.CameraControllerImpl
import app.camera.CameraData
import app.camera.CameraNavigationEffects
import app.camera.CameraResult
import app.capture.CameraViewModel
import app.camera.ImageCropDestination
import app.camera.collectAsMutableState
import app.error.ErrorDebugInfo
import app.error.ErrorState
import app.error.ErrorUiState
import app.error.GenericError
import app.error.NoInternetError
import app.error.PaymentRequiredError
import app.error.RequestRejectedError
import app.error.ServerError
import app.error.UnauthorizedError
import logging.AppLogger
import app.looks.FavoriteIcon
import app.looks.LookImage
import app.looks.LookLoadingOverlay
import app.looks.LookProgress
import app.calendar.entity.LookStatus
import app.looks.SelectionCheckMark
import calendar.remote.UserLook
import app.looks.UserLooksController
import app.looks.isLookLoaded
import app.looks.toImageRequestBuilder
import app.navigation.CameraNavigator
import app.navigation.CameraResultNavigator
import app.navigation.DestinationEntry
import app.navigation.MainNavigationBarController
import app.navigation.NestedScrollToolbarInterceptor
import app.analytics.flush.rememberResultRecipient
import app.outfit.FooterState
import app.outfit.OutfitController
import app.outfit.OutfitItemController
import navigation.OutfitNavigator
import app.outfits.LooksViewModel as OutfitLibraryViewModel
import app.outfit.SwipeNestedScrollConnection
import app.outfit.TipImage
import app.outfit.outfitItems
import app.outfit.rememberTipState
import app.pager.IndicatorOrientation
import app.pager.PagerProgressState
import app.paywall.PaywallScreenItem
import app.paywall.SubscriptionBullets
import app.profile.Profile
import app.profile.ProfileNavigator
import app.profile.SubscriptionInfo
import app.profile.profileItems
import app.report.ReportSheetState
import app.snackbar.LocalSnackbarController
import app.text.TextFieldMouseObserver
import app.text.TextValue
import theme.AppColors
import app.theme2.AppIcons
import theme.AppTypography
import app.theme2.LocalAppColors
import theme.LocalAppIcons
import theme.LocalAppTypography
import app.trends.TrendInfo
import app.trends.trendItems
import app.ui.components.ClearTextIcon
import app.ui.components.ConfirmationDialog
import app.ui.components.GridEdgePadding
import app.ui.components.PrimaryButton
import app.ui.components.ReportPlaceholder
import app.ui.components.SelectableImageTransform
import app.ui.components.SelectableOptionsGroup
import app.ui.components.SheetHandle
import app.ui.components.clickableSingle
import app.ui.components.gridItemDecoration
import app.ui.components.primaryButtonColors
import app.ui.components.primaryButtonElevation
import app.ui.components.reportTextFieldColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.cytatra.exceptions.ZentenixErrorBody
import com.zentenix.fashion.core.cytatra.api.exceptions.ZentenixIOException
import com.zentenix.fashion.core.cytatra.api.exceptions.NetworkIsDisconnected
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.CodelessManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.Uninterruptibles
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.core.Buffer
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import org.koin.androidx.compose.koinViewModel
import java.time.LocalDateTime as JavaLocalDateTime
import java.time.format.TextStyle as DateTextStyle

/**
 * Returns the id of a camera that duplicates the requested lens facing and can be skipped.
 */
@Throws(CameraAccessExceptionCompat::class)
fun skippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<String>): String? {
    // Camera ids 0 and 1 are the only ones examined. In CameraCharacteristics, facing 0 means
    // front and 1 means back. A request for back (1) when camera 0 already faces back yields 1 as
    // the id to skip. A request for front (0) when camera 1 faces front yields 0. Every other
    // combination leaves the result null.
    var skippedId: String? = null
    // A null lens facing returns before any characteristics are read, so this path cannot throw
    // CameraAccessExceptionCompat.
    if (lensFacing == null) {
        return null
    }
    // Both ids must be listed. A device that lists only 0, or ids such as 2 and 3, gets null
    // without any characteristics query.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == 1) {
            // Only camera 0 is queried here, and camera 1's own facing is not read before 1 is
            // returned. The !! throws NullPointerException if camera 0 reports no lens facing.
            if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == 1) {
                skippedId = "1"
            }
        } else if (lensFacing == 0 &&
            cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == 0
        ) {
            skippedId = "0"
        }
    }
    return skippedId
}

/**
 * Exposes the given array through the EnumEntries list interface, keeping the array's order as the
 * list order.
 */
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = enumEntries(entries)

suspend fun <R> executeWithCancellation(
    db: RoomDatabase,
    signal: CancellationSignal?,
    callable: Callable<R>,
): R {
    // Inside an open transaction the callable runs directly on the caller; otherwise it runs on the
    // query dispatcher, and cancelling the caller cancels both the signal and the query.
    return CoroutinesRoom.execute(db, false, signal, callable)
}

/**
 * Walks down through start destinations. The root's start node is looked up, searching parents as
 * well, and while the node found is itself a graph, that graph's own start node is taken next.
 * Example: if the root's start is nested graph home and home's start is feed, the result is feed.
 * If a nested graph's start id is not found, the sequence stops at that graph and returns it. If
 * the root's start id is not found, the sequence is empty and last() throws
 * NoSuchElementException.
 */
fun NavGraph.findStartDestination(): NavDestination =
    generateSequence(findNode(startDestinationId, true)) {
        if (it is NavGraph) it.findNode(it.startDestinationId) else null
    }.last()

@Composable
fun currentIcons(): AppIcons {
    // Reads the icon set supplied through LocalAppIcons at this point in the composition, so it
    // can only be called from a composable.
    return LocalAppIcons.current
}

fun TextFieldValue.selectedText(): AnnotatedString {
    // Using selection.min and selection.max gives the same result for forward and backward
    // selections. A collapsed cursor yields an empty string.
    return annotatedString.subSequence(selection.min, selection.max)
}

fun TextFieldValue.textAfterCursor(n: Int): AnnotatedString {
    // Starts at the selection end and clamps the end to the text length. Example: in hello with
    // the cursor at 3 and n = 5, the end is min(8, 5) = 5, giving lo. n must not be negative, or
    // the end falls before the start.
    return annotatedString.subSequence(selection.max, min(selection.max + n, text.length))
}

fun TextFieldValue.textBeforeCursor(n: Int): AnnotatedString {
    // Mirrors textAfterCursor but clamps the start at 0. Example: in hello with the cursor at 2
    // and n = 5, the start is max(0, -3) = 0, giving he. With a selection, counting back starts
    // from selection.min.
    return annotatedString.subSequence(max(0, selection.min - n), selection.min)
}

@Composable
fun currentTypography(): AppTypography {
    return LocalAppTypography.current
}

/**
 * Assumes a three-column grid: index % 3 == 0 is the first column and (index + 1) % 3 == 0 is the
 * last. Example: index 3 gets GridEdgePadding at the start and 4dp at the end, index 4 gets 4dp on
 * both sides, and index 5 gets 4dp at the start and GridEdgePadding at the end.
 */
fun gridItemPadding(index: Int): Modifier {
    val spacing = 4.dp
    // Neighbouring cells each add 4dp, so columns and rows end up 8dp apart. The decoration is
    // applied after both paddings, so it sits inside the padded area.
    return Modifier
        .padding(vertical = spacing)
        .padding(
            start = if (index % 3 == 0) GridEdgePadding else spacing,
            end = if ((index + 1) % 3 == 0) GridEdgePadding else spacing,
        )
        .gridItemDecoration()
}

/**
 * Maps a single-bit flag from 1 to 256 to its bit index 0 to 8; for example, 32 gives 5. Zero,
 * combined flags such as 3, and bits above 256 all throw IllegalArgumentException.
 */
fun indexOfFlagBit(type: Int): Int = when (type) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
}

fun PointerEvent.isMouseEvent(): Boolean {
    // all() over an empty change list is true, so an event with no changes counts as a mouse
    // event. A single touch change among mouse changes makes the result false.
    return changes.all { it.type == PointerType.Mouse }
}

fun Modifier.nestedScrollToolbar(mainNavigationBarController: MainNavigationBarController): Modifier {
    // Each call wraps the controller in a new interceptor. Scroll deltas from scrollable children
    // of this element reach it through Compose's nested-scroll chain.
    return nestedScroll(NestedScrollToolbarInterceptor(mainNavigationBarController))
}

fun Buffer.writeBufferAppend(other: Buffer, maxSize: Int): Int {
    // Moves up to maxSize readable bytes from other into this buffer and returns how many were
    // moved. When they fit before the current write limit, they are copied directly. Otherwise the
    // reserved end gap is counted as free space and released if needed, and
    // IllegalArgumentException is thrown if even that is too small. Example: capacity 16, limit
    // 12, writePosition 10 (so writeRemaining is 2), other has 5 readable bytes and maxSize is 8.
    // Then size is 5, free space is 16 - 12 + 2 = 6, and the overrun is 10 + 5 - 12 = 3 > 0, so
    // the end gap is released and all 5 bytes are written.
    val size = min(other.readRemaining, maxSize)
    if (writeRemaining <= size) {
        if (capacity - limit + writeRemaining < size) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }
        if (writePosition + size - limit > 0) {
            releaseEndGap()
        }
    }
    // The size check throws before either buffer changes. After the copy, discarding from the
    // source and committing here advance both buffers by the same size.
    other.memory.copyTo(memory, other.readPosition, size, writePosition)
    other.discardExact(size)
    commitWritten(size)
    return size
}

/**
 * Builds a channel from the same capacity and overflow pairs as the standard Channel factory, with
 * no handler for undelivered elements. Example: createChannel<Int>(Channel.BUFFERED,
 * BufferOverflow.DROP_OLDEST) takes the BUFFERED branch and returns a one-slot channel that keeps
 * only the newest element.
 */
fun <E> createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): BufferedChannel<E> = when (capacity) {
    // A rendezvous channel with a drop policy cannot suspend the sender, so it becomes a one-slot
    // buffer that applies that policy instead.
    Channel.RENDEZVOUS ->
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(Channel.RENDEZVOUS, null)
        } else {
            ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
    Channel.CONFLATED -> {
        // CONFLATED sets its own policy: only the default SUSPEND is accepted, and the channel is
        // then built with DROP_OLDEST.
        require(onBufferOverflow == BufferOverflow.SUSPEND) {
            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
        }
        ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
    }
    // This buffer never fills, so onBufferOverflow is ignored in this branch.
    Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED, null)
    // BUFFERED uses the library's default capacity when senders suspend. With a drop policy it
    // shrinks to one slot, as in the rendezvous branch.
    Channel.BUFFERED ->
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
        } else {
            ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
    else ->
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // Any other capacity is passed through as given; a drop policy selects the conflated
            // variant with that same capacity.
            BufferedChannel(capacity, null)
        } else {
            ConflatedBufferedChannel(capacity, onBufferOverflow, null)
        }
}

@Composable
fun BoxScope.UserLookDate(modifier: Modifier, userLook: UserLook) {
    Column(
        modifier.padding(10.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Formats the day of month and the short English month name; for example, day 5 of March
        // gives 5 Mar. Locale.US keeps the month names in English whatever the device language.
        val date = userLook.date?.let {
            it.dayOfMonth.toString() + " " + it.month.getDisplayName(DateTextStyle.SHORT, Locale.US)
        }
        // With no date nothing is drawn, but the padded Column is still placed.
        if (date != null) {
            Text(
                text = date,
                color = currentThemeColors().surface.copy(alpha = 0.8f),
                style = currentTypography().caption.copy(fontSize = 12.sp),
            )
        }
    }
}

fun defaultDensity(): Density {
    // Density 1 and font scale 1 make 1.dp equal to 1px and 1.sp equal to 1.dp; for example, 16.dp
    // converts to 16f pixels.
    return Density(1.0f, 1.0f)
}

@Composable
fun LookSelectionIndicator(modifier: Modifier, visible: Boolean, isSelected: Boolean) {
    // When visible turns false, the check mark fades out and then leaves composition. isSelected
    // is passed straight to SelectionCheckMark.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        SelectionCheckMark(isSelected)
    }
}

@Composable
fun LookLoadingState(modifier: Modifier, userLook: UserLook) {
    // The overlay shows while isLookLoaded reports false and fades out once it reports the look as
    // loaded.
    AnimatedVisibility(
        visible = !isLookLoaded(userLook),
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        LookLoadingOverlay(userLook)
    }
}

@Composable
fun ReportSheetContent(modifier: Modifier = Modifier, sheetContentState: ReportSheetState) {
    // Both states are remembered without keys. They keep the user's input across recompositions,
    // and they also keep the first reason chosen even if sheetContentState later changes.
    val comment = remember { mutableStateOf(TextFieldValue("")) }
    // With an empty reasons list the selection starts as null and can stay null, in which case
    // onSend receives null.
    val selectedReason = remember { mutableStateOf(sheetContentState.reasons.firstOrNull()) }
    // The send button depends only on the comment. Whitespace-only text, such as two spaces, keeps
    // it disabled whatever reason is selected.
    val isSendEnabled = remember { derivedStateOf { comment.value.text.isNotBlank() } }

    // The sheet always lays out from the plain modifier.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        SheetHandle()
        // animateContentSize lets the field grow and shrink smoothly as lines are added, up to the
        // six-line limit.
        TextField(
            value = comment.value,
            onValueChange = { comment.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, currentThemeColors().background, RoundedCornerShape(16.dp))
                .animateContentSize(),
            placeholder = { ReportPlaceholder() },
            trailingIcon = { ClearTextIcon(comment) },
            maxLines = 6,
            colors = reportTextFieldColors(),
        )
        Spacer(Modifier.height(16.dp))
        // CheckboxDefaults.colors takes the checked, unchecked, checkmark and disabled colours in
        // that order. A checked box is therefore surface-coloured with an accent checkmark.
        SelectableOptionsGroup(
            Modifier.padding(horizontal = 4.dp).fillMaxWidth(),
            sheetContentState.reasons,
            null,
            BorderStroke(1.dp, SolidColor(currentThemeColors().border)),
            null,
            CheckboxDefaults.colors(
                currentThemeColors().surface,
                currentThemeColors().contentPrimary,
                currentThemeColors().accent,
                currentThemeColors().surface,
            ),
            selectedReason.value,
            Int.MAX_VALUE,
            { selectedReason.value = it },
        )
        Spacer(Modifier.height(24.dp))
        // The click lambda reads both states at click time, so it sends the current comment text
        // and reason, not the values from the first composition.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            null,
            isSendEnabled.value,
            primaryButtonColors(),
            primaryButtonElevation(),
            null,
            null,
            0L,
            0L,
            null,
            stringResource(2131820819),
            false,
            { sheetContentState.onSend(selectedReason.value, comment.value.text) },
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun SelectableImageCard(
    modifier: Modifier,
    image: ImageRequest,
    isSelectable: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    // The whole card handles the click through clickableSingle, not just the image.
    Box(
        modifier.clickableSingle { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // RoundedCornerShape(16) is a percentage: each corner is 16% of the image's shorter side.
        // That is about 28.5dp when the card is wider than the 178dp image height.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(178.dp)
                .clip(RoundedCornerShape(16))
                .background(currentThemeColors().surface),
            transform = SelectableImageTransform,
            contentScale = ContentScale.Crop,
        )
        // The selection circle appears only in selectable mode. When selected it is filled with
        // accent and shows a check icon; otherwise it is filled with background and empty. It has
        // a surface-coloured ring in both cases.
        if (isSelectable) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp)
                    .border(1.dp, currentThemeColors().surface, CircleShape)
                    .background(
                        if (isSelected) currentThemeColors().accent else currentThemeColors().background,
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (isSelected) {
                    Icon(
                        painter = painterResource(2131230861),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = currentThemeColors().surface,
                    )
                }
            }
        }
    }
}

// PagerIndicatorDot stands in ScreenHelpersPager.kt (in the build).

@Composable
fun BoxScope.FavoriteBadge(modifier: Modifier, userLook: UserLook) {
    // The state is keyed on userLook, so a new instance rebuilds it. A change inside the same
    // instance is picked up only if isFavorite reads snapshot state.
    val isVisible = remember(userLook) { derivedStateOf { userLook.isFavorite } }
    // A 100% corner size is clamped to half the shorter side, which gives fully rounded ends (a
    // pill or a circle).
    val shape = RoundedCornerShape(100)
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        FavoriteIcon(shape)
    }
}

@Composable
fun BoxWithConstraintsScope.OutfitFooter(
    modifier: Modifier = Modifier,
    controller: OutfitController,
    itemController: OutfitItemController,
    navigator: OutfitNavigator,
    getOutfitLibraryViewModel: () -> OutfitLibraryViewModel,
    onTipImageClick: (TipImage) -> Unit,
) {
    val density = LocalDensity.current
    // The status bar inset, in pixels, serves both as the expanded anchor and, converted to dp, as
    // the list's bottom padding.
    val statusBarTop = WindowInsets.statusBars.getTop(density).toFloat()
    val topPadding = with(density) { statusBarTop.toDp() }
    // The collapsed anchor sits (1 - expandedFraction) of the available height from the top.
    // Example: maxHeight 800dp, expandedFraction 0.3 and density 2 give 560dp, which is 1120px,
    // leaving 240dp of the panel visible.
    val collapsedOffset = with(density) { ((1 - itemController.expandedFraction) * maxHeight).toPx() }
    // The connection is remembered without a key, so it keeps the swipe state from the first
    // composition even if itemController changes.
    val nestedScrollConnection = remember { SwipeNestedScrollConnection(itemController.swipeState) }

    // The footer always lays out from the plain modifier.
    Box(
        Modifier
            .fillMaxWidth()
            .offset { IntOffset(0, itemController.swipeState.offset.value.roundToInt()) }
            .background(currentThemeColors().surface, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .swipeable(
                state = itemController.swipeState,
                anchors = mapOf(
                    statusBarTop to FooterState.CARDS_EXPANDED,
                    collapsedOffset to FooterState.CARDS_COLLAPSED,
                ),
                orientation = Orientation.Vertical,
            )
            .nestedScroll(nestedScrollConnection)
    ) {
        // The panel is shifted down by at least the status bar height, so padding the bottom by
        // the same amount keeps the end of the list above the screen edge. The navigation bar
        // inset is added inside that padding.
        OutfitFooterList(
            Modifier
                .fillMaxSize()
                .padding(bottom = topPadding)
                .windowInsetsPadding(WindowInsets.navigationBars),
            controller,
            itemController,
            navigator,
            getOutfitLibraryViewModel,
            onTipImageClick,
        )
    }
}

@Composable
fun OutfitFooterList(
    modifier: Modifier,
    controller: OutfitController,
    itemController: OutfitItemController,
    navigator: OutfitNavigator,
    getOutfitLibraryViewModel: () -> OutfitLibraryViewModel,
    onTipImageClick: (TipImage) -> Unit,
) {
    // The list state is owned by itemController rather than remembered here, so the scroll
    // position lasts as long as that controller does.
    val items = controller.collectState()
    // The tip state is remembered here and passed to outfitItems along with the controllers and
    // callbacks.
    val tipState = rememberTipState()
    LazyColumn(
        modifier = modifier,
        state = itemController.listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        outfitItems(items, itemController, controller, navigator, tipState, getOutfitLibraryViewModel, onTipImageClick)
    }
}

@Composable
fun UserLookItem(
    modifier: Modifier,
    userLook: UserLook,
    controller: UserLooksController,
    onClick: (UserLook) -> Unit,
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(20)
    Box(
        modifier
            .background(currentThemeColors().surface, shape)
            .border(1.dp, currentThemeColors().contentPrimary.copy(alpha = 0.1f), shape)
            .clickableSingle { onClick(userLook) }
    ) {
        // Remote images become a Coil ImageRequest built with the current context, while local
        // images pass their data to AsyncImage unchanged. This when has no else branch, so adding
        // a LookImage subtype will not compile until it is handled here.
        val model: Any = when (val image = userLook.image) {
            is LookImage.Remote -> image.source.toImageRequestBuilder(context).build()
            is LookImage.Local -> image.data
        }
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(16)),
            contentScale = ContentScale.Crop,
        )
        // Overlays are drawn in call order. The full-size loading overlay therefore covers the
        // selection mark, date and progress, and only the favorite badge is drawn above it.
        // Selection is checked by using userLook as a map key, so it relies on UserLook equality.
        LookSelectionIndicator(
            Modifier.align(Alignment.TopEnd).padding(8.dp),
            controller.isSelectionMode.value,
            controller.selectedLooks.looks.containsKey(userLook),
        )
        UserLookDate(Modifier.align(Alignment.BottomStart).fillMaxWidth(), userLook)
        LookProgressIndicator(Modifier.align(Alignment.TopEnd).padding(12.dp), userLook)
        LookLoadingState(Modifier.fillMaxSize(), userLook)
        FavoriteBadge(Modifier.align(Alignment.TopEnd).padding(12.dp), userLook)
    }
}

@Composable
fun PaywallHeader(
    modifier: Modifier,
    screenItem: PaywallScreenItem,
    subscriptionBulletsState: MutableState<*>,
    openPaywall: () -> Unit,
) {
    // The title has a fixed 58dp height and at most two centred lines. The bullets are centred
    // over an image that fills the box's width.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.weight(1f))
        Text(
            text = screenItem.title,
            modifier = Modifier.fillMaxWidth().height(58.dp).padding(horizontal = 16.dp),
            color = currentThemeColors().contentPrimary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = currentTypography().title,
        )
        Spacer(Modifier.weight(1f))
        Box(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(2131230932),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            // The bullets state and openPaywall are passed on unchanged.
            SubscriptionBullets(
                Modifier.align(Alignment.Center).padding(horizontal = 40.dp),
                subscriptionBulletsState,
                openPaywall,
            )
        }
    }
}

@Composable
fun LookProgressIndicator(modifier: Modifier, userLook: UserLook) {
    val status = userLook.status
    // Three statuses count as in progress. LOADING, for example, shows the indicator, and any
    // status outside these three fades it out.
    val isInProgress = status == LookStatus.LOADING ||
        status == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD ||
        status == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY
    AnimatedVisibility(
        visible = isInProgress,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        LookProgress()
    }
}

/**
 * Waits on the Main pass for an event in which every pointer is up, even if another handler
 * already consumed the up, and returns that event. Example: with two fingers down, lifting one
 * gives an event with only one up, so the loop continues until the second finger lifts.
 */
suspend fun AwaitPointerEventScope.awaitAllUp(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.all { it.changedToUpIgnoreConsumed() })
    return event
}

suspend fun AwaitPointerEventScope.mouseSelection(
    observer: TextFieldMouseObserver,
    clicksCounter: ClicksCounter,
    down: PointerEvent,
) {
    // Count consecutive clicks that are close in time and position.
    val previousClick = clicksCounter.prevClick
    // Only the first change of the down event is treated as the click.
    val newClick = down.changes[0]
    if (previousClick != null) {
        val viewConfiguration = clicksCounter.viewConfiguration
        // A click counts as a repeat only if it comes within the double-tap timeout of the
        // previous click and lands closer than the slop. The slop is scaled for mouse when the
        // previous click came from a mouse; otherwise the count restarts at 1.
        if (newClick.uptimeMillis - previousClick.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
            val slop = if (previousClick.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * mouseToTouchSlopRatio
            } else {
                viewConfiguration.touchSlop
            }
            if ((previousClick.position - newClick.position).getDistance() < slop) {
                clicksCounter.clicks++
            } else {
                clicksCounter.clicks = 1
            }
        } else {
            clicksCounter.clicks = 1
        }
    } else {
        clicksCounter.clicks = 1
    }
    // The counter is updated before the enabled check below, so clicks on a disabled or empty
    // field still count toward the next click.
    clicksCounter.prevClick = newClick

    val downChange = down.changes[0]
    // One click means no adjustment, two select by word, and three or more select by paragraph. A
    // fourth quick click, for example, still yields Paragraph.
    val adjustment = when (clicksCounter.clicks) {
        1 -> SelectionAdjustment.None
        2 -> SelectionAdjustment.Word
        else -> SelectionAdjustment.Paragraph
    }
    val downPosition = downChange.position
    val manager = observer.manager
    // While the field is disabled, empty or not yet laid out, nothing else happens: no focus
    // request, no selection and no drag tracking.
    if (!manager.enabled || manager.value.text.isEmpty() || manager.state?.layoutResult == null) {
        return
    }
    manager.focusRequester?.requestFocus()
    // The drag start and offset are set before entering selection mode, and the first
    // updateSelection uses that start, so the selection begins at the press point.
    manager.dragBeginPosition = downPosition
    manager.previousRawDragOffset = -1
    manager.enterSelectionMode(true)
    observer.updateSelection(manager.value, manager.dragBeginPosition, true, adjustment)

    // drag follows this pointer until it lifts (true) or is cancelled (false). Each move is
    // consumed only when onDrag reports it as handled.
    val shouldConsumeUp = drag(downChange.id) {
        if (observer.onDrag(it.position, adjustment)) {
            it.consume()
        }
    }
    // After a normal lift, the up changes are consumed so that later handlers do not treat the
    // press as a click.
    if (shouldConsumeUp) {
        currentEvent.changes.forEach {
            if (it.changedToUp()) {
                it.consume()
            }
        }
    }
}

suspend fun AwaitPointerEventScope.touchSelection(observer: TextDragObserver, down: PointerEvent) {
    try {
        val firstDown = down.changes.first()
        // A release or cancel before the long-press timeout yields null, and the function returns
        // without calling the observer.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        val slop = if (firstDown.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * mouseToTouchSlopRatio
        } else {
            viewConfiguration.touchSlop
        }
        // A long press that has moved at least the slop away from its first down point is ignored.
        // The slop is scaled when that first down came from a mouse.
        if ((firstDown.position - longPress.position).getDistance() >= slop) {
            return
        }
        // Once onStart has run, a finished drag ends with onStop, and a cancelled drag ends with
        // onCancel.
        observer.onStart(longPress.position)
        // Every move of the long-pressed pointer is consumed and reported to the observer as a
        // delta, not an absolute position.
        val finished = drag(longPress.id) {
            observer.onDrag(it.positionChange())
            it.consume()
        }
        if (finished) {
            currentEvent.changes.forEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        // Cancelling the gesture coroutine still notifies the observer, even before onStart was
        // called, and the exception is then rethrown so the coroutine finishes cancelling.
        observer.onCancel()
        throw e
    }
}

suspend fun <T> ListenableFuture<T>.await(): T {
    // Bridges a Guava future to a suspending call. A future that is already done is read at once
    // without suspending. A failure rethrows the cause of the ExecutionException, and a cancelled
    // future throws CancellationException, which is not caught here.
    try {
        if (isDone) {
            return Uninterruptibles.getUninterruptibly(this)
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    // Otherwise the coroutine suspends. The listener runs on whichever thread completes the
    // future, because it uses the direct executor. It resumes with the value, with the failure's
    // cause (or the ExecutionException itself when there is no cause), or with a cancellation.
    return suspendCancellableCoroutine { continuation ->
        addListener({
            try {
                continuation.resume(Uninterruptibles.getUninterruptibly(this))
            } catch (e: ExecutionException) {
                continuation.resumeWithException(e.cause ?: e)
            } catch (e: CancellationException) {
                continuation.cancel(e)
            }
        }, MoreExecutors.directExecutor())
        // Cancelling the waiting coroutine also cancels the future. The false argument means a
        // task that is already running is not interrupted.
        continuation.invokeOnCancellation {
            cancel(false)
        }
    }
}

/**
 * Builds, but does not execute, a Graph API POST to appId/app_indexing that carries the view tree.
 * A null tree gives no request.
 */
fun buildAppIndexingRequest(tree: String?, accessToken: AccessToken?, appId: String?): GraphRequest? {
    if (tree == null) {
        return null
    }

    // A null appId is formatted as the text null, giving null/app_indexing.
    val path = String.format(Locale.US, "%s/app_indexing", appId)
    val request = GraphRequest.newPostRequest(accessToken, path, null, null)

    // Existing request parameters are reused when present; a new Bundle is created only when there
    // are none.
    var parameters: Bundle? = request.parameters
    if (parameters == null) {
        parameters = Bundle()
    }

    parameters.putString("tree", tree)
    val context = FacebookSdk.getApplicationContext()
    // If the package cannot be found, the version is sent as an empty string.
    val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
    parameters.putString("app_version", appVersion)
    parameters.putString("platform", "android")
    parameters.putString("request_type", "app_indexing")
    parameters.putString("device_session_id", CodelessManager.getCurrentDeviceSessionID())
    request.parameters = parameters
    // The callback does nothing, so any response or error is dropped.
    request.callback = GraphRequest.Callback { }

    return request
}

fun String.toTextValue(): TextValue {
    // Extension form of the TextValue constructor, so it can be chained after string expressions.
    return TextValue(this)
}
