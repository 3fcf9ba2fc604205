/*
 * Collects standalone helpers for several jobs: packing floats with unit tags, filling an
 * EditorInfo with surrounding text, building repeated number patterns, finding serializers,
 * copying bytes between channels, querying billing purchases, and small Compose screens. The few
 * call chains stay inside the file: the pack functions end in packFloatWithType,
 * setSurroundingText writes through putSurroundingText, buildRepeatedPattern assembles
 * buildPatternSegment results, and copyChannel falls back to transferBytes. Among the composables,
 * DebugInfoCard is built from InfoRow, PhotoActionsRow from ActionButton, StyleTipsFeedback from
 * FeedbackIconButton, and StateMessage from MessageText. No top-level state is shared between
 * these helpers, so no call order is needed.
 */
package app.ui.compose3

import addcategories.AddCategoriesNavigator
import sheetmodels.AddCategoriesViewModel
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EdgeEffect
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import auth.AuthByLinkLoading
import auth.AuthByLinkState
import billing.PurchasesResumeListener
import buttons.defaultButtonStyle
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import common.LinkEmailField
import common.ScreenHeader
import common.TintedImage
import app.ui.button.AppButton
import app.ui.components.SheetHandle
import components.TrendsTab
import dimens.Dimens
import gallery.GalleryController
import io.ktor.utils.io.n_2
import io.ktor.utils.io.o_2
import io.ktor.utils.io.s_2
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KType
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.nullable
import app.scroll.X_2
import library.LibraryTabsPager
import library.LibraryToolbar
import library.OutfitLibraryContent
import library.OutfitLibraryNavigator
import library.OutfitLibraryScaffold
import app.outfits.LooksViewModel as OutfitLibraryViewModel
import models.ModelClickHandler
import models.ModelGroup
import modifiers.singleClickable
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import outfit.AddCategoriesArgs
import outfit.OutfitDebugInfo
import outfit.PhotoMode
import owners.LocalActivityStoreOwner
import pairs.PairRule
import q0.q_2
import q0.u
import results.AddCategoriesSheetRecipient
import results.CategoriesResultNavigator
import status.CountStatus
import status.StatusState
import status.TextStatus
import app.theme2.LocalAppColors
import theme.LocalAppTypography
import app.ui.res.iconPainter
import tips.StyleTip
import tips.TipFeedback
import toolbar.LocalToolbarScrollState
import toolbar.OutfitLibraryController
import toolbar.ToolbarBehavior
import toolbar.ToolbarScrollState
import navigation.TrendNavigator
import com.zentenix.fashion.feature.trend.trends.impl.ui.TrendsViewModel
import ui.painterFor
import app.ui.components.primaryButtonColors
import Ff.H_2
import Ff.x_2
import Tf.g0_2
import Tf.y_2

/**
 * Narrows the Double to Float first, so any precision beyond Float is lost. It then tags the value
 * with type bits 0x200000000 (bit 33) through packFloatWithType.
 */
fun packDoubleSp(d: Double): Long = packFloatWithType(d.toFloat(), 8589934592L)

/**
 * Same as packDoubleSp, but the tag is 0x100000000 (bit 32).
 */
fun packDoubleEm(d: Double): Long = packFloatWithType(d.toFloat(), 4294967296L)

/**
 * Uses the same bit-32 tag as packDoubleEm. The Int becomes a Float, so magnitudes above 2^24 can
 * round.
 */
fun packIntEm(i: Int): Long = packFloatWithType(i.toFloat(), 4294967296L)

/**
 * Returns true only when Character.getType gives one of the seven listed general-category codes.
 * Any other category gives false.
 */
fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * True when bits 32 through 39 are all zero. A value tagged by packFloatWithType with bit 32 or
 * bit 33, as the pack functions above do, gives false. A bare float bit pattern gives true.
 */
fun isUnitlessValue(value: Long): Boolean {
    return (value and 0xff00000000L) == 0L
}

/**
 * Passes g0_2.ZERO to target.k. applyZeroMargin does the same through target.p.
 */
fun applyZeroPadding(target: y_2) {
    target.k(g0_2.ZERO)
}

fun applyZeroMargin(target: y_2) {
    target.p(g0_2.ZERO)
}

