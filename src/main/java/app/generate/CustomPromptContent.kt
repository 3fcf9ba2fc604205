/*
 * Prompt content that pairs a list of body chips with a reducer function.
 */
package app.generate

import app.actions.ReducerFunction

data class CustomPromptContent(
    val bodyChips: List<*>,
    val onGenerate: ReducerFunction
) : PromptContent
