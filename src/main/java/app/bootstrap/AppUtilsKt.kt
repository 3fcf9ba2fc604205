@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.bootstrap

import androidx.room.CoroutinesRoom
import B0.K3_2
import B0.Y0_2
import E.a
import E0.Z0_2
import E0.c0_2
import E0.o_2
import Q0.l
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Parcelable
import android.util.Base64
import android.util.Rational
import android.view.accessibility.AccessibilityNodeInfo
import q1.AndroidCompositionLocals_androidKt
import com.zentenix.fashion.core.utils.intents.ShareBroadcastReceiver
import com.facebook.FacebookException
import io.ktor.utils.io.s_2
import java.io.Serializable
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import w1.n_2

var holder: Holder? = null

/**
 * Draws into a square image cached in C.d_2.a_3 and returns that cached object. A later call draws
 * into the same bitmap again, so the content of a returned image is only as stable as the next
 * call. Because the cache is replaced only when it is too small, the result can be larger than the
 * size asked for.
 */
fun createHandleImage(density: U0.d_2, radius: Float): X0.g_2 {
    // Side length is twice the rounded-up radius: radius 10.3 gives ceil 11, so 22 pixels.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var image = C.d_2.a_3
    var canvas = C.d_2.b
    var drawScope = C.d_2.c
    // Reuse the cached bitmap while it is large enough
    if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
        // A fresh image and canvas replace the cache only on this path, so the cache never
        // shrinks. A later request for a smaller size passes the size test and reuses the larger
        // bitmap.
        image = X0.J_2.e(size, size, 1)
        C.d_2.a_3 = image
        canvas = X0.J_2.a(image)
        C.d_2.b = canvas
    }
    // The draw scope is created once and kept in C.d_2.c, independently of whether the bitmap was
    // just replaced.
    if (drawScope == null) {
        drawScope = Z0.b_2()
        C.d_2.c = drawScope
    }
    val layoutDirection = density.a.layoutDirection
    val bitmap = image.a
    // The size stored into the draw scope is the cached bitmap's real size, not 2·ceil(radius), so
    // on a reused larger bitmap the scope covers the whole bitmap.
    val imageSize = fd.b_2.n(bitmap.width.toFloat(), bitmap.height.toFloat())
    val params = drawScope.a
    // The shared draw scope's four parameters are saved here and written back after drawing, so
    // whatever another user stored in that cached scope is left as it was.
    val oldDensity = params.a
    val oldLayoutDirection = params.b
    val oldCanvas = params.c
    val oldSize = params.d
    params.a = density
    params.b = layoutDirection
    params.c = canvas
    params.d = imageSize
    // The three draw calls must stay between canvas.n() and canvas.m() and before the parameters
    // are restored, because they read density, direction, canvas and size from the scope set just
    // above.
    canvas.n()
    Z0.d_2.y(drawScope, X0.t_2.b, drawScope.c(), 0.0f, null, 58)
    Z0.d_2.y(drawScope, X0.J_2.d(4278190080L), fd.b_2.n(radius, radius), 0.0f, null, 120)
    Z0.d_2.J(drawScope, X0.J_2.d(4278190080L), radius, a.a_2.j(radius, radius), null, 120)
    canvas.m()
    params.a = oldDensity
    params.b = oldLayoutDirection
    params.c = oldCanvas
    params.d = oldSize
    return image
}

/**
 * Builds a new parameter set in which every name and every value has passed through Oe.a_2.e.
 * Names use false as the fourth argument and values use true, with differing trailing arguments. A
 * name whose getAll returns null still gets an entry with no values. Because names() is a set,
 * each name is appended once, with its values kept in their original order.
 */
fun decodeParameters(parameters: Oe.y_2): Oe.x_2 {
    val builder = h1.c_2.q()
    for (name in parameters.names() as Set<String>) {
        val values = parameters.getAll(name) ?: emptyList<String>()
        val decodedName = Oe.a_2.e(name, 0, 0, false, 15)
        val decodedValues = (values as List<String>).map { Oe.a_2.e(it, 0, 0, true, 11) }
        builder.appendAll(decodedName, decodedValues)
    }
    return builder.build()
}

/**
 * Returns the base64url SHA-256 of the verifier's ASCII bytes, without padding or line breaks, as
 * used for a PKCE S256 challenge. The 32-byte digest always encodes to 43 characters, since 32·4/3
 * rounds up to 43. An invalid verifier throws FacebookException before any hashing. Any exception
 * raised while hashing or encoding is wrapped in a FacebookException too.
 */
fun generateCodeChallenge(codeVerifier: String): String {
    if (!isValidCodeVerifier(codeVerifier)) {
        throw FacebookException("Invalid Code Verifier.")
    }
    return try {
        // US-ASCII encoding cannot lose characters here, because isValidCodeVerifier has already
        // limited the input to ASCII letters, digits and -._~.
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (ex: Exception) {
        throw FacebookException(ex)
    }
}

/**
 * Returns context itself if it is an Application; otherwise it follows baseContext through each
 * ContextWrapper layer until one is an Application. The loop stops on a base context that is not a
 * ContextWrapper, including null. The method then throws IllegalStateException naming the original
 * context.
 */
fun findApplication(context: Context): Application {
    if (context is Application) {
        return context
    }
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        ctx = ctx.baseContext
        if (ctx is Application) {
            return ctx
        }
    }
    throw IllegalStateException("Could not find an Application in the given context: $context")
}

/**
 * Looks up android.text.EmojiConsistency by reflection and calls its static getEmojiConsistencySet
 * with a null receiver. An empty set comes back when the class or method is absent, the call
 * throws, it returns null, or any element is not an IntArray. A mixed set is rejected whole rather
 * than filtered.
 */
fun loadEmojiConsistencySet(): Set<IntArray> {
    return try {
        val clazz = Class.forName("android.text.EmojiConsistency")
        val method = clazz.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null)
        if (result == null) emptySet()
        else {
            val set = result as Set<*>
            // Comparing the filtered count with the full size checks every element. For example, a
            // set holding two IntArrays and one String gives 2 against 3, so the result is
            // emptySet().
            if (set.filterIsInstance<IntArray>().size == set.size) {
                @Suppress("UNCHECKED_CAST")
                set as Set<IntArray>
            } else {
                emptySet()
            }
        }
    } catch (ignore: Throwable) {
        // Catching Throwable also covers errors such as linkage failures raised by reflection, not
        // only Exception subclasses.
        emptySet()
    }
}

/**
 * Accepts 43 to 128 characters inclusive, drawn only from ASCII letters, digits, '-', '.', '_' and
 * '~'. Null, empty, 42-character and 129-character inputs all return false before the regex runs.
 */
fun isValidCodeVerifier(codeVerifier: String?): Boolean {
    if (codeVerifier == null || codeVerifier.isEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128) {
        return false
    }
    return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
}

