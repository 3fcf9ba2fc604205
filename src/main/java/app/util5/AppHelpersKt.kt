/*
 * Top-level helpers of several kinds, all compiled into the AppHelpersKt facade. Some are Compose
 * UI pieces: pagers, lazy lists, the outfit library pager and footer, a bottom sheet host, avatars
 * and buttons. Others handle persistence: Room raw queries and cache replacement, FTS trigger
 * cleanup, and JSON report files in an "instrument" cache folder that sendReports posts to a Graph
 * API path. The rest parse URL query strings and blend ARGB colors in linear sRGB space.
 * getInstrumentDir is the shared root for readJsonFile, writeFile and deleteFile, and parseQuery
 * relies on appendParam and the two trim helpers.
 */
@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util5

import Yc.J_2
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.icu.util.Currency
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.Pager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import app.R
import auth.AuthenticationByLinkState
import auth.EmailInputState
import authui.AuthDimens
import avatar.AvatarSize
import billing.parseBillingPeriod
import com.android.billingclient.api.ProductDetails
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import common.RoundedButton
import common.pricePerMonth
import components.EmailTextField
import components.mainPricingPhase
import connectivity.LocalConnectivity
import editor.PresetEditor
import entities.CacheEntry
import feed.FeedSectionState
import feedui.FeedDimens
import footer.OutfitFooterContent
import grid.OutfitLibraryGrid
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save as saveInMemory
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.outfits.LooksViewModel as OutfitLibraryViewModel
import modifiers.noRippleClickable
import app.navigation.AppNavigator
import navigation.OutfitNavigator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import outfits.OutfitActionButton
import app.outfit.OutfitItemController
import outfits.OutfitPage
import outfits.OutfitPagerController
import outfitselection.OutfitSelectionMode
import outfitselection.OutfitSelectionState
import paywall.PaywallData
import paywallui.PaywallUiState
import paywallui.SubscriptionOfferUi
import presets.SegmentationPresetsViewModel
import segmentation.SegmentationHeaderState
import app.clientconfig.SegmentationPreset
import segmentation.SkippableHeaderState
import selectall.SelectAllState
import navigation.bottomsheet.BottomSheetDestination
import states.UiStateContent
import storage.CacheDao
import theme.LocalAppIcons
import theme.LocalAppTheme
import theme.LocalAppTypography
import toolbar.ToolbarBehavior
import app.user.UserType

@JvmField
var appLifecycleObserver: AppLifecycleObserver? = null

/**
 * A plain static flag that starts false; no code in this file reads or writes it.
 */
@JvmField
var enabled = false

/**
 * The offscreen layer makes SrcAtop blend only against the pixels this content draws. The brush
 * then shows only where the content is opaque, for example a gradient inside text glyphs. Without
 * the offscreen layer, the blend would also take in whatever was drawn behind it.
 */
fun Modifier.drawWithBrush(brush: Brush): Modifier =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }

/**
 * Returns the "instrument" folder under the app cache dir and creates it on first use. Returns
 * null when the folder is missing and mkdirs fails, and every file helper below then does nothing.
 */
fun getInstrumentDir(): File? {
    val ctx = FacebookSdk.getApplicationContext()
    val dir = File(ctx.cacheDir, "instrument")
    if (!dir.exists() && !dir.mkdirs()) return null
    return dir
}

/**
 * Returns the object held in refHolder.a when its a equals this database. Otherwise it builds a
 * new one from the database and stores it back, so repeated calls with one database share a single
 * object, and a call with another database replaces it.
 */
fun getCached(refHolder: Z2.c_2, sqLiteDatabase: SQLiteDatabase): Z2.b_2 {
    val current = refHolder.a
    if (current != null && current.a == sqLiteDatabase) return current
    return Z2.b_2(sqLiteDatabase).also { refHolder.a = it }
}

fun StackTraceElement.isFacebook(): Boolean =
    className.startsWith("com.facebook") || className.startsWith("com.meta")

/**
 * Scans the frames from the top down and returns true at the first frame whose class is under
 * com.facebook or com.meta, with one exception described below. A null stack trace, or a thread
 * with no such frame, gives false.
 */