fun getMeasuredSizeAlong(measured: q_2, orientation: X_2): Int {
    // Vertical reads the low 32 bits of the packed u, and any other orientation reads the high 32.
    // For u = 0x00000064000000C8, vertical gives 200 and horizontal gives 100.
    return (if (orientation == X_2.Vertical) measured.u and 0xffffffffL else measured.u shr 32).toInt()
}

fun pullEdgeDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    // From API 31 the result of h2.c_2.c is returned. Below that, h2.b_2.a is called only for its
    // effect and deltaDistance comes back unchanged.
    if (Build.VERSION.SDK_INT >= 31) {
        return h2.c_2.c(effect, deltaDistance, displacement)
    }
    h2.b_2.a(effect, deltaDistance, displacement)
    return deltaDistance
}

// Packs the float bits into the low 32 bits and the unit type into the high bits.
fun packFloatWithType(value: Float, typeBits: Long): Long {
    // The mask stops sign extension of negative floats from hiding the type bits. For -1f the bits
    // 0xBF800000 widen to 0xFFFFFFFFBF800000, and the mask keeps only 0xBF800000 before the OR.
    val packed = typeBits or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
    return packed
}

fun readPacketBytes(packet: cf.d_2): ByteArray {
    val size = packet.g()
    // The check runs before allocating, because a ByteArray is sized and indexed by Int.
    if (size > 2147483647L) {
        throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
    }
    var remaining = size.toInt()
    val bytes: ByteArray
    // A zero size skips the chunk walk and returns df.c_2.a directly.
    if (remaining != 0) {
        bytes = ByteArray(remaining)
        // If no first chunk is returned, nothing is copied, remaining stays positive, and the
        // EOFException below fires.
        val first = df.c_2.d(packet, 1)
        if (first != null) {
            var current: df.b_2 = first
            var offset = 0
            while (true) {
                val min: Int
                try {
                    // Copies at most what is still missing and at most the current chunk's c minus
                    // b. For size 10 over chunks of 6 and 8, it copies 6, then 4, ending at offset
                    // 10.
                    min = Math.min(remaining, current.c - current.b)
                    Kc.k_2.P(current, bytes, offset, min)
                } catch (e: Throwable) {
                    // On a copy failure the current chunk is passed to df.c_2.a before the
                    // exception is rethrown.
                    df.c_2.a(packet, current)
                    throw e
                }
                remaining -= min
                offset += min
                if (remaining > 0) {
                    // A failure while moving to the next chunk leaves the chunk to the packet.
                    current = df.c_2.e(packet, current) ?: break
                    continue
                }
                // When remaining reaches zero, the last chunk goes to df.c_2.a, the same call the
                // failure path uses.
                df.c_2.a(packet, current)
                break
            }
        }
        // Reached when the chunk chain ends before the declared size. The message reports how many
        // bytes are still missing.
        if (remaining > 0) {
            throw EOFException("Premature end of stream: expected $remaining bytes")
        }
    } else {
        bytes = df.c_2.a
    }
    return bytes
}

fun readPacketString(packet: cf.h_2, charset: Charset): String {
    // A fresh decoder is built per call, so no decoder state carries over between packets.
    // Integer.MAX_VALUE is passed as the limit.
    val decoder: CharsetDecoder = charset.newDecoder()
    return android.support.v4.media.session.a_2.E(decoder, packet, Integer.MAX_VALUE)
}