@Suppress("UNCHECKED_CAST")
fun navArgument(name: String, builder: (J2.i_2) -> Unit): J2.f_2 {
    val argumentBuilder = J2.i_2()
    builder.invoke(argumentBuilder)
    val builtArgument = argumentBuilder.a

    // A null default with no explicit type takes the same J2.W_2.j branch as a String default.
    val type = builtArgument.c as J2.W_2? ?: when (val default = builtArgument.d) {
        is Int -> J2.W_2.b
        is IntArray -> J2.W_2.c
        is Long -> J2.W_2.d
        is LongArray -> J2.W_2.e
        is Float -> J2.W_2.f
        is FloatArray -> J2.W_2.g
        is Boolean -> J2.W_2.h
        is BooleanArray -> J2.W_2.i
        is String, null -> J2.W_2.j
        else -> {
            // componentType is non-null only for arrays, so the two componentType branches handle
            // arrays whose element type is Parcelable or Serializable. An element type that is
            // both picks the Parcelable branch.
            val objectType = default.javaClass.componentType
            // String arrays are tested first because String is Serializable, and they would
            // otherwise fall into the Serializable-array branch.
            if (default is Array<*> && default.isArrayOf<String>()) {
                J2.W_2.k
            } else if (objectType != null && Parcelable::class.java.isAssignableFrom(objectType)) {
                J2.S_2(objectType as Class<Parcelable>)
            } else if (objectType != null && Serializable::class.java.isAssignableFrom(objectType)) {
                J2.U_2(objectType as Class<Serializable>)
            } else if (default is Parcelable) {
                J2.T_2(default.javaClass)
            } else if (default is Enum<*>) {
                J2.Q_2(default.javaClass)
            } else if (default is Serializable) {
                J2.V_2(default.javaClass)
            } else {
                // Any remaining value, for example a plain object implementing neither interface,
                // is rejected here.
                throw IllegalArgumentException(
                    "Object of type ${default.javaClass.name} is not supported for navigation arguments."
                )
            }
        }
    }

    return J2.f_2(name, J2.h_2(type, builtArgument.a, builtArgument.d, builtArgument.b))
}

/**
 * Reads every remaining row of the cursor (columns id, seq, from, to) into W2.c_2 values. It
 * advances from the cursor's current position and never closes it, so the caller owns both the
 * position and the close. A cursor with no further rows yields an empty list.
 */
fun readForeignKeys(cursor: Cursor): List<W2.c_2> {
    val itemIdIndex = cursor.getColumnIndex("id")
    val itemSeqIndex = cursor.getColumnIndex("seq")
    val itemFromIndex = cursor.getColumnIndex("from")
    val itemToIndex = cursor.getColumnIndex("to")

    // The list is sorted with W2.c_2's own ordering after all rows are read, so the cursor's row
    // order does not affect the result.
    return buildList {
        while (cursor.moveToNext()) {
            val id = cursor.getInt(itemIdIndex)
            val seq = cursor.getInt(itemSeqIndex)
            val from = cursor.getString(itemFromIndex)
            val to = cursor.getString(itemToIndex)
            add(
                W2.c_2(from, id, seq, to)
            )
        }
    }.sorted()
}

fun readIndexInfo(
    db: Z2.b_2,
    name: String,
    unique: Boolean,
): W2.d_2? {
    return db.u("PRAGMA index_xinfo(`$name`)")
        .use { cursor ->
            val seqnoColumnIndex = cursor.getColumnIndex("seqno")
            val cidColumnIndex = cursor.getColumnIndex("cid")
            val nameColumnIndex = cursor.getColumnIndex("name")
            val descColumnIndex = cursor.getColumnIndex("desc")

            // If any of these columns aren't present, abort.
            if (
                seqnoColumnIndex == -1 || cidColumnIndex == -1 ||
                nameColumnIndex == -1 || descColumnIndex == -1
            ) {
                return@use null
            }

            // Maps sorted by seqno put both lists in seqno order whatever order the rows arrive
            // in, and keep names and orders aligned index by index. A repeated seqno keeps the
            // later row.
            val columnNames = sortedMapOf<Int, String>()
            val columnOrders = sortedMapOf<Int, String>()
            while (cursor.moveToNext()) {
                // Skip entries with a negative column id
                if (cursor.getInt(cidColumnIndex) < 0) {
                    continue
                }
                val seq = cursor.getInt(seqnoColumnIndex)
                val columnName = cursor.getString(nameColumnIndex)
                // Any positive desc value counts as descending; 0 or a negative value gives ASC.
                val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                columnNames[seq] = columnName
                columnOrders[seq] = order
            }
            W2.d_2(name, unique, columnNames.values.toList(), columnOrders.values.toList())
        }
}

/**
 * Returns a launcher object that keeps its identity across recompositions, while the registration
 * behind it is rebuilt when its inputs change. The registry owner comes from the f.f_2.a
 * composition local or, failing that, from the nearest h.i_2 found by unwrapping the local
 * Context. With neither, the method throws IllegalStateException. The start and end group calls
 * must stay paired and in this order, because each rememberedValue read takes the next slot in
 * sequence.
 */
fun rememberActivityLauncher(
    contract: i.a_2,
    onResult: Function1<*, *>,
    composer: o_2,
    changed: Int
): f.h_2 {
    composer.startReplaceableGroup(-1408504823)
    E0.d_2.P(contract, composer)
    val currentOnResult = E0.d_2.P(onResult, composer)
    val key = Qc.m_2.T(arrayOfNulls<Any>(0), null, f.b_2.b, composer, 3072, 6) as String
    composer.startReplaceableGroup(1418020823)
    var registryOwner = composer.consume(f.f_2.a) as h.i_2?
    if (registryOwner == null) {
        // Walk up the context chain to the nearest registry owner
        var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // The loop exits either on a context that is an h.i_2 or on one that is not a
        // ContextWrapper. A ContextWrapper left after the loop is therefore always an h.i_2, which
        // the cast below relies on.
        while (context is ContextWrapper && context !is h.i_2) {
            context = context.baseContext
        }
        registryOwner = if (context is ContextWrapper) context as h.i_2 else null
    }
    composer.endReplaceableGroup()
    if (registryOwner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val activityResultRegistry = registryOwner.activityResultRegistry
    composer.startReplaceableGroup(-1672765924)
    var holderValue = composer.rememberedValue()
    val empty = E0.k_2.a
    if (holderValue === empty) {
        // The holder is created on first composition only, and the launcher wraps that same
        // holder, so both keep their identity for the life of this call site.
        holderValue = f.a_2()
        composer.updateRememberedValue(holderValue)
    }
    val launcherHolder = holderValue as f.a_2
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1672765850)
    var launcherValue = composer.rememberedValue()
    if (launcherValue === empty) {
        launcherValue = f.h_2(launcherHolder)
        composer.updateRememberedValue(launcherValue)
    }
    val launcher = launcherValue as f.h_2
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1672765582)
    // The registration is rebuilt when the holder, registry, key, contract or currentOnResult
    // changes, or when its slot is still empty.
    val registrationChanged = composer.changed(launcherHolder) or composer.changed(activityResultRegistry) or
            composer.changed(key) or composer.changed(contract) or composer.changed(currentOnResult)
    var registration = composer.rememberedValue()
    if (registrationChanged || registration === empty) {
        registration = J2.t_2(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 3)
        composer.updateRememberedValue(registration)
    }
    val registrationEffect = registration as Function1<*, *>
    composer.endReplaceableGroup()
    // The E0.G_2 object is keyed on registry, key and contract only. A change limited to the
    // holder or currentOnResult replaces registrationEffect above but leaves this object as it
    // was.
    val disposableChanged = composer.changed(activityResultRegistry) or composer.changed(key) or composer.changed(contract)
    var disposable = composer.rememberedValue()
    if (disposableChanged || disposable === empty) {
        disposable = E0.G_2(registrationEffect)
        composer.updateRememberedValue(disposable)
    }
    composer.endReplaceableGroup()
    return launcher
}

/**
 * Runs D6.f_2 and then D6.d_2 against dao's database through CoroutinesRoom.execute with
 * inTransaction set to true. An exception from the first call ends the function before the second
 * callable is even created.
 */
