/*
 * Draws the pieces of an authentication screen's snackbar and title through one Compose lambda. It
 * picks a branch by kind and casts the untyped arguments itself; the second argument is the
 * composer in every branch. The host branch builds its snackbar content by wrapping a new instance
 * of this class with kind 0 and the same State, so both branches read one State. The title branch
 * reads that State as a nullable ScreenInfo.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.flow

import B0.K3_2
import B0.k0_2
import E0.o_2
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.model.ScreenInfo
import app.ui.components.labelText
import theme.AppTypography
import theme.DefaultAppColors
import app.theme2.LocalAppColors
import theme.LocalAppTypography
import o0.T_2
import p1.j_2

// kind 0: snackbar content, kind 1: snackbar host, otherwise: animated title column
class AuthContentRenderer(
  private val state: State<*>,
  private val kind: Int,
) : sf.c_2 {

  override fun invoke(item: Any?, p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val data = item as SnackbarData
        val composer = p1 as o_2
        val modifier = androidx.compose.foundation.layout.a_2.j(
          androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a_2.l(Modifier, 0.0f, 0.0f, 0.0f, 16f, 7),
            1.0f,
          ),
          8f,
          0.0f,
          2,
        )
        if (state.value != null) {
          throw ClassCastException()
        }
        // The tint is taken from DefaultAppColors, not from the value consumed from
        // LocalAppColors.
        composer.startReplaceGroup(-133973227)
        composer.consume(LocalAppColors)
        val iconTint = DefaultAppColors.iconTint
        composer.endReplaceGroup()
        // The message holds "title|subtitle"
        val firstPart = data.message.split("|").firstOrNull() ?: data.message
        // For "Title|Detail" this gives "Title" and "Detail". A message without "|" gives the
        // whole message and null, and only the first two segments are ever used.
        val secondPart = data.message.split("|").getOrNull(1)
        labelText(
          modifier,
          2131230872,
          iconTint,
          firstPart,
          secondPart,
          null,
          composer,
          6,
        )
      }

      1 -> {
        val hostState = item as SnackbarHostState
        val composer = p1 as o_2
        var changed = (p2 as Number).toInt()
        // Unless the caller's flags (the bits masked by 6) already record whether hostState
        // changed, the composer is asked, and 4 is set for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(hostState)) 4 else 2
        }
        // The body is skipped when the flags masked by 0x13 equal exactly 18 and the composer is
        // skipping. For example, 2|16 = 18 skips, while 4|16 = 20 recomposes.
        if ((changed and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Each snackbar is drawn by the kind-0 branch, through a composable lambda wrapping
          // AuthContentRenderer(state, 0). Only the hostState bits (mask 0xe) of the flags are
          // forwarded, with 0x180 ORed in.
          k0_2.d(
            hostState,
            Q0.a_2.b(Modifier, q1.m_2.f, T_2(3, 4)),
            M0.c_2.c(200096946, AuthContentRenderer(state, 0), composer),
            composer,
            (changed and 0xe) or 0x180,
            0,
          )
        }
      }

      else -> {
        val composer = p1 as o_2
        val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = Q0.a_2.d(composer, Modifier)
        val factory = j_2.b
        // Opens a reusable layout node. A new node is created from j_2.b only while inserting;
        // otherwise the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, j_2.f)
        E0.d_2.T(composer, localMap, j_2.e)
        val setCompoundKeyHash = j_2.g
        // The compound key hash is written only on first insertion or when it differs from the
        // remembered value, so an unchanged hash is not set again on each recomposition.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
          S.C_2.u(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
        }
        E0.d_2.T(composer, modifier, j_2.d)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 20f))
        val textModifier = androidx.compose.foundation.layout.a_2.j(
          androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
          8f,
          0.0f,
          2,
        )
        val info = state.value as ScreenInfo?
        val title: String
        // A null ScreenInfo, a null title and an empty title all fall back to the string resource.
        if (!info?.title.isNullOrEmpty()) {
          composer.startReplaceGroup(-888502853)
          // State is read again here, and the fallback covers the value no longer holding a title
          // since the earlier read.
          title = (state.value as ScreenInfo?)?.title ?: app.ui.util.C_2.F(2131820728, composer)
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-888363136)
          title = app.ui.util.C_2.F(2131820728, composer)
          composer.endReplaceGroup()
        }
        val style = (composer.consume(LocalAppTypography) as AppTypography).titleStyle
        composer.consume(LocalAppColors)
        K3_2.b(
          title, textModifier, DefaultAppColors.textColor, 0L, null, null, null, 0L, null,
          J1.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016,
        )
        // Closes the node opened by startReusableNode; the two calls must stay paired.
        composer.endNode()
      }
    }
    return Unit
  }
}
