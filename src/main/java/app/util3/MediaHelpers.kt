/*
 * Gathers unrelated static helpers in one object: small float tensor routines over RuleData values
 * stored as flat row-major arrays, Compose screen pieces and a navigation destination builder,
 * HTTP header merging, index checks, access token parsing, drawable-to-bitmap conversion, argument
 * stack writes and a reflective bridge that forwards messages to UnityPlayer. Each tensor routine
 * runs inside the private wrapper safe, so a failure or a CrashShield flag on the class yields
 * null instead of an exception, and the in-place routines are then skipped without notice. Some
 * helpers build on others: linearForward calls matMul, mergeHeaders calls isNonHopByHopHeader, and
 * the bounds checks share outOfBoundsMessage for their texts. The only mutable state is the
 * UnityPlayer class, cached on first use; the InPlace routines and flatten change their argument
 * instead of allocating.
 */
package app.util3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.AppNavigator
import auth.AccessTokenData
import auth.AccessTokenManager
import auth.AccessTokenSource
import bitmaputil.BitmapUtils
import bounds.AnimationBounds
import com.facebook.FacebookException
import crashshield.CrashShield
import dependencies.DependenciesContainerBuilder
import destinations.DestinationSpec
import destinationscope.DestinationScopeImpl
import dimens.Dimens
import camera.CameraUnbindHandler
import gallery.galleryItems
import imageloader.LocalImageLoaderHolder
import imagestate.ImageState
import imagestate.ImageStateEffect
import items.ItemController
import java.util.Date
import jsonutil.JsonUtility
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import layoutscope.ContentScope
import library.LibraryLooksContent
import library.SelectedPhotoBadge
import library.isGridScrollEnabled
import library.libraryScreenState
import library.placeholderCards
import library.userLookItems
import looks.LooksController
import media.GalleryType
import app.image.model.ImageWrapper
import models.LibraryTab
import models.SecondOpinion
import modelstate.secondOpinionModelState
import okhttp3.Headers
import operations.ArgumentStack
import opinionviews.SecondOpinionContent
import org.json.JSONObject
import app.outfits.LooksViewModel as OutfitLibraryViewModel
import library.OutfitLibraryContent
import photopicker.togglePhotoSelection
import pickerconfig.PickerConfiguration
import placeholders.PlaceholderHeader
import result.ParcelableResult
import scrollindicator.GridScrollIndicator
import scrolllocals.LocalScrollObserver
import scrollmodifiers.observeScroll
import secondopinion.SecondOpinionHeader
import app.parcelable.ImagesSheetResult
import app.parcelable.AlroZaArgs
import app.parcelable.ShareResult
import sizing.ScaleMode
import app.size.Size2
import tabs.tabItems
import theme.AppColorPalette
import app.theme2.LocalAppColors
import theme.LocalAppIcons
import theme.LocalAppTypography
import theme.appIconPainter
import toolbar.ToolbarBehavior
import topbar.LocalTopBarState
import usecases.SetSecondOpinionAsRead
import userlooks.UserLooksRequest

object LibraryMediaHelpers {

    /**
     * Holds the UnityPlayer class once sendUnityMessage has loaded it by name; it stays
     * uninitialized until the first send, which is why that method checks isInitialized before
     * use.
     */
    lateinit var unityPlayer: Class<*>

    /**
     * Simple 1D convolution: input (N, L, C_in), weight (K, C_in, C_out) → output (N, L_out, C_out)
     * No padding, stride=1.
     */
    @JvmStatic
    fun conv2d(x: RuleData, w: RuleData): RuleData? = safe {
        // Shapes are read, not checked: x must be (N, L, C_in) and w (K, C_in, C_out), and a
        // mismatch shows up only as an out-of-range index, which safe turns into null. With L = 10
        // and K = 3 the output length is 8, one step per window start 0..7.
        val batch = x.shape[0]
        val seqL  = x.shape[1]
        val inC   = x.shape[2]
        val k     = w.shape[0]
        val outL  = seqL - k + 1
        val outC  = w.shape[2]
        val out   = RuleData(intArrayOf(batch, outL, outC))

        val xd = x.data; val od = out.data; val wd = w.data
        for (b in 0 until batch)
            for (f in 0 until outC)
                for (t in 0 until outL) {
                    var sum = 0f
                    for (ki in 0 until k)
                        for (ci in 0 until inC)
                            // Row-major index of x[b, t + ki, ci] and of w[ki, ci, f]; the window
                            // for output step t covers input steps t..t+k-1.
                            sum = xd[(ki + t) * inC + seqL * inC * b + ci] *
                                  wd[(ki * inC + ci) * outC + f] + sum
                    // Written to out[b, t, f] once, after the sum over every kernel tap and input
                    // channel is complete.
                    od[t * outC + outL * outC * b + f] = sum
                }
        out
    }