fun setSurroundingText(info: EditorInfo, sequence: CharSequence?) {
    val sdk = Build.VERSION.SDK_INT
    // From API 30 the work goes to g2.a_2.a with the sequence exactly as given, null included.
    if (sdk >= 30) {
        g2.a_2.a(info, sequence)
    } else {
        // Below API 30 the sequence must be non-null, or !! throws NullPointerException.
        val text = sequence!!
        if (sdk >= 30) {
            g2.a_2.a(info, text)
        } else {
            var initialSelStart = info.initialSelStart
            var initialSelEnd = info.initialSelEnd
            // selectionStart takes the smaller endpoint, and initialSelStart is reused to hold the
            // larger one. A reversed selection such as 8..3 is handled as 3..8.
            val selectionStart: Int = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            if (initialSelStart <= initialSelEnd) {
                initialSelStart = initialSelEnd
            }
            val length = text.length
            // A negative start or an end past the text length stores null text with a 0,0
            // selection.
            if (selectionStart >= 0 && initialSelStart <= length) {
                val inputVariation = info.inputType and 0xfff
                // The three listed input-type values get the same null text and 0,0 selection, so
                // their text never reaches the extras.
                if (inputVariation != 129 && inputVariation != 225 && inputVariation != 18) {
                    // Text of up to 2048 chars is stored whole, with the original selection
                    // offsets.
                    if (length <= 2048) {
                        putSurroundingText(info, text, selectionStart, initialSelStart)
                    } else {
                        val selectionLength = initialSelStart - selectionStart
                        // Longer text is cut to a 2048-char window. A selection over 1024 chars is
                        // left out of that window, so the window holds only text around it.
                        val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
                        val textAfterSelection = text.length - initialSelStart
                        val available = 2048 - keptSelectionLength
                        // Up to 80% of the window goes before the selection, and trailing text
                        // gets the rest. Example: length 5000, selection 3000..3010, available
                        // 2038. The 80% share is 1630, so trailing is min(1990, 408) = 408 and
                        // leading is min(3000, 1630) = 1630. The slice is [1370, 3418) with head
                        // 1630 and end 1640.
                        var trailing = Math.min(textAfterSelection, available - Math.min(selectionStart, (available * 0.8).toInt()))
                        var leading = Math.min(selectionStart, available - trailing)
                        var subStart = selectionStart - leading
                        // Moves the start past a low surrogate so the slice does not begin in the
                        // middle of a surrogate pair.
                        if (Character.isLowSurrogate(text[subStart])) {
                            subStart++
                            leading--
                        }
                        // Drops a trailing high surrogate so the slice does not end with half of a
                        // pair.
                        if (Character.isHighSurrogate(text[initialSelStart + trailing - 1])) {
                            trailing--
                        }
                        val selEnd = leading + keptSelectionLength
                        val totalLength = selEnd + trailing
                        // When the selection was left out, the text before and after it is joined.
                        // Head and end both equal leading, giving a collapsed cursor at the join.
                        // Otherwise one contiguous slice is stored, with offsets relative to
                        // subStart.
                        putSurroundingText(info, if (keptSelectionLength != selectionLength) TextUtils.concat(text.subSequence(subStart, subStart + leading), text.subSequence(initialSelStart, trailing + initialSelStart)) else text.subSequence(subStart, totalLength + subStart), leading, selEnd)
                    }
                } else {
                    putSurroundingText(info, null, 0, 0)
                }
            } else {
                putSurroundingText(info, null, 0, 0)
            }
        }
    }
}

fun putSurroundingText(info: EditorInfo, sequence: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    // Creates the extras Bundle on first use. Each call then overwrites the three EditorInfoCompat
    // keys.
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // Non-null text is stored as a SpannableStringBuilder built from it. A null stays null, which
    // clears the text entry.
    val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}

fun buildRepeatedPattern(minLength: Int?, maxLength: Int?, spacePadding: Int?, setter: Xf.a_2, name: String, withSign: Boolean): Xf.o_2 {
    // The sign adds one to both bounds. A missing minLength counts as 1, and a missing maxLength
    // means no upper bound.
    var minDigits = (minLength ?: 1) + (if (withSign) 1 else 0)
    var maxDigits: Int
    if (maxLength != null) {
        maxDigits = maxLength
        if (withSign) {
            maxDigits++
        }
    } else {
        maxDigits = Integer.MAX_VALUE
    }
    val padding: Int = spacePadding ?: 0
    val paddedLimit = Math.min(maxDigits, padding)
    // No padding alternatives are needed once the minimum width reaches min(maxDigits, padding).
    // For example, min 2 with padding 2 yields one segment of 2..maxDigits.
    if (minDigits >= paddedLimit) {
        return buildPatternSegment(withSign, setter, name, minDigits, maxDigits)
    }
    // Starts from an exact-width segment. Each pass then offers either one digit more, or a space
    // followed by the previous choice, so every option fills paddedLimit columns. With min 1 and
    // padding 3, width 3 allows "ddd", " dd" or "  d".
    var format = buildPatternSegment(withSign, setter, name, minDigits, minDigits)
    while (minDigits < paddedLimit) {
        minDigits++
        val longer = buildPatternSegment(withSign, setter, name, minDigits, minDigits)
        val spaced = listOf(Xf.o_2(listOf(Xf.q_2(" ")), emptyList()), format)
        val alternatives = listOf(longer, LibraryHelpers.concatFormats(spaced))
        format = Xf.o_2(emptyList(), alternatives)
    }
    // Padding wider than the maximum width puts padding minus maxDigits spaces ahead of the padded
    // choices.
    if (padding > maxDigits) {
        val spaces = kotlin.text.r_2.k(padding - maxDigits, " ")
        val padded = listOf(Xf.o_2(listOf(Xf.q_2(spaces)), emptyList()), format)
        format = LibraryHelpers.concatFormats(padded)
    } else if (padding != maxDigits) {
        val alternatives = listOf(buildPatternSegment(withSign, setter, name, padding + 1, maxDigits), format)
        format = Xf.o_2(emptyList(), alternatives)
    }
    return format
}

