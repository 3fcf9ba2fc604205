package generation

/** Whether the generation limiter lets the user start another generation now. */
enum class GenerationStatus {
    CAN_GENERATE_MORE,
    CAN_NOT_GENERATE_MORE,
}
