/*
 * Exposes one untyped delegate through several interfaces, and each method casts that delegate to
 * the concrete type it needs. Pager methods (a through f and b) read and move a scroll state, g
 * maps key events to command codes, h wraps the delegate in E_2, and the write methods serialize
 * into a Parcel. onFailure and onSuccess act as future callbacks on a capture session. Callers
 * must build the adapter around the type their method expects, otherwise the cast throws
 * ClassCastException.
 */
package app.look.bridge

import J.c_2

import K1.k_2
import K1.n_2

import X0.E_2
import X0.H_2
import X0.P_2
import X0.i_2

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.CancellationSignal
import android.os.Parcel
import android.view.KeyEvent

import callable.QueryCallable

import category.Category
import category.PresetCategory
import category.PrimaryPresetCategory
import category.SecondaryPresetCategory
import category.TagCategory

import crossref.LookTagCrossRefDataSource

import dao.GeneratedImageDaoImpl
import dao.MyPhotoDaoImpl

import app.image.GeneratedImageEntity
import app.image.MyPhotoEntity

import java.util.concurrent.CancellationException

import jg.h_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mapper.ImageTypeMapper

import app.image.model.NetworkImage

import app.lazylayout.Q_2
import app.lazylayout.m_2

import app.looks.tips.OutfitTagsRepository

import s0.F_2
import s0.j_2
import s0.z_2
import s0.a
import s0.c
import s0.m

import source.TagStatsSource

import tag.LookTag

import v.X_2
import v.q_2

import w0.S_2
import w0.T_2

import w3.f_2

import x.d_2

import y.D_2
import y.l
import y.p_2

/**
 * A single instance only works for the methods whose cast matches the delegate, and delegate stays
 * null after the no-argument constructor.
 */