fun buildPatternSegment(withSign: Boolean, setter: Xf.a_2, name: String, minDigits: Int, maxDigits: Int): Xf.o_2 {
    val signLength = if (withSign) 1 else 0
    // There must be room for at least one digit after the sign. For example, withSign and
    // maxDigits 1 throws IllegalStateException.
    if (maxDigits < signLength + 1) {
        throw IllegalStateException("Check failed.")
    }
    val directives = buildList {
        if (withSign) {
            add(Xf.q_2("-"))
        }
        // The digit bounds exclude the sign. Signed 3..5 becomes a "-" entry followed by Xf.w_2
        // with 2..4.
        add(Xf.h_2(listOf(Xf.w_2(minDigits - signLength, maxDigits - signLength, setter, name, withSign))))
    }
    return Xf.o_2(directives, emptyList())
}

fun runSuspendAndAwait(coroutine: Lf.q_2, receiver: Lf.q_2, block: Function2<Any?, Any?, Any?>): Any? {
    var result: Any?
    try {
        // The block gets the receiver and the coroutine. A synchronous throw is wrapped as x_2(e,
        // false) rather than escaping here.
        result = block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        result = x_2(e, false)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    // A block that suspended returns COROUTINE_SUSPENDED untouched. Anything else is passed to
    // coroutine.M.
    if (result !== outcome) {
        val state = coroutine.M(result)
        // An H_2.e state also leaves COROUTINE_SUSPENDED as the result.
        if (state !== H_2.e) {
            // An x_2 state rethrows the exception it holds. Other states are unwrapped through
            // H_2.H.
            if (state is x_2) {
                throw state.a
            }
            outcome = H_2.H(state)
        }
    }
    return outcome
}

fun serializerForTypeOrNull(module: e0.a_2, type: zf.n_2, failOnMissing: Boolean): Zf.a_2<*>? {
    val kClass = dg.b0_2.i(type)
    val isNullable = type.d()
    val typeArguments = ArrayList<KType>()
    // Only concrete argument types are accepted. A star projection has no type, so it throws
    // IllegalArgumentException.
    for (projection in type.a()) {
        val argument = projection.type
            ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + projection.type)
        typeArguments.add(argument)
    }
    val cached: Zf.a_2<*>? = if (typeArguments.isEmpty()) {
        if (dg.b0_2.h(kClass)) {
            e0.a_2.l(module, kClass)
        }
        // The cache is picked by nullability, so for a nullable type a cached hit is returned
        // without the .nullable wrapper added at the end.
        if (!isNullable) Zf.h_2.a.h(kClass) else Zf.h_2.b.h(kClass)
    } else {
        // Parameterized types use the argument-aware caches. A failed lookup becomes null through
        // getOrNull.
        val result = if (!isNullable) Zf.h_2.c.l(kClass, typeArguments) else Zf.h_2.d.l(kClass, typeArguments)
        result.getOrNull()
    }
    if (cached != null) {
        return cached
    }
    val serializer: Zf.a_2<*>?
    if (typeArguments.isEmpty()) {
        // Without arguments, the order of lookups is: built-in serializer, then module lookup,
        // then Zf.c_2 when dg.b0_2.h accepts the class, otherwise null.
        serializer = LibraryHelpers.builtinSerializerOrNull(kClass) ?: run {
            e0.a_2.l(module, kClass)
                ?: if (dg.b0_2.h(kClass)) Zf.c_2(kClass) else null
        }
    } else {
        // If any argument serializer cannot be found, the whole lookup returns null. failOnMissing
        // is passed on to control that step.
        val argumentSerializers = LibraryHelpers.serializersForArguments(module, typeArguments, failOnMissing) ?: return null
        serializer = LibraryHelpers.parameterizedSerializerOrNull(kClass, argumentSerializers) { typeArguments[0].classifier }
            ?: if (dg.b0_2.h(kClass)) Zf.c_2(kClass) else null
    }
    // The .nullable wrapper is added only for serializers found here, not for cached hits.
    return if (serializer != null) (if (isNullable) serializer.nullable else serializer) else null
}