suspend fun runDaoCalls(dao: G6.b_2, entity: H6.q_2) {
    // Each call runs inline inside an open transaction, otherwise on the transaction dispatcher.
    val firstCall = D6.f_2(dao, 3)
    CoroutinesRoom.execute(dao.a, true, firstCall)
    // The second call starts only after the first has finished.
    val secondCall = D6.d_2(9, dao, entity)
    CoroutinesRoom.execute(dao.a, true, secondCall)
}

/**
 * Runs l0.c0_2 inside state.scroll with priority j0.k0_2.Default and returns whatever that block
 * left in consumed. The result stays 0f if the block never writes it. It is read only after scroll
 * has returned.
 */
suspend fun animateFloatValue(state: l0.u0_2, targetValue: Float): Float {
    val consumed = Ref.FloatRef()
    state.scroll(j0.k0_2.Default, l0.c0_2(consumed, targetValue, null))
    return consumed.element
}

/**
 * Sets a row or column index on info for node only when all of these hold: its parent has
 * w1.q_2.e, the parent's w1.q_2.f info has no negative a or b, and node itself has w1.q_2.A.
 * Otherwise info is left unchanged. The index counts the parent's children carrying w1.q_2.A whose
 * c.t() is smaller than node's. isNearlyAligned on those children chooses between a column index
 * in row 0 and a row index in column 0.
 */
fun setCollectionItemInfo(info: c2.j_2, node: n_2) {
    if (node.i().a.get(w1.q_2.g) != null) {
        throw ClassCastException()
    }
    // A node without a parent gets no item info.
    val parent = node.j() ?: return
    if (parent.i().a.get(w1.q_2.e) != null) {
        val collectionInfo = parent.i().a.get(w1.q_2.f) as w1.b_2?
        if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
            return
        }
        if (!node.i().a.containsKey(w1.q_2.A)) {
            return
        }
        val siblings = ArrayList<n_2>()
        val children = n_2.h(parent, true, 4)
        var itemCountBefore = 0
        // node's own entry is collected too but never counted, since the comparison is strict.
        // Example: children with c.t() 3, 5 and 8 and node at 8 give itemCountBefore 2.
        for (index in 0 until children.size) {
            val sibling = children[index] as n_2
            if (sibling.i().a.containsKey(w1.q_2.A)) {
                siblings.add(sibling)
                if (sibling.c.t() < node.c.t()) {
                    itemCountBefore++
                }
            }
        }
        if (siblings.isNotEmpty()) {
            val horizontal = isNearlyAligned(siblings)
            // With itemCountBefore 2, horizontal gives row 0 and column 2, while vertical gives
            // row 2 and column 0. Spans are always 1 and the heading flag is always false.
            val rowIndex = if (horizontal) 0 else itemCountBefore
            val columnIndex = if (horizontal) itemCountBefore else 0
            // A null w1.q_2.A value reads as not selected.
            val selected = node.i().a.get(w1.q_2.A) ?: false
            info.a.setCollectionItemInfo(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    1,
                    columnIndex,
                    1,
                    false,
                    selected as Boolean
                )
            )
        }
    }
}

/**
 * Reads attr from the style resource android.R.style.Animation_Activity and returns -1 when that
 * style does not resolve it to a resource id. The value is taken before recycle(), because a
 * recycled TypedArray must not be read again.
 */
fun getThemeResourceId(context: Context, attr: Int): Int {
    val themeAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resId = themeAttributes.getResourceId(0, -1)
    themeAttributes.recycle()
    return resId
}

/**
 * Reads a packet from channel with Ld.a_2.K, casts it to cf.d_2 and returns what Ld.b_2.P produces
 * from it.
 */
suspend fun readDecodedBody(channel: s_2): Serializable {
    val packet = Ld.a_2.K(channel)
    return Ld.b_2.P(packet as cf.d_2)
}

/**
 * Builds one layout node around a pager. Its modifier adds a nested-scroll connection and a
 * draggable; inside, it draws a painter from the first image's e, then calls ng.f_2.r with
 * pagerState and f3.C_2.e with the remaining state and callbacks. Change checks go into dirtyAll,
 * one three-bit slot per parameter in declaration order. A changed parameter puts 4 in its slot,
 * an unchanged one 2, and a slot the caller already filled in changed is kept.
 */
fun ImagePagerContent(
    modifier: Q0.o_2,
    pagerState: s0.d_2,
    images: O0.q_2<Any?>,
    generation: fa.a_2?,
    generateMoreState: fa.f_2,
    onBackClick: () -> Unit,
    firstImageIsLoaded: () -> Unit,
    onSecondClick: (Int) -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-341489947)
    // Example for the modifier slot: if changed already has bits in 6 they are kept; otherwise
    // composer.changed(modifier) adds 4 or 2 to the caller's bits.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(pagerState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(images)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(generation)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(generateMoreState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(firstImageIsLoaded)) 1048576 else 524288)
    }
    val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(onSecondClick)) 8388608 else 4194304) else dirty
    // The body is skipped only when every slot reads unchanged and the low bit is clear. That is,
    // dirtyAll masked by 0x492493 must equal 0x492492, which is 4793490, while the composer is
    // skipping.
    if ((dirtyAll and 0x492493) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = E0.k_2.a
        composer.startReplaceGroup(-1589437802)
        var connectionValue = composer.rememberedValue()
        if (connectionValue === empty) {
            // The connection is created once with no keys, so it keeps the pagerState and
            // onSecondClick it was built with.
            connectionValue = ja.b_2(pagerState, onSecondClick)
            composer.updateRememberedValue(connectionValue)
        }
        val scrollConnection = connectionValue as ja.b_2
        composer.endReplaceGroup()
        val analytics = composer.consume(C4.a_2.a) as x5.a_2
        composer.startReplaceGroup(-1589430370)
        var controlsValue = composer.rememberedValue()
        if (controlsValue === empty) {
            // controlsVisible starts as true and the same state object is handed both to the pager
            // content lambda and to f3.C_2.e.
            controlsValue = E0.d_2.M(true, E0.W_2.f)
            composer.updateRememberedValue(controlsValue)
        }
        val controlsVisible = controlsValue as c0_2<Any?>
        composer.endReplaceGroup()
        val currentPage = pagerState.currentPage
        composer.startReplaceGroup(-1589427303)
        // The page effect is rebuilt when the pagerState slot reads changed (bits 0x70 equal 32)
        // or the analytics instance differs. It is then passed to E0.d_2.f together with
        // currentPage.
        val pageEffectChanged = ((dirtyAll and 0x70) == 32) or composer.changedInstance(analytics)
        var pageEffect = composer.rememberedValue()
        if (pageEffectChanged || pageEffect === empty) {
            pageEffect = ja.c_2(analytics, pagerState, null)
            composer.updateRememberedValue(pageEffect)
        }
        composer.endReplaceGroup()
        E0.d_2.f(composer, currentPage, pageEffect as Function2<*, *, *>)
        val nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, scrollConnection.b, null)
        val orientation = app.scroll.X_2.Vertical
        composer.startReplaceGroup(-1589412745)
        var dragDelta = composer.rememberedValue()
        if (dragDelta === empty) {
            // da.c_2(20) is created once, and the same object is passed to C.d_2.E on every
            // composition.
            dragDelta = da.c_2(20)
            composer.updateRememberedValue(dragDelta)
        }
        composer.endReplaceGroup()
        val draggableModifier = androidx.compose.foundation.gestures.a_2.c(
            nestedScrollModifier, C.d_2.E(dragDelta as Function1<*, *>, composer, 6), orientation, false, false, null, 60
        )
        val boxPolicy = o0.q_2.e(Q0.b_2.a, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, draggableModifier)
        val constructor = p1.j_2.b
        // The node sequence has a fixed order: start a reusable node, create or reuse it, set
        // measure policy, local map and key hash, then the materialized modifier, and finally
        // endNode. The other layout functions in this file repeat the same sequence.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, boxPolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        // The compound key hash is written only on insertion or when the stored value differs, so
        // an unchanged hash causes no update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val firstImage = (images as List<*>).getOrNull(0) as n7.r_2?
        val firstSource = firstImage?.e
        composer.startReplaceGroup(-223591493)
        // No first image, or one whose e is null, leaves request null, and the painter is then
        // built from null.
        var request: E3.h_2? = if (firstSource == null) {
            null
        } else {
            a.a_2.O(firstSource, composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
        }
        composer.endReplaceGroup()
        if (request != null) {
            // size and the two following calls configure the same request object, so they must
            // come before build() below.
            request.size(F3.g_2.ORIGINAL)
            request.b()
        }
        composer.startReplaceGroup(-223586833)
        if (request != null) {
            composer.consume(l5.f_2.a) as l5.e_2
            request.c()
        }
        composer.endReplaceGroup()
        val painter = u3.q_2.j(request?.build(), composer)
        val contentScale = n1.i_2.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        h1.c_2.l(painter, fillMaxSize, null, contentScale, 0.0f, null, composer, 25008, 104)
        // (dirtyAll shr 3) and 0xe moves the pagerState slot (0x70) into slot 0, where ng.f_2.r
        // takes pagerState. The 0x30 part fills slot 1 for fillMaxSize.
        ng.f_2.r(pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, false, false, null, null, null,
            M0.c_2.c(-1462973701, M9.e_2(pagerState, images, controlsVisible, firstImageIsLoaded), composer), composer,
            ((dirtyAll shr 3) and 0xe) or 0x30, 3072, 8188)
        // Shifting left by 6 moves every slot up two positions, for example 0x70 to 0x1c00 and
        // 0x380 to 0xe000, while shl 3 moves one position. The masks pick which caller slots are
        // forwarded, and 0x1b6 sets fixed bits in the three lowest argument slots.
        val shifted6 = dirtyAll shl 6
        f3.C_2.e(fillMaxSize, controlsVisible, pagerState, images, generation, generateMoreState, onBackClick, onSecondClick,
            composer,
            (shifted6 and 0x1c00000) or ((shifted6 and 0x1c00) or 0x1b6 or (0xe000 and shifted6) or (0x70000 and shifted6) or
                    (0x380000 and shifted6)) or (0xe000000 and (dirtyAll shl 3)))
        composer.endNode()
    }
    // When endRestartGroup returns a scope, Ma.a_2 receives the original arguments and the
    // original changed rather than dirtyAll, so a restart redoes every check.
    composer.endRestartGroup()?.updateScope(Ma.a_2(modifier, pagerState, images, generation, generateMoreState, onBackClick, firstImageIsLoaded,
        onSecondClick, changed))
}

