/*
 * Gathers helpers that share no state: an abstract base whose hash and string depend on an int
 * variant, stream and file copying, crash and ANR report records, a cursor column lookup, array
 * splicing, and Compose UI functions. The report helpers agree on file-name prefixes, so a name
 * built by createAnrReport or createReportFromThrowable is classified back to its type by
 * createReportFromFile. Every composable follows one sequence: open a restart group, fold
 * per-argument change bits into a dirty mask, and skip when the checked slots read unchanged and
 * the composer allows skipping. Otherwise it emits nodes and remembered values, then hands
 * updateScope an object built from its arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui4

import A0.m_2
import B0.K3_2
import B0.N1_2
import B0.Q_2
import B0.V_2
import B0.b
import B0.c
import B0.Y0_2
import B0.d2_2
import B0.e2_2
import B0.h1_2
import B0.k0_2
import B0.l0_2
import B0.x1_2
import B0.y1_2
import E0.W_2
import E0.Z0_2
import E0.c0_2
import E0.o_2
import Jc.n_2
import Jc.t_2
import K1.k_2
import Q0.l
import X0.J_2
import X0.P_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.StrictMode
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import q1.AndroidCompositionLocals_androidKt
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.util.C_2
import gd.A_2
import h0.S_2
import h0.b0_2
import j0.Z_2
import j0.u_2
import app.scroll.X_2
import app.theme2.i_2
import m0.g_2
import o0.x0_2
import org.json.JSONArray
import p1.j_2
import q1.f0_2
import q1.g0_2
import s0.B_2
import s0.F_2
import s0.p_2
import y1.M_2
import y1.f_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * Subclasses supply the three abstract operations. variant is a public JVM field read only by
 * hashCode and toString, where the value 18 switches both away from the default Object behaviour.
 */
abstract class LibraryUiUtils(@JvmField val variant: Int) {

    abstract fun setEnabledState(enabled: Boolean)

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setActiveState(active: Boolean)

