/*
 * Coroutine body that rebuilds the shown text of a SecondOpinionUiModel once a text layout exists.
 * When expanded, it shows the full text. When collapsed and the layout overflows, it cuts the text
 * where lineEnd(2, false) points, gives the last two kept characters a black-to-white gradient,
 * appends a navy " More" and flags the more control visible. create copies the captured states
 * into a new instance, and invoke runs that instance at once against the current state values.
 */
package ui.text2

import brushes.Gradients
import continuations.SuspendContinuation
import kotlin.text.x_2
import fashion.ui.model.SecondOpinionUiModel
import richtext.AnnotatedBuilder
import richtext.AnnotatedText
import richtext.TextLayout
import richtext.TextSpan
import richtext.hasOverflow
import richtext.lineEnd
import richtext.toAnnotatedText
import runtime.MutableValue
import scopes.TaskScope
import suspending.SuspendBlock
import app.theme2.ColorTokens

class TruncatedTextCoroutine(
    private val textLayoutResult: MutableValue,
    private val isExpanded: MutableValue,
    private val annotatedText: MutableValue,
    private val item: SecondOpinionUiModel,
    private val showMoreVisible: MutableValue,
    private val theme: ColorTokens,
    completion: SuspendContinuation,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return TruncatedTextCoroutine(
            textLayoutResult, isExpanded, annotatedText, item, showMoreVisible, theme, completion as SuspendContinuation
        ) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as TaskScope, continuation as SuspendContinuation) as TruncatedTextCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(response: Result<Any?>): Any? {
        response.getOrThrow()
        // Nothing happens until a layout has been stored, since the overflow check needs one.
        if (textLayoutResult.value == null) {
            return Unit
        }
        when {
            isExpanded.value as Boolean -> annotatedText.value = AnnotatedText(item.text)
            else -> if (!(isExpanded.value as Boolean)) {
                val layoutResult = textLayoutResult.value as TextLayout?
                if (layoutResult != null && layoutResult.hasOverflow()) {
                    val currentLayout = textLayoutResult.value as TextLayout?
                    val endIndex = when {
                        // endIndex bounds the substring taken from item.text; with no layout it
                        // would be 0.
                        currentLayout != null -> currentLayout.lineEnd(2, false)
                        else -> 0
                    }
                    val input = item.text
                    val part1 = x_2.z(5, input.substring(0, endIndex))
                    val part2 = x_2.z(2, part1)
                    // At most the last two characters, which get the gradient span
                    val length = part1.length
                    // For a part1 of length 1 the slice is the whole string. For length 5 it
                    // starts at index 3, taking the characters at 3 and 4.
                    val part3 = part1.substring(length - (if (2 > length) length else 2))
                    val builder = AnnotatedBuilder()
                    builder.append(part2)
                    val startSpan = builder.pushStyle(
                        TextSpan(
                            Gradients.ofStops(
                                0.5f to theme.colorBlack,
                                1.0f to theme.colorWhite
                            )
                        )
                    )
                    // The finally blocks pop each pushed style even if append throws, which keeps
                    // the builder's style stack balanced.
                    try {
                        builder.append(part3)
                    } finally {
                        builder.pop(startSpan)
                    }
                    val startSpanNavy = builder.pushStyle(TextSpan(theme.colorNavy))
                    try {
                        builder.append(" More")
                    } finally {
                        builder.pop(startSpanNavy)
                    }
                    annotatedText.value = builder.toAnnotatedText()
                    // Set only on this truncating path, so the expanded path never turns the flag
                    // on.
                    showMoreVisible.value = true
                }
            }
        }
        return Unit
    }
}