/**
 * Wraps content in a popup positioned by a remembered A0.n_2 built from alignment and
 * positionProvider, with a fixed O1.B_2 options object. Bit 8 of changed picks how
 * positionProvider is compared: composer.changed when clear, changedInstance when set. The body
 * skips when dirty masked by 0x93 equals 146 (0x92) while skipping, meaning all three slots read
 * unchanged.
 */
fun HandlePopup(
    positionProvider: A0.o_2,
    alignment: Q0.c_2,
    content: M0.b_2,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(476043083)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(positionProvider) else composer.changedInstance(positionProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The cached provider is replaced when the alignment slot reads 32 or the positionProvider
        // slot reads 4. When bit 8 is set, composer.changed is also asked about positionProvider.
        val invalid = ((dirty and 0x70) == 32) or
                ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changed(positionProvider)))
        var popupPositionProvider = composer.rememberedValue()
        if (invalid || popupPositionProvider === E0.k_2.a) {
            popupPositionProvider = A0.n_2(alignment, positionProvider)
            composer.updateRememberedValue(popupPositionProvider)
        }
        // ((dirty shl 3) and 0x1c00) moves the content slot (0x180) up one position to match
        // content's place as the fourth argument, and 0x180 fills the third slot.
        O1.l.a(popupPositionProvider as A0.n_2, null, O1.B_2(false, true, true, 1, true, false), content, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2)
    }
    composer.endRestartGroup()?.updateScope(A0.a_2(positionProvider, alignment, content, changed, 0))
}

/**
 * Obtains a Rb.c_2 view model from the nearest store owner and collects its c state. It runs an
 * effect keyed on the collected value, then passes four string resources, a button style and two
 * callbacks to H.p_2.a. Only navigator is checked: the body skips when its slot reads unchanged
 * (dirty and 3 equals 2) while skipping. Without a store owner the method throws
 * IllegalStateException.
 */
fun ViewModelScreen(navigator: Bb.a_2, composer: o_2, changed: Int) {
    composer.startRestartGroup(-1178773265)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val analytics = composer.consume(C4.a_2.a) as x5.a_2
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.startReplaceGroup(917121779)
        val storeOwner = E2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = H.p_2.H(storeOwner, composer)
        composer.startReplaceableGroup(1729797275)
        // Creation extras come from the owner when it is an androidx.lifecycle.j_2, else from the
        // D2.a_2.b constant.
        val extras = if (storeOwner is androidx.lifecycle.j_2) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            D2.a_2.b
        }
        val viewModel = I.g_2.W(Rb.c_2::class, storeOwner, scope, extras, composer) as Rb.c_2
        composer.endReplaceableGroup()
        composer.endReplaceGroup()
        // The state starts from viewModel.c's current value and is collected with STARTED as the
        // minimum lifecycle state.
        val state = collectStateWithLifecycle(viewModel.c, composer)
        val value = state.value
        composer.startReplaceGroup(-2074932526)
        // navigatorChanged is true only when the navigator slot reads 4. It feeds both the state
        // effect and the dismiss callback checks.
        val navigatorChanged = (dirty and 0xe) == 4
        val stateEffectChanged = composer.changed(state) or navigatorChanged
        var stateEffect = composer.rememberedValue()
        val empty = E0.k_2.a
        if (stateEffectChanged || stateEffect === empty) {
            stateEffect = Rb.a_2(state, navigator, null)
            composer.updateRememberedValue(stateEffect)
        }
        composer.endReplaceGroup()
        E0.d_2.f(composer, value, stateEffect as Function2<*, *, *>)
        val dialogModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.c(l.a, 1.0f), 16f, 0.0f, 2
        )
        val title = f3.C_2.F(2131820926, composer)
        val message = f3.C_2.F(2131820925, composer)
        val confirmText = f3.C_2.F(2131820923, composer)
        val buttonStyle = fd.b_2.b0(composer)
        val dismissText = f3.C_2.F(2131820924, composer)
        composer.startReplaceGroup(-2074909431)
        // The confirm callback is rebuilt when the view model, context or analytics instance
        // changes; the dismiss callback depends only on analytics and navigator.
        val confirmChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or composer.changedInstance(analytics)
        var onConfirm = composer.rememberedValue()
        if (confirmChanged || onConfirm === empty) {
            onConfirm = Da.b_2(viewModel, context, analytics, 7)
            composer.updateRememberedValue(onConfirm)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2074900168)
        val dismissChanged = composer.changedInstance(analytics) or navigatorChanged
        var onDismiss = composer.rememberedValue()
        if (dismissChanged || onDismiss === empty) {
            onDismiss = A8.a_2(24, analytics, navigator)
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        H.p_2.a(dialogModifier, title, message, confirmText, buttonStyle, dismissText, onConfirm as Function0<*>,
            onDismiss as Function0<*>, composer, 6)
    }
    composer.endRestartGroup()?.updateScope(H9.h_2(navigator, changed, 1))
}

