/*
 * Bundles unrelated jobs behind one class, where the integer kind fixes what target holds and
 * which method may touch it. One set of methods builds, reads and returns image memory-cache
 * entries, using the "coil#" extras for the sample and size checks. Another set adds and removes
 * values in an f0.z_2 map, where a key holds one bare value or an f0.C_2 once a second distinct
 * value arrives. A third set turns captured frames into JPEG output: format 35 is encoded with
 * Exif and format 256 is copied, then trimmed when a quirk is present. Future callbacks and
 * completer hooks branch on kind.
 */
package app.dispatch

import C.F
import Ff.L
import C.J
import C.h
import C.n
import C.x
import E0.Z0_2
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SparseArray
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Field
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

/**
 * The role of each instance is fixed by kind, and every method casts target to the type that its
 * constructor stored. Calling a method meant for another kind fails with ClassCastException.
 * These are the library parts that R8 merged into the app's SwitchingHolder (AppSwitchingHolder.kt).
 */
open class LibrarySwitchingHolder : Bd.c_2, E.i0_2, J.c_2, C3.i_2, E.r_2, Oe.e_2, Ie.h_2, androidx.concurrent.futures.k_2, J.a_2 {
    /**
     * Set once per constructor; onFailure, onSuccess, p and n branch on it.
     */
    val kind: Int
    /**
     * Stays null only through the (kind, Boolean) constructor.
     */
    var target: Any? = null

