package app.ui.screens2

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/** A screen change's animation: [enter] for the new content together with [exit] for the old (togetherWith). */
fun ScreenComposables.createDefaultAnimation(enter: EnterTransition, exit: ExitTransition): ContentTransform =
    enter togetherWith exit