fun hasFacebookStackFrame(thread: Thread): Boolean {
    val stackTrace = thread.stackTrace ?: return false
    for (element in stackTrace) {
        if (!element.isFacebook()) continue
        // Frames from any other Facebook package count at once; frames in the two appevents
        // subpackages go on to the method-name check.
        if (!element.className.startsWith("com.facebook.appevents.codeless")
            && !element.className.startsWith("com.facebook.appevents.suggestedevents")
        ) {
            return true
        }
        // Click and touch handlers of the codeless and suggested-events packages are ignored
        if (!element.methodName.startsWith("onClick")
            && !element.methodName.startsWith("onItemClick")
            && !element.methodName.startsWith("onTouch")
        ) {
            // For example, com.facebook.appevents.codeless.X.track returns true here, while
            // X.onClick is skipped and the scan moves to the next frame.
            return true
        }
    }
    return false
}

/**
 * Splits on '&' and lets the first '=' in each segment divide name from value. Values are not
 * decoded, because decode is passed as false. For example, "a=1&b" yields a=["1"] and b=[], and
 * "a=b=c" yields a=["b=c"]. An empty string returns Parameters.Empty.
 */
fun String.parseQuery(): Parameters {
    if (lastIndex < 0) return Parameters.Empty
    val builder = ParametersBuilder()
    var count = 0
    var start = 0
    var equalIdx = -1
    for (i in 0..lastIndex) {
        // At most 1000 parameters are parsed
        if (count == 1000) return builder.build()
        val ch = get(i)
        if (ch == '&') {
            // Empty segments, as in "&&", still raise count even though appendParam adds nothing
            // for a blank name.
            appendParam(builder, this, start, equalIdx, i, false)
            start = i + 1
            count++
            equalIdx = -1
        } else if (ch == '=' && equalIdx == -1) {
            equalIdx = i
        }
    }
    // This guard matters only when the 1000th '&' is the last character; without it the tail would
    // become a 1001st entry.
    if (count != 1000) {
        appendParam(builder, this, start, equalIdx, length, false)
    }
    return builder.build()
}

/**
 * Runs the query, and when maybeCopy is set and the cursor pages through a window that cannot hold
 * every row, it copies all rows into a MatrixCursor held in memory. For example, 5000 rows with a
 * 1200-row window are copied. A cursor without a window counts as fitting and is returned
 * unchanged, as is any cursor that is not windowed.
 */
fun RoomDatabase.rawQueryCopied(sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
    val cursor = query(sqLiteQuery, null)
    if (!maybeCopy || cursor !is AbstractWindowedCursor) return cursor

    val totalSize = cursor.count
    val windowSlotCount = if (cursor.hasWindow()) cursor.window.numRows else totalSize
    if (windowSlotCount >= totalSize) return cursor

    // use closes the source cursor once the copy is built, so the caller owns only the
    // MatrixCursor.
    return cursor.use {
        val result = MatrixCursor(it.columnNames, it.count)
        while (it.moveToNext()) {
            result.addRow(Array<Any?>(it.columnCount) { i ->
                when (it.getType(i)) {
                    0 -> null
                    1 -> it.getLong(i)
                    2 -> it.getDouble(i)
                    3 -> it.getString(i)
                    4 -> it.getBlob(i)
                    else -> throw IllegalStateException()
                }
            })
        }
        result
    }
}

/**
 * A null name or a missing folder returns null without touching the disk.
 */
fun readJsonFile(filename: String?): JSONObject? {
    val dir = getInstrumentDir() ?: return null
    val file = File(dir, filename ?: return null)
    return try {
        JSONObject(J_2.M(FileInputStream(file)))
    } catch (ex: Exception) {
        // Any failure, whether the file is missing or its JSON is malformed, deletes the file, so
        // a broken report is not read again on the next call.
        deleteFile(filename)
        null
    }
}

/**
 * The Saver stores the scroll position, so the ScrollState returns to where it was after
 * recreation instead of resetting to 0.
 */
@Composable
fun rememberDefault(): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) {
        ScrollState(0)
    }

