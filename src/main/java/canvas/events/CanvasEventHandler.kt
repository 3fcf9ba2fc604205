package canvas.events

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.backpress.BooleanState
import app.generation.viewmodel.GenerationRequest
import app.model2.CustomPrompt
import app.model2.PostPrompt
import app.model2.TrendPrompt

/**
 * The rect fills the whole draw scope. The trigger's value is cast to Number for alpha, so a
 * non-numeric value throws ClassCastException.
 */
fun CanvasEventHandler(color: Color, generationCircleTrigger: BooleanState) =
    { drawScope: DrawScope ->
        with(drawScope) {
            drawRect(
                color = color,
                alpha = (generationCircleTrigger.value as Number).toFloat(),
            )
        }
    }

/**
 * The returned lambda writes four entries into the caller's map. try_on_id is null unless the type
 * is TrendPrompt. A prompt type that the when does not name throws, so a new one must be added here.
 */
fun CanvasEventHandler(
    generationRequest: GenerationRequest,
    duration: Long,
): (MutableMap<String, Any?>) -> Unit = { map: MutableMap<String, Any?> ->

    val tryOnId = (generationRequest.type
            as? TrendPrompt)
        ?.trendId

    val generationType = when (generationRequest.type) {
        is PostPrompt -> "post"
        is TrendPrompt -> "trend"
        is CustomPrompt -> "custom"
        else -> throw NoWhenBranchMatchedException()
    }

    map.apply {
        put(
            "try_on_id",
            tryOnId,
        )
        put(
            "generation_type",
            generationType,
        )
        put(
            "continuation_id",
            generationRequest.continuationContainerId,
        )
        put(
            "generation_time",
            duration.toString(),
        )
    }
}
