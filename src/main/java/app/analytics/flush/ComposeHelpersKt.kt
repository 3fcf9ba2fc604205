/*
 * Collects unrelated top-level helpers: bitmap scale math, texture-matrix transforms, packing two
 * 32-bit values into a Long, logging under a "TRuntime." tag prefix, lazily created shared
 * instances, a byte copy out of a buffer, two synchronized event-persistence routines and several
 * composable UI functions. The composables all drive the composer the same way: open a restart
 * group, merge the caller's changed bits with their own comparisons into dirty, skip to the group
 * end when every slot reads unchanged, otherwise remember values behind the E0.k_2.a sentinel and
 * emit layout nodes, and finally hand a restart lambda built from the original changed bits to
 * updateScope. The Crossfade overload that takes a target state builds a transition and delegates
 * to the overload that takes a transition. EmojiRain places nine FallingEmoji children. The two
 * result-key builders share one string format and differ only in the suffix.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import A0.T_2
import A0.U_2
import B0.K3_2
import B0.Y0_2
import E0.W_2
import E0.Z0_2
import E0.c0_2
import E0.j0_2
import E1.y_2
import If.A0_2
import J2.K_2
import S.C_2
import Tf.E_2
import android.content.Context
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.ui.Modifier as FillElement
import q1.AndroidCompositionLocals_androidKt
import androidx.lifecycle.h0_2
import androidx.lifecycle.n0_2
import f0.z_2
import h0.A_2
import h0.B_2
import h0.L_2
import h0.S_2
import i0.i0_2
import i0.k0_2
import java.io.EOFException
import java.lang.reflect.Type
import kotlin.collections.G_2
import kotlin.jvm.internal.J_2
import kotlin.reflect.KType as Q_2
import o0.l0_2
import o0.o0_2
import o0.x0_2
import p0.x_2
import q1.f0_2

// Facade class of this file; identifies the event store functions to the crash shield.
private val crashShieldOwner: Class<*> = object {}.javaClass.enclosingClass

/**
 * Returns how much a bitmap must be scaled to relate to the display. Each axis ratio is computed
 * separately and mode picks one of them. Example: a 100x200 bitmap on a 300x300 display gives
 * widthScale 3.0 and heightScale 1.5, so ordinal 0 returns 3.0 and ordinal 1 returns 1.5. A zero
 * bitmap side does not throw, because double division yields Infinity (or NaN when the display
 * side is also zero).
 */