    /**
     * For variant 18 the hash is taken from the toString result, so two variant-18 instances whose
     * strings match get equal hashes. Any other variant keeps the default identity hash.
     */
    override fun hashCode(): Int = when (variant) {
        18 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Variant 18 returns the result of J_2.a(javaClass).f(), and the !! throws
     * NullPointerException if that is null. Other variants use the default Object string.
     */
    override fun toString(): String = when (variant) {
        18 -> kotlin.jvm.internal.J_2.a(javaClass).f()!!
        else -> super.toString()
    }

    companion object {
        /**
         * Infix shr and and have equal precedence and group left to right, so the value is shifted
         * first and then cut to its low five bits, giving 0 to 31. Example: value 992 with shift 5
         * gives 31; value 64 with shift 5 gives 2.
         */
        fun extractBits(value: Int, shift: Int): Int =
            value shr shift.toInt() and 0x1f

        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * Only the key code is read. Modifiers, repeat count and action are ignored, and the
         * conversion to a Long is left to Ld.a_2.m.
         */
        fun keyEventToKey(event: KeyEvent): Long {
            val keyCode = event.keyCode
            return Ld.a_2.m(keyCode)
        }

        /**
         * Down maps to 2 and up maps to 1. Any other action, such as ACTION_MULTIPLE, gives 0.
         */
        fun keyEventActionType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        /**
         * A null value hashes as 0 before mixing, and mixHashInt(0) is 0, so null always yields 0.
         */
        fun hashOf(value: Any?): Int = mixHashInt(value?.hashCode() ?: 0)

        /**
         * Multiplies by one constant, rotates left 15 bits, then multiplies by a second constant.
         * Every step wraps on Int overflow, and zero stays zero throughout.
         */
        fun mixHashInt(value: Int): Int {
            var hashed = value * -862048943
            hashed = Integer.rotateLeft(hashed, 15)
            return hashed * 0x1b87_3593
        }

        /**
         * A null argument does nothing, and an IOException from close is swallowed. Any other
         * exception thrown by close still reaches the caller.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: java.io.IOException) {
                }
            }
        }

        /**
         * The raw stream is closed in finally whether the copy returns true, returns false or
         * throws. An unknown resId makes openRawResource throw before any copying, and nothing
         * here catches that.
         */
        fun copyRawResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
            var stream: InputStream? = null
            return try {
                stream = resources.openRawResource(resId)
                copyStreamToFile(stream, file)
            } finally {
                closeQuietly(stream)
            }
        }

        fun copyStreamToFile(stream: InputStream, file: File): Boolean {
            // allowThreadDiskWrites returns the thread's previous policy. The finally block
            // restores it, so the relaxed policy covers only this copy, even when the copy fails.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            return try {
                // Append is false, so any existing contents are truncated and the file holds only
                // this stream's bytes.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1. A 2500-byte stream is written
                // as 1024, 1024 and 452 bytes; a read of zero bytes writes nothing and loops
                // again.
                var readLen = stream.read(buffer)
                while (readLen != -1) {
                    outputStream.write(buffer, 0, readLen)
                    readLen = stream.read(buffer)
                }
                true
            } catch (e: java.io.IOException) {
                val message = "Error copying resource contents to temp file: ${e.message}"
                Log.e("TypefaceCompatUtil", message)
                false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        fun createFontTempFile(context: android.content.Context): File? {
            val cacheDir = context.cacheDir
            // Without a cache directory no file can be made, so null is returned at once.
            if (cacheDir == null) return null
            // The name joins the process id, the thread id and an attempt index. Example: pid 1234
            // and tid 1240 try ".font1234-1240-0" first, then ".font1234-1240-1", and so on.
            val prefix = ".font${android.os.Process.myPid()}-${android.os.Process.myTid()}-"

            // createNewFile returns false when the name already exists, and an IOException is also
            // skipped, so either way the next index is tried. If all 100 attempts fail, the method
            // returns null.
            for (i in 0 until 100) {
                val tempFile = File(cacheDir, "$prefix$i")
                try {
                    if (tempFile.createNewFile()) {
                        return tempFile
                    }
                } catch (e: java.io.IOException) {
                }
            }

            return null
        }

        /**
         * Returns a new array one shorter with the element at index left out; the input is not
         * modified. index must lie in 0 until arr.size, e.g. [a, b, c] with index 1 gives [a, c].
         * An empty input fails when the negative-size array is allocated.
         */
        fun removeAt(index: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(arr.size - 1)
            arr.copyInto(result, 0, 0, index)
            arr.copyInto(result, index, index + 1, arr.size)
            return result
        }

        /**
         * The type comes only from the name prefix, checked in the order shown, so the first match
         * wins and any other name gets Unknown. Example: "anr_log_1000.json" becomes AnrReport.
         */
        fun createReportFromFile(file: File): ad.c_2 {
            val report = ad.c_2()
            report.a = file.name
            report.b = when {
                report.a?.startsWith("crash_log_") == true -> ad.a_2.CrashReport
                report.a?.startsWith("shield_log_") == true -> ad.a_2.CrashShield
                report.a?.startsWith("thread_check_log_") == true -> ad.a_2.ThreadCheck
                report.a?.startsWith("analysis_log_") == true -> ad.a_2.Analysis
                report.a?.startsWith("anr_log_") == true -> ad.a_2.AnrReport
                else -> ad.a_2.Unknown
            }

            // The remaining fields are filled only when this call returns non-null for the file
            // name; otherwise the report keeps just its name and type. Through the opt defaults, a
            // missing timestamp becomes 0 and missing strings become null.
            val json = ng.f_2.H(report.a)
            if (json != null) {
                report.g = json.optLong("timestamp", 0)
                report.d = json.optString("app_version", null)
                report.e = json.optString("reason", null)
                report.f = json.optString("callstack", null)
                report.c = json.optJSONArray("feature_names")
            }
            return report
        }

        /**
         * Returns null when the resolver gives no descriptor or an IOException occurs, including a
         * missing file. The two use blocks close the stream and descriptor before returning, and a
         * mapped buffer stays readable after its channel is closed.
         */
        fun mapUriToBuffer(context: android.content.Context, uri: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(uri, "r", null).use { fd ->
                    if (fd == null) return null
                    FileInputStream(fd.fileDescriptor).use { inputStream ->
                        val fileChannel = inputStream.channel
                        // Maps the whole file read-only, from offset 0 to its size at this moment,
                        // so writes through the returned buffer throw.
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        /**
         * Builds an AnrReport stamped with the current time in whole seconds and named
         * "anr_log_<seconds>.json". Example: 1000 seconds gives "anr_log_1000.json", which
         * createReportFromFile classifies back as AnrReport.
         */
        fun createAnrReport(reason: String?, callstack: String?): ad.c_2 {
            val report = ad.c_2()
            report.b = ad.a_2.AnrReport
            val context = t_2.a()
            // The version name comes from the app's own package info. A NameNotFoundException
            // leaves it null instead of failing the report.
            report.d = try {
                val packageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                packageInfo?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            report.e = reason
            report.f = callstack
            report.g = System.currentTimeMillis() / 1000
            report.a = "anr_log_${report.g}.json"
            return report
        }

        /**
         * Tries the plain name first and then the same name wrapped in backticks, keeping the
         * first non-negative index. Example: if "id" is absent but "`id`" is at index 2, the
         * result is 2.
         */
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)
            val columnIndex = index.takeIf { it >= 0 } ?: cursor.getColumnIndex("`${name}`").takeIf { it >= 0 }
            if (columnIndex != null) return columnIndex

            // When neither form exists, the exception message lists the cursor's column names. If
            // reading them throws, the list reads "unknown" and the IllegalArgumentException is
            // still thrown.
            val availableColumns = try {
                cursor.columnNames.joinToString(", ")
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        /**
         * Produces a report of the given type carrying the version name, a reason, a JSON
         * callstack and a timestamp in seconds, named from a prefix chosen by the type's ordinal.
         */
        fun createReportFromThrowable(throwable: Throwable?, t: ad.a_2): ad.c_2 {
            val report = ad.c_2()
            report.b = t
            val context = t_2.a()
            report.d = try {
                val packageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                packageInfo?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // The reason prefers the cause's string over the throwable's own. With no throwable,
            // both reason and callstack stay null.
            report.e = if (throwable == null) null
            else if (throwable.cause == null) throwable.toString()
            else throwable.cause.toString()
            var callstack: String? = null
            if (throwable != null) {
                // Each frame of the throwable, then each frame of every cause in turn, is added as
                // one string, outermost first. The result is one flat JSON array covering the
                // whole chain.
                val array = JSONArray()
                var current: Throwable? = throwable
                var previous: Throwable? = null
                // Walks the cause chain, stopping at a self-referencing cause
                while (current != null && current !== previous) {
                    for (element in current.stackTrace) {
                        array.put(element.toString())
                    }
                    previous = current
                    current = current.cause
                }
                callstack = array.toString()
            }
            report.f = callstack
            report.g = System.currentTimeMillis() / 1000
            // Ordinals 1 to 5 pick the prefixes that createReportFromFile recognises. Any other
            // ordinal gives "Unknown", which matches none of them and reads back as Unknown.
            // Example: ordinal 3 at 1000 seconds gives "crash_log_1000.json".
            val logPrefix = when (t.ordinal) {
                1 -> "analysis_log_"
                2 -> "anr_log_"
                3 -> "crash_log_"
                4 -> "shield_log_"
                5 -> "thread_check_log_"
                else -> "Unknown"
            }
            report.a = "$logPrefix${report.g}.json"
            return report
        }

        /**
         * Bit 1 of defaults drops first and bit 2 drops second; a dropped or null value falls back
         * to a string resource. With defaults 0 and the values "a" and "b", the text is "a"
         * followed by " b", the suffix appended between the builder's f and d calls.
         */
        fun buildLabeledText(first: String?, second: String?, composer: o_2, defaults: Int): f_2 {
            // On a normal return every startReplaceGroup here is matched by an endReplaceGroup in
            // reverse order, which keeps the composer's group nesting the same on each
            // composition.
            composer.startReplaceGroup(-1581150004)
            val label = if ((defaults and 1) != 0) null else first
            val suffix = if ((defaults and 2) == 0) second else null
            val builder = y1.c_2()
            composer.startReplaceGroup(-527054165)
            val labelText = label ?: C_2.F(2131820794, composer)
            composer.endReplaceGroup()
            builder.b(labelText)
            composer.startReplaceGroup(-527050630)
            composer.consume(l5.b_2.a)
            val highlightColor = i_2.d
            val styleIndex = builder.f(
                y1.C_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                composer.startReplaceGroup(-527046954)
                val suffixText = suffix ?: C_2.F(2131820795, composer)
                composer.endReplaceGroup()
                builder.b(" $suffixText")
            } finally {
                builder.d(styleIndex)
            }
            composer.endReplaceGroup()
            val result = builder.g()
            composer.endReplaceGroup()
            return result
        }

        /**
         * Returns the remembered behavior unless an input reports a change or the remembered slot
         * still equals E0.k_2.a. In either of those cases a new one is built from the state,
         * decay, spring, snap layout and layout direction, and then stored.
         */
        fun rememberPagerFlingBehavior(state: F_2, composer: o_2, changed: Int): g_2 {
            val snapLayout = B_2()
            val decay = b0_2.a(composer)
            val spring = i0.e_2.q(400f, 1f, 1)
            val density = composer.consume(f0_2.f) as K1.b_2
            val layoutDirection = composer.consume(f0_2.l) as k_2
            // For the state slot, (changed and 0xe) xor 6 is above 4 unless the masked value is 2,
            // 4 or 6, and only then is composer.changed(state) consulted. (changed and 6) == 4
            // forces a rebuild by itself. Example: masked 0 compares, masked 4 rebuilds, and
            // masked 2 or 6 count as unchanged. The snapLayout test applies the same rule to bits
            // 4 to 6.
            val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4) or
                composer.changed(decay) or composer.changed(spring) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.changed(snapLayout)) || (changed and 0x30) == 32) or
                composer.changed(density) or composer.changed(layoutDirection)
            var behavior = composer.rememberedValue()
            if (invalid || behavior == E0.k_2.a) {
                val snapPosition = p_2(state, layoutDirection, 0.5f)
                val provider = eb.c_2(state, snapPosition, snapLayout)
                val created = g_2(provider, decay, spring)
                composer.updateRememberedValue(created)
                behavior = created
            }
            return behavior as g_2
        }

        /**
         * Uses the same slot rule as rememberPagerFlingBehavior, keyed only on state and
         * orientation. The connection survives recompositions in which neither of them reports a
         * change.
         */
        fun rememberPagerNestedScrollConnection(state: F_2, orientation: X_2, composer: o_2, changed: Int): s0.a_2 {
            val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.changed(orientation)) || (changed and 0x30) == 32)
            var connection = composer.rememberedValue()
            if (invalid || connection == E0.k_2.a) {
                connection = s0.a_2(state, orientation)
                composer.updateRememberedValue(connection)
            }
            return connection as s0.a_2
        }

        fun ThemedRadioButton(modifier: Q0.o_2, selected: Boolean, enabled: Boolean, composer: o_2, changed: Int) {
            composer.startRestartGroup(1237574015)
            // Or-ing 6 fills the modifier slot with fixed bits. The fourth slot compares a
            // constant null, so in practice only selected and enabled can make the check below
            // fail.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(selected)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
            val restartModifier: Q0.o_2
            // Skipping requires bit 0 of changed to be clear and the selected, enabled and fourth
            // slots to read as unchanged (16, 128 and 1024), plus a composer that allows skipping.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val base = l.a
                val colorsLocal = l5.b_2.a
                composer.consume(colorsLocal)
                val selectedColor = i_2.c
                composer.consume(colorsLocal)
                val unselectedColor = i_2.g
                composer.consume(colorsLocal)
                // The remembered colors are rebuilt only when one of the consumed colors changes.
                // The unselected color is compared twice because it fills two positions of l0_2.
                val invalid = composer.changed(selectedColor) or composer.changed(unselectedColor) or composer.changed(unselectedColor)
                var colors = composer.rememberedValue()
                if (invalid || colors == E0.k_2.a) {
                    colors = l0_2(selectedColor, unselectedColor, unselectedColor)
                    composer.updateRememberedValue(colors)
                }
                // The last argument repacks slices of dirty by shifting. For example, selected's
                // bits 4 to 6 move down to bits 1 to 3, matching selected's first position in
                // N1_2.a.
                N1_2.a(
                    selected, base, enabled, null, colors as l0_2, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1c00)
                )
                restartModifier = base
            }
            // endRestartGroup returns null when nothing read inside can trigger recomposition.
            // Otherwise updateScope stores an object built from the original arguments so this
            // function can be run again on its own.
            composer.endRestartGroup()?.updateScope(C9.g_2(restartModifier, selected, enabled, changed, 1))
        }