suspend fun CacheDao.replaceWith(entry: CacheEntry) {
    // clear() and the insert run in one transaction. The insert goes through CoroutinesRoom.execute
    // with inTransaction = true, which joins it.
    database.withTransaction {
        // Because both steps share one transaction, readers never see the table empty between the
        // clear and the insert, and an exception in the insert rolls the clear back.
        clear()
        CoroutinesRoom.execute(database, true, Callable { insertEntry(entry) })
    }
}

/**
 * The first overload writes one line to stderr with an "SLF4J: " prefix. The second writes the
 * message without the prefix, then a header line, then the stack trace, which printStackTrace also
 * sends to stderr.
 */
fun report(msg: String) {
    System.err.println("SLF4J: $msg")
}

fun report(msg: String, t: Throwable) {
    val err = System.err
    err.println(msg)
    err.println("Reported exception:")
    t.printStackTrace()
}

/**
 * Delegates to Ktor's save, which reads the response body into memory so the returned call can be
 * read more than once.
 */
suspend fun HttpClientCall.save(): HttpClientCall = saveInMemory()

/**
 * An empty array sends nothing. Otherwise it posts one request whose key field holds the whole
 * array as a JSON string, plus every entry of the object J_2.p() returns. Any JSONException while
 * building the parameters drops the send without a callback.
 */
fun sendReports(key: String?, reports: JSONArray, callback: GraphRequest.Callback?) {
    if (reports.length() == 0) return
    val params = JSONObject()
    try {
        params.put(key, reports.toString())
        val extraParams = J_2.p()
        if (extraParams != null) {
            val keys = extraParams.keys()
            while (keys.hasNext()) {
                val name = keys.next()
                // Entries added here replace any field already present under the same name,
                // including the reports field itself.
                params.put(name, extraParams.get(name))
            }
        }
    } catch (ex: JSONException) {
        return
    }
    // The request has a null access token and goes to "<application id>/instruments". executeAsync
    // runs it off the caller's thread and delivers the response to callback.
    GraphRequest.newPostRequest(
        null,
        String.format("%s/instruments", FacebookSdk.getApplicationId()),
        params,
        callback
    ).executeAsync()
}

/**
 * Moves end left past trailing whitespace but never below start. For " ab " with start 0 and end
 * 4, it returns 3; for a blank range it returns start, so the range becomes empty.
 */
fun trimEndIndex(start: Int, end: Int, text: String): Int {
    var index = end
    while (index > start && text[index - 1].isWhitespace()) index--
    return index
}

/**
 * Moves start right past leading whitespace, stopping at end. For " ab " with start 0 and end 4 it
 * returns 1; paired with trimEndIndex it gives the substring "ab".
 */
fun trimStartIndex(start: Int, end: Int, text: String): Int {
    var index = start
    while (index < end && text[index].isWhitespace()) index++
    return index
}

/**
 * Overwrites the named file in the instrument folder with the content as UTF-8. A missing folder,
 * name or content makes it a no-op.
 */
fun writeFile(filename: String?, content: String?) {
    val dir = getInstrumentDir()
    if (dir == null || filename == null || content == null) return
    val file = File(dir, filename)
    try {
        val stream = FileOutputStream(file)
        try {
            stream.write(content.toByteArray(Charsets.UTF_8))
        } finally {
            // Closing in finally frees the stream even when write throws; that exception is then
            // swallowed by the outer catch.
            stream.close()
        }
    } catch (ex: Exception) {
        // write failures are ignored
    }
}

/**
 * The background and text colors each animate when isPositive changes, so switching state
 * cross-fades the button instead of snapping.
 */
@Composable
fun StyledTextButton(
    modifier: Modifier,
    text: String,
    isPositive: Boolean,
    onClick: () -> Unit
) {

    val containerColor by animateColorAsState(
       if (isPositive) LocalAppTheme.current.colorPrimary
        else LocalAppTheme.current.cardColorSecondary,
        label = "background color"
    )

    val textColor by animateColorAsState(
        if (isPositive) LocalAppTheme.current.colorOnPrimary
        else LocalAppTheme.current.colorPrimary,
        label = "text color"
    )

    // RoundedCornerShape(18) takes an Int, so the corners are rounded to 18 percent of the shorter
    // side.
    RoundedButton(
        modifier = modifier
            .background(containerColor, shape = RoundedCornerShape(18)),
        text = text,
        textColor = textColor,
        onClick = onClick
    )

}