open class LibraryCompositeAdapter : m_2, c_2<Void?>, S_2, P_2 {

    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Kind 25 resolves p_2 through l.a.e, and every other value, including 0, resolves D_2.
     */
    constructor(kind: Int) {
        when (kind) {
            25 -> this.delegate = l.a.e(p_2::class.java)
            else -> this.delegate = l.a.e(D_2::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun fromCameraCharacteristics(cameraCharacteristics: w.l): LibraryCompositeAdapter {
            // Below API 33, or when the characteristic is absent, this returns the shared d_2.a
            // instead of creating a new adapter.
            if (Build.VERSION.SDK_INT >= 33) {
                val dynamicRangeProfiles = cameraCharacteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                if (dynamicRangeProfiles != null) {
                    Qc.m_2.E(
                        Build.VERSION.SDK_INT >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher."
                    )
                    return LibraryCompositeAdapter(x.c_2(dynamicRangeProfiles))
                }
            }
            return d_2.a
        }
    }

    override fun a(): Int = (delegate as F_2).l()

    /**
     * The pixel offset becomes a fraction of n(), so offset 50 with n() of 200 gives 0.25. The
     * index is written to both c and f, the fraction to d, and e is cleared before k() runs on y's
     * value if that value is present.
     */
    override fun b(index: Int, offset: Int) {
        val pager = delegate as F_2
        val offsetFraction = offset.toFloat() / pager.n()
        val position = pager.c
        (position.c as E0.g0_2).intValue = index
        (position.f as Q_2).a(index)
        (position.d as E0.f0_2).floatValue = offsetFraction
        position.e = null
        (pager.y.value as p1.D_2?)?.k()
    }

    override fun c(): Int = (delegate as F_2).e

    /**
     * Returns the a of the last entry in the list and throws NoSuchElementException when the list
     * is empty.
     */
    override fun d(): Int = ((((delegate as F_2).k().a as List<*>).last()) as j_2).a

    /**
     * A listed item returns its own m. Otherwise the result is estimated as (index minus j())
     * times (size c plus m()), minus the stored fraction times n(). Example: index 10, j() 7, c
     * 100 and m() 8 give 324; a fraction of 0.5 with n() 108 subtracts 54, so the result is 270.
     */
    override fun e(index: Int): Float {
        val pager = delegate as F_2
        val targetItem = (pager.k().a as List<*>).find { (it as j_2).a == index } as j_2?
        return targetItem?.m?.toFloat() ?: run {
            val visibleCount = (index - pager.j()).toFloat()
            val itemSize = (pager.o.value as z_2).c + pager.m()
            val contentLength = visibleCount * itemSize
            val scrollOffset = (pager.c.d as E0.f0_2).floatValue * pager.n()
            contentLength - scrollOffset
        }
    }

    override fun f(): Int = (delegate as F_2).d

    /**
     * Modifier branches are tested in order Shift+Ctrl, Ctrl, Shift, Alt, so Ctrl+Alt uses only
     * the Ctrl table. A key missing from the chosen table yields 0.
     */
    override fun g(keyEvent: KeyEvent): Int {
        val command = if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val key = Ld.a_2.m(keyEvent.keyCode)
            when {
                h1.a_2.a(key, w0.g0_2.i) -> 35
                h1.a_2.a(key, w0.g0_2.j) -> 36
                h1.a_2.a(key, w0.g0_2.k) -> 38
                h1.a_2.a(key, w0.g0_2.l) -> 37
                else -> 0
            }
        } else if (keyEvent.isCtrlPressed) {
            val key = Ld.a_2.m(keyEvent.keyCode)
            when {
                h1.a_2.a(key, w0.g0_2.i) -> 4
                h1.a_2.a(key, w0.g0_2.j) -> 3
                h1.a_2.a(key, w0.g0_2.k) -> 6
                h1.a_2.a(key, w0.g0_2.l) -> 5
                h1.a_2.a(key, w0.g0_2.c) -> 20
                h1.a_2.a(key, w0.g0_2.t) -> 23
                h1.a_2.a(key, w0.g0_2.s) -> 22
                h1.a_2.a(key, w0.g0_2.h) -> 43
                else -> 0
            }
        } else if (keyEvent.isShiftPressed) {
            val key = Ld.a_2.m(keyEvent.keyCode)
            when {
                h1.a_2.a(key, w0.g0_2.o) -> 41
                h1.a_2.a(key, w0.g0_2.p) -> 42
                else -> 0
            }
        } else if (keyEvent.isAltPressed) {
            val key = Ld.a_2.m(keyEvent.keyCode)
            when {
                h1.a_2.a(key, w0.g0_2.s) -> 24
                h1.a_2.a(key, w0.g0_2.t) -> 25
                else -> 0
            }
        } else 0
        // Unmapped keys fall back to the wrapped mapping
        return if (command == 0) (delegate as T_2).g(keyEvent) else command
    }

    /**
     * size, layoutDirection and density are ignored, and the result depends only on the delegate.
     */
    override fun h(size: Long, layoutDirection: k_2, density: K1.b_2): H_2 {
        return E_2(delegate as i_2)
    }

    /**
     * The cache lock covers both a(true) and the lookup, so no other holder of that lock runs
     * between them. A null snapshot returns null.
     */
    fun findCaptureResult(): h_2? {
        val editor = delegate as E0.S_2
        val cache = editor.d as f_2
        val snapshot = synchronized(cache) {
            editor.a(true)
            cache.d((editor.c as w3.b_2).a)
        }
        return snapshot?.let { h_2(it) }
    }

    fun writeByte2(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Fail callback for error handling
     */
    override fun onFailure(callback: Throwable) {
        // p() runs on every failure while session.a is held. b() runs only in states 3, 5 or 6 and
        // only when the failure is not a cancellation.
        val session = delegate as X_2
        synchronized(session.a) {
            session.e.a.p()
            val sessionState = q_2.k(session.l)
            if ((sessionState == 3 || sessionState == 5 || sessionState == 6) && callback !is CancellationException) {
                q9.b_2.W("CaptureSession", "Opening session with fail ".plus(q_2.m(session.l)), callback)
                session.b()
            }
        }
    }

    /**
     * Success needs no handling because only failures change the session.
     */
    override fun onSuccess(callback: Void?) {
    }

    /**
     * Writes a type byte and then, whenever the type is not 0, a float from c. For example, type
     * 4294967296L writes byte 1 followed by the float, and type 0 writes only byte 0.
     */
    fun writeLookTransform(lookTransform: Long) {
        val type = K1.m_2.b(lookTransform)
        val regionType = when {
            n_2.a(type, 0L) -> 0
            n_2.a(type, 4294967296L) -> 1
            n_2.a(type, 8589934592L) -> 2
            else -> 0
        }.toByte()

        writeByte2(regionType)

        if (!n_2.a(K1.m_2.b(lookTransform), 0L)) {
            writeFloat2(K1.m_2.c(lookTransform))
        }
    }

}