@Composable
fun StateMessage(modifier: Modifier = Modifier, state: StatusState) {
    Column(
        modifier = modifier
            .size(168.dp)
            .background(LocalAppColors.current.accent.copy(alpha = 0.7f), RoundedCornerShape(24.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))
        // With weight(1f), the icon takes whatever height the fixed 168dp box leaves after the
        // spacers, and the aspect ratio keeps it square.
        Icon(
            painter = painterFor(state.iconRes),
            contentDescription = null,
            modifier = Modifier.weight(1f).aspectRatio(1f, true),
            tint = LocalAppColors.current.accent
        )
        Spacer(Modifier.height(20.dp))
        // The two checks are independent, so a state matching both types shows two lines.
        if (state is TextStatus) {
            MessageText(stringResource(state.messageRes))
        }
        if (state is CountStatus) {
            val count = state.count
            val resources = android.support.v4.media.session.a_2.L()
            // The count both picks the plural form and fills the format argument. For count 3 the
            // "other" form gets 3 substituted.
            MessageText(resources.getQuantityString(state.pluralsRes, count, count))
        }
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun InfoRow(modifier: Modifier, label: String, value: String?, showChevron: Boolean = true) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The toast shows the label, not the copied value.
    val onCopied = remember(label, context) {
        { Toast.makeText(context, label, Toast.LENGTH_SHORT).show() }
    }
    val onClick = remember(clipboardManager, value, onCopied) {
        {
            // A null value is copied as the text "null", because toString is applied to the
            // nullable value.
            clipboardManager.setText(AnnotatedString(value.toString()))
            onCopied()
        }
    }
    Row(
        modifier = modifier
            .background(LocalAppColors.current.accent, RoundedCornerShape(16.dp))
            .singleClickable(enabled = showChevron, onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = LocalAppColors.current.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodySmall.copy(fontWeight = D1.x_2.v)
            )
            Text(
                text = value.toString(),
                color = LocalAppColors.current.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodySmall.copy(fontWeight = D1.x_2.v)
            )
        }
        if (showChevron) {
            Spacer(Modifier.width(8.dp))
            Icon(painter = iconPainter(2131230860), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun ModelList(modifier: Modifier, models: Cf.b_2<ModelGroup>, onClick: ModelClickHandler) {
    // The index lives in remember without a key, so it survives a change of models.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val primary = models.get(selectedIndex.intValue).primary
    val secondary = models.get(selectedIndex.intValue).secondary
    // Advances to the next group, wrapping after the last one. With three groups the index goes 0,
    // 1, 2, 0.
    val onNext = remember(models) {
        { selectedIndex.intValue = (selectedIndex.intValue + 1) % models.size }
    }
    widgets.ModelCarousel(modifier.padding(horizontal = 8.dp).fillMaxWidth(), primary, secondary, false, onNext, onClick)
}

@Composable
fun AuthenticationByLinkSection(
    modifier: Modifier,
    authenticationByLinkState: AuthByLinkState,
    onSubmit: (String) -> Unit,
    onBack: () -> Unit
) {
    // The field text is held locally. The submit lambda reads it at click time, not when the
    // lambda is remembered.
    val emailState = remember { mutableStateOf(TextFieldValue("")) }
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter).fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            ScreenHeader(stringResource(2131820689), stringResource(2131820690), onBack = onBack)
            Spacer(Modifier.height(24.dp))
            LinkEmailField(emailState, authenticationByLinkState)
            Spacer(Modifier.height(24.dp))
        }
        val onClick = remember(onSubmit) {
            { onSubmit(emailState.value.text) }
        }
        // The button is anchored to the bottom and padded by both the navigation-bar and IME
        // insets, so it rises above the keyboard.
        AppButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .windowInsetsPadding(WindowInsets.ime)
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(54.dp)
                .padding(horizontal = Dimens.horizontalPadding),
            colors = primaryButtonColors(),
            style = defaultButtonStyle(),
            text = stringResource(2131820684),
            isLoading = authenticationByLinkState is AuthByLinkLoading,
            onClick = onClick
        )
    }
}

