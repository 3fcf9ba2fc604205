package ui.text2

import continuations.SuspendContinuation
import fashion.ui.model.SecondOpinionUiModel
import app.dispatch2.UiHelpers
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

    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        return UpdateStateCoroutine(state, visibleState, textState, item, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each invocation creates a fresh instance from the captured state and runs it at once.
        return (create(scope as TaskScope, continuation as SuspendContinuation) as UpdateStateCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(response: Any?): Any? {
        UiHelpers.throwIfFailed(response)
        val scrollSOShareInfo = state.scrollSOShareInfo.value
        // Only an explicit true counts. Null or false leaves both visibility and text as they
        // were.
        if (scrollSOShareInfo == true) {
            visibleState.value = true
            // Shows the full item text, not a truncated version.
            textState.value = AnnotatedText(item.text)
        }
        return Unit
    }
}
