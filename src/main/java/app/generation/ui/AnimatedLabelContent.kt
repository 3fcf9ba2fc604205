/*
 * Reads the placeholder string resource through C_2.F, the current typography's labelStyle and the
 * current colors' labelColor from composition locals, then hands the text, the colour as a Long
 * and the style to K3_2.b with the same composer. The other arguments stay null, zero or false.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generation.ui

import B0.K3_2
import com.zentenix.fashion.R
import E0.o_2
import app.ui.util.C_2
import h0.v_2
import app.functions3.c_2
import theme.AppTypography
import theme.ColorLocals
import theme.DefaultAppColors
import theme.TypographyLocals

object AnimatedLabelContent : c_2 {

  override fun invoke(
    receiver: Any?,
    composerArg: Any?,
    p2: Any?,
  ): Any {
    val composer = composerArg as o_2
    val label = C_2.F(R.string.generation_placeholder_videocard, composer)
    val style = (composer.consume(TypographyLocals.localTypography) as AppTypography).labelStyle
    K3_2.b(
      label,
      null,
      (composer.consume(ColorLocals.localColors) as DefaultAppColors).labelColor.value.toLong(),
      0L,
      null,
      null,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      style,
      composer,
      0,
      0,
      65530,
    )
    // invoke must return Any, so Unit is returned once the call is made.
    return Unit
  }
}