/**
 * Passes ia.a_2 to E0.d_2.f with Unit as the key, so the key itself never changes between
 * compositions. The effect object in the remembered slot is rebuilt only when the callback slot
 * reads 32 or the navigator slot reads 4.
 */
fun GenerationEffect(
    navigator: sb.d_2,
    getGenerationViewModel: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-823387850)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(getGenerationViewModel)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-638333801)
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var effect = composer.rememberedValue()
        if (invalid || effect === E0.k_2.a) {
            effect = ia.a_2(getGenerationViewModel, navigator, null)
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceGroup()
        E0.d_2.f(composer, Unit, effect as Function2<*, *, *>)
    }
    composer.endRestartGroup()?.updateScope(H9.f_2(navigator, getGenerationViewModel, changed, 25))
}

/**
 * Lays out one InfoText per string in subscriptionState.a, in a column with spacing 20. The
 * column's modifier is built from cornerRadius 24, the static l5.i_2.i background and 25f through
 * androidx.compose.foundation.layout.a_2.h. The body skips when both slots read unchanged (mask
 * 0x13 equals 18) while skipping.
 */
fun SubscriptionStatus(
    modifier: Q0.o_2,
    subscriptionState: U7.g_2,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-1041674755)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changed(subscriptionState)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val cornerRadius = 24f
        val shadowModifier = f3.C_2.E(modifier, cornerRadius, null, false, 0L, 0L, 30)
        // The consumed colours value is only cast and then dropped; the background reads the
        // static l5.i_2.i instead.
        composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
        val cardModifier = androidx.compose.foundation.layout.a_2.h(
            androidx.compose.foundation.a_2.b(shadowModifier, l5.i_2.i, v0.g_2.a(cornerRadius)), 25f
        )
        val measurePolicy = o0.x_2.a(o0.l.g(20f), Q0.b_2.Z, composer, 6)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, cardModifier)
        val constructor = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        composer.startReplaceGroup(-1740390916)
        for (message in subscriptionState.a as Iterable<String>) {
            // Each row sits in a movable group keyed by its message text, so a row's composition
            // follows its text when the list order changes.
            composer.startMovableGroup(-744978351, message)
            InfoText(null, message, composer, 0)
            composer.endMovableGroup()
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(H9.f_2(modifier, subscriptionState, changed, 16))
}

/**
 * Draws a row holding an icon of size 24, a 16 spacer and the text with weight 1, coloured
 * l5.i_2.b and styled with the typography's f. The modifier slot is forced to 6 through changed or
 * 6, so only text is compared. The body builds on l.a, and after a full run the restart lambda
 * receives l.a as its modifier.
 */
fun InfoText(
    modifier: Q0.o_2?,
    text: String,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(686169980)
    val dirty = changed or 6
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changed(text)) 32 else 16) else dirty
    val restartModifier: Q0.o_2?
    if ((dirtyAll and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = l.a
        val rowPolicy = o0.l0_2.b(o0.l.a, Q0.b_2.X, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, base)
        val constructor = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, rowPolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val rowScope = o0.o0_2.a
        val iconModifier = androidx.compose.foundation.layout.c_2.i(base, 24f)
        composer.consume(l5.f_2.a) as l5.e_2
        Y0_2.b(l5.f_2.a(2131230862, composer), null, iconModifier, X0.t_2.h, composer, 3504, 0)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(base, 16f))
        val textModifier = rowScope.b(base, 1.0f, true)
        val textStyle = (composer.consume(l5.h_2.a) as l5.g_2).f
        composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
        // (dirtyAll shr 3) and 0xe moves the text slot into slot 0 because text is the first
        // argument of K3_2.b.
        K3_2.b(text, textModifier, l5.i_2.b, 0L, null, null, null, 0L, null, J1.i_2(5), 0L, 0, false, 0, 0, null,
            textStyle, composer, (dirtyAll shr 3) and 0xe, 0, 65016)
        composer.endNode()
        restartModifier = base
    }
    composer.endRestartGroup()?.updateScope(A9.a_2(restartModifier, text, changed, 2))
}

/**
 * Passes a visibility flag to androidx.compose.animation.a_2.e, together with modifier and content
 * built from Da.e_2. The flag is true only when lookModel is non-null and fd.b_2.U(lookModel)
 * holds. Four slots are checked, and the body skips when dirty masked by 0x493 equals 1170
 * (0x492).
 */
fun LookCategoriesContent(
    modifier: Q0.o_2,
    itemController: o9.f_2,
    lookModel: m8.n_2?,
    lookCategories: Z0_2<Any?>,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(502855564)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(itemController)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(lookModel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(lookCategories)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // (dirty shl 3) and 0x70 moves the modifier slot into slot 1, matching modifier's place as
        // the second argument.
        androidx.compose.animation.a_2.e(
            lookModel != null && fd.b_2.U(lookModel), modifier, h0.G_2.c(null, 3), h0.G_2.d(null, 3), null,
            M0.c_2.c(-2145660828, Da.e_2(itemController, lookCategories, lookModel, 6), composer), composer,
            ((dirty shl 3) and 0x70) or 0x30d80, 16
        )
    }
    composer.endRestartGroup()?.updateScope(C9.d_2(modifier, itemController, lookModel, lookCategories, changed, 12))
}

/**
 * Chooses left or right placement from isStartHandle, direction and handlesCrossed, builds
 * semantics from that choice, and shows content through HandlePopup. The alignment is Q0.a_2.b on
 * the left and Q0.a_2.a otherwise. size's slot is never compared; it is filled with 0x2000.
 */
fun DirectionAwareContainer(
    boxScope: A0.o_2,
    isStartHandle: Boolean,
    direction: J1.h_2,
    handlesCrossed: Boolean,
    size: Long,
    modifier: Q0.o_2,
    composer: o_2,
    changed: Int
) {
    var handleSize = size
    composer.startRestartGroup(-843755800)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(boxScope) else composer.changedInstance(boxScope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(handlesCrossed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    // Six slots are checked. 0x12493 masks the low bit plus one bit per slot, and 74898 (0x12492)
    // means every slot reads unchanged.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val dirtyDefaults: Int
        // Only this branch keeps the size argument; on the other branch handleSize takes the fixed
        // value. Both branches clear the size slot (0xe000) from dirtyDefaults.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyDefaults = dirty and 0xe000.inv()
        } else {
            dirtyDefaults = dirty and 0xe000.inv()
            handleSize = 9205357640488583168L
        }
        composer.endDefaults()
        val rtl = J1.h_2.Rtl
        val ltr = J1.h_2.Ltr
        // The handle points left for a start handle in LTR order, and the other way round otherwise
        val isLeft = if (isStartHandle) {
            direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
        } else {
            !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
        }
        val alignment = if (isLeft) Q0.a_2.b else Q0.a_2.a
        val providerChanged = dirtyDefaults and 0xe
        // Semantics are rebuilt in any of these cases: the isStartHandle slot reads 32, the
        // boxScope slot reads 4, bit 8 is set and boxScope's instance changed, or isLeft differs
        // from last composition.
        val invalid = ((dirtyDefaults and 0x70) == 32) or
                (providerChanged == 4 || ((dirtyDefaults and 8) != 0 && composer.changedInstance(boxScope))) or
                composer.changed(isLeft)
        var semantics = composer.rememberedValue()
        if (invalid || semantics === E0.k_2.a) {
            semantics = A0.f_2(boxScope, isStartHandle, isLeft)
            composer.updateRememberedValue(semantics)
        }
        val semanticsModifier = w1.k_2.a(modifier, false, semantics as Function1<*, *>)
        val viewConfiguration = composer.consume(q1.f0_2.q) as q1.J0_2
        HandlePopup(
            boxScope,
            alignment,
            M0.c_2.c(280174801, A0.d_2(viewConfiguration, handleSize, isLeft, semanticsModifier, boxScope), composer),
            composer,
            providerChanged or 0x180
        )
    }
    composer.endRestartGroup()?.updateScope(A0.e_2(boxScope, isStartHandle, direction, handlesCrossed, handleSize, modifier, changed))
}