/**
 * The sRGB decoding curve, linear below 0.04045 and a 2.4 power above it. For example, 0.5 becomes
 * about 0.214 in linear light.
 */
fun srgbToLinear(value: Float): Float =
    if (value <= 0.04045f) value / 12.92f
    else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

@Composable
fun PagerHeader(
    state: SegmentationHeaderState,
    pagerState: PagerState,
) {
    // Only SkippableHeaderState draws anything; every other header state renders nothing.
    when (state) {
        is SkippableHeaderState -> {
            val scope = rememberCoroutineScope()
            Text(
                text = stringResource(R.string.learn_more),
                modifier = Modifier.noRippleClickable {
                    // Jumps to the last page with an animation, skipping every page in between.
                    scope.launch { pagerState.animateScrollToPage(pagerState.pageCount - 1) }
                },
                color = LocalAppTheme.current.colorAccent,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        else -> {}
    }
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Forwards to the Compose Pager with Orientation.Horizontal. The cross-axis alignment is fixed
    // at CenterHorizontally, and callers set only the vertical alignment.
    Pager(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        Orientation.Horizontal,
        flingBehavior,
        userScrollEnabled,
        beyondBoundsPageCount,
        pageSpacing,
        pageSize,
        pageNestedScrollConnection,
        key,
        Alignment.CenterHorizontally,
        verticalAlignment,
        snapPosition,
        pageContent
    )
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // true marks the list vertical. verticalArrangement and horizontalAlignment fill the column
    // slots, the two row-only slots get null, and 0 extra items are composed beyond the visible
    // bounds.
    LazyList(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        true,
        flingBehavior,
        userScrollEnabled,
        0,
        horizontalAlignment,
        verticalArrangement,
        null,
        null,
        content
    )
}

@Composable
fun LazyRow(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // false marks the list horizontal, so the column-only slots are null and verticalAlignment
    // with horizontalArrangement fill the row slots. Unlike LazyColumn, modifier and
    // horizontalArrangement have no defaults.
    LazyList(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        false,
        flingBehavior,
        userScrollEnabled,
        0,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content
    )
}

@Composable
fun ToolbarContainer(
    zentenixToolbarBehavior: ToolbarBehavior,
    appBar: @Composable () -> Unit,
) {
    // The status bar padding comes before onSizeChanged, so the height reported to the behavior is
    // the app bar's own height without the inset.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .onSizeChanged { zentenixToolbarBehavior.onHeightChanged(it.height) }
            .graphicsLayer { translationY = zentenixToolbarBehavior.offset }
    ) {
        appBar()
    }
}

@Composable
fun BoxWithConstraintsScope.OutfitActionVisibility(
    modifier: Modifier,
    controller: OutfitPagerController,
    itemController: OutfitItemController,
    onClick: () -> Unit,
) {
    // outfit and itemState are read here so that remember rebuilds the derived state whenever
    // either value changes.
    val outfitState = controller.currentOutfit()
    val outfit = outfitState.value
    val itemState = itemController.state.current.value
    val isVisible = remember(outfit, itemState) {
        // derivedStateOf re-runs isActionVisible on the current outfit, and AnimatedVisibility
        // fades the button in or out whenever the result flips.
        derivedStateOf { itemController.isActionVisible(outfitState.value) }
    }
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        OutfitActionButton(onClick = onClick)
    }
}

/**
 * The sRGB encoding curve, the inverse of srgbToLinear: a 12.92 slope below 0.0031308, otherwise
 * 1.055 times the 1/2.4 power minus 0.055. For example, 0.214 returns about 0.5.
 */
fun linearToSrgb(value: Float): Float =
    if (value <= 0.0031308f) value * 12.92f
    else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

