/*
 * Coroutine body that reacts to the screen layout state. When scrollSOShareInfo is true, it marks
 * the visible state true and puts the item's full text into the text state. create copies the
 * captured values into a new instance, and invoke runs that instance at once.
 */
package ui.text2

import continuations.SuspendContinuation
import fashion.ui.model.SecondOpinionUiModel
import richtext.AnnotatedText
import runtime.MutableValue
import scopes.TaskScope
import app.screen2.ScreenLayoutState
import suspending.SuspendBlock

class UpdateStateCoroutine(
    private val state: ScreenLayoutState,
    private val visibleState: MutableValue,
    private val textState: MutableValue,
    private val item: SecondOpinionUiModel,
    completion: SuspendContinuation,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return UpdateStateCoroutine(state, visibleState, textState, item, completion as SuspendContinuation) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as TaskScope, continuation as SuspendContinuation) as UpdateStateCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(response: Result<Any?>): Any? {
        response.getOrThrow()
        val scrollSOShareInfo = state.scrollSOShareInfo.value
        // Comparing with true also skips a null value, so both states change only when the flag is
        // actually set.
        if (scrollSOShareInfo == true) {
            visibleState.value = true
            textState.value = AnnotatedText(item.text)
        }
        return Unit
    }
}
