package app.generation

/**
 * Whether a look's style ideas can be generated (DispatchAction case 26, in this order of checks):
 * the user needs a subscription, has no generations left, waits for ideas in progress, or may
 * start one.
 */
enum class GenerationState {
    NEED_SUBSCRIPTION,
    CAN_NOT_GENERATE_MORE,
    LOADING_GENERATION,
    IDLE_GENERATION,
}

/** The same state under the name StateValueFunction uses. */
typealias GenerationAvailability = GenerationState