@Composable
fun StyleTipsFeedback(
    modifier: Modifier = Modifier,
    currentTips: State<StyleTip?>,
    galleryController: GalleryController,
    getOutfitLibraryViewModel: () -> OutfitLibraryViewModel
) {
    // The view model comes from the supplier on every composition.
    val viewModel = getOutfitLibraryViewModel()
    // While a send is pending, its feedback value marks the matching button as loading.
    val pendingFeedback = viewModel.tipsState.pendingFeedback.collectAsState()
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val like = TipFeedback.LIKE
        // The lambda reads currentTips.value when clicked, so the latest tip receives the
        // feedback.
        val onLike = remember(currentTips, galleryController, viewModel) {
            { feedback: TipFeedback -> viewModel.sendTipFeedback(currentTips.value, galleryController, feedback) }
        }
        FeedbackIconButton(
            feedback = like,
            isSelected = currentTips.value?.feedback == like,
            isLoading = pendingFeedback.value == like,
            onClick = onLike
        )
        Spacer(Modifier.height(12.dp))
        val dislike = TipFeedback.DISLIKE
        val onDislike = remember(galleryController, currentTips, viewModel) {
            { feedback: TipFeedback -> viewModel.sendTipFeedback(currentTips.value, galleryController, feedback) }
        }
        FeedbackIconButton(
            feedback = dislike,
            isSelected = currentTips.value?.feedback == dislike,
            isLoading = pendingFeedback.value == dislike,
            onClick = onDislike
        )
    }
}

@Composable
fun FeedbackIconButton(
    modifier: Modifier = Modifier,
    feedback: TipFeedback,
    isSelected: Boolean,
    isLoading: Boolean,
    onClick: (TipFeedback) -> Unit
) {
    val hapticFeedback = LocalHapticFeedback.current
    // The tint animates between accent when selected and secondary otherwise.
    val tint = animateColorAsState(if (isSelected) LocalAppColors.current.accent else LocalAppColors.current.secondary)
    val transition = updateTransition(isLoading)
    // Haptic feedback fires before the callback, which receives this button's own feedback value.
    val onButtonClick = remember(feedback, onClick, hapticFeedback) {
        {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick(feedback)
        }
    }
    Box(
        modifier = modifier
            .background(LocalAppColors.current.onBackground.copy(alpha = 0.3f), CircleShape)
            .singleClickable(enabled = !isLoading, onClick = onButtonClick)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Crossfades between the spinner and the icon whenever isLoading flips.
        transition.AnimatedContent(transitionSpec = { fadeIn() togetherWith fadeOut() }) { loading ->
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = tint.value)
            } else {
                Icon(painter = painterFor(feedback.iconRes), contentDescription = null, tint = tint.value)
            }
        }
    }
}

fun createColumnSpec(resId: Int, weight: androidx.compose.ui.text.font.FontWeight, style: Int): D1.D_2 {
    // Passes the arguments on unchanged, with D1.w_2() and 0 filling the remaining slots.
    return D1.D_2(resId, weight, style, D1.w_2(), 0)
}

fun toGridSpan(span: Int): Long {
    // A span of 0 or less throws. For example, 3 becomes 3L.
    if (span <= 0) {
        throw IllegalArgumentException("The span value should be higher than 0")
    }
    return span.toLong()
}

@Composable
fun MessageText(text: String) {
    Text(text = text, color = LocalAppColors.current.accent, style = LocalAppTypography.current.bodyLarge)
}

@Composable
fun DebugInfoOverlay(modifier: Modifier, debugInfo: OutfitDebugInfo) {
    AnimatedVisibility(visible = false, modifier = modifier) {
        DebugInfoCard(debugInfo = debugInfo)
    }
}

