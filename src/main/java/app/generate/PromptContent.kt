package app.generate

/**
 * What the results bottom sheet shows under its pager: the custom prompt, more generations,
 * sharing, or nothing (DefaultPlacement, which hides the sheet).
 */
interface PromptContent