    /**
     * Batched linear: input (N, in_f), weight (in_f, out_f), bias (out_f) → (N, out_f)
     */
    @JvmStatic
    fun linearForward(x: RuleData, w: RuleData, b: RuleData): RuleData? = safe {
        // n comes from x and the bias length from b, so w must have b.shape[0] columns for the row
        // offsets below to line up.
        val n   = x.shape[0]
        val out = b.shape[0]
        // A null from matMul (flagged or failed) makes !! throw; the surrounding safe block
        // catches that, so this method returns null too.
        val res = matMul(x, w)!!
        val rb  = b.data
        val rr  = res.data
        for (i in 0 until n)
            for (j in 0 until out)
                // Adds bias[j] to every row: with bias [1, 2] the row [0.5, 0.5] becomes [1.5,
                // 2.5].
                rr[i * out + j] += rb[j]
        res
    }

    /**
     * Encode a batch of texts → (N, seq_len, embed_dim)
     */
    @JvmStatic
    fun encodeTexts(texts: Array<String>, w: RuleData): RuleData? = safe {
        val n      = texts.size
        // The sequence length is fixed at 128, so the first 128 ids from RuleLoader.encode are
        // used, and an encoding shorter than that raises an index error that safe turns into null.
        val seqLen = 128
        // w is read as an embedding table of shape (vocabulary, embDim): id k selects the embDim
        // floats starting at k * embDim.
        val embDim = w.shape[1]
        val out    = RuleData(intArrayOf(n, seqLen, embDim))
        val od     = out.data
        val ew     = w.data
        for (i in 0 until n) {
            val ids = RuleLoader.encode(texts[i])
            for (t in 0 until seqLen) {
                // Copies the whole embedding row for token t of text i into out[i, t, 0..embDim);
                // an id outside the table's rows makes arraycopy throw.
                System.arraycopy(ew, ids[t] * embDim, od, t * embDim + embDim * seqLen * i, embDim)
            }
        }
        out
    }

    /**
     * Max pooling over the sequence dimension, stride 1: (N, L, C) → (N, L - poolSize + 1, C)
     */
    @JvmStatic
    fun maxPool1d(x: RuleData, poolSize: Int): RuleData? = safe {
        val n     = x.shape[0]
        val seqL  = x.shape[1]
        val c     = x.shape[2]
        // Window of poolSize steps with stride 1: with L = 6 and poolSize 2 there are 5 outputs,
        // output t taking the max of steps t and t+1.
        val outL  = seqL - poolSize + 1
        val out   = RuleData(intArrayOf(n, outL, c))
        val xd = x.data; val od = out.data
        for (b in 0 until n)
            for (ci in 0 until c)
                for (t in 0 until outL) {
                    val offset = t * c
                    // Both indices point at channel ci of step t in batch b; adding p * c below
                    // then walks forward p steps in the input.
                    val outIndex = b * outL * c + offset + ci
                    val inIndex = b * seqL * c + offset + ci
                    // Starting at negative infinity lets any input value, however negative,
                    // replace it; poolSize must be at least 1 for a real value to be read.
                    od[outIndex] = Float.NEGATIVE_INFINITY
                    for (p in 0 until poolSize)
                        od[outIndex] = max(od[outIndex], xd[p * c + inIndex])
                }
        out
    }

    /**
     * Concatenate (N, C1) + (N, C2) + ... along axis 1
     */
    @JvmStatic
    fun concatAxis1(tensors: Array<RuleData>): RuleData? = safe {
        // The row count comes from the first tensor, so an empty array fails here and returns
        // null; every tensor must have at least that many rows.
        val n      = tensors[0].shape[0]
        // Example: widths 2 and 3 give totalC 5; output row i starts at 5 * i, takes the first
        // tensor's 2 values and then the second's 3.
        val totalC = tensors.sumOf { it.shape[1] }
        val out    = RuleData(intArrayOf(n, totalC))
        val od     = out.data
        for (i in 0 until n) {
            var offset = i * totalC
            for (t in tensors) {
                val td = t.data
                val c  = t.shape[1]
                // Copies row i of tensor t, which starts at i * c in its own data, into the next
                // free part of output row i.
                System.arraycopy(td, i * c, od, offset, c)
                offset += c
            }
        }
        out
    }