fun calculateScaleFactor(bitmapWidth: Int, bitmapHeight: Int, displayWidth: Int, displayHeight: Int, mode: F3.f_2): Double {
    val widthScale = displayWidth.toDouble() / bitmapWidth
    val heightScale = displayHeight.toDouble() / bitmapHeight
    // Only ordinals 0 and 1 are handled; any further constant of mode ends in
    // NoWhenBranchMatchedException.
    return when (mode.ordinal) {
        0 -> maxOf(widthScale, heightScale)
        1 -> minOf(widthScale, heightScale)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The replace group opened here must be closed before returning, so the palette is built between
 * the start and end calls and only then returned.
 */
fun createThemedPalette(backgroundColor: Long, contentColor: Long, composer: E0.o_2, changed: Int): o3.d_2 {
    composer.startReplaceGroup(270975709)
    composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
    // The value derived with 0.1f from l5.i_2.b is passed to the o3.d_2 constructor last, after
    // the composer and changed arguments.
    val faintColor = X0.t_2.b(0.1f, l5.i_2.b)
    val palette = o3.d_2(null, backgroundColor, contentColor, composer, changed, faintColor)
    composer.endReplaceGroup()
    return palette
}

/**
 * Logs only when the prefixed tag is loggable at DEBUG level, so String.format is never run for
 * suppressed messages.
 */
fun logDebugFormatted(tag: String, format: String, value: Any?) {
    val logTag = "TRuntime.$tag"
    // On older Android releases Log.isLoggable throws IllegalArgumentException for tags longer
    // than 23 characters. The 9-character "TRuntime." prefix therefore leaves 14 characters for
    // tag.
    if (Log.isLoggable(logTag, Log.DEBUG)) {
        Log.d(logTag, String.format(format, value))
    }
}

/**
 * Requires a non-blank name; null, "" and whitespace-only names all throw. The class is cast
 * unchecked to a RoomDatabase class before it is passed on.
 */
fun createDatabaseBuilder(context: Context, klass: Class<*>, name: String?): S2.t_2<androidx.room.RoomDatabase> {
    if (name.isNullOrBlank()) throw IllegalArgumentException(
        "Cannot build a database with null or empty name." +
                " If you are trying to create an in memory database, use Room" +
                ".inMemoryDatabaseBuilder"
    )
    @Suppress("UNCHECKED_CAST")
    return S2.t_2(context, klass as Class<androidx.room.RoomDatabase>, name)
}

/**
 * Returns the instance kept in I.a_2.b, creating it on first use. The first read happens without a
 * lock so that later calls avoid synchronization.
 */
fun getPrimarySingleton(): I.a_2 {
    val instance: I.a_2
    if (I.a_2.b != null) {
        instance = I.a_2.b
    } else {
        // Locks on the class object and checks again, so two threads that both saw null construct
        // only one I.a_2(0); the second thread finds the field already set.
        synchronized(I.a_2::class.java) {
            if (I.a_2.b == null) {
                I.a_2.b = I.a_2(0)
            }
        }
        instance = I.a_2.b
    }
    return instance
}

/**
 * Unlike logDebugFormatted, format is handed to Log.e unformatted as the message, with e attached
 * as the cause.
 */
fun logErrorWithCause(e: Exception?, tag: String, format: String?) {
    val logTag = "TRuntime.$tag"
    if (Log.isLoggable(logTag, Log.ERROR)) Log.e(logTag, format, e)
}

/**
 * Same lazy double-checked creation as getPrimarySingleton, here for the instance kept in I.e_2.c.
 */
fun getSecondarySingleton(): I.e_2 {
    val instance: I.e_2
    if (I.e_2.c != null) {
        instance = I.e_2.c
    } else {
        synchronized(I.e_2::class.java) {
            if (I.e_2.c == null) {
                I.e_2.c = I.e_2()
            }
        }
        instance = I.e_2.c
    }
    return instance
}

/**
 * Same lazy double-checked creation, here for the instance kept in I.f_2.c.
 */
fun getTertiarySingleton(): I.f_2 {
    val instance: I.f_2
    if (I.f_2.c != null) {
        instance = I.f_2.c
    } else {
        synchronized(I.f_2::class.java) {
            if (I.f_2.c == null) {
                I.f_2.c = I.f_2()
            }
        }
        instance = I.f_2.c
    }
    return instance
}

/**
 * Lazily creates an I.c_2 around a Handler on the main Looper and caches it in I.g_2.a_3. The
 * value is stored in I.g_2, but the lock is taken on I.g_2's class as well, so the re-check and
 * the assignment happen under the same monitor.
 */
fun getMainThreadExecutor(): I.c_2 {
    val executor: I.c_2
    if (I.g_2.a_3 != null) {
        executor = I.g_2.a_3
    } else {
        synchronized(I.g_2::class.java) {
            if (I.g_2.a_3 == null) {
                I.g_2.a_3 = I.c_2(Handler(Looper.getMainLooper()))
            }
        }
        executor = I.g_2.a_3
    }
    return executor
}

@Synchronized
fun addAppEvents(accessTokenAppIdPair: b_2, appEvents: t_2) {
    // When dd.a_2.b reports this owner class, the call returns without touching any events.
    if (dd.a_2.b(crashShieldOwner)) {
        return
    }
    // Any Throwable raised by the merge or by the write back goes to dd.a_2.a together with the
    // owner class and does not reach the caller.
    try {
        val persistedEvents: s_2 = i_2.O()
        persistedEvents.a(accessTokenAppIdPair, appEvents.b())
        i_2.P(persistedEvents)
    } catch (e: Throwable) {
        dd.a_2.a(e, crashShieldOwner)
    }
}

/**
 * Merges every entry of eventsToPersist into the object obtained from i_2.O() and then writes it
 * back once through i_2.P.
 */
@Synchronized
fun persistEventsBatch(eventsToPersist: g_2) {
    if (dd.a_2.b(crashShieldOwner)) {
        return
    }
    try {
        val persistedEvents: s_2 = i_2.O()
        // The key set returned by e() is cast to Set<b_2>. Each key is looked up again with
        // b(key).
        for (accessTokenAppIdPair in eventsToPersist.e() as Set<b_2>) {
            // A key with no value aborts the whole batch before i_2.P runs. The
            // IllegalStateException is then routed to dd.a_2.a, so none of the batch is written.
            val sessionEvents: t_2 = eventsToPersist.b(accessTokenAppIdPair)
                ?: throw IllegalStateException("Required value was null.")
            persistedEvents.a(accessTokenAppIdPair, sessionEvents.b())
        }
        i_2.P(persistedEvents)
    } catch (e: Throwable) {
        dd.a_2.a(e, crashShieldOwner)
    }
}

/**
 * Rotates texture coordinates about the centre of the unit square. android.opengl.Matrix
 * post-multiplies, so a point is first moved by -0.5, then rotated by rotation degrees about the z
 * axis, then moved back by +0.5. The centre (0.5, 0.5) therefore stays fixed, and the call order
 * must not be changed.
 */
fun rotateTextureMatrix(matrix: FloatArray, rotation: Float) {
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
    Matrix.rotateM(matrix, 0, rotation, 0f, 0f, 1f)
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
}

/**
 * Mirrors the y coordinate about 0.5, mapping y to 1 - y: for example 0 becomes 1 and 0.25 becomes
 * 0.75. As in rotateTextureMatrix, the translations bracket the scale so the flip happens about
 * the centre line and not about y = 0.
 */
fun applyFlipMatrix(matrix: FloatArray) {
    Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
    Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
    Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
}

/**
 * Copies size bytes, starting at buffer.b, into destination at offset. It throws EOFException when
 * fewer than size bytes lie between b and c; in that case nothing is copied and buffer.c(size) is
 * not called.
 */
fun readBytesInto(buffer: df.b_2, destination: ByteArray, offset: Int, size: Int) {
    val readPosition = buffer.b
    if (buffer.c - readPosition < size) {
        throw EOFException("Not enough bytes to read a byte array of size $size.")
    }
    val memory = buffer.a
    // The fast path uses the backing array directly, and arrayOffset must be added because the
    // buffer may start partway into that array. Read-only buffers take the slower path, because
    // array() throws ReadOnlyBufferException for them.
    if (memory.hasArray() && !memory.isReadOnly) {
        System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, destination, offset, size)
    } else {
        // duplicate() shares the content but has its own position, so moving it to readPosition
        // and reading leaves the original buffer's position unchanged.
        val source = memory.duplicate()
        source.position(readPosition)
        source.get(destination, offset, size)
    }
    // Runs only after a successful copy, and receives the number of bytes that were copied.
    buffer.c(size)
}

/**
 * Returns a pe.f_2 that is built once and reused across recompositions. Because the remember call
 * has no keys, a later change of navController or navBackStackEntry does not replace it. Its a(8,
 * composer) call still runs inside the outer group on every composition.
 */
fun rememberResultBackNavigator(
    destination: re.a_2,
    resultType: Class<*>,
    navController: K_2,
    navBackStackEntry: J2.n_2,
    composer: E0.o_2
): pe.f_2 {
    composer.startReplaceableGroup(-1583251052)
    composer.startReplaceableGroup(-867524586)
    var remembered = composer.rememberedValue()
    // E0.k_2.a is the sentinel that rememberedValue returns for an empty slot, so construction
    // happens only on the first composition.
    if (remembered == E0.k_2.a) {
        remembered = pe.f_2(navController, navBackStackEntry, i_2.E(destination).javaClass, resultType)
        composer.updateRememberedValue(remembered)
    }
    val resultBackNavigator = remembered as pe.f_2
    composer.endReplaceableGroup()
    resultBackNavigator.a(8, composer)
    composer.endReplaceableGroup()
    return resultBackNavigator
}

fun buildResultKey(resultOriginType: Class<*>, resultType: Class<*>): String =
    "compose-destinations@${resultOriginType.name}@${resultType.name}@result"

/**
 * Returns a pe.i_2 that is rebuilt whenever navBackStackEntry compares as changed. originType and
 * resultType are read only when rebuilding and are not keys.
 */
fun rememberResultRecipient(
    navBackStackEntry: J2.n_2,
    originType: Class<*>,
    resultType: Class<*>,
    composer: E0.o_2
): pe.i_2 {
    composer.startReplaceableGroup(1532230114)
    composer.startReplaceableGroup(1604607074)
    // changed is called before rememberedValue, and this order keeps the composer's slot reads in
    // a fixed order on every composition.
    val entryChanged = composer.changed(navBackStackEntry)
    var remembered = composer.rememberedValue()
    if (entryChanged || remembered == E0.k_2.a) {
        remembered = pe.i_2(navBackStackEntry, originType, resultType)
        composer.updateRememberedValue(remembered)
    }
    val resultRecipient = remembered as pe.i_2
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return resultRecipient
}

/**
 * Rounds the two values that W0.c_2.e and W0.c_2.f extract from offset, places the first in the
 * upper 32 bits and the second in the lower 32 bits. Example: 3.6 and -1.2 round to 4 and -1,
 * giving 0x00000004FFFFFFFF. Math.round rounds halves upward, so -1.5 becomes -1.
 */
fun packSizeToLong(offset: Long): Long {
    val roundedX = Math.round(W0.c_2.e(offset))
    // The 0xFFFFFFFF mask keeps a negative lower value from sign-extending over the upper half.
    return (Math.round(W0.c_2.f(offset)).toLong() and 0xFFFFFFFFL) or (roundedX.toLong() shl 32)
}

fun registerDefaultModule(registry: Tf.e_2) {
    registry.r(Vf.c_2(E_2()))
}

/**
 * Tries the cheapest conversions first. An existing Cf.b_2 or Cf.d_2 is returned as it is, without
 * copying. A Cf.c_2 is turned into a list through Df.g_2.j().
 */
fun <T> Iterable<T>.toImmutableList(): Cf.b_2<T> {
    (this as? Cf.b_2<T>)?.let { return it }
    (this as? Cf.d_2)?.let { return it }
    val built = (this as? Cf.c_2)?.let { (it as Df.g_2).j() }
    if (built != null) return built
    val emptyList = Df.j_2.c
    // Collections are passed whole to i on the shared Df.j_2.c instance. Any other Iterable is
    // handed with a builder from j() to G_2.t, and the builder's j() gives the result.
    if (this is Collection<*>) return emptyList.i(this)
    val listBuilder = emptyList.j()
    G_2.t(this, listBuilder)
    return listBuilder.j()
}

/**
 * The parameter order differs from the constructor: kClass goes first and reifiedType second, so
 * callers must not assume the arguments are forwarded in order.
 */
fun createTypeToken(reifiedType: Type, kClass: kotlin.reflect.KClass<*>, kType: Q_2?): Ze.a_2 =
    Ze.a_2(kClass, reifiedType, kType)

/**
 * Obtains the W7.g_2 view model from the current ViewModelStoreOwner, turns its f and g streams
 * into state, runs a navigation effect keyed on the current event value, and renders q9.b_2.w with
 * a content lambda and a dismiss callback built from the view model.
 */
fun createSubscriptionNavigator(navigator: ub.a_2, composer: E0.o_2, changed: Int) {
    composer.startRestartGroup(-852686042)
    // Slot 0 (the navigator) occupies bits 1 to 3. If the caller left them at 0, the composer
    // compares the navigator itself and stores 4 for changed or 2 for unchanged; otherwise the
    // caller's bits are kept.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
    // Skipping requires the navigator slot to read 2 with bit 0 clear, and the composer must also
    // allow skipping.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val activity = composer.consume(C4.a_2.b) as e.n_2
        composer.startReplaceGroup(917121779)
        // With no owner in the composition this throws, so the function must run under a
        // ViewModelStoreOwner.
        val storeOwner: n0_2 = E2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scopeHolder = H.p_2.H(storeOwner, composer)
        composer.startReplaceableGroup(1729797275)
        // Creation extras come from the owner when it is an androidx.lifecycle.j_2; otherwise the
        // fallback D2.a_2.b is used.
        val extras: D2.c_2 = if (storeOwner is androidx.lifecycle.j_2) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            D2.a_2.b
        }
        val viewModelInstance: h0_2 = I.g_2.W(J_2.a(W7.g_2::class.java), storeOwner, scopeHolder, extras, composer)
        composer.endReplaceableGroup()
        composer.endReplaceGroup()
        val viewModel = viewModelInstance as W7.g_2
        val uiState = Ad.b_2.w(viewModel.f, composer)
        val navigationEvent = Ad.b_2.w(viewModel.g, composer)
        val navigationEventValue = navigationEvent.getValue()
        composer.startReplaceGroup(-588981137)
        // The effect lambda is rebuilt when the caller flagged the navigator as changed (slot
        // value 4) or when the navigation-event state object changes. An unchanged lambda keeps
        // the effect from restarting needlessly.
        val navigationChanged = ((dirty and 0xe) == 4) or composer.changed(navigationEvent)
        var rememberedEffect = composer.rememberedValue()
        val empty: Any = E0.k_2.a
        if (navigationChanged || rememberedEffect == empty) {
            rememberedEffect = W7.b_2(navigationEvent, navigator, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val onNavigationEvent = rememberedEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        E0.d_2.f(composer, navigationEventValue, onNavigationEvent)
        val state = uiState.getValue() as s7.m_2
        // The content lambda is wrapped with M0.c_2.c under a fixed key so that it keeps its
        // identity across recompositions.
        val content = M0.c_2.c(202358704, Da.e_2(navigator, viewModel, activity, 7), composer)
        composer.startReplaceGroup(-588964315)
        // The dismiss callback C9.f_2(viewModel, 19) is rebuilt only when the view model instance
        // changes.
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedDismiss = composer.rememberedValue()
        if (viewModelChanged || rememberedDismiss == empty) {
            rememberedDismiss = C9.f_2(viewModel, 19)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<*>
        composer.endReplaceGroup()
        q9.b_2.w(state, null, content, null, onDismiss, composer, 384, 10)
    }
    // The restart lambda receives the original changed value, not dirty, so a restarted call
    // compares its arguments afresh.
    composer.endRestartGroup()?.updateScope(H9.h_2(navigator, changed, 2))
}

/**
 * Keeps a list of states that still have content (currentlyVisible) and a map from each state to
 * its content lambda (contentMap), both remembered for the life of this call site. When the target
 * is missing from the map, the list is updated and every content lambda is rebuilt. Each visible
 * state's content is then emitted inside one layout node, keyed by its state.
 */
fun Crossfade(
    transition: i0_2,
    modifier: Q0.o_2?,
    animationSpec: i0.C_2?,
    contentKey: Function1<*, *>?,
    content: M0.b_2?,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(679005231)
    // Bits 1 to 3 hold the transition slot and bits 4 to 6 the modifier slot. A slot value of 4
    // means changed and 2 means unchanged, and it is filled in from the composer only when the
    // caller left the slot at 0.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // 0xc00 marks slot 3 (contentKey) as not needing a comparison, so that slot never blocks
    // skipping.
    var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val usedContentKey: Function1<*, *>?
    if ((dirtyAll and 0x2493) != 9362 || !composer.skipping) {
        val defaultContentKey = h0.c_2.Y
        var rememberedList = composer.rememberedValue()
        val empty = E0.k_2.a
        // On the first composition the list is seeded with the transition's current state from
        // c(), so content exists before any change of target.
        if (rememberedList == empty) {
            val newList = O0.q_2<Any?>()
            rememberedList = newList
            newList.add(transition.c())
            composer.updateRememberedValue(rememberedList)
        }
        val currentlyVisible = rememberedList as O0.q_2<Any?>
        var rememberedMap = composer.rememberedValue()
        if (rememberedMap == empty) {
            rememberedMap = z_2()
            composer.updateRememberedValue(rememberedMap)
        }
        val contentMap = rememberedMap as z_2
        val currentState = transition.c()
        val targetState: j0_2 = transition.d
        // Once the transition has settled on its target, states other than the target can be
        // dropped. When only the target is left, nothing needs doing and an empty group keeps the
        // group structure stable.
        if (currentState == targetState.value) {
            composer.startReplaceGroup(860660313)
            if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState.value) {
                composer.startReplaceGroup(860984945)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(860794667)
                // The predicate is rebuilt when the caller flagged the transition slot as changed
                // (value 4), so that it captures the current transition.
                val transitionChanged = (dirtyAll and 0xe) == 4
                var rememberedPredicate = composer.rememberedValue()
                if (transitionChanged || rememberedPredicate == empty) {
                    rememberedPredicate = A_2(transition, 0)
                    composer.updateRememberedValue(rememberedPredicate)
                }
                // After currentlyVisible has been filtered with the predicate, contentMap.a()
                // resets the map. The content lambdas are then rebuilt by the missing-target
                // branch below.
                G_2.w(currentlyVisible, rememberedPredicate as Function1<*, *>)
                contentMap.a()
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(860990897)
            composer.endReplaceGroup()
        }
        // Looks the target state up in the content map's open-addressing table.
        val targetValue = targetState.value
        // A null target hashes to 0, so null can be a key like any other value.
        val hashCode = if (targetValue != null) targetValue.hashCode() else 0
        val scrambled = hashCode * -862048943
        val hash = scrambled xor (scrambled shl 16)
        // The low 7 bits of the scrambled hash are compared against the map's per-slot metadata.
        // The remaining bits, masked to the capacity, choose where probing starts.
        val hashLow = hash and 0x7f
        val capacityMask = contentMap.d
        // capacityMask comes from contentMap.d, and every index is ANDed with it, so probing wraps
        // around the table.
        var probeOffset = (hash ushr 7) and capacityMask
        var probeIndex = 0
        var foundIndex = -1
        search@ while (true) {
            val metadata = contentMap.a
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Each metadata Long holds eight slots of 8 bits. A group that starts partway into one
            // Long also takes bits from the next one. The extra mask is 0 when shift is 0, because
            // shifting a Long left by 64 on the JVM acts as a shift by 0 and would otherwise OR in
            // the whole next word.
            val group = (metadata[groupIndex] ushr shift) or
                    ((metadata[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            // matches has a bit set in each byte position of the group whose metadata equals
            // hashLow. Several keys can share those 7 bits, so each candidate is checked against
            // the key array.
            val matchBits = (hashLow.toLong() * 72340172838076673L) xor group
            var matches = ((matchBits - 72340172838076673L) and matchBits.inv()) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // The trailing-zero count divided by 8 gives the byte position within the group,
                // and adding probeOffset turns it into a table index.
                val candidate = (probeOffset + (java.lang.Long.numberOfTrailingZeros(matches) shr 3)) and capacityMask
                // Keys are compared with ==, meaning equals. A hit exits both loops with the slot
                // index.
                if (contentMap.b[candidate] == targetValue) {
                    foundIndex = candidate
                    break@search
                }
                matches = matches and (matches - 1L)
            }
            // When this second mask test on the group is non-zero, probing stops without a match
            // and foundIndex stays -1.
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                break
            }
            // The step grows by 8 on each round, so successive groups start at offsets 0, 8, 24,
            // 48 and so on from the start position, always wrapped by capacityMask.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and capacityMask
        }
        // A target with no content lambda either replaces an equal entry already in
        // currentlyVisible or is appended to it. The map is then reset and refilled for every
        // visible state.
        if (foundIndex < 0) {
            composer.startReplaceGroup(861052122)
            val replaceIndex = currentlyVisible.indexOfFirst { it == targetState.value }
            if (replaceIndex == -1) {
                currentlyVisible.add(targetState.value)
            } else {
                currentlyVisible[replaceIndex] = targetState.value
            }
            contentMap.a()
            val size = currentlyVisible.size
            for (index in 0 until size) {
                val stateForContent = currentlyVisible[index]
                // Each lambda captures transition, animationSpec, its own state and content
                // through B_2, so each visible state renders its own animated copy of content.
                contentMap.i(
                    stateForContent,
                    M0.c_2.c(-1426421288, B_2(transition, animationSpec, stateForContent, content, 0), composer)
                )
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(861812273)
            composer.endReplaceGroup()
        }
        // Sets up one layout node in a fixed order: open a reusable node, create it when inserting
        // or reuse the existing one, then apply the measure policy, the composition locals, the
        // key hash and finally the modifier.
        val measurePolicy = o0.q_2.e(Q0.b_2.a, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, modifier)
        val factory = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        // The key hash is written only when inserting or when the remembered hash differs, which
        // avoids redundant updates of a reused node.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        composer.startReplaceGroup(-187482432)
        val visibleCount = currentlyVisible.size
        for (index in 0 until visibleCount) {
            val stateForContent = currentlyVisible[index]
            // The movable group is keyed by the state itself, so each state's slots move with it
            // when the order of currentlyVisible changes.
            composer.startMovableGroup(-1081873445, stateForContent)
            val stateContent = contentMap.e(stateForContent) as ((Any?, Any?) -> Any?)?
            if (stateContent == null) {
                composer.startReplaceGroup(821713034)
            } else {
                composer.startReplaceGroup(-1081871785)
                stateContent.invoke(composer, 0)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        composer.endMovableGroup()
        composer.endNode()
        usedContentKey = defaultContentKey
    } else {
        composer.skipToGroupEnd()
        usedContentKey = contentKey
    }
    // The restart lambda receives the caller's original changed bits. The contentKey it carries is
    // h0.c_2.Y after a full composition and the caller's value after a skip.
    composer.endRestartGroup()?.updateScope(M0.a_2(transition, modifier, animationSpec, usedContentKey, content, changed))
}

/**
 * Resolves defaults and then delegates to the transition overload, passing k0_2.c(targetState,
 * label, ...). The defaults bits are 2 for modifier, 4 for animationSpec and 8 for label.
 */
fun Crossfade(
    targetState: Any?,
    modifier: Q0.o_2?,
    animationSpec: i0.C_2?,
    label: String?,
    content: M0.b_2?,
    composer: E0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-310686752)
    // Bit 8 of changed decides whether targetState is compared with changed or with
    // changedInstance.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
    } else {
        changed
    }
    // A defaulted parameter gets its slot forced to 3, so it never counts as changed and never
    // blocks skipping.
    val modifierDefault = defaults and 2
    var usedModifier: Q0.o_2? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val specDefault = defaults and 4
    var usedSpec: i0.C_2? = animationSpec
    if (specDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(animationSpec)) 256 else 128)
    }
    val labelDefault = defaults and 8
    var usedLabel: String? = label
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // 9362 again requires all five slots to read unchanged (2 + 16 + 128 + 1024 + 8192) with bit 0
    // clear.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            usedModifier = Q0.l.a
        }
        if (specDefault != 0) {
            usedSpec = i0.e_2.r(0, 0, null, 7)
        }
        if (labelDefault != 0) {
            usedLabel = "Crossfade"
        }
        // The transition call gets the target slot (bits 1 to 3) and the label slot moved down
        // from bits 10 to 12 into bits 4 to 6 by the shift of 6. The delegate gets dirty and
        // 0xe3f0, which keeps the modifier, spec and content slots and zeroes the transition and
        // contentKey slots, since those arguments are new there.
        Crossfade(
            k0_2.c(targetState, usedLabel, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
            usedModifier, usedSpec, null, content, composer, dirty and 0xe3f0
        )
    }
    // The resolved modifier, spec and label are captured together with the original defaults bits,
    // so a restart resolves them the same way.
    composer.endRestartGroup()?.updateScope(h0.z_2(targetState, usedModifier, usedSpec, usedLabel, content, changed, defaults))
}

/**
 * Draws one emoji that falls across an area of maxWidth by maxHeight. Its size, horizontal start,
 * rotation, progress and started state are remembered once for the life of the call site, and the
 * vertical offset, alpha and graphics-layer block are derived from them. Later changes to maxWidth
 * or maxHeight do not move an emoji that is already placed, because none of these remembered
 * values is keyed on them.
 */
fun FallingEmoji(
    modifier: Q0.o_2?,
    maxWidth: Float,
    maxHeight: Float,
    emoji: m8.e_2?,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(-927558584)
    // changed or 6 marks the modifier slot as never needing a comparison.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(maxWidth)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(maxHeight)) 256 else 128)
    }
    val usedModifier: Q0.o_2?
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changed(emoji)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        usedModifier = Q0.l.a
        composer.startReplaceGroup(1892753701)
        var rememberedSize = composer.rememberedValue()
        val empty = E0.k_2.a
        if (rememberedSize == empty) {
            // Calls wf.f_2.b.d with the bounds 32 and 80 and stores the result as a Float. That
            // value is used as emojiSizePx, and the composition's density converts it to dp for
            // the size modifier.
            rememberedSize = wf.f_2.b.d(32, 80).toFloat()
            composer.updateRememberedValue(rememberedSize)
        }
        val emojiSizePx = (rememberedSize as Number).toFloat()
        composer.endReplaceGroup()
        val emojiSize = (composer.consume(f0_2.f) as K1.b_2).run { emojiSizePx.toDp() }.value
        composer.startReplaceGroup(1892758178)
        var rememberedStartX = composer.rememberedValue()
        if (rememberedStartX == empty) {
            // The start-x bounds are the emoji size and maxWidth minus the emoji size, each passed
            // through uf.c_2.b. When the area is narrower than two emoji sizes the second bound
            // falls below the first. For example, size 40 and width 60 give a second bound
            // computed from 20, so the two are swapped.
            var from = uf.c_2.b(emojiSizePx)
            var until = uf.c_2.b(maxWidth - emojiSizePx)
            if (from > until) {
                val swap = until
                until = from
                from = swap
            }
            // Equal bounds would give an empty range, so the upper bound is raised by 1 to leave
            // exactly one value.
            val exclusiveUntil = if (from == until) until + 1 else until
            rememberedStartX = wf.f_2.b.d(from, exclusiveUntil).toFloat()
            composer.updateRememberedValue(rememberedStartX)
        }
        val startX = (rememberedStartX as Number).toFloat()
        composer.endReplaceGroup()
        composer.startReplaceGroup(1892762306)
        var rememberedRotation = composer.rememberedValue()
        if (rememberedRotation == empty) {
            rememberedRotation = wf.f_2.b.d(-25, 25).toFloat()
            composer.updateRememberedValue(rememberedRotation)
        }
        val rotation = (rememberedRotation as Number).toFloat()
        composer.endReplaceGroup()
        composer.startReplaceGroup(1892764116)
        var rememberedProgress = composer.rememberedValue()
        if (rememberedProgress == empty) {
            rememberedProgress = i0.e_2.a(0.0f)
            composer.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as i0.d_2
        var rememberedStarted = A0.m_2.b(composer, false, 1892766156)
        if (rememberedStarted == empty) {
            rememberedStarted = E0.d_2.M(false, W_2.f)
            composer.updateRememberedValue(rememberedStarted)
        }
        val started = rememberedStarted as c0_2<Any?>
        var rememberedAlpha = A0.m_2.b(composer, false, 1892768215)
        if (rememberedAlpha == empty) {
            // Alpha is a derived state built from started and progress, so it updates whenever
            // either of them changes without a recomposition of this function.
            rememberedAlpha = E0.d_2.F(X7.a_2(21, started, progress))
            composer.updateRememberedValue(rememberedAlpha)
        }
        val alpha = rememberedAlpha as Z0_2<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1892778802)
        // The effect block is keyed on Unit and starts once, but it is rebuilt if the progress
        // instance ever changes.
        val progressChanged = composer.changedInstance(progress)
        var rememberedEffect = composer.rememberedValue()
        if (progressChanged || rememberedEffect == empty) {
            rememberedEffect = l9.g_2(started, progress, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val startAnimation = rememberedEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        E0.d_2.f(composer, Unit, startAnimation)
        composer.startReplaceGroup(1892791806)
        var rememberedOffsetY = composer.rememberedValue()
        if (rememberedOffsetY == empty) {
            // The vertical offset is derived from maxHeight, the emoji size and progress. It is
            // remembered without keys, so it keeps the maxHeight seen on the first composition.
            rememberedOffsetY = E0.d_2.F(l9.d_2(maxHeight, emojiSizePx, progress))
            composer.updateRememberedValue(rememberedOffsetY)
        }
        val offsetY = rememberedOffsetY as Z0_2<Any?>
        var rememberedLayer = A0.m_2.b(composer, false, 1892800741)
        if (rememberedLayer == empty) {
            // The layer block reads startX, rotation and the two derived states, so position and
            // alpha change at draw time without recomposing the image.
            rememberedLayer = l9.e_2(startX, offsetY, alpha, rotation)
            composer.updateRememberedValue(rememberedLayer)
        }
        val graphicsLayerBlock = rememberedLayer as Function1<*, *>
        composer.endReplaceGroup()
        val emojiModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.ui.graphics.a_2.a(usedModifier, graphicsLayerBlock),
            emojiSize
        )
        h1.c_2.l(a.a_2.J(o_2.N(emoji), composer, 0), emojiModifier, null, null, 0.0f, null, composer, 48, 120)
    }
    composer.endRestartGroup()?.updateScope(l9.f_2(usedModifier, maxWidth, maxHeight, emoji, changed))
}