        fun SectionHeader(
            topic: String, description: String, caption: String?, onAction: Function0<*>?, onBack: Function0<*>,
            composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-2060939891)
            var dirty = if ((changed and 0x30) == 0) (if (composer.changed(topic)) 32 else 16) or changed else changed
            // Or-ing 0x6c00 fills the caption and onAction slots with fixed bits instead of
            // comparing them, so those two arguments never make the skip check at 397 fail.
            dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(description)) 256 else 128) else dirty) or 0x6c00
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onBack)) 131072 else 65536)
            val restartCaption: String?
            val restartAction: Function0<*>?
            if ((dirty and 0x12491) == 74896 && composer.skipping) {
                composer.skipToGroupEnd()
                restartCaption = caption
                restartAction = onAction
            } else {
                val typography = composer.consume(l5.h_2.a) as l5.g_2
                composer.consume(l5.b_2.a)
                Kc.o_2.a(null, null, null, null, 0, null, onBack, null, null, composer, (dirty shl 3) and 0x380000, 447)
                val base = l.a
                o0.e_2.b(composer, c_2.d(base, 12f))
                val titleStyle = typography.a.copy(fontWeight = D1.x_2.f)
                val textColor = i_2.b
                // The horizontal padding is twice E7.a_2.b and is applied to both the title and
                // the description row, so the two keep the same inset.
                val horizontalPadding = E7.a_2.b * 2
                K3_2.b(
                    topic, a_2.j(base, horizontalPadding, 0f, 2), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, titleStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 3120, 55288
                )
                val rowModifier = a_2.j(m_2.a(base, 8f, composer, base, 1f), horizontalPadding, 0f, 2)
                val rowPolicy = o0.l0_2.b(o0.l.a, Q0.b_2.W, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, rowModifier)
                val constructor = j_2.b
                // Emits a layout node: it is created while the composer is inserting and reused
                // otherwise. E0.d_2.T then writes the policy, the composition locals and the
                // materialized modifier into it, and the key hash is written only on insertion or
                // when the remembered value differs. Each endNode below closes one such node.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, rowPolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                K3_2.b(
                    description, null, i_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.f, composer, (dirty shr 6) and 0xe, 0, 65530
                )
                composer.startReplaceGroup(950174943)
                composer.endReplaceGroup()
                composer.endNode()
                // After a full run the restart object receives null for caption and action, while
                // the skip path keeps the values that were passed.
                restartCaption = null
                restartAction = null
            }
            composer.endRestartGroup()?.updateScope(F7.a_2(topic, description, restartCaption, restartAction, onBack, changed, 0))
        }

        fun CategoryCard(modifier: Q0.o_2, category: Cc.c_2, onClick: Function1<*, *>, composer: o_2, changed: Int) {
            composer.startRestartGroup(2088785758)
            // Or-ing 6 fixes the modifier slot, so only category and onClick are compared. The
            // incoming modifier is passed on only by the skip path; the full run records l.a.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(category)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            val restartModifier: Q0.o_2
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val base = l.a
                restartModifier = base
                val heightModifier = c_2.d(restartModifier, 236f)
                val width = 160f
                val sizeModifier = c_2.l(heightModifier, width)
                val colorsLocal = l5.b_2.a
                composer.consume(colorsLocal)
                val textColor = i_2.b
                val borderColor = X0.t_2.b(0.1f, textColor)
                val cornerRadius = 24f
                val bordered = android.support.v4.media.session.a_2.w(sizeModifier, 1f, borderColor, v0.g_2.a(cornerRadius))
                composer.startReplaceGroup(-697044718)
                // The click handler is rebuilt when onClick's slot bits equal 256 or the category
                // instance changed; otherwise the remembered handler is reused across
                // recompositions.
                val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(category)
                var onCardClick = composer.rememberedValue()
                if (invalid || onCardClick == E0.k_2.a) {
                    onCardClick = X7.a_2(24, onClick, category)
                    composer.updateRememberedValue(onCardClick)
                }
                composer.endReplaceGroup()
                val clickableCard = Tc.f_2.w(1, composer, bordered, onCardClick as Function0<*>, false)
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = Q0.a_2.d(composer, clickableCard)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, columnPolicy, j_2.f)
                E0.d_2.T(composer, columnLocalMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    S.C_2.u(columnKeyHash, composer, columnKeyHash, j_2.g)
                }
                E0.d_2.T(composer, columnMaterialized, j_2.d)
                val imageModifier = a.a_2.u(
                    c_2.d(c_2.c(restartModifier, 1f), width),
                    v0.g_2.b(cornerRadius, cornerRadius, 0f, 0f, 12)
                )
                val colorHex = category.b.v
                composer.startReplaceGroup(763241261)
                // When category.b.v is null, no conversion runs and X0.t_2.g is used as the
                // background. Otherwise the string goes through Kc.i_2.R with X0.t_2.g as its
                // second argument.
                val background: X0.t_2? = if (colorHex == null) null else X0.t_2(Kc.i_2.R(colorHex, X0.t_2.g, composer))
                composer.endReplaceGroup()
                val withBackground = androidx.compose.foundation.a_2.b(imageModifier, background?.a ?: X0.t_2.g, J_2.a_3)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val request = a.a_2.N(category.b, context)
                u3.q_2.e(request, null, withBackground, qa.b_2.a, null, n1.i_2.a, composer, 24624, 129000)
                val textBoxModifier = c_2.b(a_2.j(restartModifier, 12f, 0f, 2), 1f)
                val boxPolicy = o0.q_2.e(Q0.b_2.e, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = Q0.a_2.d(composer, textBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, boxPolicy, j_2.f)
                E0.d_2.T(composer, boxLocalMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    S.C_2.u(boxKeyHash, composer, boxKeyHash, j_2.g)
                }
                E0.d_2.T(composer, boxMaterialized, j_2.d)
                val textStyle = (composer.consume(l5.h_2.a) as l5.g_2).f
                composer.consume(colorsLocal)
                val centerAlign = J1.i_2(5)
                K3_2.b(
                    category.c, null, textColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 2, 0,
                    null, textStyle, composer, 0, 3072, 56826
                )
                composer.endNode()
                m_2.l(base, 20f, composer, true)
            }
            composer.endRestartGroup()?.updateScope(kc.e_2(changed, 5, restartModifier, category, onClick))
        }

        fun PainterImage(
            painter: c1.c_2, modifier: Q0.o_2?, alignment: Q0.c_2?, contentScale: n1.j_2?, alpha: Float,
            colorFilter: X0.l?, composer: o_2, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(1142754848)
            // Each defaults bit (4 modifier, 8 alignment, 0x10 content scale, 0x20 alpha, 0x40
            // color filter) fills the matching slot with fixed bits instead of comparing it, and
            // substitutes a default before drawing. Example: defaults 0x60 draws with alpha 1 and
            // no filter, whatever was passed.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(painter)) 4 else 2) or changed else changed
            var resolvedFilter: X0.l? = null
            // The slot after painter compares a constant null, so it reads as unchanged unless the
            // caller's bits already say otherwise.
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(null)) 32 else 16)
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var currentAlignment = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var currentScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var currentAlpha = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(alpha)) 131072 else 65536)
            }
            val filterDefault = defaults and 0x40
            var currentFilter = colorFilter
            if (filterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
            }
            // Skipping needs bit 0 clear and every slot from painter to color filter reading
            // unchanged under mask 0x92493.
            if ((dirty and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = l.a
                // Defaults are substituted only on the full path. When the call is skipped, the
                // restart object receives the arguments exactly as passed.
                if (modifierDefault != 0) currentModifier = base
                if (alignmentDefault != 0) currentAlignment = Q0.b_2.e
                if (scaleDefault != 0) currentScale = n1.i_2.b
                if (alphaDefault != 0) currentAlpha = 1f
                if (filterDefault == 0) resolvedFilter = currentFilter
                composer.startReplaceGroup(1040398089)
                composer.endReplaceGroup()
                // currentModifier!! throws if a null modifier arrives without defaults bit 4 set.
                val painterModifier = androidx.compose.ui.draw.a_2.d(
                    a.a_2.v(currentModifier!!.then(base)), painter, currentAlignment, currentScale, currentAlpha,
                    resolvedFilter, 2
                )
                val measurePolicy = j0.Y_2.a
                val compositeKeyHash = composer.compoundKeyHash
                val materialized = Q0.a_2.d(composer, painterModifier)
                val localMap = composer.currentCompositionLocalMap
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, measurePolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                E0.d_2.T(composer, materialized, j_2.d)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                composer.endNode()
                currentFilter = resolvedFilter
            }
            composer.endRestartGroup()?.updateScope(Z_2(
                painter, currentModifier, currentAlignment, currentScale, currentAlpha, currentFilter, changed, defaults
            ))
        }

        /**
         * Alignment and content scale are always passed explicitly and PainterImage gets defaults
         * 0, so only alpha and filter can default here, through bits 0x20 and 0x40. Of the
         * caller's bits, only 0x380 is forwarded, together with a fixed 0x38.
         */
        fun VectorImage(
            imageVector: d1.e_2, modifier: Q0.o_2, alpha: Float, colorFilter: X0.l?, composer: o_2, changed: Int,
            defaults: Int
        ) {
            val alignment = Q0.b_2.e
            val contentScale = n1.i_2.b
            val resolvedAlpha = if ((defaults and 0x20) != 0) 1f else alpha
            val resolvedFilter = if ((defaults and 0x40) != 0) null else colorFilter
            PainterImage(
                d1.b_2.c(imageVector, composer), modifier, alignment, contentScale, resolvedAlpha, resolvedFilter,
                composer, 0x38 or (changed and 0x380), 0
            )
        }

        fun ModalBottomSheetLayout(
            bottomSheetNavigator: kd.h_2, modifier: Q0.o_2, sheetShape: P_2?, sheetElevation: Float,
            sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: M0.b_2,
            composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(46058684)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(bottomSheetNavigator)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            // Shape, elevation, content color and scrim get fixed bits (0x80, 0x400, 0x10000,
            // 0x80000). Only the navigator, modifier, background color and content are actually
            // compared.
            if ((changed and 0x380) == 0) dirty = dirty or 0x80
            if ((changed and 0x1c00) == 0) dirty = dirty or 0x400
            if ((0xe000 and changed) == 0) dirty = dirty or (if (composer.changed(sheetBackgroundColor)) 16384 else 8192)
            if ((0x70000 and changed) == 0) dirty = dirty or 0x10000
            if ((changed and 0x380000) == 0) dirty = dirty or 0x80000
            if ((0x1c00000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
            var elevation = sheetElevation
            var contentColor = sheetContentColor
            var scrim = scrimColor
            val currentShape: P_2?
            if ((0x16db6db and dirty) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
                currentShape = sheetShape
            } else {
                // If bit 1 of changed is set and defaults are still valid, the defaults group is
                // skipped and the passed shape is kept. Otherwise shape, elevation, content color
                // and scrim are recomputed from composition locals, h1_2.a, the background color
                // and a 0.32 factor.
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // Clearing 0x3f1f80 wipes the shape, elevation, content color and scrim slots
                    // before the remaining bits are shifted left by 6 for the call below.
                    flags = dirty and 0x3f1f80.inv()
                    currentShape = sheetShape
                } else {
                    val defaultShape = (composer.consume(e2_2.a) as d2_2).c
                    elevation = h1_2.a
                    contentColor = B0.X_2.a(sheetBackgroundColor, composer)
                    scrim = X0.t_2.b(0.32f, (composer.consume(B0.X_2.a) as V_2).b())
                    flags = dirty and 0x3f1f80.inv()
                    currentShape = defaultShape
                }
                composer.endDefaults()
                val sheetState = bottomSheetNavigator.c
                val shifted = flags shl 6
                androidx.compose.material.a_2.a(
                    bottomSheetNavigator.e, modifier, sheetState, false, currentShape, elevation, sheetBackgroundColor,
                    contentColor, scrim, content, composer,
                    (flags and 0x70) or 0x200 or (0x380000 and shifted) or (shifted and 0x70000000), 8
                )
            }
            composer.endRestartGroup()?.updateScope(kd.a_2(
                bottomSheetNavigator, modifier, currentShape, elevation, sheetBackgroundColor, contentColor, scrim,
                content, changed
            ))
        }

        fun newDefaultInstance(): Oe.z_2 = Oe.z_2(8)

        fun OutfitLibraryContent(
            modifier: Q0.o_2, controller: o9.d_2, navigator: vb.c_2, getOutfitLibraryViewModel: Function0<*>,
            composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(2040187796)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(controller)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(navigator)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(getOutfitLibraryViewModel)) 2048 else 1024)
            // Skips only when all four arguments read unchanged and bit 0 of changed is clear.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val flagState = Ad.b_2.u((composer.consume(C4.a_2.f) as H5.g_2).c(), true, composer)
                val selection = controller.a(composer)
                // The view-model factory runs on every composition that is not skipped, and its
                // result is cast. A value of another type throws ClassCastException.
                val libraryViewModel = getOutfitLibraryViewModel.invoke() as v9.n_2
                val boxPolicy = o0.q_2.e(Q0.b_2.e, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, modifier)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, boxPolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                val base = l.a
                OutfitPlaceholderRow(c_2.c(base, 1f), composer, 6)
                val buttonModifier = a_2.l(c_2.c(base, 1f), 0f, 44f, 0f, 0f, 13)
                composer.startReplaceGroup(-61182329)
                // The click handler is rebuilt when navigator's slot bits equal 256, or when the
                // flag state, the selection or the view model instance changed.
                val invalid = ((dirty and 0x380) == 256) or
                    (composer.changed(flagState) or composer.changed(selection) or composer.changedInstance(libraryViewModel))
                var onClick = composer.rememberedValue()
                if (invalid || onClick == E0.k_2.a) {
                    val handler = X8.a_2(flagState, selection, navigator, libraryViewModel, 1)
                    composer.updateRememberedValue(handler)
                    onClick = handler
                }
                composer.endReplaceGroup()
                zf.w_2.f(buttonModifier, false, 2131820780, onClick as Function0<*>, composer, 54, 0)
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(C9.d_2(modifier, controller, navigator, getOutfitLibraryViewModel, changed, 24))
        }

        fun OutfitPlaceholderRow(modifier: Q0.o_2, composer: o_2, changed: Int) {
            composer.startRestartGroup(-1136381226)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            // (dirty and 3) == 2 means bit 0 is clear and the modifier slot reports no change,
            // which is the only case that allows skipping.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val scrollState = ng.f_2.I(composer)
                val scrollableModifier = a_2.l(
                    Q0.a_2.b(modifier, q1.m_2.f, androidx.compose.foundation.f_2(scrollState, false, null, false, false)),
                    16f, 0f, 0f, 0f, 14
                )
                val rowPolicy = o0.l0_2.b(o0.l.g(8f), Q0.b_2.X, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, scrollableModifier)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, rowPolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                composer.startReplaceGroup(-734678143)
                (0..3).forEachIndexed { index, _ ->
                    composer.startMovableGroup(1914331885, index)
                    val cardModifier = c_2.d(c_2.l(l.a, 150f), 240f)
                    val colorsLocal = l5.b_2.a
                    composer.consume(colorsLocal)
                    val startColor = X0.t_2(i_2.j)
                    composer.consume(colorsLocal)
                    val endColor = X0.t_2(i_2.i)
                    val gradientColors = listOf(startColor, endColor)
                    val start = a.a_2.j(0f, 0f)
                    val end = a.a_2.j(0f, Float.POSITIVE_INFINITY)
                    o0.q_2.a(
                        androidx.compose.foundation.a_2.a(
                            cardModifier, X0.C_2(gradientColors, null, start, end, 0), v0.g_2.a(20f), 4
                        ),
                        composer, 0
                    )
                    composer.endMovableGroup()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(B9.d_2(modifier, changed, 6))
        }

        fun StylistScreenContainer(
            modifier: Q0.o_2, content: n7.c_2, state: R4.a_2, enabled: Boolean, onStart: sf.d_2?, onEnd: sf.d_2?,
            composer: o_2, changed: Int, defaults: Int
        ) {
            // userType is fixed, so its slot compares the same constant on every call.
            val userType = V5.b_2.AI_STYLIST
            composer.startRestartGroup(-2061014035)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(content)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(userType)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                // Bit 0x1000 of changed switches the state comparison from changed to
                // changedInstance.
                val stateChanged = if ((changed and 0x1000) == 0) composer.changed(state) else composer.changedInstance(state)
                dirty = dirty or (if (stateChanged) 2048 else 1024)
            }
            // Or-ing 0x1b0000 fills the onStart and onEnd slots with fixed bits, so those
            // callbacks never make the skip check fail.
            val flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.changed(enabled)) 16384 else 8192) else dirty) or 0x1b0000
            val restartStart: sf.d_2?
            val restartEnd: sf.d_2?
            if ((0x92493 and flags) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                restartStart = onStart
                restartEnd = onEnd
            } else {
                if (modifierDefault != 0) currentModifier = l.a
                // content is wrapped through M0.c_2.c under a fixed key together with Da.e_2
                // before being passed to ng.f_2.o.
                val body = M0.c_2.c(-1701837341, Da.e_2(content, null, null), composer)
                val shifted = flags shr 3
                ng.f_2.o(
                    currentModifier, userType, state, enabled, body, composer,
                    (flags and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00), 0
                )
                // After a full run the restart object receives null callbacks; the skip path keeps
                // the ones passed.
                restartStart = null
                restartEnd = null
            }
            composer.endRestartGroup()?.updateScope(R4.b_2(currentModifier, content, state, enabled, restartStart, restartEnd, changed, defaults))
        }

        /**
         * Returns a new array two longer, with first and second placed at index and index + 1;
         * index must lie in 0..arr.size. Example: [a, b] with index 1 gives [a, x, y, b].
         */
        fun insertPair(arr: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(arr.size + 2)
            arr.copyInto(result, 0, 0, index)
            arr.copyInto(result, index + 2, index, arr.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        /**
         * Returns a new array two shorter without the pair at index and index + 1; index must lie
         * in 0..arr.size - 2. It undoes insertPair at the same index, e.g. [a, x, y, b] with index
         * 1 gives [a, b].
         */
        fun removePair(index: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(arr.size - 2)
            arr.copyInto(result, 0, 0, index)
            arr.copyInto(result, index, index + 2, arr.size)
            return result
        }
    }
}