    /**
     * Matrix multiply A(M,K) × B(K,N) → C(M,N)
     */
    @JvmStatic
    fun matMul(x: RuleData, w: RuleData): RuleData? = safe {
        // The inner dimension comes from w, so x must have exactly k columns; x.shape[1] is never
        // read.
        val m   = x.shape[0]
        val k   = w.shape[0]
        val n   = w.shape[1]
        val out = RuleData(intArrayOf(m, n))
        val ad  = x.data; val bd = w.data; val od = out.data
        for (i in 0 until m)
            for (j in 0 until n) {
                // Each output cell is reset to zero and then accumulated in place, so the result
                // never depends on what the new buffer held.
                od[i * n + j] = 0f
                // Adds A[i, kk] * B[kk, j]: for A = [[1, 2]] and B = [[3], [4]] the single cell
                // becomes 1*3 + 2*4 = 11.
                for (kk in 0 until k) od[i * n + j] = ad[i * k + kk] * bd[kk * n + j] + od[i * n + j]
            }
        out
    }

    /**
     * In-place ReLU
     */
    @JvmStatic
    fun reluInPlace(x: RuleData) {
        // Returns nothing, so a flagged class or a failure leaves x unchanged or partly changed
        // with no signal to the caller.
        safe {
            val d = x.data
            // Only negative values are replaced: [-1.5, 0, 2] becomes [0, 0, 2].
            for (i in d.indices) if (d[i] < 0f) d[i] = 0f
        }
    }

    /**
     * In-place add: a += b (broadcast over rows)
     */
    @JvmStatic
    fun addInPlace(x: RuleData, b: RuleData) {
        safe {
            // x: (N, seq, C), b: (C) → broadcast
            val n = x.shape[0]; val s = x.shape[1]; val c = x.shape[2]
            val ad = x.data; val bd = b.data
            for (i in 0 until n)
                for (t in 0 until s)
                    for (ci in 0 until c)
                        // Index of x[i, t, ci]; with b = [1, -1] every step of every batch row
                        // gets +1 on channel 0 and -1 on channel 1.
                        ad[t * c + i * s * c + ci] += bd[ci]
        }
    }

    /**
     * Softmax over last dim
     */
    @JvmStatic
    fun softmaxInPlace(x: RuleData) {
        safe {
            // Only the first two dimensions are read: the data is treated as rows * cols values,
            // one softmax per row.
            val rows = x.shape[0]
            val cols = x.shape[1]
            val d    = x.data
            for (r in 0 until rows) {
                val off = r * cols
                var max = Float.NEGATIVE_INFINITY
                // Subtracting the row maximum keeps every exponent at or below zero, so exp cannot
                // overflow, and the normalized result is unchanged.
                for (c in off until off + cols) if (d[c] > max) max = d[c]
                var sum = 0f
                for (c in off until off + cols) { d[c] = exp(d[c] - max); sum += d[c] }
                // Example: row [1, 2, 3] has max 3, exps about 0.135, 0.368 and 1, sum about
                // 1.503, giving about 0.090, 0.245 and 0.665.
                for (c in off until off + cols) d[c] /= sum
            }
        }
    }

    /**
     * Transpose 2D tensor into a newly allocated one
     */
    @JvmStatic
    fun transpose2d(x: RuleData): RuleData? = safe {
        val rows = x.shape[0]
        val cols = x.shape[1]
        // The input is left untouched; out[c, r] = x[r, c], so a 2 x 3 input becomes 3 x 2.
        val out  = RuleData(intArrayOf(cols, rows))
        val td   = x.data; val od = out.data
        for (r in 0 until rows)
            for (c in 0 until cols)
                od[c * rows + r] = td[r * cols + c]
        out
    }

    /**
     * Reverse the axes of a 3D tensor: (A, B, C) → (C, B, A)
     */
    @JvmStatic
    fun transpose3d(x: RuleData): RuleData? = safe {
        val a   = x.shape[0]
        val b   = x.shape[1]
        val c   = x.shape[2]
        val out = RuleData(intArrayOf(c, b, a))
        val td  = x.data; val od = out.data
        for (i in 0 until a)
            for (j in 0 until b)
                for (k in 0 until c)
                    // Reads x[i, j, k] and writes out[k, j, i] in the (c, b, a) layout: with shape
                    // (2, 3, 4) the element x[1, 2, 3] at flat index 23 lands at out[3, 2, 1],
                    // also flat index 23.
                    od[j * a + k * a * b + i] = td[j * c + i * b * c + k]
        out
    }