/**
 * Places an element sized by A0.G_2.a and A0.G_2.b, whose modifier is completed through Q0.a_2.b
 * with q1.m_2.f and an A0.j_2 built from function and isLeft. Parameters arrive as changed,
 * composer, modifier, function, isLeft. The dirty slots still follow the order modifier, function,
 * isLeft, and the body skips when dirtyAll masked by 0x93 equals 146.
 */
fun ClickableBox(
    changed: Int,
    composer: o_2,
    modifier: Q0.o_2,
    function: Function0<*>,
    isLeft: Boolean
) {
    composer.startRestartGroup(2111672474)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(function)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changed(isLeft)) 256 else 128) else dirty
    if ((dirtyAll and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val sizedModifier = androidx.compose.foundation.layout.c_2.j(modifier, A0.G_2.a, A0.G_2.b)
        o0.e_2.b(composer, Q0.a_2.b(sizedModifier, q1.m_2.f, A0.j_2(function, isLeft)))
    }
    composer.endRestartGroup()?.updateScope(A0.g_2(modifier, function, isLeft, changed))
}

/**
 * Remembers a state derived from listState, itemController and ideaModel through Da.b_2. It then
 * passes c9.g_2 to E0.d_2.f keyed on that state's current value, together with the callback and
 * lookBackendId. Five slots are checked, and the body skips when dirty masked by 0x2493 equals
 * 9362.
 */
fun IdeaLookContent(
    lookBackendId: String,
    ideaModel: m8.i_2,
    listState: p0.x_2,
    itemController: o9.f_2,
    getOutfitLibraryViewModel: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-526599024)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(lookBackendId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(ideaModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(listState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(itemController)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(getOutfitLibraryViewModel)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // innerChanged reorders slots for the derived-state check. shr 6 with 0x7e brings the
        // listState and itemController slots down to slots 0 and 1, and shl 3 with 0x380 moves
        // ideaModel up to slot 2.
        val innerChanged = ((dirty shr 6) and 0x7e) or ((dirty shl 3) and 0x380)
        composer.startReplaceGroup(1821929061)
        val items = ideaModel.i
        // activeItem is read only to key the derived state; a new value from itemController.c.c
        // rebuilds it.
        val activeItem = itemController.c.c.value as o9.e_2?
        composer.startReplaceGroup(1144529376)
        // Worked listState cases. Slot 4 gives (4 and 6) equal to 4, so it counts as changed. Slot
        // 2 gives 2 xor 6 = 4, not above 4, and 2 and 6 = 2, so it counts as unchanged. An empty
        // slot gives 0 xor 6 = 6 above 4, so composer.changed(listState) is asked.
        val derivedChanged = ((((innerChanged and 0xe) xor 6) > 4 && composer.changed(listState)) || (innerChanged and 6) == 4) or
                composer.changed(items) or composer.changed(activeItem)
        var derived = composer.rememberedValue()
        val empty = E0.k_2.a
        if (derivedChanged || derived === empty) {
            derived = E0.d_2.F(Da.b_2(listState, itemController, ideaModel, 16))
            composer.updateRememberedValue(derived)
        }
        val targetState = derived as Z0_2<Any?>
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val targetValue = targetState.value
        composer.startReplaceGroup(-122470855)
        // The effect is rebuilt when the callback slot reads 16384, targetState is a different
        // object, or the lookBackendId slot reads 4.
        val effectChanged = ((dirty and 0xe000) == 16384) or composer.changed(targetState) or ((dirty and 0xe) == 4)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = c9.g_2(targetState, getOutfitLibraryViewModel, lookBackendId, null)
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceGroup()
        E0.d_2.f(composer, targetValue, effect as Function2<*, *, *>)
    }
    composer.endRestartGroup()?.updateScope(F7.a_2(lookBackendId, ideaModel, listState, itemController, getOutfitLibraryViewModel, changed, 11))
}

/**
 * Passes c9.h_2 to E0.d_2.f with itemController.g's current value as the key. The effect object is
 * rebuilt when any of the three slots reads changed: 4, 32 or 256.
 */
fun IdeaLaunchEffect(
    ideaModel: m8.i_2,
    listState: p0.x_2,
    itemController: o9.f_2,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(601459738)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(ideaModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(listState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(itemController)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val savedOutfit = itemController.g.value
        composer.startReplaceGroup(165886915)
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var effect = composer.rememberedValue()
        if (invalid || effect === E0.k_2.a) {
            effect = c9.h_2(itemController, ideaModel, listState, null)
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceGroup()
        E0.d_2.f(composer, savedOutfit, effect as Function2<*, *, *>)
    }
    composer.endRestartGroup()?.updateScope(A8.d_2(changed, 24, ideaModel, listState, itemController))
}

/**
 * Builds a column with background l5.i_2.h and an image padded 60 at the sides and 100 at the top.
 * Below it sit a box holding a title and a message, then two buttons wired to openStoreClick and
 * openSupportClick. Each nested layout repeats the node sequence and needs a matching endNode; the
 * three closing calls end the text column, the box and the outer column, in that order.
 */
fun StoreSupportContent(
    openStoreClick: () -> Unit,
    openSupportClick: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-1180660481)
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(openStoreClick)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(openSupportClick)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = l.a
        val colorsLocal = l5.b_2.a
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        val backgroundModifier = androidx.compose.foundation.a_2.b(base, l5.i_2.h, X0.J_2.a_3)
            .then(androidx.compose.foundation.layout.c_2.c)
        val screenModifier = o0.x0_2.a(backgroundModifier, o0.d_2.e(composer).e)
        val verticalArrangement = o0.l.c
        val startAlignment = Q0.b_2.Z
        val columnPolicy = o0.x_2.a(verticalArrangement, startAlignment, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, screenModifier)
        val constructor = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = p1.j_2.f
        E0.d_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = p1.j_2.e
        E0.d_2.T(composer, localMap, setLocalMap)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = p1.j_2.d
        E0.d_2.T(composer, materialized, setModifier)
        val imageBase = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
        val sidePadding = 60f
        val imageModifier = o0.A_2.D(
            androidx.compose.foundation.layout.a_2.l(imageBase, sidePadding, 100f, sidePadding, 0.0f, 8), 1.0f
        )
        val contentScale = n1.i_2.c
        h1.c_2.l(a.a_2.J(2131230933, composer, 0), imageModifier, null, contentScale, 0.0f, null, composer, 24624, 104)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 36f))
        val boxModifier = o0.A_2.D(base, 0.5f)
        val boxPolicy = o0.q_2.e(Q0.b_2.a, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxMaterialized = Q0.a_2.d(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, boxPolicy, setMeasurePolicy)
        E0.d_2.T(composer, boxLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            S.C_2.u(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, boxMaterialized, setModifier)
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(base, Q0.b_2.v)
        val spacing = 8f
        val textColumnModifier = androidx.compose.foundation.layout.a_2.j(alignedModifier, spacing, 0.0f, 2)
        val textColumnPolicy = o0.x_2.a(verticalArrangement, startAlignment, composer, 0)
        val textColumnKeyHash = composer.compoundKeyHash
        val textColumnLocalMap = composer.currentCompositionLocalMap
        val textColumnMaterialized = Q0.a_2.d(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, textColumnPolicy, setMeasurePolicy)
        E0.d_2.T(composer, textColumnLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
            S.C_2.u(textColumnKeyHash, composer, textColumnKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, textColumnMaterialized, setModifier)
        val titleModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
        val title = f3.C_2.F(2131820871, composer)
        val typographyLocal = l5.h_2.a
        val titleStyle = (composer.consume(typographyLocal) as l5.g_2).b
        K3_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 48, 0, 65020)
        val messageModifier = A0.m_2.a(base, spacing, composer, base, 1.0f)
        val message = f3.C_2.F(2131820870, composer)
        val messageStyle = (composer.consume(typographyLocal) as l5.g_2).e
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        K3_2.b(message, messageModifier, l5.i_2.f, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null,
            messageStyle, composer, 48, 0, 65016)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 40f))
        val primaryStyle = fd.b_2.b0(composer)
        val primarySizes = H4.f_2.b(0.0f, composer, 63)
        val yesText = f3.C_2.F(2131820866, composer)
        // (dirtyAll shl 6) and 0x380 moves openStoreClick's slot 0 (0xe) to slot 2 for this call.
        // The second button uses shl 3 to move openSupportClick's slot 1 (0x70) to the same place.
        a.a_2.c(androidx.compose.foundation.layout.c_2.c(base, 1.0f), null, false, primaryStyle, primarySizes, null, null,
            0L, 0L, null, yesText, false, openStoreClick, composer, 6, (dirtyAll shl 6) and 0x380, 3046)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, spacing))
        val secondaryStyle = fd.b_2.h0(composer)
        val secondarySizes = H4.f_2.b(0.0f, composer, 63)
        val noText = f3.C_2.F(2131820865, composer)
        a.a_2.c(androidx.compose.foundation.layout.c_2.c(base, 1.0f), null, false, secondaryStyle, secondarySizes, null,
            null, 0L, 0L, null, noText, false, openSupportClick, composer, 6, (dirtyAll shl 3) and 0x380, 3046)
        // sidePadding is reused here as the size of the last element in the column.
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, sidePadding))
        composer.endNode()
        composer.endNode()
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(Z7.d_2(openStoreClick, openSupportClick, changed, 1))
}