/**
 * Lays out block's items in a grid with 8 spacing, padding of 2 and a content lambda built from
 * block and onClick. gridState is resolved from the defaults block whenever defaults are
 * evaluated.
 */
fun BlockItemsGrid(
    modifier: Q0.o_2?,
    block: ac.l,
    gridState: x_2?,
    onClick: Ba.b_2,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(-2055516468)
    // The modifier slot is forced to 6 and the gridState slot to 0x80, so neither one is compared.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(block)) 32 else 16)
    }
    // The value 0x80 gives the gridState slot the upper bit of its unchanged pattern.
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    val usedModifier: Q0.o_2?
    val usedGridState: x_2?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedGridState = gridState
    } else {
        composer.startDefaults()
        val resolvedDirty: Int
        // Bit 0 of changed together with valid defaults means the caller already resolved the
        // defaults. The defaults group is then skipped and the passed modifier and gridState are
        // kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            usedGridState = gridState
            // Both branches clear the gridState slot with 0x380.inv(), so later checks never read
            // it.
            resolvedDirty = dirty and 0x380.inv()
            usedModifier = modifier
        } else {
            val defaultModifier = Q0.l.a
            usedGridState = p0.A_2.a(composer)
            resolvedDirty = dirty and 0x380.inv()
            usedModifier = defaultModifier
        }
        composer.endDefaults()
        val gridModifier = androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0f)
        val spacing = o0.l.g(8f)
        val contentPadding = androidx.compose.foundation.layout.a_2.a(2f, nc.a_2.a)
        composer.startReplaceGroup(1654821381)
        // The content lambda is rebuilt when block's slot reads 32 or onClick's slot reads 2048,
        // that is, when either one was flagged changed.
        val contentChanged = ((resolvedDirty and 0x70) == 32) or ((resolvedDirty and 0x1c00) == 2048)
        var rememberedContent = composer.rememberedValue()
        if (contentChanged || rememberedContent == E0.k_2.a) {
            rememberedContent = Ba.b_2(28, block, onClick)
            composer.updateRememberedValue(rememberedContent)
        }
        val gridContent = rememberedContent as Function1<*, *>
        composer.endReplaceGroup()
        ng.f_2.f(gridModifier, usedGridState, contentPadding, false, spacing, null, null, false, gridContent, composer, 24960, 232)
    }
    // The restart lambda captures the resolved modifier and gridState along with the original
    // changed value.
    composer.endRestartGroup()?.updateScope(C9.d_2(usedModifier as Any?, block as Any?, usedGridState as Any?, onClick as Any?, changed, 29))
}

