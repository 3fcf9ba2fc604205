package app.ui.state

/**
 * The state that app.ui.info.InfoTextBlock shows its title and subtitle for: the block shows
 * nothing while it has none. No first-commit line reads a member of it.
 */
interface InfoState