/**
 * Compares the offsets between consecutive items' e().a() positions, combined with W0.c_2.i, and
 * returns true when the f component of the total is smaller than its e component. Fewer than two
 * items count as aligned. With exactly two items there is a single offset and no reduce step.
 * Equal components return false, and list order matters because only neighbours are compared.
 */
fun isNearlyAligned(list: ArrayList<n_2>): Boolean {
    if (list.size < 2) {
        return true
    }
    val distancesBetween = list.zipWithNext { previous, current ->
        val differenceX = abs(W0.c_2.e(previous.e().a()) - W0.c_2.e(current.e().a()))
        val differenceY = abs(W0.c_2.f(previous.e().a()) - W0.c_2.f(current.e().a()))
        W0.c_2(a.a_2.j(differenceX, differenceY))
    }
    val totalDistance = if (distancesBetween.size == 1) {
        distancesBetween.first().a_3
    } else {
        distancesBetween.reduce { sum, next -> W0.c_2(W0.c_2.i(sum.a_3, next.a_3)) }.a_3
    }
    // Items are laid out horizontally when they spread further along x than along y
    return W0.c_2.f(totalDistance) < W0.c_2.e(totalDistance)
}

/**
 * Computes, for each use case, the rectangle inside that use case's own frame that matches a
 * shared viewport. Each use-case size is fitted centred into the sensor rect, and the intersection
 * of these areas becomes the crop rect. The viewport ratio is fitted into it by scaleType and
 * flipped for rotation and mirroring. The result is mapped back through each use case's inverse
 * matrix. scaleType 3 keeps the intersection; 0, 1 and 2 fit to start, centre and end; other
 * values throw.
 */
fun computeViewportCropRects(
    sensorRect: Rect,
    isMirrored: Boolean,
    viewPortRatio: Rational,
    rotation: Int,
    scaleType: Int,
    layoutDirection: Int,
    useCaseSizes: HashMap<C.o0_2, E.j_2>
): HashMap<C.o0_2, Rect> {
    Qc.m_2.B(
        sensorRect.width() > 0 && sensorRect.height() > 0,
        "Cannot compute viewport crop rects zero sized sensor rect."
    )
    val sensorRectF = RectF(sensorRect)

    // Map of use cases to their sensor transforms
    val useCaseMatrices = HashMap<C.o0_2, Matrix>()

    // Intersect the crop rect with each use case's area on the sensor.
    var cropRect = RectF(sensorRect)
    // Example: a 4000x3000 sensor with a 1920x1080 use case scales by 4000/1920, giving 4000x2250
    // at top 375. Adding a 640x480 use case, which covers the whole sensor, leaves the crop rect
    // at (0, 375, 4000, 2625).
    for ((useCase, sizeInfo) in useCaseSizes) {
        val useCaseMatrix = Matrix()
        val useCaseRect = RectF(
            0f, 0f, sizeInfo.a.width.toFloat(), sizeInfo.a.height.toFloat()
        )
        useCaseMatrix.setRectToRect(
            useCaseRect,
            sensorRectF,
            Matrix.ScaleToFit.CENTER
        )
        useCaseMatrices[useCase] = useCaseMatrix
        val mappedRect = RectF()
        useCaseMatrix.mapRect(mappedRect, useCaseRect)
        cropRect.intersect(mappedRect)
    }

    // Fit the output aspect ratio into the crop rect according to the scale type.
    val outputRatio = Mc.c_2.d0(rotation, viewPortRatio)
    if (scaleType != 3) {
        val scaleToFillMatrix = Matrix()
        val outputRectF = RectF(
            0f, 0f, outputRatio.numerator.toFloat(), outputRatio.denominator.toFloat()
        )
        when (scaleType) {
            0 -> scaleToFillMatrix.setRectToRect(
                outputRectF,
                cropRect,
                Matrix.ScaleToFit.START
            )

            1 -> scaleToFillMatrix.setRectToRect(
                outputRectF,
                cropRect,
                Matrix.ScaleToFit.CENTER
            )

            2 -> scaleToFillMatrix.setRectToRect(
                outputRectF,
                cropRect,
                Matrix.ScaleToFit.END
            )

            else -> throw IllegalStateException(h0.S_2.h(scaleType, "Unexpected scale type: "))
        }
        val scaledOutputRectF = RectF()
        scaleToFillMatrix.mapRect(scaledOutputRectF, outputRectF)

        // Flip the fitted rect around the crop rect's center depending on rotation and mirroring.
        val mirrored = (layoutDirection == 1) xor isMirrored
        cropRect = when {
            (rotation == 0 && !mirrored) || (rotation == 90 && mirrored) -> scaledOutputRectF

            (rotation == 0 && mirrored) || (rotation == 270 && !mirrored) -> {
                // A horizontal flip about the crop centre maps x to 2·centerX − x, so left and
                // right swap roles. Example: centre 2000 with fitted edges 0 and 3000 gives 1000
                // and 4000.
                val centerX = cropRect.centerX()
                val translation = centerX + centerX
                RectF(
                    translation - scaledOutputRectF.right,
                    scaledOutputRectF.top,
                    translation - scaledOutputRectF.left,
                    scaledOutputRectF.bottom
                )
            }

            (rotation == 90 && !mirrored) || (rotation == 180 && mirrored) -> {
                val centerY = cropRect.centerY()
                val translation = centerY + centerY
                RectF(
                    scaledOutputRectF.left,
                    translation - scaledOutputRectF.bottom,
                    scaledOutputRectF.right,
                    translation - scaledOutputRectF.top
                )
            }

            (rotation == 180 && !mirrored) || (rotation == 270 && mirrored) -> {
                // This case applies both flips, first about centerY and then about centerX, which
                // turns the rect half a turn about the crop centre.
                val centerY = cropRect.centerY()
                val translationY = centerY + centerY
                val flippedVertically = RectF(
                    scaledOutputRectF.left,
                    translationY - scaledOutputRectF.bottom,
                    scaledOutputRectF.right,
                    translationY - scaledOutputRectF.top
                )
                val centerX = cropRect.centerX()
                val translationX = centerX + centerX
                RectF(
                    translationX - flippedVertically.right,
                    flippedVertically.top,
                    translationX - flippedVertically.left,
                    flippedVertically.bottom
                )
            }

            else -> throw IllegalArgumentException("Invalid argument: mirrored $mirrored rotation $rotation")
        }
    }

    // Transform the viewport crop rect back to each use case's coordinates.
    val useCaseCropRects = HashMap<C.o0_2, Rect>()
    // The RectF and inverse matrix are shared across iterations, and each is fully overwritten
    // before it is read; every use case still gets its own Rect.
    val useCaseCropRectF = RectF()
    val inverseMatrix = Matrix()
    for ((useCase, useCaseMatrix) in useCaseMatrices) {
        useCaseMatrix.invert(inverseMatrix)
        inverseMatrix.mapRect(useCaseCropRectF, cropRect)
        val useCaseCropRect = Rect()
        // round() rounds each edge to the nearest integer separately, so a width can differ by one
        // from the float rect.
        useCaseCropRectF.round(useCaseCropRect)
        useCaseCropRects[useCase] = useCaseCropRect
    }
    return useCaseCropRects
}