/**
 * Renders a clickable card from item: an image area filled first with a placeholder color, then
 * the title, then an optional subtitle when item.b is not null, and a trailing spacing call.
 */
fun BlockItemCard(modifier: Q0.o_2?, item: ac.k_2, onClick: () -> Unit, composer: E0.o_2, changed: Int) {
    composer.startRestartGroup(1875140017)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(item)) 32 else 16)
    }
    // 146 is 2 + 16 + 128, meaning modifier, item and onClick all read unchanged.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val sizedModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.l(modifier, 224f),
            312f
        )
        val colorsLocal = l5.b_2.a
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        val clickableModifier = Tc.f_2.w(
            1, composer,
            androidx.compose.foundation.a_2.b(sizedModifier, l5.i_2.i, v0.g_2.a(32f)),
            onClick, false
        )
        val padding = 16f
        val columnModifier = androidx.compose.foundation.layout.a_2.h(clickableModifier, padding)
        val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, columnModifier)
        val factory = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val modifierCompanion = Q0.l.a
        val imageAreaModifier = o0.A_2.D(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 1.0f)
        val smallSpacing = 10f
        val clippedModifier = a.a_2.u(imageAreaModifier, v0.g_2.a(smallSpacing))
        val image = item.d
        composer.startReplaceGroup(231841020)
        val colorHex = image.v
        // Without a color string in image.v the placeholder falls back to X0.t_2.g. With one,
        // i_2.R turns it into a color, receiving X0.t_2.g as well.
        val placeholderColor: X0.t_2? = if (colorHex == null) {
            null
        } else {
            X0.t_2(i_2.R(colorHex, X0.t_2.g, composer))
        }
        composer.endReplaceGroup()
        val imageModifier = androidx.compose.foundation.a_2.b(
            clippedModifier,
            if (placeholderColor != null) placeholderColor.a else X0.t_2.g,
            X0.J_2.a_3
        )
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val request = a.a_2.N(item.d, context)
        val contentScale = n1.i_2.a
        u3.q_2.e(request, null, imageModifier, jc.d_2.a, null, contentScale, composer, 24624, 129000)
        val titleModifier = A0.m_2.a(modifierCompanion, padding, composer, modifierCompanion, 1.0f)
        val typographyLocal = l5.h_2.a
        val titleStyle = (composer.consume(typographyLocal) as l5.g_2).f
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        val titleColor = l5.i_2.b
        val titleAlign = J1.i_2(3)
        K3_2.b(
            item.a, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 2, false, 1, 0, null,
            titleStyle, composer, 48, 3120, 54776
        )
        composer.startReplaceGroup(231871014)
        // The subtitle group is always opened and closed, even when it is empty, so the slot
        // layout stays the same whether or not item.b is present.
        if (item.b != null) {
            val subtitleModifier = androidx.compose.foundation.layout.a_2.j(
                A0.m_2.a(modifierCompanion, smallSpacing, composer, modifierCompanion, 1.0f),
                8f, 0.0f, 2
            )
            val subtitleStyle = (composer.consume(typographyLocal) as l5.g_2).k
            composer.consume(colorsLocal) as l5.a_2 as l5.i_2
            val subtitleColor = l5.i_2.f
            val subtitleAlign = J1.i_2(3)
            K3_2.b(
                item.b, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 2, false, 2, 0,
                null, subtitleStyle, composer, 48, 3120, 54776
            )
        }
        composer.endReplaceGroup()
        A0.m_2.l(modifierCompanion, 8f, composer, true)
    }
    composer.endRestartGroup()?.updateScope(A8.d_2(changed, 29, modifier, item, onClick))
}