    /**
     * Flatten (N, d1, d2, ...) → (N, d1*d2*...)
     */
    @JvmStatic
    fun flatten(x: RuleData) {
        safe {
            // A scalar or 1D shape is already flat and is left as it is; return@safe leaves only
            // the guarded block.
            if (x.shape.size <= 1) return@safe
            // Product of every dimension after the first: (2, 3, 4) gives rest 12 and the new
            // shape (2, 12).
            val rest = (1 until x.shape.size).fold(1) { acc, i -> acc * x.shape[i] }
            val shape = intArrayOf(x.shape[0], rest)
            x.shape   = shape
            val total = RuleLoader.sizeOf(shape)
            val newData = FloatArray(total)
            // Copies at most as many values as both buffers hold, so the old contents carry over
            // in order and any extra room stays zero.
            System.arraycopy(x.data, 0, newData, 0, minOf(x.size, total))
            // x is changed in place: its shape, data and size are all replaced, and no new
            // RuleData is returned.
            x.data = newData
            x.size = total
        }
    }

    /**
     * Calls UnityPlayer's static UnitySendMessage through reflection, addressing the object
     * UnityFacebookSDKPlugin, so nothing here links against the Unity classes; when they are
     * missing or the call fails, the error is logged under the tag Tc.f and the message is
     * dropped.
     */
    @JvmStatic
    fun sendUnityMessage(methodName: String, message: String) {
        try {
            if (!::unityPlayer.isInitialized) {
                // Loaded only on the first call; later calls reuse the cached class.
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
            }

            // The class object is passed as the receiver; for a static method reflection ignores
            // it.
            unityPlayer
                .getMethod("UnitySendMessage", String::class.java, String::class.java, String::class.java)
                .invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, message)
        } catch (ex: Exception) {
            Log.e("Tc.f", "Failed to send message to Unity", ex)
        }
    }

    /**
     * Gives a composable a state that starts at LOADING and is driven by an ImageStateEffect built
     * from the current image loader.
     */
    @JvmStatic
    @Composable
    fun rememberImageState(): MutableState<ImageState> {
        val imageLoader = LocalImageLoaderHolder.current
        // The state survives recomposition but not a configuration change, because it uses
        // remember rather than rememberSaveable.
        val state = remember { mutableStateOf(ImageState.LOADING) }
        // Keyed on the loader, so a different loader from LocalImageLoaderHolder yields a new
        // effect object bound to the same state.
        val effect = remember(imageLoader) { ImageStateEffect(state, imageLoader, null) }
        // The effect object is the coroutine body; with Unit as key it is launched when this
        // enters composition and cancelled when it leaves.
        LaunchedEffect(Unit, effect)
        return state
    }

    /**
     * The radius is read as dp and passed to blur, so 8f blurs the whole content by 8.dp; nothing
     * is clipped to a shape.
     */
    @JvmStatic
    fun clipToRadius(modifier: Modifier, radius: Float): Modifier =
        modifier.blur(radius.dp)

    /**
     * Returns a holder created or restored by rememberSaveable with the given saver and
     * initializer, then writes the current saveable state registry into it.
     */
    @JvmStatic
    @Composable
    fun rememberImageLoader(): N0.g_2 {
        val holder = rememberSaveable(saver = N0.g_2.d, init = N0.h_2.b)
        // Written on every composition, after the holder has been created or restored, so it
        // always carries the registry of the composition that is running now.
        holder.c = LocalSaveableStateRegistry.current
        return holder
    }

    /**
     * Returns Nothing, so a call can stand in an expression, for example as the fallback of an
     * elvis operator.
     */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }

    /**
     * Builds a Compose navigation destination by hand and adds it to the graph: every argument and
     * deep link is copied onto it and the four transition lambdas are stored as given, null
     * included.
     */
    @JvmStatic
    fun addDestination(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>,
        deepLinks: List<NavDeepLink>,
        enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) {
        // The navigator comes from the builder's provider, so the graph must already have a
        // ComposeNavigator registered or the lookup fails.
        val destination = ComposeNavigator.Destination(
            builder.provider.getNavigator(ComposeNavigator::class.java),
            content,
        )
        destination.route = route
        arguments.forEach { destination.addArgument(it.name, it.argument) }
        deepLinks.forEach { destination.addDeepLink(it) }
        destination.enterTransition = enterTransition
        destination.exitTransition = exitTransition
        destination.popEnterTransition = popEnterTransition
        destination.popExitTransition = popExitTransition

        // Added only after route, arguments, deep links and transitions are set, so the graph
        // never holds a half-configured destination.
        builder.destination(destination)
    }

    /**
     * Reads a ParcelableResult from the bundle, using the typed lookup on API 34 and above and the
     * deprecated untyped one below.
     */
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String): Any? =
        if (Build.VERSION.SDK_INT >= 34) {
            bundle.getParcelable(key, ParcelableResult::class.java)
        } else {
            // Below API 34, a stored Parcelable of another type becomes null through as? rather
            // than causing a ClassCastException.
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key) as? ParcelableResult
        }

    /**
     * Accepts 0 <= index < size; otherwise it throws IndexOutOfBoundsException naming the broken
     * limit, or IllegalArgumentException when a non-negative index meets a negative size.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        // Example: index 5 with size 5 gives "index (5) must be less than size (5)"; index -1
        // gives the negative-index message whatever the size.
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            "index ($index) must be less than size ($size)"
        } else {
            "index ($index) must not be negative"
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Unlike checkElementIndex this accepts index == size, the position just past the end: size 3
     * allows 0..3, and 4 fails with "index (4) must not be greater than size (3)".
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
        }
    }

    /**
     * Starts the request on the scope's coroutine scope with an empty category list and returns
     * without waiting for requestLooks; the caller gets no result back.
     */
    @JvmStatic
    fun requestUris(scope: UserLooksRequest, uris: List<Any>) {
        val categories = emptyList<Any>()
        scope.coroutineScope.launch {
            scope.requestLooks(uris, categories)
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, and the message names the first broken rule in the order
     * start, end, then their order: start 2, end 1, size 5 reports that end is less than start,
     * while start 7, end 8, size 5 reports the start index.
     */
    @JvmStatic
    fun checkBoundsIndex(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                when {
                    start !in 0..size -> outOfBoundsMessage(start, size, "start index")
                    end !in 0..size -> outOfBoundsMessage(end, size, "end index")
                    else -> "end index ($end) must not be less than start index ($start)"
                }
            )
        }
    }

    /**
     * Combines cached and network headers: drops "Warning 1xx" entries from [source],
     * and lets [extra] replace end-to-end headers other than the content ones.
     */
    @JvmStatic
    fun mergeHeaders(source: Headers, extra: Headers): Headers {
        // Source entries are handled first and then the extra ones, so kept source entries reach
        // builder.b before any from extra.
        val builder = Headers.Builder()
        for (index in 0 until source.size) {
            val name = source.name(index)
            val value = source.value(index)
            // A source header is dropped if it is a Warning whose value starts with 1, or if extra
            // also has it and it is an end-to-end header other than Content-Length,
            // Content-Encoding or Content-Type. Example: source ETag a and extra ETag b leave only
            // b, while a source Content-Type survives even if extra sends one.
            val keepSource =
                (!name.equals("Warning", ignoreCase = true) || !value.startsWith("1")) &&
                    (name.equals("Content-Length", ignoreCase = true) ||
                        name.equals("Content-Encoding", ignoreCase = true) ||
                        name.equals("Content-Type", ignoreCase = true) ||
                        !isNonHopByHopHeader(name) ||
                        extra[name] == null)
            if (keepSource) {
                builder.b(name, value)
            }
        }
        for (index in 0 until extra.size) {
            val name = extra.name(index)
            // Extra contributes only end-to-end, non-content headers; its Content-* and hop-by-hop
            // values are always skipped, so those come only from source.
            if (name.equals("Content-Length", ignoreCase = true) ||
                name.equals("Content-Encoding", ignoreCase = true) ||
                name.equals("Content-Type", ignoreCase = true) ||
                !isNonHopByHopHeader(name)
            ) {
                continue
            }
            builder.b(name, extra.value(index))
        }
        return builder.build()
    }

    @JvmStatic
    fun isCurrentAccessTokenActive(): Boolean {
        // Active means a current token exists and now is not after its expiry, so a token whose
        // expiry equals the current instant still counts.
        val token = AccessTokenManager.getInstance().currentAccessToken
        return token != null && !Date().after(token.expires)
    }

    @JvmStatic
    fun accessTokenFromJson(jsonObject: JSONObject): AccessTokenData {
        // Only format version 1 or lower is accepted; a larger version throws before any other
        // field is read.
        val version = jsonObject.getInt("version")
        if (version > 1) {
            throw FacebookException("Unknown AccessToken serialization format.")
        }

        // The get calls here throw JSONException when their key is missing; only
        // expired_permissions, data_access_expiration_time and graph_domain are optional.
        val token = jsonObject.getString("token")
        val expiresAt = Date(jsonObject.getLong("expires_at"))
        val permissions = jsonObject.getJSONArray("permissions")
        val declinedPermissions = jsonObject.getJSONArray("declined_permissions")
        // An absent expired_permissions array becomes an empty list below rather than null.
        val expiredPermissions = jsonObject.optJSONArray("expired_permissions")
        val lastRefresh = Date(jsonObject.getLong("last_refresh"))
        // valueOf throws IllegalArgumentException for a source name the enum does not define.
        val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
        val applicationId = jsonObject.getString("application_id")
        val userId = jsonObject.getString("user_id")
        // A missing expiration time becomes Date(0), the epoch, not null.
        val dataAccessExpirationTime = Date(jsonObject.optLong("data_access_expiration_time", 0L))
        // A missing graph_domain yields the null fallback, which is passed on as is.
        val graphDomain = jsonObject.optString("graph_domain", null)

        return AccessTokenData(
            token,
            applicationId,
            userId,
            JsonUtility.jsonArrayToStringList(permissions),
            JsonUtility.jsonArrayToStringList(declinedPermissions),
            if (expiredPermissions == null) ArrayList() else JsonUtility.jsonArrayToStringList(expiredPermissions),
            source,
            expiresAt,
            lastRefresh,
            dataAccessExpirationTime,
            graphDomain,
        )
    }

    /**
     * Same lookup as isCurrentAccessTokenActive but without the expiry check, so an expired token
     * is still returned.
     */
    @JvmStatic
    fun currentAccessToken(): AccessTokenData? = AccessTokenManager.getInstance().currentAccessToken

    /**
     * Joins the elements with the separator and no prefix or suffix; a given transform takes
     * precedence over the built-in handling of each element.
     */
    @JvmStatic
    fun joinToString(
        iterable: List<Any?>,
        separator: String = ", ",
        transform: ((Any?) -> CharSequence)? = null
    ): String {
        val builder = StringBuilder()
        builder.append("")
        var count = 0
        for (index in 0 until iterable.size) {
            val element = iterable[index]
            // The counter puts the separator before every element except the first, so one element
            // gets no separator and an empty list gives an empty string.
            if (++count > 1) {
                builder.append(separator)
            }
            when {
                transform != null -> builder.append(transform(element))
                // A null element goes through append(CharSequence?), which writes the text null:
                // [a, null, 3] joins to "a, null, 3".
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }
        builder.append("")
        return builder.toString()
    }

    /**
     * Writes one int argument for the operation on top of the stack and records it in a bitmask
     * with one bit per argument index.
     */
    @JvmStatic
    fun pushIntArgument(stack: ArgumentStack, argumentIndex: Int, value: Int) {
        val mask = 1 shl argumentIndex
        val pushedMask = stack.pushedIntMask
        // A bit already set means this index was pushed before; in that case the parameter name is
        // passed to E0.d_2.W.
        if (pushedMask and mask != 0) {
            E0.d_2.W("Already pushed argument ${stack.topOperation().intParamName(argumentIndex)}")
        }
        stack.pushedIntMask = mask or pushedMask
        // The top operation's int arguments occupy the last ints slots before intArgsSize: with
        // intArgsSize 10, ints 3 and index 1 the value lands in slot 8.
        stack.intArgs[stack.intArgsSize - stack.topOperation().ints + argumentIndex] = value
    }

    @JvmStatic
    fun pushObjectArgument(stack: ArgumentStack, argumentIndex: Int, value: Any?) {
        // Mirrors pushIntArgument with its own mask, so an int and an object argument at the same
        // index do not collide.
        val mask = 1 shl argumentIndex
        val pushedMask = stack.pushedObjectMask
        if (pushedMask and mask != 0) {
            E0.d_2.W("Already pushed argument ${stack.topOperation().objectParamName(argumentIndex)}")
        }
        stack.pushedObjectMask = mask or pushedMask
        // Same slot rule as for ints, using objectArgsSize and the operation's object count.
        stack.objectArgs[stack.objectArgsSize - stack.topOperation().objects + argumentIndex] = value
    }

    /**
     * True for any name except the eight hop-by-hop names listed, compared without case, so
     * "connection" counts as hop-by-hop.
     */
    @JvmStatic
    fun isNonHopByHopHeader(name: String): Boolean =
        !name.equals("Connection", ignoreCase = true) &&
            !name.equals("Keep-Alive", ignoreCase = true) &&
            !name.equals("Proxy-Authenticate", ignoreCase = true) &&
            !name.equals("Proxy-Authorization", ignoreCase = true) &&
            !name.equals("TE", ignoreCase = true) &&
            !name.equals("Trailers", ignoreCase = true) &&
            !name.equals("Transfer-Encoding", ignoreCase = true) &&
            !name.equals("Upgrade", ignoreCase = true)

    /**
     * Reads the system property io.ktor.utils.io.<name> as an int; an absent or non-numeric value,
     * or a SecurityException from the lookup, gives defaultValue.
     */
    @JvmStatic
    fun getIntProperty(defaultValue: Int, name: String): Int =
        try {
            System.getProperty("io.ktor.utils.io.$name")?.toIntOrNull() ?: defaultValue
        } catch (_: SecurityException) {
            defaultValue
        }

    /**
     * Returns the out-of-range text for the caller to throw; a negative index is reported first,
     * and a non-negative index with a negative size throws IllegalArgumentException here instead.
     */
    @JvmStatic
    fun outOfBoundsMessage(index: Int, size: Int, name: String): String =
        when {
            index < 0 -> "$name ($index) must not be negative"
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> "$name ($index) must not be greater than size ($size)"
        }

    /**
     * Turns a drawable into a bitmap of the requested config and size, returning the drawable's
     * own bitmap when it already fits and otherwise drawing into a new one.
     */
    @JvmStatic
    fun drawableToBitmap(
        source: Drawable,
        config: Bitmap.Config?,
        targetSize: Size2,
        scale: ScaleMode,
        allowInexactSize: Boolean
    ): Bitmap {
        if (source is BitmapDrawable) {
            val sourceBitmap = source.bitmap
            // A null or HARDWARE request becomes ARGB_8888, since a Canvas cannot draw into a
            // hardware bitmap and the comparison below needs a concrete config.
            val targetConfig =
                if (config == null || config == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    config
                }
            if (sourceBitmap.config == targetConfig) {
                // With allowInexactSize, the existing bitmap is reused as soon as its config
                // matches, whatever its size.
                if (allowInexactSize) {
                    return sourceBitmap
                }

                // Size2.ZERO means no target size, so the bitmap's own dimensions are used as the
                // target.
                val targetWidth =
                    if (targetSize == Size2.ZERO) sourceBitmap.width else BitmapUtils.toPx(targetSize.width, scale)
                val targetHeight =
                    if (targetSize == Size2.ZERO) sourceBitmap.height else BitmapUtils.toPx(targetSize.height, scale)
                if (AnimationBounds.scaleFactor(
                        sourceBitmap.width,
                        sourceBitmap.height,
                        targetWidth,
                        targetHeight,
                        scale,
                    ) == 1.0
                ) {
                    // A factor of exactly 1.0 means the bitmap already has the wanted size, so it
                    // is returned shared rather than copied.
                    return sourceBitmap
                }
            }
        }

        // From here a new bitmap is always created; the mutated drawable is the one whose bounds
        // are changed and restored below.
        val drawable = source.mutate()
        // A non-positive intrinsic size, which drawables without one report, falls back to 512
        // pixels.
        val intrinsicWidth =
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                drawable.bitmap.width
            } else {
                drawable.intrinsicWidth
            }.takeIf { it > 0 } ?: 512
        val intrinsicHeight =
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                drawable.bitmap.height
            } else {
                drawable.intrinsicHeight
            }.takeIf { it > 0 } ?: 512
        val targetWidth =
            if (targetSize == Size2.ZERO) intrinsicWidth else BitmapUtils.toPx(targetSize.width, scale)
        val targetHeight =
            if (targetSize == Size2.ZERO) intrinsicHeight else BitmapUtils.toPx(targetSize.height, scale)
        val scaleFactor =
            AnimationBounds.scaleFactor(
                intrinsicWidth,
                intrinsicHeight,
                targetWidth,
                targetHeight,
                scale,
            )
        // Example: intrinsic 200 x 100 with a factor of 0.5 gives a 100 x 50 bitmap; each side is
        // rounded to the nearest pixel.
        val drawWidth = (intrinsicWidth * scaleFactor).roundToInt()
        val drawHeight = (scaleFactor * intrinsicHeight).roundToInt()
        val outputConfig =
            if (config == null || config == Bitmap.Config.HARDWARE) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }
        // The output config uses the same null/HARDWARE replacement as the fast path.
        val bitmap = Bitmap.createBitmap(drawWidth, drawHeight, outputConfig)
        val left = drawable.bounds.left
        val top = drawable.bounds.top
        val right = drawable.bounds.right
        val bottom = drawable.bounds.bottom
        // The drawable is drawn at the full bitmap size, then its previous bounds are put back so
        // the caller's drawable keeps its layout.
        drawable.setBounds(0, 0, drawWidth, drawHeight)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * The one color argument tints both icon and text; selected defaults to true, so the underline
     * shows unless the caller turns it off.
     */
    @JvmStatic
    @Composable
    fun IconMenuItem(
        modifier: Modifier,
        iconRes: Int,
        text: String,
        color: Color = (LocalAppColors.current as AppColorPalette).content,
        selected: Boolean = true,
        onClick: () -> Unit,
    ) {
        IconMenuItemContent(modifier, iconRes, text, color, color, selected, onClick)
    }

    @JvmStatic
    @Composable
    fun IconMenuItemContent(
        modifier: Modifier,
        iconRes: Int,
        text: String,
        iconTint: Color,
        textColor: Color,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        // Remembered per onClick instance, so the wrapper lambda stays the same across
        // recompositions until a different callback is passed.
        val clickAction = remember(onClick) { { onClick() } }
        Row(
            modifier = modifier.noRippleClickable(onClick = clickAction),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 16.dp gaps around a 24.dp icon, followed by the text box.
            Spacer(Modifier.width(16.dp))
            Icon(painterResource(iconRes), null, Modifier.size(24.dp), iconTint)
            Spacer(Modifier.width(16.dp))
            Box(Modifier.fillMaxSize()) {
                // Long labels are cut with an ellipsis rather than wrapped past the box.
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.label,
                )
                // Underline marking the selected item
                if (selected) {
                    Divider(
                        Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(2.dp),
                        (LocalAppColors.current as AppColorPalette).indicator,
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
        }
    }

    @JvmStatic
    @Composable
    fun RoundIconBadge() {
        // A 56.dp circle filled with the palette's content color at half alpha, with the icon
        // centered and tinted onContent.
        Box(
            Modifier
                .background((LocalAppColors.current as AppColorPalette).content.copy(alpha = 0.5f), CircleShape)
                .size(56.dp),
            contentAlignment = Alignment.Center,
        ) {
            LocalAppIcons.current
            val icon = painterResource(2131230858)
            Icon(icon, null, tint = (LocalAppColors.current as AppColorPalette).onContent)
        }
    }

    @JvmStatic
    @Composable
    fun CardsPlaceholder(modifier: Modifier) {
        // One modifier shared by every placeholder card: 150 x 240.dp with 20.dp rounded corners
        // in the card color.
        val cardModifier = Modifier
            .height(240.dp)
            .width(150.dp)
            .background((LocalAppColors.current as AppColorPalette).card, RoundedCornerShape(20.dp))
        Column(modifier) {
            PlaceholderHeader()
            Spacer(Modifier.height(24.dp))
            // Cards scroll horizontally with 16.dp padding at both ends and 8.dp between cards,
            // below the header and a 24.dp gap.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                placeholderCards(cardModifier)
            }
        }
    }

    @JvmStatic
    @Composable
    fun OutfitLibraryOverlay(modifier: Modifier, getOutfitLibraryViewModel: () -> OutfitLibraryViewModel) {
        // The getter is called on every composition; visibility follows the view model's
        // isLibraryVisible flow, fading the library content in and out.
        val viewModel = getOutfitLibraryViewModel()
        AnimatedVisibility(
            visible = viewModel.state.isLibraryVisible.collectAsState().value,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            OutfitLibraryContent(viewModel)
        }
    }

    @JvmStatic
    @Composable
    fun IconMessageCard(modifier: Modifier = Modifier) {
        // A 168.dp square with 24.dp corners in the content color at 70% alpha, holding an icon, a
        // 20.dp gap and centered body text, both tinted onContent.
        Column(
            modifier
                .size(168.dp)
                .background((LocalAppColors.current as AppColorPalette).content.copy(alpha = 0.7f), RoundedCornerShape(24.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LocalAppIcons.current
            val icon = appIconPainter(2131230896)
            val tint = (LocalAppColors.current as AppColorPalette).onContent
            Icon(icon, null, tint = tint)
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(2131820798),
                color = tint,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }
    }

    /**
     * Renders a destination with a scope built from its back stack entry, navigation controller,
     * content scope and dependencies.
     */
    @JvmStatic
    @Composable
    fun DestinationContent(
        scope: ContentScope,
        destination: DestinationSpec,
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencies: DependenciesContainerBuilder,
    ) {
        // Keyed only on the back stack entry: a new entry builds a new scope, while a change in
        // the other arguments alone keeps the old one.
        val destinationScope = remember(navBackStackEntry) {
            DestinationScopeImpl(destination, navBackStackEntry, navController, scope, dependencies)
        }
        destination.Content(destinationScope)
    }

    // Skips the work while crash reporting has disabled this class and reports any failure instead of throwing.
    private inline fun <T> safe(block: () -> T): T? {
        // Checked at the start of each call, so once the class is flagged each helper returns
        // null, or does nothing for the Unit ones, without reading its inputs.
        if (CrashShield.isObjectCrashing(MediaHelpers::class.java)) {
            return null
        }
        return try {
            block()
        } catch (e: Throwable) {
            // Throwable is caught, so errors as well as exceptions are reported to CrashShield
            // against MediaHelpers and turned into null.
            CrashShield.handleThrowable(e, MediaHelpers::class.java)
            null
        }
    }
}