@Composable
fun DebugInfoCard(modifier: Modifier = Modifier, debugInfo: OutfitDebugInfo) {
    val rowModifier = Modifier.fillMaxWidth()
    Column(
        modifier = modifier
            .background(LocalAppColors.current.surface, RoundedCornerShape(32.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Debug outfit info", color = LocalAppColors.current.accent, style = LocalAppTypography.current.titleMedium)
        // The first two rows use the default showChevron, so tapping them copies the id. The rest
        // pass false and only display.
        InfoRow(rowModifier, "Local id", debugInfo.localId.toString())
        InfoRow(rowModifier, "Backend id", debugInfo.backendId)
        InfoRow(rowModifier, "Upload state", debugInfo.uploadState, false)
        InfoRow(rowModifier, "Processing state", debugInfo.processingState, false)
        InfoRow(rowModifier, "Second opinion status", debugInfo.secondOpinionStatus.toString(), false)
        InfoRow(rowModifier, "Style tips status", debugInfo.styleTipsStatus.toString(), false)
    }
}

@Composable
fun ActionButton(modifier: Modifier, iconRes: Int, tint: Color?, text: String, enabled: Boolean, onClick: () -> Unit) {
    // Taps are always registered, but onClick runs only when enabled. A disabled button does
    // nothing without changing the click modifier.
    val onButtonClick = remember(enabled, onClick) {
        {
            if (enabled) {
                onClick()
            }
        }
    }
    Box(modifier = modifier.singleClickable(onClick = onButtonClick)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TintedImage(
                painterFor(iconRes),
                Modifier.size(36.dp),
                if (enabled) 1.0f else 0.3f,
                tint?.let { ColorFilter.tint(it) }
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = if (enabled) LocalAppColors.current.onBackground else LocalAppColors.current.onBackground.copy(alpha = 0.3f),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium
            )
        }
    }
}

@Composable
fun PhotoActionsRow(
    modifier: Modifier,
    saveEnabled: Boolean,
    onSavePhotos: () -> Unit,
    shareEnabled: Boolean,
    onSharePhotos: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // Both buttons share the surface tint and take equal widths through weight(1f).
        val tint = LocalAppColors.current.surface
        ActionButton(Modifier.weight(1f), 2131230893, tint, stringResource(2131820840), saveEnabled, onSavePhotos)
        ActionButton(Modifier.weight(1f), 2131230895, tint, stringResource(2131820814), shareEnabled, onSharePhotos)
    }
}

@Composable
fun ColumnScope.ResultHeader(modifier: Modifier = Modifier, subtitle: String? = null, isLoading: Boolean = false) {
    Row(modifier = modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.Bottom) {
        Column(
            modifier = Modifier.weight(1f).animateContentSize(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(2131820783),
                color = LocalAppColors.current.secondary,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.labelSmall
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = subtitle ?: stringResource(2131820782),
                color = LocalAppColors.current.onBackground,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.titleMedium.copy(fontWeight = D1.x_2.v, letterSpacing = (-0.03).em)
            )
        }
        // The spinner fades in and out beside the titles, and animateContentSize smooths width
        // changes in the text column.
        AnimatedVisibility(visible = isLoading, enter = fadeIn(), exit = fadeOut()) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}

// Waits for a main-pass pointer event whose changes are all still pressed and unconsumed, and returns its first change.
suspend fun j1.z_2.awaitMainCompletion(): Any? {
    while (true) {
        val event = b(j1.i_2.Main) as j1.h_2
        // Events that fail the 0x42 test on c are skipped without looking at their changes.
        if ((event.c and 0x42) != 0) {
            val changes = event.a as List<*>
            var allPressed = true
            for (index in 0 until changes.size) {
                val change = changes[index] as j1.p_2
                // One failing change rejects the whole event, and the wait moves on to the next
                // Main event.
                if (change.b() || change.h || !change.d) {
                    allPressed = false
                    break
                }
            }
            if (allPressed) {
                return changes[0]
            }
        }
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid indexes run from 0 to size-1. For size 3, index 3 throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, index may equal size. For size 3, 0..3 are accepted.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order, so (-1, 0, 3) throws IndexOutOfBounds, while (2, 1, 3)
    // throws IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun parseAndRegisterPairs(jsonObject: JSONObject) {
    val iterator: Iterator<String> = jsonObject.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        // Entries that are not JSON objects are skipped.
        val entry = jsonObject.optJSONObject(key) ?: continue
        val keys = entry.optString("k")
        val value = entry.optString("v")
        // optString yields "" when "k" is missing, so such entries are skipped. A missing "v"
        // becomes "" and is still registered.
        if (keys.length == 0) {
            continue
        }
        val set = PairRule.registry()
        // The "k" value is split on commas without trimming. For {"a":{"k":"x,y","v":"z"}} the
        // rule is PairRule("a", "z", ["x","y"]).
        val list = keys.split(",")
        set.add(PairRule(key, value, list))
    }
}

fun getBitmapByteCount(bitmap: Bitmap): Int {
    // A recycled bitmap is rejected before any size is read.
    if (bitmap.isRecycled) {
        val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config
        throw IllegalStateException(message)
    }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        val width = bitmap.width
        val pixelCount = bitmap.height * width
        val config = bitmap.config
        val bytesPerPixel = if (config == Bitmap.Config.ALPHA_8) {
            1
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            2
        } else if (config == Bitmap.Config.RGBA_F16) {
            8
        } else {
            4
        }
        bytesPerPixel * pixelCount
    }
}