@Composable
fun OutfitPager(
    modifier: Modifier,
    controller: OutfitPagerController,
) {
    // A transition keyed on the current outfit's image URL is handed to every page, so all pages
    // animate against the same target image.
    val outfit = controller.currentOutfit().value
    val transition = updateTransition(outfit?.imageUrl)
    // User scrolling is off, so pages change only when the controller drives pagerState in code.
    HorizontalPager(
        state = controller.pagerState,
        modifier = modifier,
        userScrollEnabled = false,
    ) { page ->
        OutfitPage(page, controller, transition)
    }
}

@Composable
fun BoxWithConstraintsScope.OutfitLibraryFooter(
    modifier: Modifier = Modifier,
    controller: OutfitPagerController,
    itemController: OutfitItemController,
    navigator: OutfitNavigator,
    onTipImageClick: (String) -> Unit,
    getOutfitLibraryViewModel: () -> OutfitLibraryViewModel,
    resultAddCategoriesSheetRecipient: () -> Any?,
) {
    // Connectivity counts as true until the first value arrives from the flow.
    val isConnected = LocalConnectivity.current.isConnected.collectAsState(true)
    val viewModel = getOutfitLibraryViewModel()
    val outfitState = controller.currentOutfit()
    val footerModifier = Modifier
        .fillMaxWidth()
        .heightIn(min = maxHeight * itemController.footerHeightFraction)
    val footerBackgroundModifier = footerModifier
        .background(
            LocalAppTheme.current.colorOnPrimary,
            RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
        )
        // consumes clicks so they don't reach the content below
        .noRippleClickable {}
        .windowInsetsPadding(WindowInsets.navigationBars)
    // The grid fills the box first and the footer is drawn over its bottom edge.
    Box(modifier = modifier) {
        OutfitLibraryGrid(
            null,
            controller,
            itemController,
            navigator,
            getOutfitLibraryViewModel,
            onTipImageClick
        )
        // A change in footerState cross-fades the old footer out and the new one in, instead of
        // swapping them at once.
        AnimatedContent(
            targetState = itemController.footerState.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "footerAnimatedContent",
        ) { footerState ->
            OutfitFooterContent(
                footerState,
                footerBackgroundModifier,
                outfitState,
                viewModel,
                controller,
                navigator,
                resultAddCategoriesSheetRecipient,
                getOutfitLibraryViewModel,
                isConnected,
                footerModifier
            )
        }
    }
}

@Composable
fun ColumnScope.SheetContentHost(
    backStackEntry: NavBackStackEntry?,
    sheetState: SheetState,
    saveableStateHolder: SaveableStateHolder,
    onSheetShown: (entry: NavBackStackEntry) -> Unit,
    onSheetDismissed: (entry: NavBackStackEntry) -> Unit,
) {
    // With no back stack entry, the sheet draws nothing and no visibility callbacks run.
    if (backStackEntry != null) {
        // rememberUpdatedState lets the running effect call the newest callbacks without
        // restarting whenever the caller passes new lambdas.
        val currentOnSheetShown by rememberUpdatedState(onSheetShown)
        val currentOnSheetDismissed by rememberUpdatedState(onSheetDismissed)
        LaunchedEffect(sheetState, backStackEntry) {
            // snapshotFlow emits the current visibility first and then each change. So every show
            // or hide of the sheet, including the initial state, reports once for this entry. A
            // new sheetState or entry restarts the collection.
            snapshotFlow { sheetState.isVisible }
                .collect { visible ->
                    if (visible) currentOnSheetShown(backStackEntry) else currentOnSheetDismissed(backStackEntry)
                }
        }
        // LocalOwnersProvider supplies the entry's lifecycle, ViewModel store and saved state,
        // keyed through saveableStateHolder, to the destination content.
        backStackEntry.LocalOwnersProvider(saveableStateHolder) {
            // The cast throws ClassCastException if the entry's destination is not a
            // BottomSheetDestination.
            val destination = backStackEntry.destination as BottomSheetDestination
            destination.content(this@SheetContentHost, backStackEntry)
        }
    }
}