    /**
     * The argument becomes kind. Kinds 16, 19, 20 and 24 get their own new target, and SparseArray
     * starts with capacity 10. Every other value gets B4.a_2(8) on API 28 or higher, otherwise
     * B4.a_2(9).
     */
    constructor(sdk: Int) {
        kind = sdk
        target = when (sdk) {
            16 -> E.g_2(Any())
            19 -> SparseArray<Any>(10)
            20 -> f0.z_2()
            24 -> lg.b_2.d(Ae.f_2::class.java)
            else -> {
                if (Build.VERSION.SDK_INT >= 28) {
                    B4.a_2(8)
                } else {
                    B4.a_2(9)
                }
            }
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(field: Field) {
        kind = 29
        target = field
        // Set at construction so that later reflective reads through this field need no further
        // access call.
        field.isAccessible = true
    }

    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    constructor(frames: ArrayList<*>, output: D.p_2) {
        kind = 12
        target = output
    }

    /**
     * Stores the t3.l that createMemoryCacheKey and readFromMemoryCache later cast target to.
     */
    constructor(res: t3.l, drawableDecode: o3.d_2) {
        kind = 11; target = res
    }

    constructor(h0: E.h0_2) {
        kind = 13
        // cropJpegImage reads its quirk from field b of this wrapper.
        target = K5.d_2(h0)
    }

    /**
     * When b() reports state 1, returns a future already completed with true. Otherwise it creates
     * a pending future, registers a G1.h_2 callback holding that future and this holder, and
     * returns the still-pending future.
     */
    fun awaitInitialization(): Z0_2<Any?> {
        val emojiCompat = s2.i_2.a()
        if (emojiCompat.b() == 1) {
            return G1.l(true)
        }
        val j0 = E0.d_2.M(false, E0.W_2.f)
        emojiCompat.g(G1.h_2(j0, this))
        return j0
    }

    /**
     * These three accessors need target to be an Image.Plane set through the (target, kind)
     * constructor.
     */
    fun getRowStride2(): Int { return (target as Image.Plane).rowStride }

    fun getPlaneBuffer(): ByteBuffer { return (target as Image.Plane).buffer }

    fun getPixelStride2(): Int { return (target as Image.Plane).pixelStride }

    /**
     * Walks the (keyer, class) pairs in stored order. The first pair whose class is assignable
     * from the picture's runtime class and whose keyer returns non-null supplies the key. With no
     * such pair the method returns null, so nothing is cached.
     */
    fun createMemoryCacheKey(request: E3.i_2, picture: Any, parameter: E3.l, provider: t3.c_2): C3.b_2? {
        var key: String? = null
        for (pair in (target as t3.l).g.c) {
            val (predicate, mapper) = pair as Pair<*, *>
            if ((mapper as Class<*>).isAssignableFrom(picture.javaClass)) {
                key = (predicate as A3.b_2).a(picture, parameter)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }
        // An empty request parameter map yields an empty extras map.
        val parameters = request.y.a
        val extras: Map<Any?, Any?> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            // any stored parameter entry is rejected
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
            map
        }
        if (extras.isEmpty()) {
            return C3.b_2(key)
        }
        return C3.b_2(key, extras.toMutableMap())
    }

    /**
     * Returns null at once when the request's o.a flag is false, so the cache is never consulted.
     */
    fun readFromMemoryCache(
        request: E3.i_2,
        key: C3.b_2,
        imageSize: F3.g_2,
        scale: F3.f_2
    ): C3.c_2? {
        if (!request.o.a) {
            return null
        }

        val cache = (target as t3.l).c.value as C3.d_2?
        val cached: C3.c_2? = cache?.let {
            // Tries a.l(key) first and falls back to b.h(key). A missing cache gives null.
            it.a.l(key) ?: it.b.h(key)
        }

        if (cached == null) {
            return null
        }

        // A null config counts as ARGB_8888 and passes. A HARDWARE bitmap is returned only when
        // request.l is true.
        val allowRemoteImage = (cached.a.config ?: Bitmap.Config.ARGB_8888) != Bitmap.Config.HARDWARE || request.l
        if (!allowRemoteImage) {
            return null
        }

        // A missing or non-Boolean flag counts as unsampled.
        val sampled = cached.b["coil#is_sampled"] as? Boolean ?: false

        // For size F3.g_2.ORIGINAL, only an unsampled entry is acceptable.
        val sizeResolved = if (imageSize != F3.g_2.ORIGINAL) {
            (key.b["coil#transformation_size"] as String?)?.let { it == imageSize.toString() }
                ?: run {
                    // When the key recorded a transformation size, only an exact string match with
                    // imageSize counts. Otherwise the cached bitmap's dimensions are compared with
                    // the target.
                    val width = cached.a.width
                    val height = cached.a.height
                    // A dimension that is not an F3.a_2 becomes Int.MAX_VALUE, which the exact
                    // check accepts for any width or height.
                    val dstWidth = (imageSize.width as? F3.a_2)?.px ?: Int.MAX_VALUE
                    val dstHeight = (imageSize.height as? F3.a_2)?.px ?: Int.MAX_VALUE
                    val multiplier = Kc.k_2.A(width, height, dstWidth, dstHeight, scale)
                    val inexact = H3.d_2.a(request)
                    val matches = if (inexact) {
                        // The multiplier is capped at 1.0. If A returns 0.5 for a 200x100 bitmap
                        // and a 100x100 target, the scaled width 100 is within one pixel, so it
                        // matches.
                        val scaleCapped = if (multiplier > 1.0) 1.0 else multiplier
                        Math.abs(dstWidth - width * scaleCapped) <= 1.0 ||
                            Math.abs(dstHeight - scaleCapped * height) <= 1.0
                    } else {
                        // an undefined dimension matches any size
                        (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                    }
                    // A mismatch is still accepted unless the check is exact with a multiplier
                    // other than 1.0, or the multiplier exceeds 1.0 on a sampled bitmap.
                    matches || !((multiplier != 1.0 && !inexact) || (multiplier > 1.0 && sampled))
                }
        } else {
            !sampled
        }

        return if (sizeResolved) cached else null
    }

    private fun ignoreError(e: Throwable) {}

    fun reset() {}

    override fun r(value: Int) {}

    /**
     * Under the lock on capture.n, atomically takes and clears the pending value. J() runs only
     * when a value was pending and it differs from F(), so null or an unchanged value triggers
     * nothing.
     */
    fun flushPending() {
        val capture = target as C.Q_2
        synchronized(capture.n) {
            val andSet = capture.n.getAndSet(null) as Int?
            if (andSet != null && andSet != capture.F()) {
                capture.J()
            }
        }
    }

    /**
     * The first value for a key is stored bare. A second, non-identical value turns the slot into
     * an f0.C_2 holding both, and later values append to that C_2. Re-adding the same instance to
     * a bare slot changes nothing.
     */
    fun addToMultiMap(target: Any?, valueToAdd: Any?) {
        val m = this.target as f0.z_2
        var index = m.d(target)
        val add = index < 0
        var effective = valueToAdd
        val existing = if (add) null else m.c[index]
        if (existing != null) {
            if (existing is f0.C_2) {
                (existing as f0.C_2).a(valueToAdd)
                effective = existing
            } else if (existing !== valueToAdd) {
                val entry: f0.C_2 = f0.C_2()
                entry.a(existing)
                entry.a(valueToAdd)
                effective = entry
            } else {
                effective = existing
            }
        }
        if (add) {
            // A negative index from d() encodes the insertion slot as its complement: -6 gives
            // slot 5.
            val slot = index.inv()
            m.b[slot] = target
            m.c[slot] = effective
        } else {
            m.c[index] = effective
        }
    }

    /**
     * target must be a b0_2. Passes Cursor to n when y1.K_2.b holds for the computed value,
     * otherwise Selection.
     */
    fun updateSelection(
        layoutResult: E1.y_2,
        position: Long,
        isStartHandle: Boolean,
        adjustment: s_2
    ) {
        this.target.let {
            val selector = b0_2.a(it as b0_2,
                layoutResult, position, isStartHandle, false, adjustment, false)
            val selectableId =
                if (y1.K_2.b(selector)) w0.O_2.Cursor else w0.O_2.Selection
            it.n(selectableId)
        }
    }

    /**
     * Visits every occupied slot. A C_2 entry drops scope and its slot is removed when g() then
     * returns true. A bare value's slot is removed only when it is the same instance as scope.
     */
    fun removeScope(scope: Any?) {
        val m = target as f0.z_2
        val a = m.a
        // An array with fewer than two words returns before scanning.
        val lastIndex = a.size - 2
        if (lastIndex < 0) return
        var i1 = 0
        while (true) {
            var word = a[i1]
            // each metadata byte of a group marks a full slot when its high bit is clear
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before the last. For the last group (i1 == lastIndex),
                // inv(0) is -1, and -1 ushr 31 is 1, so only 7 bytes are read.
                val bits = 8 - ((i1 - lastIndex).inv() ushr 31)
                for (b in 0..<bits) {
                    if ((word and 0xFFL) < 128L) {
                        // Byte 3 of group 2 is slot 19.
                        val slot = (i1 shl 3) + b
                        val occupant = m.c[slot]
                        val empty = if (occupant is f0.C_2) {
                            (occupant as f0.C_2).j(scope)
                            (occupant as f0.C_2).g()
                        } else {
                            occupant === scope
                        }
                        if (empty) m.h(slot)
                    }
                    word = word shr 8
                }
                // Only the last group reads fewer than 8 bytes, so this returns once that group is
                // done.
                if (bits != 8) return
            }
            if (i1 == lastIndex) return
            i1++
        }
    }

    /**
     * Returns false when the key is absent. A bare value is removed only when it equals v by ==,
     * unlike the identity test in addToMultiMap. For a C_2 it returns j(v)'s result and removes
     * the key when j returned true and g() then holds.
     */
    fun removeMapping(k: Any?, v: Any?): Boolean {
        val m = target as f0.z_2
        val current = m.e(k) ?: return false
        return if (current is f0.C_2) {
            val newOwner = (current as f0.C_2).j(v)
            if (newOwner && (current as f0.C_2).g()) m.g(k)
            newOwner
        } else {
            if (current == v) {
                m.g(k)
                true
            } else false
        }
    }

    /**
     * extra must be non-null, or the !! throws before target is called.
     */
    fun completeDeferred(extra: Gc.c_2?, frames: ArrayList<*>) {
        (target as Ff.u_2).L(Gc.i_2(extra!!, frames))
    }

    /**
     * Copies the first plane's bytes into a new array. With a quirk present the copy may be
     * trimmed; without one all capacity bytes are kept.
     */
    fun cropJpegImage(input: D.c_2): O.c_2 {
        val packet = input.a
        val frame = packet.a

        val quirk = (target as K5.d_2).b as L.d_2?

        var raw: ByteArray
        if (quirk != null) {
            val buf = (frame as C.U_2).h()[0].x()
            val n = buf.capacity()
            raw = ByteArray(n)
            (buf as Buffer).rewind()
            buf.get(raw)

            val offset = run {
                // walk JPEG segments until the SOS marker (FF DA); if it is not reached,
                // return the index of the next SOI marker (FF D8) after the start, or -1
                var i = 2
                // Each segment header must start with FF. The walk stops at a non-FF byte or when
                // the 4-byte header would pass the end.
                while (i + 4 <= n && raw[i] == 0xFF.toByte()) {
                    if (raw[i + 1] == 0xDA.toByte()) return@run 0
                    val len = ((raw[i + 2].toInt() and 0xFF) shl 8) or (raw[i + 3].toInt() and 0xFF)
                    // The length counts its own two bytes, so +2 also skips the marker. FF E0 00
                    // 10 at index 2 moves i to 20.
                    i += len + 2
                }
                var j = 2
                while (j + 1 <= n) {
                    if (raw[j] == 0xFF.toByte() && raw[j + 1] == 0xD8.toByte()) return@run j
                    j++
                }
                -1
            }
            // On -1 the whole copy is kept. Otherwise bytes run from the offset up to the buffer's
            // limit, so an offset of 0 keeps everything up to the limit.
            if (offset != -1) {
                raw = Arrays.copyOfRange(raw, offset, buf.limit())
            }
        } else {
            val buf = (frame as C.U_2).h()[0].x()
            raw = ByteArray(buf.capacity())
            (buf as Buffer).rewind()
            buf.get(raw)
        }

        // The output is always tagged 256, and packet.b must be non-null.
        val g = packet.b!!
        return O.c_2(raw,
            g,
            256, packet.d,
            packet.e,
            packet.f,
            packet.g,
            packet.h)
    }

    override fun zza(): Any? {
        return (target as Ad.f_2).a_3
    }

    /**
     * Kind 9 ignores the failure, kinds 7 and 6 close their target, and every other kind forwards
     * the exception to a j_2 completer.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            9 -> Unit
            7 -> (target as C.K_2).close()
            6 -> (target as C.U_2).close()
            else -> (target as androidx.concurrent.futures.j_2).setException(e)
        }
    }

    /**
     * Kinds 6 and 7 drop the value and kind 9 runs its target. Other kinds set the value, and an
     * exception thrown by set becomes the completer's exception.
     */
    override fun onSuccess(p1: Any?) {
        when (kind) {
            7, 6 -> Unit
            9 -> (target as O.k_2).run()
            else -> {
                val b1 = target as androidx.concurrent.futures.j_2
                try {
                    b1.set(p1)
                } catch (t: Throwable) {
                    b1.setException(t)
                }
            }
        }
    }

    override fun apply(p1: Any?): Ld.f_2 {
        return J.g_2.d((target as r.a_2).apply(p1))
    }

    override fun u(message: String) {
        (target as lg.a_2).b(message)
    }

    /**
     * Kind 25 stores the completer in a J.d_2 and other kinds store it in a J.k_2. Each store is
     * guarded by Qc.m_2.E on the field still being null. The returned string labels the hookup.
     */
    override fun p(b1: androidx.concurrent.futures.j_2): Any {
        return when (kind) {
            25 -> {
                val chain = target as J.d_2
                Qc.m_2.E(chain.b == null, "The result can only set once!")
                chain.b = b1
                "FutureChain[$chain]"
            }
            else -> {
                val b2 = target as J.k_2
                Qc.m_2.E(b2.f == null, "The result can only set once!")
                b2.f = b1
                "ListFuture[$this]"
            }
        }
    }

    override fun j(key: C3.b_2, bitmap: Bitmap, extras: Map<String, Any?>) {
        // The size from Ld.b_2.D is passed along with the entry so the target can account for it.
        val byteSize = Ld.b_2.D(bitmap)
        (target as C3.h_2).l(
            key, bitmap,
            extras,
            byteSize)
    }

    override fun k(contentType: Oe.d_2): Boolean {
        // The argument is the receiver and the stored type is the pattern it is matched against.
        return contentType.match(target as Oe.d_2)
    }

    override fun n(): E.E_2 {
        return when (kind) {
            // Only kind 4 holds its own E.E_2. Every other kind answers E.e0_2.c.
            4 -> target as E.E_2
            else -> E.e0_2.c
        }
    }

    override fun l(c: C3.b_2): C3.c_2? {
        return null
    }

    /**
     * Format 35 is encoded with Exif, format 256 is copied and possibly trimmed, and any other
     * format throws. The finally block closes the input frame on every path, including throws, and
     * both producers hand back their own byte array.
     */
    @Throws(ImageCaptureException::class)
    fun processImage(p1: Any?): Any {
        val input = p1 as D.c_2
        val packet = input.a

        val type = packet.c

        return try {
            when (type) {
                35 -> encodeJpegWithExif(
                    input)
                256 -> this.cropJpegImage(
                    input)
                else -> throw IllegalArgumentException("Unexpected format: $type")
            }
        } finally {
            (packet.a as C.U_2).close()
        }
    }

    companion object {
        @JvmStatic
        fun newResult(chain: C.d0_2?, request: E3.i_2, key: C3.b_2, value: C3.c_2): E3.o_2 {
            val resources: Resources = request.a.resources
            val drawable = BitmapDrawable(resources, value.a)
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = chain != null && chain.b
            return E3.o_2(drawable, request, v3.f_2.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun encodeJpegWithExif(input: D.c_2): O.c_2 {
            val packet = input.a
            val frame = packet.a as C.U_2
            val box = packet.e
            val bytes = try {
                Mc.c_2.q0(
                    frame,
                    box,
                    input.b,
                    packet.f)
            } catch (he: CodecFailedException) {
                throw ImageCaptureException("Failed to encode the image to JPEG.", he)
            }
            val g = try {
                H.g_2(v2.g_2(ByteArrayInputStream(bytes)))
            } catch (ioe: IOException) {
                throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", ioe)
            }
            return O.c_2(
                bytes,
                g,
                256,
                Size(box.width(), box.height()),
                Rect(0, 0, box.width(), box.height()),
                packet.f,
                Matrix(packet.g).apply { postTranslate((-box.left).toFloat(), (-box.top).toFloat()) },
                packet.h
            )
        }
    }
}