fun getEdgeDistance(effect: EdgeEffect): Float {
    // Below API 31 the distance is reported as 0.
    if (Build.VERSION.SDK_INT >= 31) {
        return h2.c_2.b(effect)
    }
    return 0.0f
}

suspend fun transferBytes(source: s_2, destination: o_2, limit: Long): Long {
    // The buffer is taken from cf.b_2.a and given back in the finally block, even on failure.
    val buffer = cf.b_2.a.p() as df.b_2
    // Flushing after a drain applies only when the destination's b flag is false.
    val flushWhenDrained = !(destination as n_2).b
    var copied = 0L
    try {
        while (true) {
            // Stops when limit bytes have been copied or when the source reports -1.
            val remaining = limit - copied
            if (remaining == 0L) {
                break
            }
            val size = Math.min(buffer.f.toLong(), remaining).toInt()
            // Before each read, b and c are reset to d and e is set to the chunk size, so at most
            // the remaining limit is read.
            buffer.b = buffer.d
            buffer.c = buffer.d
            buffer.e = size
            val read: Int = (source as n_2).t(buffer)
            if (read == -1) {
                break
            }
            val channel = destination as n_2
            channel.N(buffer)
            // Q runs only when c is still past b after N has taken the buffer.
            if (buffer.c > buffer.b) {
                channel.Q(buffer)
            }
            copied += read.toLong()
            // When the source has nothing more ready, l(1) is called on the destination before the
            // next read.
            if (flushWhenDrained && (source as n_2).m() == 0) {
                channel.l(1)
            }
        }
    } catch (e: Throwable) {
        // The failure is passed to destination.a before being rethrown.
        destination.a(e)
        throw e
    } finally {
        buffer.j(cf.b_2.a)
    }
    return copied
}

suspend fun copyChannel(source: s_2, destination: o_2, limit: Long): Long {
    // Copying a channel into itself is rejected with IllegalArgumentException.
    require(source !== destination)
    if (limit == 0L) {
        return 0L
    }
    // When both ends are n_2, the copy is done by destination.i instead of the buffered loop.
    if (source is n_2 && destination is n_2) {
        return destination.i(source, limit)
    }
    return transferBytes(source, destination, limit)
}

suspend fun queryPurchasesByType(billingClient: Gc.a_2, productType: String): Any? {
    og.d_2.a.a("fetchPurchases(): productsType - " + productType)
    val paramsBuilder = Bd.j_2(4)
    paramsBuilder.b = productType
    val params = Bd.j_2(paramsBuilder)
    // Suspends until PurchasesResumeListener resumes the continuation. Every failure path below
    // resumes it through listener.c with zzai.zzk().
    return suspendCancellableCoroutine<Any?> { continuation ->
        val listener = PurchasesResumeListener(continuation)
        // When billingClient.a() is false, Gc.u_2.j is logged through billingClient.f and
        // returned.
        if (!billingClient.a()) {
            val result = Gc.u_2.j
            billingClient.f(Gc.s_2.a(2, 9, result))
            listener.c(result, zzai.zzk())
        } else {
            val type = params.b
            // An empty product type is rejected with Gc.u_2.e before any query is scheduled.
            if (TextUtils.isEmpty(type)) {
                zzb.zzk("BillingClient", "Please provide a valid product type.")
                val result = Gc.u_2.e
                billingClient.f(Gc.s_2.a(50, 9, result))
                listener.c(result, zzai.zzk())
            } else if (billingClient.e(Gc.m_2(billingClient, type, listener, 2), 30000L, BillingRunnable(1, billingClient, listener), billingClient.b()) == null) {
                val result = billingClient.d()
                billingClient.f(Gc.s_2.a(25, 9, result))
                listener.c(result, zzai.zzk())
            }
        }
    }
}

/**
 * Abstract base holding no state. Subclasses supply isSupported and resolveValue for o1.g_2 nodes.
 */
abstract class UiHelpers {
    abstract fun resolveValue(node: o1.g_2): Any?

    abstract fun isSupported(node: o1.g_2): Boolean
}
