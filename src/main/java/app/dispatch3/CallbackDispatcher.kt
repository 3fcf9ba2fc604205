/*
 * Sends callbacks from several libraries through one class. The tag is chosen at construction and
 * picks the behaviour, and the payload holds the object that behaviour acts on. Each method casts
 * the payload to the type it needs at call time. Calling a method on an instance built for another
 * purpose therefore fails with a ClassCastException. Apart from the constructor, only onSuccess
 * and onFailure branch on tag. The input-buffer branch wraps this instance in a second dispatcher
 * with tag 23, so that a later failure reaches the encoder stored here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dispatch3

import B0.M_2
import B0.e0_2

import E.h0_2
import E.e

import E0.o_2

import Ff.H_2

import Jc.I_2
import Jc.t_2

import Kc.m_2

import L2.D_2
import L2.H0_2
import L2.K1_2
import L2.K_2
import L2.M1
import L2.O1_2
import L2.l0_2

import Oe.y_2
import Oe.z_2

import S.B_2

import Te.q_2

import Y.s_2

import Yd.f_2

import android.app.Activity
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import androidx.camera.core.ProcessingException
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.j0_2
import androidx.profileinstaller.ProfileInstallReceiver

import com.zentenix.fashion.FashionApplication
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import datasource.LookTagCrossRefLocalDataSource

import h0.S_2

import java.io.Serializable
import java.util.EnumMap

import kotlin.reflect.KClass

import looks.Look
import looks.LookTagCrossRef
import looks.Tag

import m2.h_2
import Kc.f
import m2.a
import m2.b
import r2.a
import app.state3.a

import app.data.g_2
import app.data.k_2

import app.permissions.PermissionStatus

import app.state3.e_2

// Library callbacks that R8 merged into the app's CallbackDispatcher (paging, CameraX, Compose
// drawing, Ktor, Facebook, ProfileInstaller, kotlinx-datetime, ZXing); the app's own callbacks are in
// AppCallbackDispatcher.kt. [tag] selects the behaviour, [payload] holds its target.
class LibraryCallbackDispatcher : D_2, K1_2, J.c_2<Any?>, I4.a_2, R2.d_2, Xf.a_2, InstallReferrerStateListener, Rd.b_2 {

    /**
     * Read only by the tag-only constructor, onSuccess and onFailure. Each constructor sets it,
     * though it stays mutable afterwards.
     */
    var tag: Int = 0
    /**
     * Target of every method. Its runtime type must match the cast in whichever method is called,
     * or that call throws.
     */
    var payload: Any? = null

    /**
     * Builds the payload from the tag alone, so the caller supplies no outside object.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            // Tag 9 gives the payload type that addDefinition casts to.
            9 -> payload = Ve.a_2()
            // Tag 18 leaves the payload null, and any tag not listed gets a paging HintHandler of
            // its own.
            18 -> {}
            // Tag 21 gives the payload type that the drawContext property casts to.
            21 -> payload = X0.c_2()
            // Tag 26 gives the payload type that j casts to, so that instance can delegate
            // encoding.
            26 -> payload = f_2(0)
            else -> payload = androidx.paging.HintHandler()
        }
    }

    /**
     * Pairs any payload with any tag without checking them. The tag-23 dispatcher made in
     * onSuccess is built this way.
     */
    constructor(value: Any?, tag: Int) {
        this.tag = tag
        payload = value
    }

    /**
     * Tag 1 stores the payload that logEvent casts to.
     */
    constructor(loggerImpl: m_2) {
        tag = 1
        payload = loggerImpl
    }

    /**
     * Tag 3 stores the payload that accessHint forwards to.
     */
    constructor(pageFetcherSnapshot: H0_2) {
        tag = 3
        payload = pageFetcherSnapshot
    }

    constructor(value: l0_2?, retryEventBus: androidx.paging.ConflatedEventBus<Unit>) {
        tag = 4
        // The !! makes a null value throw NullPointerException here rather than at first use.
        payload = value!!.PagerUiReceiver(retryEventBus)
    }

    constructor(value: Boolean) {
        tag = 5
        // Tag 5 stores the runner that runGuarded uses.
        payload = androidx.paging.SingleRunner(value)
    }

    constructor(value: h0_2) {
        tag = 6
        payload = value.e(L.d_2::class.java) as L.d_2
    }

    /**
     * Tag 12 stores the builder that f, names, a, setEncodedValue and v all read or append to.
     */
    constructor(encodedParametersBuilder: z_2) {
        tag = 12
        payload = encodedParametersBuilder
    }

    constructor(client: InstallReferrerClient, subscriber: com.facebook.internal.InstallReferrerUtil.Callback?) {
        tag = 25
        // Only the client is kept. onInstallReferrerSetupFinished reads it back to fetch details
        // and end the connection.
        this.payload = client
    }

    constructor(
        sizeX: Long,
        sizeY: Long,
        params: o_2,
        time: Int,
    ) {
        tag = 11
        // The time argument is shifted right three bits and then masked with 0x7E, which also
        // clears the lowest bit. For example, time 40 shifts to 5 and masks to 4.
        payload = M_2.a(
            sizeX,
            sizeY,
            0L,
            0L,
            params,
            time shr 3 and 0x7E,
            12
        )
    }

    /**
     * JvmOverloads also generates a Java overload without defaultCreationExtras, which then gets
     * the default.
     */
    @JvmOverloads
    constructor(
        store: ViewModelStore,
        factory: j0_2,
        defaultCreationExtras: D2.c_2 = D2.a_2.b,
    ) {
        tag = 29
        // The provider stored here is what get and getByKClass look instances up in.
        payload = ViewModelProvider.create(store, factory, defaultCreationExtras)
    }

    /**
     * Uses the owner's own creation extras only when it implements
     * HasDefaultViewModelProviderFactory, otherwise the same default as the primary form.
     */
    constructor(owner: ViewModelStoreOwner, factory: j0_2) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else D2.a_2.b
    )

    /**
     * Moves the canvas origin, so any later drawing on that canvas is offset by dx and dy.
     */
    fun translateCanvas(dx: Float, dy: Float) {
        val c = payload as DrawContext
        val cc = c.canvas
        cc.translate(dx, dy)
    }

    /**
     * Translating to the pivot, scaling and translating back keeps the pivot fixed. With center
     * (10, 20) and scale 2, point (10, 20) stays put while (11, 20) moves to (12, 20). center
     * packs both coordinates into one Long.
     */
    fun scaleAroundPivot(scaleX: Float, scaleY: Float, center: Long) {
        val c = payload as DrawContext
        val cc = c.canvas
        val centerX = W0.c_2.e(center)
        val centerY = W0.c_2.f(center)
        cc.translate(centerX, centerY)
        cc.scale(scaleX, scaleY)
        cc.translate(-centerX, -centerY)
    }

    /**
     * Uses the same translate, transform and translate-back sequence as scaleAroundPivot, so
     * rotation turns about center instead of the origin.
     */
    fun rotateAroundPivot(
        degrees: Float,
        center: Long,
    ) {
        val c = payload as DrawContext
        val cc = c.canvas
        val centerX = W0.c_2.e(center)
        val centerY = W0.c_2.f(center)
        cc.translate(centerX, centerY)
        cc.rotate(degrees)
        cc.translate(-centerX, -centerY)
    }

    /**
     * Shrinks the drawing size by left plus right across and top plus bot down, then moves the
     * origin by (left, top). For example, a 100 by 50 size with left 10, top 5, right 20 and bot 5
     * becomes 70 by 40.
     */
    fun setClipBounds(left: Float, top: Float, right: Float, bot: Float) {
        val c = payload as DrawContext
        val cc = c.canvas

        val newWidth = right + left
        val newHeight = bot + top
        val newClipWidth = W0.f_2.d(c.size.packedValue) - newWidth
        val newClipHeight = W0.f_2.b(c.size.packedValue) - newHeight
        val newClipSize = fd.b_2.n(newClipWidth, newClipHeight)

        // If the insets exceed the size, this throws IllegalArgumentException before size or
        // canvas is changed.
        require(W0.f_2.d(newClipSize) >= 0.0f && W0.f_2.b(newClipSize) >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }

        c.size = Size(newClipSize)
        cc.translate(left, top)
    }

    val drawContext: X0.c_2
        get() = payload as X0.c_2

    override fun c(): e0_2 = payload as e0_2

    fun f(name: String): List<Any?>? {
        val z = payload as z_2
        // Keys go through the same call with the false flag as in setEncodedValue and v, so the
        // lookup finds entries they stored.
        val keyBody = Oe.a_2.f(name, false)
        // A missing key yields null rather than an empty list. Each stored value is passed back
        // through the second helper.
        return (z.getAll(keyBody) as List<*>?)?.map { Oe.a_2.e(it as String, 0, 0, true, 11) }
    }

    fun names(): Set<String> {
        val z = payload as z_2
        // Collecting into a set merges any keys that become equal after conversion.
        return z.names().map { Oe.a_2.e(it as String, 0, 0, false, 15) }.toSet()
    }

    fun a(): Set<*> {
        val z = payload as z_2
        // Builds a parameter view from the builder with Ktor's decodeParameters and returns its
        // entries.
        return (io.ktor.http.decodeParameters(z) as q_2).entries()
    }

    fun setEncodedValue(name: String, value: String) {
        val z = payload as z_2
        val keyBody = Oe.a_2.f(name, false)
        // Values use the true flag where keys use false. Because append is used, values already
        // stored under the key are kept.
        val valueBody = Oe.a_2.f(value, true)
        z.append(keyBody, valueBody)
    }

    fun v(name: String, values: Iterable<String>) {
        val z = payload as z_2
        val keyBody = Oe.a_2.f(name, false)
        // Applies the same conversions as setEncodedValue to every value. An empty iterable still
        // passes an empty list to appendAll.
        z.appendAll(
            keyBody,
            values.map { Oe.a_2.f(it, true) }
        )
    }

    /**
     * Maps a string option through positions. Given options [a, b, c], offset 1 and value b,
     * position 2 goes in; a returned 3 yields c. A value not in options sends -1 plus offset, and
     * a null result returns null.
     */
    override fun d(target: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val mapping = payload as Vf.m_2
        val options = mapping.b as List<*>
        val offset = mapping.a.b
        // Positions are shifted by the mapping's offset on both sides
        val mapped = mapping.a.a.d(target, options.indexOf(value) + offset) as Int?
        return if (mapped != null) options[mapped - offset] as String? else null
    }

    override fun j(contents: String?, format: Int, hints: EnumMap<*, *>?): Ud.b_2 {
        // Any format other than 15 is rejected before contents is touched.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + A0.m_2.q(format))
        }
        // UPC-A is written as EAN-13 with a leading zero
        val padded = "0" + contents
        // The padded text is passed on with format 8 and the same hints, so the payload's encoder
        // produces the result.
        return (payload as f_2).j(padded, 8, hints)
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Logs one fixed message whatever code and data are given.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(resultCode: Int, result: Any?) {
        // Any unlisted code, 9 included, maps to an empty message.
        val code = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are logged as errors with result as the throwable, so result must then
        // be null or a Throwable. For every code, the code is afterwards stored on the receiver.
        when (resultCode) {
            6,
            7,
            8,
                -> Log.e("ProfileInstaller", code, result as Throwable?)

            else -> Log.d("ProfileInstaller", code)
        }

        (payload as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Builds a new configuration on each call from seventeen arguments, the first made from the
     * application payload. Several argument types recur with different int values.
     */
    fun buildConfiguration(): W3.f_2 {
        return W3.f_2(
            Ad.f_2(payload as FashionApplication, false, false),
            B4.a_2(21),
            Wd.a_2(20),
            v0.b_2(6),
            J2.j_2(17),
            B4.a_2(17),
            v0.b_2(5),
            Wd.a_2(23),
            e0.a_2(0),
            e0.a_2(0),
            B4.a_2(18),
            v0.b_2(1),
            Wd.a_2(21),
            B4.a_2(19),
            B4.a_2(16),
            e0.a_2(0),
            B4.a_2(0)
        )
    }

    fun get(modelClass: Class<*>): ViewModel {
        return getByKClass(modelClass.kotlin)
    }

    /**
     * The key is a fixed prefix plus the qualified name, so repeated calls for one class share an
     * instance per store. Local and anonymous classes have no qualified name and are rejected.
     */
    fun getByKClass(modelClass: KClass<*>): ViewModel {
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        @Suppress("UNCHECKED_CAST")
        return (payload as ViewModelProvider).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass as KClass<ViewModel>)
    }

    fun hintFor(loadType: K_2): kotlinx.coroutines.flow.Flow<O1_2> {
        val handler = payload as androidx.paging.HintHandler
        return handler.hintFor(loadType)
    }

    fun logEvent(parameters: Bundle?, eventName: String?) {
        // When this check is false, the event is dropped without any log.
        if (I_2.c()) {
            (payload as m_2).f(parameters, eventName)
        }
    }

    fun addDefinition(definition: J2.j_2) {
        S_2.p((payload as Ve.a_2).a(definition))
    }

    // A failure raised for this runner is swallowed, any other is rethrown
    suspend fun runGuarded(priority: Int, block: suspend () -> Unit) {
        (payload as androidx.paging.SingleRunner).runInIsolation(priority, block)
    }

    override fun onSuccess(result: Any?) {
        when (tag) {
            // If the flag read from ff.e is set, the image is closed instead of being forwarded. A
            // ProcessingException raised while forwarding is logged, not rethrown.
            10 -> {
                val image = result as O.p_2
                try {
                    val ff = (payload as k_2).b as O.h_2
                    if (ff.e.get()) {
                        image.close()
                    } else {
                        ff.b(
                            C.c_2(26, ff, image),
                            C.J_2(image, 17),
                        )
                    }
                } catch (e: ProcessingException) {
                    q9.b_2.G("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }

            15 -> {
                result as List<*>?
                q9.b_2.D("Recorder", "Encodings end successfully.")
                (payload as S.o_2).r
                throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
            }

            // Tags 16 and 23 only cast the result, so a wrong type throws ClassCastException.
            16 -> {
                result as Y.i_2?
            }

            23 -> {
                result as Void?
            }

            else -> {
                // Queues the acquired buffer as end of stream. The timestamp must be non-negative,
                // and the submitted flag is checked before and after it is set.
                val transaction = result as s_2
                val encoder = payload as Y.r_2
                encoder.p!!
                val presentationTimeUs = Wd.a_2.C()
                if (transaction.f.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                Qc.m_2.A(presentationTimeUs >= 0L)
                transaction.g = presentationTimeUs
                val submitted = transaction.f
                if (submitted.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                // Setting this makes the queue call below pass BUFFER_FLAG_END_OF_STREAM.
                transaction.h = true
                val completer = transaction.e
                val data = transaction.c
                // getAndSet lets only the first caller queue the buffer. A queue failure is handed
                // to the completer instead of being thrown.
                if (!submitted.getAndSet(true)) {
                    try {
                        transaction.a.queueInputBuffer(
                            transaction.b,
                            data.position(),
                            data.limit(),
                            transaction.g,
                            if (transaction.h) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                        )
                        completer.b(null)
                    } catch (e: IllegalStateException) {
                        completer.d(e)
                    }
                }
                // The listener runs on encoder.h with a tag-23 dispatcher that wraps this
                // instance. Tag 23's onFailure reaches this encoder through that wrapper.
                val terminationFuture = J.g_2.e(transaction.d)
                terminationFuture.addListener(
                    J.f_2(0, terminationFuture, LibraryCallbackDispatcher(this, 23)),
                    encoder.h
                )
            }
        }
    }

    override fun onFailure(exception: Throwable) {
        when (tag) {
            10 -> {
                q9.b_2.W("SurfaceProcessorNode", "Downstream node failed to provide Surface.", exception)
            }

            15 -> {
                payload as S.o_2
                Qc.m_2.E(false, "In-progress recording shouldn't be null")
                throw NullPointerException()
            }

            // Logs the failure and then calls k on the payload.
            16 -> {
                q9.b_2.W("VideoEncoderSession", "VideoEncoder configuration failed.", exception)
                val vd = (payload as B_2)
                vd.k()
            }

            // Codec exceptions are reported with code 1, and anything else with code 0. Both go to
            // the encoder held in the wrapped dispatcher's payload.
            23 -> {
                val dispatcher = payload as LibraryCallbackDispatcher
                if (exception is MediaCodec.CodecException) {
                    val ex = dispatcher.payload as Y.r_2
                    ex.a(1, exception.message, exception)
                } else {
                    val ex = dispatcher.payload as Y.r_2
                    ex.a(0, exception.message, exception)
                }
            }

            else -> {
                (payload as Y.r_2).a(0, "Unable to acquire InputBuffer.", exception)
            }
        }
    }

    override fun refresh() {
        (payload as K1_2).refresh()
    }

    override fun retry() {
        (payload as K1_2).retry()
    }

    /**
     * Disconnects are ignored.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once when this check is true. Any throwable raised below is passed to
        // dd.a_2.a with this instance instead of propagating.
        if (dd.a_2.b(this)) {
            return
        }

        val client = payload as InstallReferrerClient
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val response: ReferrerDetails
                    try {
                        response = client.installReferrer
                    } catch (e: RemoteException) {
                        // Returning here skips both the updated flag and endConnection.
                        return
                    }
                    val referrerUrl = response.installReferrer

                    // The referrer string is stored only when it contains fb or facebook, but the
                    // updated flag is set either way.
                    if (referrerUrl != null &&
                        (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))
                    ) {
                        t_2.a()
                            .getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE,
                            )
                            .edit()
                            .putString("install_referrer", referrerUrl)
                            .apply()
                    }

                    t_2.a()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE,
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                // Any response code other than OK and FEATURE_NOT_SUPPORTED writes nothing.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                    t_2.a()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE,
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
            }

            // The connection is ended after each handled or unhandled code, and exceptions from
            // ending it are ignored.
            try {
                client.endConnection()
            } catch (e: Exception) {
                // Do nothing
            }
        } catch (t: Throwable) {
            dd.a_2.a(t, this)
        }
    }

    override fun accessHint(viewportHint: O1_2) {
        (payload as H0_2).accessHint(viewportHint)
    }
}