/**
 * Collects flow into a state that starts at initialValue. It uses the lifecycle of the owner from
 * the C2.f_2.a local, STARTED as the minimum state and jf.l.a as context. The 48 passed as changed
 * sets 0x30 in slot 1 and leaves slot 3 empty, so collectFlowWithLifecycle compares minActiveState
 * itself.
 */
fun collectAsStateWithLifecycle(flow: If.k_2, initialValue: Any?, composer: o_2): c0_2<Any?> {
    val lifecycleOwner = composer.consume(C2.f_2.a) as androidx.lifecycle.w_2
    val minActiveState = androidx.lifecycle.o_2.STARTED
    val context = jf.l.a
    return collectFlowWithLifecycle(flow, initialValue, lifecycleOwner.lifecycle, minActiveState, context, composer, 48)
}

/**
 * Returns a remembered state seeded with initialValue, fed by a producer from C2.d_2 that is
 * passed to E0.d_2.h with flow, lifecycle, minActiveState and context as keys. The state object is
 * created once per call site, so a later initialValue is not applied. The producer is rebuilt when
 * any of its four inputs changes, and the effect when the producer instance does.
 */
fun collectFlowWithLifecycle(
    flow: If.k_2,
    initialValue: Any?,
    lifecycle: androidx.lifecycle.p_2,
    minActiveState: androidx.lifecycle.o_2,
    context: CoroutineContext,
    composer: o_2,
    changed: Int
): c0_2<Any?> {
    val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
    val lifecycleChanged = composer.changedInstance(lifecycle)
    // With changed 0 or 48 the minActiveState slot (0x1c00) is empty; 0 xor 0xc00 = 3072 is above
    // 2048, so composer.changed is asked. A slot of 0x800 counts as changed without asking, while
    // 0xc00 or 0x400 count as unchanged.
    val producerChanged = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(minActiveState)) ||
            (changed and 0xc00) == 2048) or lifecycleChanged or composer.changedInstance(context) or composer.changedInstance(flow)
    var producer = composer.rememberedValue()
    val empty = E0.k_2.a
    if (producerChanged || producer === empty) {
        producer = C2.d_2(lifecycle, minActiveState, context, flow, null)
        composer.updateRememberedValue(producer)
    }
    val producerFunction = producer as Function2<*, *, *>
    var stateValue = composer.rememberedValue()
    if (stateValue === empty) {
        stateValue = E0.d_2.M(initialValue, E0.W_2.f)
        composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as c0_2<Any?>
    // The effect keys are a copy of the same four values the producer was keyed on.
    val effectKeys = keys.copyOf(4)
    val producerFunctionChanged = composer.changedInstance(producerFunction)
    var effect = composer.rememberedValue()
    if (producerFunctionChanged || effect === empty) {
        effect = E0.T0_2(producerFunction, state, null)
        composer.updateRememberedValue(effect)
    }
    E0.d_2.h(effectKeys, effect as Function2<*, *, *>, composer)
    return state
}

/**
 * Uses the flow's value at this composition as the starting state. changed 0 leaves every slot to
 * be compared inside collectFlowWithLifecycle.
 */
fun collectStateWithLifecycle(flow: If.y0_2, composer: o_2): c0_2<Any?> {
    val lifecycleOwner = composer.consume(C2.f_2.a) as androidx.lifecycle.w_2
    val minActiveState = androidx.lifecycle.o_2.STARTED
    val context = jf.l.a
    return collectFlowWithLifecycle(flow, flow.value, lifecycleOwner.lifecycle, minActiveState, context, composer, 0)
}

/**
 * Clamps value into min..1073741823 and throws IllegalArgumentException when min exceeds that
 * fixed upper bound. Examples: (5, 10) gives 10, (20, 10) gives 20, and (Int.MAX_VALUE, 0) gives
 * 1073741823.
 */
fun clampToRange(value: Int, min: Int): Int {
    if (min > 1073741823) {
        throw IllegalArgumentException(
            a.a_2.F("min (%s) must be less than or equal to max (%s)", min, 1073741823)
        )
    }
    return Math.min(Math.max(value, min), 1073741823)
}

/**
 * Edges count as inside on all four sides, so a rect from left 0 to right 10 contains x = 10. A
 * NaN coordinate fails every comparison and gives false.
 */
fun contains(rect: W0.d_2, x: Float, y: Float): Boolean {
    val left = rect.left
    return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

/**
 * Hands Te.b_2, built over channel, first and second, to Ff.H_2.A with Ff.e0_2.a and Ff.Q_2.b.
 * Te.c_2 is attached to the returned job through invokeOnCompletion, so it runs once the job
 * finishes, whether it completes normally, fails or is cancelled.
 */
fun pipeBoth(channel: s_2, first: io.ktor.utils.io.n_2, second: io.ktor.utils.io.n_2) {
    Ff.H_2.A(Ff.e0_2.a, Ff.Q_2.b, null, Te.b_2(channel, first, second, null), 2)
        .invokeOnCompletion(Te.c_2(first, second, 0))
}
