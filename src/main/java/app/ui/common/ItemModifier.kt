package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.header.HeaderState
import o0.composeValue

/**
 * [modifier] made clickable, without a ripple, calling [onClick] (declared in no file; written from
 * its one caller, `ContentLambda` kind 8, the custom-prompt banner, in compiled form with an
 * explicit composer): bit 0 of [defaults] leaves [enabled] at its default, true.
 */
fun itemModifier(defaults: Int, composer: Composer, modifier: Modifier, onClick: HeaderState, enabled: Boolean): Modifier =
    composeValue(composer) { modifier.itemClickable(if (defaults and 1 != 0) true else enabled) { onClick.invoke() } }

@Composable
private fun Modifier.itemClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(remember { MutableInteractionSource() }, null, enabled, onClick = onClick)
