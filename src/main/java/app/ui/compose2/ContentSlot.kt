/*
 * Draws a label as text inside one of three layout scopes chosen by type: 0 treats the scope as a
 * row scope, 1 as a lazy grid item scope, and any other value as an alert dialog scope. The
 * untyped invoke casts its arguments and forwards them to the matching overload. Each overload
 * applies Compose changed-flag skipping and then calls Text with a style read from
 * LocalTypography.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.functions3.TripleArgAction
import B0.K3_2.b as Text
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as LazyGridScope2
import androidx.compose.runtime.Composer
import scope.AlertDialogScope
import androidx.compose.foundation.layout.RowScope as FilterChipScope
import J1.i_2 as ContentCallbacks
import theme.ColorLocals
import app.theme2.ColorTokens
import app.theme2.ResourceMap
import ui.AlignmentConstants
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.theme2.LocalTypography

class ContentSlot(
    val label: String?,
    val type: Int,
) : TripleArgAction<Any?, Any?, Any?, Any> {
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        // Each branch returns Unit because the interface needs an Any result. A scope of the wrong
        // type or a changed value that is not a Number fails at the casts.
        when (type) {
            0 -> {
                invoke(scope as FilterChipScope, composer as Composer, (changed as Number).toInt())
                return Unit
            }

            1 -> {
                invoke(scope as LazyGridScope2, composer as Composer, (changed as Number).toInt())
                return Unit
            }

            else -> {
                invoke(scope as AlertDialogScope, composer as Composer, (changed as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(
        AlertDialog: AlertDialogScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips drawing when the scope and inputs are unchanged
        var dirty = changed
        // Bits 1 and 2 of changed being zero means the caller gave no verdict on the scope, so the
        // composer compares it: 4 marks the scope changed and 2 marks it unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(AlertDialog)) 4 else 2)
        }
        // Masking with 0x13 keeps bits 0, 1 and 4, and drawing is skipped only when exactly bits 1
        // and 4 remain. For example, changed 16 with an unchanged scope gives dirty 18 and skips,
        // while changed 17 gives 19 and redraws.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier =
                with(AlertDialog) { ModifierCompanion.align(
                    AlignmentConstants.horizontalAlignment,
                ) }
            val style = composer.consume(LocalTypography).headlineSmall
            // The value goes in the tenth argument position of Text, which the grid overload
            // leaves null.
            val textAlign = ContentCallbacks(3)
            // label!! throws when label is null, whereas the FilterChip overload draws nothing in
            // that case.
            Text(
                label!!,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textAlign,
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
                65020,
            )
        }
    }

    fun invoke(
        LazyVerticalGrid: LazyGridScope2,
        composer: Composer,
        changed: Int,
    ) {
        // This overload never asks the composer about the scope. It skips only when changed has
        // bit 4 set and bit 0 clear: 16 skips, while 17 or 0 redraws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            // Starts from displayLarge and replaces only its color with textPrimary from the local
            // colors, which must be a ColorTokens or the cast fails.
            val style =
                composer.consume(LocalTypography)
                    .displayLarge
                    .copy(color = (composer.consume(ColorLocals.localColors) as ColorTokens).textPrimary)
            Text(
                label!!,
                modifier,
                0L,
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
                65532,
            )
        }
    }

    fun invoke(
        FilterChip: FilterChipScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(FilterChip)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (label != null) {
            val modifier = with(FilterChip) { ModifierCompanion.align(AlignmentConstants.verticalAlignment) }
            val style = composer.consume(LocalTypography).bodyLarge
            Text(
                label,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                ContentCallbacks(3),
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                composer,
                0,
                3120,
                54780,
            )
        }
    }
}