@Composable
fun SeeAllHeader(
    modifier: Modifier = Modifier,
    state: FeedSectionState,
    onSeeAllClick: () -> Unit,
) {
    state.let {
        Row(
            modifier = modifier
                .padding(horizontal = FeedDimens.horizontalPadding + 8.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted title takes all width left after the see-all label and ellipsizes on a
            // single line, so the label is never pushed off the row.
            Text(
                text = stringResource(2131820935),
                modifier = Modifier.weight(1f, fill = true),
                color = LocalAppTheme.current.colorPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.titleSmall,
            )
            Text(
                text = stringResource(2131820934),
                modifier = Modifier.noRippleClickable(onClick = onSeeAllClick),
                color = LocalAppTheme.current.colorAccent,
                maxLines = 1,
                style = LocalAppTypography.current.labelMedium,
            )
        }
    } ?: Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun UserAvatar(
    modifier: Modifier,
    userType: UserType,
    avatarSize: AvatarSize,
    showBadge: Boolean = true,
    avatarContent: @Composable (Modifier) -> Unit,
) {
    val size = avatarSize.size
    Box(modifier = modifier.size(size)) {
        avatarContent(Modifier.fillMaxSize().clip(CircleShape))
        // The badge is drawn only for the two stylist user types, and only when showBadge is true.
        if ((userType == UserType.STYLIST || userType == UserType.AI_STYLIST) && showBadge) {
            // Avatars of 100dp or more use the large badge measured at 29, and smaller ones use
            // the small badge at 15; that number sets the half-icon offset below.
            val (iconRes, iconSize) = if (size >= 100.dp) {
                LocalAppIcons.current.stylistBadgeLarge to 29
            } else {
                LocalAppIcons.current.stylistBadgeSmall to 15
            }
            // Places the badge on the circle's bottom-right edge: -45 degrees, with y turned downward for the screen
            val badgeOffset = remember {
                val radius = (size.value.toInt() / 2).toDouble()
                val x = cos(-PI / 4) * radius + radius
                val y = radius - sin(-PI / 4) * radius
                val halfIcon = (iconSize / 2).toDouble()
                // For a 100dp avatar: radius 50, x = y = 50 + 35.36 = 85.36, and half icon 14
                // gives (71, 71). For a 40dp avatar: radius 20, x = y = 34.14, and half icon 7
                // gives (27, 27).
                Point((x - halfIcon).toInt(), (y - halfIcon).toInt())
            }
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = badgeOffset.x.dp, top = badgeOffset.y.dp)
                    .wrapContentSize(Alignment.TopStart, unbounded = true),
            )
        }
    }
}

@Composable
fun VerticalPager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Vertical),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // The vertical counterpart of HorizontalPager: Orientation.Vertical with the main-axis
    // alignment fixed at CenterVertically, and horizontalAlignment set by the caller.
    Pager(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        Orientation.Vertical,
        flingBehavior,
        userScrollEnabled,
        beyondBoundsPageCount,
        pageSpacing,
        pageSize,
        pageNestedScrollConnection,
        key,
        horizontalAlignment,
        Alignment.CenterVertically,
        snapPosition,
        pageContent
    )
}

/**
 * Turns selection mode off and resets select-all. selectedItems keeps its contents, unlike
 * startAddingOutfit, which clears them.
 */
fun OutfitSelectionState.disableOutfitSelection() {
    mode.value = OutfitSelectionMode.DISABLED
    isEnabled.value = true
    selectAllState.value = SelectAllState.ALL_IS_NOT_SELECTED
}

/**
 * Adds one parameter taken from query[nameIndex, endIndex). The name and the value are each
 * trimmed of surrounding whitespace, and segments with a blank name are dropped.
 */
