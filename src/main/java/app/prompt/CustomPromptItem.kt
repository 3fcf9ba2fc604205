/*
 * Holds two b_2 values, one for images and one for prompts.
 */
package app.prompt

import Cf.b_2

data class CustomPromptItem(
    val images: b_2<*>,
    val prompts: b_2<*>,
)
