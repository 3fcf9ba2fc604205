package app.generate

/**
 * The state of the generation screen's result sheet, read by position: GenerationViewModel's
 * changeGenerationResultSheetState picks the sheet content and its analytics event by ordinal
 * (0 hidden, 1 continuations, 2 edit, 3 results with save and share); GENERATE_MORE, asked for at
 * the end of the results list, starts another generation once a result is there.
 */
enum class LoadingState {
    IDLE,
    CONTINUATIONS,
    EDIT,
    SHARE,
    GENERATE_MORE,
}