fun appendParam(
    builder: ParametersBuilder,
    query: String,
    nameIndex: Int,
    equalIndex: Int,
    endIndex: Int,
    decode: Boolean,
) {
    // With no '=', the segment becomes a name with an empty value list: "flag" yields flag=[].
    if (equalIndex == -1) {
        val nameStart = trimStartIndex(nameIndex, endIndex, query)
        val nameEnd = trimEndIndex(nameStart, endIndex, query)
        if (nameEnd > nameStart) {
            val name = if (decode) {
                query.decodeURLQueryComponent(nameStart, nameEnd)
            } else {
                query.substring(nameStart, nameEnd)
            }
            builder.appendAll(name, emptyList())
        }
        return
    }
    val nameStart = trimStartIndex(nameIndex, equalIndex, query)
    val nameEnd = trimEndIndex(nameStart, equalIndex, query)
    if (nameEnd > nameStart) {
        val name = if (decode) {
            query.decodeURLQueryComponent(nameStart, nameEnd)
        } else {
            query.substring(nameStart, nameEnd)
        }
        val valueStart = trimStartIndex(equalIndex + 1, endIndex, query)
        val valueEnd = trimEndIndex(valueStart, endIndex, query)
        val value = if (decode) {
            // Only the value turns '+' into a space when decoding; the name keeps a literal '+'.
            query.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true)
        } else {
            query.substring(valueStart, valueEnd)
        }
        // An empty value is kept, so "a=" yields a=[""] rather than a name-only entry.
        builder.append(name, value)
    }
}

/**
 * Checks only the first count slots and throws at the first null, naming its index. A count larger
 * than the array throws ArrayIndexOutOfBoundsException instead.
 */
fun checkElementsNotNull(count: Int, array: Array<Any?>) {
    for (index in 0 until count) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * Enters adding mode and empties the current selection, so no earlier choice carries into the new
 * outfit.
 */
fun OutfitSelectionState.startAddingOutfit() {
    mode.value = OutfitSelectionMode.ADDING_OUTFIT
    isEnabled.value = false
    selectAllState.value = SelectAllState.ALL_IS_NOT_SELECTED
    selectedItems.clear()
}

/**
 * The boolean result of delete is ignored, so a missing file is not an error.
 */
fun deleteFile(filename: String?) {
    val dir = getInstrumentDir()
    if (dir != null && filename != null) {
        File(dir, filename).delete()
    }
}

/**
 * The names are first collected into a list, and use closes the cursor before any trigger is
 * dropped. Only triggers with the room_fts_content_sync_ prefix are dropped; others stay.
 */
fun dropFtsSyncTriggers(db: Z2.b_2) {
    val existingTriggers = buildList {
        db.u("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
                add(cursor.getString(0))
            }
        }
    }
    for (triggerName in existingTriggers) {
        if (triggerName.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps a trigger that has already gone from failing the statement.
            db.f("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun valuesEqual(first: Int, second: Int): Boolean = first == second

// Interpolates two ARGB colors, blending the RGB channels in linear space
fun evaluateArgb(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors, or a fraction at or beyond either end, return an endpoint unchanged and skip
    // the conversions.
    if (startColor == endColor) return startColor
    if (fraction <= 0f) return startColor
    if (fraction >= 1f) return endColor
    val startA = ((startColor shr 24) and 0xff) / 255f
    val startR = srgbToLinear(((startColor shr 16) and 0xff) / 255f)
    val startG = srgbToLinear(((startColor shr 8) and 0xff) / 255f)
    val startB = srgbToLinear((startColor and 0xff) / 255f)
    val endR = srgbToLinear(((endColor shr 16) and 0xff) / 255f)
    val endG = srgbToLinear(((endColor shr 8) and 0xff) / 255f)
    val endB = srgbToLinear((endColor and 0xff) / 255f)
    val endA = ((endColor shr 24) and 0xff) / 255f
    // Alpha is blended directly, without the sRGB curve that the color channels go through.
    val a = (endA - startA) * fraction + startA
    val r = (endR - startR) * fraction + startR
    val g = (endG - startG) * fraction + startG
    val b = (endB - startB) * fraction + startB
    // For opaque black to white at 0.5, the linear mid value 0.5 encodes to about 0.735, which
    // times 255 is about 188. The result is about 0xFFBCBCBC, lighter than the 0xFF808080 that
    // plain byte blending gives.
    val red = linearToSrgb(r) * 255f
    val green = linearToSrgb(g) * 255f
    val blue = linearToSrgb(b) * 255f
    // Shifting alpha 255 left by 24 sets the sign bit, so opaque results are negative Ints, as
    // usual for packed ARGB.
    return (Math.round(a * 255f) shl 24) or
        (Math.round(red) shl 16) or
        (Math.round(green) shl 8) or
        Math.round(blue)
}
