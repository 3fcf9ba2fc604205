package feedback

/**
 * The reaction a user picks on the feedback prompt, logged as its "reaction" parameter in this
 * order: sad, neutral, happy.
 */
enum class Reaction {
    SAD,
    NEUTRAL,
    HAPPY,
}