/**
 * Puts high in the upper 32 bits and low in the lower 32 bits. Example: high 1 and low -1 give
 * 0x00000001FFFFFFFF. The mask keeps a negative low from sign-extending over high.
 */
fun packIntPair(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)

fun getLoggerForName(name: String): lg.a_2 = lg.b_2.e(name)

/**
 * Shows l9.b_2.a through androidx.compose.animation.a_2.e, filling the whole space, with
 * visibility driven by whether the emoji-rain state's a equals ACTIVE.
 */
fun EmojiRainOverlay(changed: Int, composer: E0.o_2) {
    composer.startRestartGroup(-812874838)
    // With no parameters there is nothing to compare, so a zero changed value lets it skip
    // whenever the composer allows.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val emojiRainState = composer.consume(I9.a_2.b) as l9.c_2
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.startReplaceGroup(2036446522)
        // The state is read inside this function's composition, so a change of a recomposes the
        // overlay.
        val isActive = emojiRainState.a.getValue() == l9.h_2.ACTIVE
        composer.endReplaceGroup()
        androidx.compose.animation.a_2.e(isActive, fillMaxSize, null, null, null, l9.b_2.a, composer, 196656, 28)
    }
    composer.endRestartGroup()?.updateScope(Mb.v_2(changed, 7))
}

