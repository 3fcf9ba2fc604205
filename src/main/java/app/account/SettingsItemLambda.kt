/*
 * Draws eight small settings and dialog pieces, chosen by kind through the companion singletons.
 * Kinds 0 and 1 place the same spacer in a list item. Kinds 2 and 5 show title-styled text and
 * kinds 3 and 6 body-styled text, each aligned to the horizontal centre of an AlertDialogScope.
 * Kind 4 and every value above it render error views for an ErrorUiState. Only the text branches
 * read their receiver, so only they add its change bits before deciding to skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.account

import app.error.ErrorUiState
import app.functions3.TripleArgAction
import app.layout.AlertDialogScope
import app.layout.align
import app.layout.Spacers
import app.lists.ListItemScope
import app.placeholders.PrimaryErrorViews
import app.placeholders.SecondaryErrorViews
import app.resources.Strings
import androidx.compose.runtime.Composer as RuntimeComposer
import app.theme2.TextStyleTokens
import app.textstyle.TextAlignment
import app.theme2.TypographyLocal
import app.theme2.TypographyScale
import app.ui.Alignments
import app.ui.BaseModifier
import material.TextComposables

/**
 * kind is fixed per instance; iconItem is kind 4 and draws PrimaryErrorViews.ErrorView, while
 * trailingIcon is kind 7 and draws SecondaryErrorViews.ErrorView, the same as any value above 7.
 */
class SettingsItemLambda(@JvmField val kind: Int) : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                o1 as ListItemScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                // The receiver is ignored, so changed = 16 skips while the composer is skipping
                // and changed = 17 always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 16f))
                }
                return Unit
            }

            1 -> {
                o1 as ListItemScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 repeats kind 0 exactly, so spacerItem and spacerItemAlt produce the
                    // same output.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 16f))
                }
                return Unit
            }

            2 -> {
                val scope = o1 as AlertDialogScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                // Adds the receiver's own change bit before deciding whether to skip
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Worked case: with changed = 16, (16 and 6) is 0, so the scope is checked;
                // unchanged gives dirty = 16 or 2 = 18, and 18 and 0x13 = 18 allows a skip, while
                // changed gives 16 or 4 = 20, and 20 and 0x13 = 16, so the text is redrawn. If the
                // caller already set bit 1 or 2, changed is used as is.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // align is called on the receiver, which is why this branch tracks the scope's
                    // change bits, unlike kinds 0, 1, 4 and 7.
                    val modifier = scope.align(BaseModifier.INSTANCE, Alignments.CENTER_HORIZONTALLY)
                    // The text is a string resource and the style is the title entry of the
                    // TypographyScale read from LOCAL_TYPOGRAPHY; the cast throws if that local
                    // holds another type.
                    TextComposables.Text(
                        Strings.stringResource(2131820897, composer), modifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY) as TypographyScale).title,
                        composer, 0, 0, 65532
                    )
                }
                return Unit
            }

            3 -> {
                val scope = o1 as AlertDialogScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                // Same skip rule as kind 2: the scope's change bits are added only when the caller
                // left bits 1 and 2 clear.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = scope.align(BaseModifier.INSTANCE, Alignments.CENTER_HORIZONTALLY)
                    val text = Strings.stringResource(2131820895, composer)
                    val style = (composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY) as TypographyScale).body
                    // Unlike kinds 2 and 5, this call passes TextAlignment(3) explicitly and uses
                    // a different trailing mask, so the two masks must change together with the
                    // arguments.
                    TextComposables.Text(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65020
                    )
                }
                return Unit
            }

            4 -> {
                // The receiver is cast to ErrorUiState but not read, so skipping depends only on
                // the changed bits.
                o1 as ErrorUiState
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PrimaryErrorViews.ErrorView(0, composer)
                }
                return Unit
            }

            // Same as kind 2 apart from the string resource.
            5 -> {
                val scope = o1 as AlertDialogScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = scope.align(BaseModifier.INSTANCE, Alignments.CENTER_HORIZONTALLY)
                    TextComposables.Text(
                        Strings.stringResource(2131820907, composer), modifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY) as TypographyScale).title,
                        composer, 0, 0, 65532
                    )
                }
                return Unit
            }

            // Same as kind 3 apart from the string resource.
            6 -> {
                val scope = o1 as AlertDialogScope
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = scope.align(BaseModifier.INSTANCE, Alignments.CENTER_HORIZONTALLY)
                    val text = Strings.stringResource(2131820906, composer)
                    val style = (composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY) as TypographyScale).body
                    TextComposables.Text(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65020
                    )
                }
                return Unit
            }

            else -> {
                // Runs for kind 7 and every value above it.
                o1 as ErrorUiState
                val composer = o2 as RuntimeComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SecondaryErrorViews.ErrorView(0, composer)
                }
                return Unit
            }
        }
    }

    /**
     * Each instance holds only its kind, so one shared object per kind can be reused by every
     * caller.
     */
    companion object {
        @JvmField val spacerItem: SettingsItemLambda = SettingsItemLambda(0)
        @JvmField val spacerItemAlt: SettingsItemLambda = SettingsItemLambda(1)
        @JvmField val titleItem: SettingsItemLambda = SettingsItemLambda(2)
        @JvmField val subtitleItem: SettingsItemLambda = SettingsItemLambda(3)
        @JvmField val iconItem: SettingsItemLambda = SettingsItemLambda(4)
        @JvmField val labelItem: SettingsItemLambda = SettingsItemLambda(5)
        @JvmField val trailingLabel: SettingsItemLambda = SettingsItemLambda(6)
        @JvmField val trailingIcon: SettingsItemLambda = SettingsItemLambda(7)
    }
}