/**
 * Sizes a box to the configured width by 300 dp, moves it through a graphics-layer block built
 * from the height in px and the rain config, and places nine FallingEmoji children in it.
 */
fun EmojiRain(modifier: Q0.o_2?, composer: E0.o_2, changed: Int) {
    composer.startRestartGroup(679725126)
    var usedModifier = modifier
    // OR-ing with 6 sets bit 1, so the test reduces to bit 0 being clear and the composer allowing
    // a skip.
    if (((changed or 6) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        usedModifier = Q0.l.a
        val rainConfig: j0_2 = (composer.consume(I9.a_2.b) as l9.c_2).b
        val density = composer.consume(f0_2.f) as K1.b_2
        // The width is taken from the upper 32 bits of the config's b, the same layout that
        // packIntPair produces. For example, 0x0000016800000200 gives 360.
        val widthDp = density.run { ((rainConfig.value as l9.i_2).b shr 32).toInt().toDp() }.value
        val widthPx = ((rainConfig.value as l9.i_2).b shr 32).toInt().toFloat()
        val heightDp = 300f
        // The 300 dp height is converted to px because FallingEmoji and the layer block work in
        // px.
        val heightPx = density.run { androidx.compose.ui.unit.Dp(heightDp).toPx() }
        val boxModifier = androidx.compose.foundation.layout.c_2.j(usedModifier, widthDp, heightDp)
        composer.startReplaceGroup(-1533686532)
        // The layer block is rebuilt when the config state object or the px height changes.
        val layerChanged = composer.changed(rainConfig) or composer.changed(heightPx)
        var rememberedLayer = composer.rememberedValue()
        if (layerChanged || rememberedLayer == E0.k_2.a) {
            rememberedLayer = Z7.a_2(heightPx, rainConfig)
            composer.updateRememberedValue(rememberedLayer)
        }
        val graphicsLayerBlock = rememberedLayer as Function1<*, *>
        composer.endReplaceGroup()
        val layerModifier = androidx.compose.ui.graphics.a_2.a(boxModifier, graphicsLayerBlock)
        val measurePolicy = o0.q_2.e(Q0.b_2.a, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, layerModifier)
        val factory = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        composer.startReplaceGroup(420689967)
        // IntRange(0, 8) holds 9 values, so nine emojis are drawn.
        val emojiCount = IntRange(0, 8).count()
        for (index in 0 until emojiCount) {
            // Keying each child with "EMOJI_KEY_" plus its index keeps each emoji's own remembered
            // size, start position and rotation.
            composer.startMovableGroup(-809726945, "EMOJI_KEY_$index")
            FallingEmoji(null, widthPx, heightPx, (rainConfig.value as l9.i_2).a, composer, 0)
            composer.endMovableGroup()
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(B9.d_2(usedModifier, changed, 10))
}

/**
 * Builds a row on a tinted, rounded background containing an icon, a column with a title and a
 * subtitle, and a clickable box holding the button text. The box's click action is built from the
 * launcher, the tracker and a coroutine scope.
 */
fun ActionBanner(modifier: Q0.o_2?, composer: E0.o_2, changed: Int) {
    composer.startRestartGroup(-1150855039)
    if (((if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val rememberedScope = composer.rememberedValue()
        val empty = E0.k_2.a
        // A stored scope is reused. Otherwise S_2.e builds one from E0.d_2.A(jf.l.a, composer).
        // Either way the scope is read from the a field of the E0.x_2.
        val coroutineScope = ((if (rememberedScope == empty) {
            S_2.e(E0.d_2.A(jf.l.a, composer), composer)
        } else {
            rememberedScope
        }) as E0.x_2).a
        val tracker = composer.consume(C4.a_2.a) as x5.a_2
        val launcher = composer.consume(C4.a_2.c) as X5.f_2
        Hc.a_2.H(composer) as l5.i_2
        val accentColor = l5.i_2.c
        val tintedBackground = X0.t_2.b(0.08f, accentColor)
        val spacing = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.a_2.b(modifier, tintedBackground, v0.g_2.a(spacing)),
            spacing, 12f
        )
        val centerVertically = Q0.b_2.X
        // The row, the column and the button box each go through the same node setup. The endNode
        // calls must match that nesting: the column closes after its texts, and the box and then
        // the row close at the end.
        val rowMeasurePolicy = l0_2.b(o0.l.a, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = Q0.a_2.d(composer, rowModifier)
        val factory = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = p1.j_2.f
        E0.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = p1.j_2.e
        E0.d_2.T(composer, rowLocalMap, setLocalMap)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            C_2.u(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        val setModifier = p1.j_2.d
        E0.d_2.T(composer, rowMaterialized, setModifier)
        val rowScope = o0_2.a
        val modifierCompanion = Q0.l.a
        val iconModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 36f)
        Hc.a_2.J(composer)
        Y0_2.a(a.a_2.J(2131230856, composer, 0), null, iconModifier, X0.t_2.h, composer, 3504, 0)
        val smallSpacing = 8f
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, smallSpacing))
        // The weight call with 1.0f and true lets the text column take the space left between the
        // icon and the button.
        val textColumnModifier = rowScope.b(modifierCompanion, 1.0f, true)
        val columnMeasurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = Q0.a_2.d(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy)
        E0.d_2.T(composer, columnLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            C_2.u(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, columnMaterialized, setModifier)
        val title = app.ui.util.C_2.F(2131820790, composer)
        val titleStyle = Hc.a_2.N(composer).g
        Hc.a_2.H(composer) as l5.i_2
        K3_2.b(
            title, null, l5.i_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65530
        )
        val subtitle = C_2.l(modifierCompanion, 2f, composer, 2131820789, composer)
        val subtitleStyle = Hc.a_2.N(composer).k
        Hc.a_2.H(composer) as l5.i_2
        K3_2.b(
            subtitle, null, l5.i_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 0, 0, 65530
        )
        composer.endNode()
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, spacing))
        Hc.a_2.H(composer) as l5.i_2
        val buttonBackground = androidx.compose.foundation.a_2.b(modifierCompanion, l5.i_2.i, v0.g_2.a(24f))
        composer.startReplaceGroup(1583382247)
        // The action is rebuilt when any of launcher, tracker or scope is a different instance, so
        // it never calls stale ones.
        val actionChanged = composer.changedInstance(launcher) or composer.changedInstance(tracker) or composer.changedInstance(coroutineScope)
        var rememberedAction = composer.rememberedValue()
        if (actionChanged || rememberedAction == empty) {
            rememberedAction = f9.c_2(launcher, tracker, coroutineScope, 0)
            composer.updateRememberedValue(rememberedAction)
        }
        val onAction = rememberedAction as Function0<*>
        composer.endReplaceGroup()
        val buttonModifier = androidx.compose.foundation.layout.a_2.i(
            Tc.f_2.w(1, composer, buttonBackground, onAction, false),
            spacing, smallSpacing
        )
        val boxMeasurePolicy = o0.q_2.e(Q0.b_2.e, false)
        val boxHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxMaterialized = Q0.a_2.d(composer, buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, boxMeasurePolicy, setMeasurePolicy)
        E0.d_2.T(composer, boxLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            C_2.u(boxHash, composer, boxHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, boxMaterialized, setModifier)
        val buttonText = app.ui.util.C_2.F(2131820788, composer)
        val buttonStyle = Hc.a_2.N(composer).n
        Hc.a_2.H(composer) as l5.i_2
        K3_2.b(
            buttonText, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            buttonStyle, composer, 0, 0, 65530
        )
        composer.endNode()
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(B9.d_2(modifier, changed, 7))
}

/**
 * Emits a single layout node using measure policy T_2.a and invokes content inside it.
 */
fun ComposeContentSlot(modifier: Q0.o_2?, content: M0.b_2, composer: E0.o_2, changed: Int) {
    composer.startRestartGroup(-2105228848)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    // 18 is 2 + 16, meaning both the modifier and content slots read unchanged.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val measurePolicy = T_2.a
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, modifier)
        val factory = p1.j_2.b
        // Moves content's slot (bits 4 to 6 of dirty) down to bits 1 to 3, then into bits 7 to 9
        // with the shift of 6 and the 0x380 mask. For example, a content slot of 32 becomes 4,
        // then 256. The expression's other terms are all masked away.
        val layoutFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        // Shifting back by 6 and masking with 0xe recovers that content slot. With the earlier
        // example, content is invoked with changed 4.
        content.invoke(composer, (layoutFlags shr 6) and 0xe)
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(U_2(modifier, content, changed, 0))
}

/**
 * Draws text in a bordered, rounded box with the given padding and makes it clickable through a
 * wrapper around onClick. The defaults bits are 1 for modifier, 4 for horizontal padding (12) and
 * 8 for vertical padding (10).
 */
fun PillButton(
    modifier: Q0.o_2?,
    text: String,
    horizontalPadding: Float,
    verticalPadding: Float,
    onClick: () -> Unit,
    composer: E0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(2098558972)
    val modifierDefault = defaults and 1
    var usedModifier = modifier
    // A defaulted modifier slot is forced to 6, so it is never compared.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    val horizontalDefault = defaults and 4
    var usedHorizontal = horizontalPadding
    if (horizontalDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(horizontalPadding)) 256 else 128)
    }
    val verticalDefault = defaults and 8
    var usedVertical = verticalPadding
    if (verticalDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(verticalPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    // 9362 requires modifier, text, both paddings and onClick to read unchanged.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            usedModifier = Q0.l.a
        }
        if (horizontalDefault != 0) {
            usedHorizontal = 12f
        }
        if (verticalDefault != 0) {
            usedVertical = 10f
        }
        composer.consume(l5.d_2.a) as l5.c_2
        val borderedModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.a_2.a(usedModifier, l5.c_2.b, v0.g_2.a(24f), 4),
            usedHorizontal, usedVertical
        )
        composer.startReplaceGroup(-136261226)
        // The wrapper Ca.h_2(11, onClick) is rebuilt only when onClick's slot reads 16384, that
        // is, when it was flagged changed.
        val onClickChanged = (0xe000 and dirty) == 16384
        var rememberedClick = composer.rememberedValue()
        if (onClickChanged || rememberedClick == E0.k_2.a) {
            rememberedClick = Ca.h_2(11, onClick)
            composer.updateRememberedValue(rememberedClick)
        }
        val handleClick = rememberedClick as Function0<*>
        composer.endReplaceGroup()
        val clickableModifier = Tc.f_2.w(1, composer, borderedModifier, handleClick, false)
        val measurePolicy = o0.q_2.e(Q0.b_2.e, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, clickableModifier)
        val factory = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val textStyle = (composer.consume(l5.h_2.a) as l5.g_2).h
        composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
        // (dirty shr 3) and 0xe moves text's slot down into the first slot of the text call, so
        // the text composable can skip when text is unchanged.
        K3_2.b(
            text, null, l5.i_2.i, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null,
            textStyle, composer, (dirty shr 3) and 0xe, 0, 65018
        )
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(J4.a_2(usedModifier, text, usedHorizontal, usedVertical, onClick, changed, defaults))
}

/**
 * Runs an effect keyed on the pager's target page, so a new effect starts each time the target
 * page changes. The effect is built from the receiver and pagerState.
 */
fun x5.a_2.TrackPageChanges(pagerState: s0.d_2, composer: E0.o_2, changed: Int) {
    composer.startRestartGroup(-1921721209)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(pagerState)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val currentPage = pagerState.targetPage
        composer.startReplaceGroup(-551338144)
        // The effect is rebuilt when pagerState's slot reads 32 or when the receiver instance
        // changes.
        val effectChanged = ((dirty and 0x70) == 32) or composer.changedInstance(this)
        var rememberedEffect = composer.rememberedValue()
        if (effectChanged || rememberedEffect == E0.k_2.a) {
            rememberedEffect = Pa.b_2(this, pagerState, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val onPageChanged = rememberedEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        E0.d_2.f(composer, currentPage, onPageChanged)
    }
    composer.endRestartGroup()?.updateScope(H9.f_2(this, pagerState, changed, 6))
}

/**
 * Always throws. It throws the Throwable that io.ktor.utils.io.B_2.b returns for e; if that call
 * throws or returns null, it throws e itself.
 */
fun rethrowUnchecked(e: Throwable) {
    var recovered: Throwable? = null
    try {
        // Anything thrown here is swallowed so that it cannot replace e.
        recovered = io.ktor.utils.io.B_2.b(e, e)
    } catch (ignored: Throwable) {
    }
    throw recovered ?: e
}

fun buildCanceledResultKey(resultOriginType: Class<*>, resultType: Class<*>): String =
    "compose-destinations@${resultOriginType.name}@${resultType.name}@canceled"
