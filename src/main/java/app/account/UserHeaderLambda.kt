/*
 * Draws the two header rows of the account list for the AccountInfo in key, with the Int field
 * onSupportClick choosing the row. Kind 0 shows the avatar through AvatarViews.AvatarHeader at
 * ImageSize(140). Every other value shows account.name as text in the displayMedium style from
 * LOCAL_TYPOGRAPHY. Neither branch reads its ListItemScope receiver, so skipping depends only on
 * the changed bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.account

import app.avatar.AvatarViews
import app.functions3.TripleArgAction
import app.graphics.ColorValue
import images.ImageSize
import app.lists.ListItemScope
import app.profile.AccountInfo
import androidx.compose.runtime.Composer as RuntimeComposer
import app.theme2.TextStyleTokens
import app.theme2.ColorLocal
import app.theme2.DefaultColorTokens
import app.theme2.TypographyLocal
import app.theme2.TypographyScale
import app.ui.BaseModifier
import material.TextComposables

/**
 * onSupportClick holds a branch selector, not a callback; LazyColumnContentLambda passes 0 for the
 * avatar row and 1 for the name row.
 */
class UserHeaderLambda(@JvmField val key: AccountInfo, @JvmField val onSupportClick: Int) : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val account = key
        when (onSupportClick) {
            0 -> {
                p1 as ListItemScope
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                // With changed = 16 the avatar is skipped while the composer is skipping; with 17
                // it is always redrawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.h(BaseModifier.INSTANCE, 28f)
                    val avatar = account.avatar
                    val colorsLocal = ColorLocal.LOCAL_COLORS
                    composer.consume(colorsLocal) as DefaultColorTokens
                    // Border and background both wrap the same static DefaultColorTokens.colorTeal
                    // value, so the two colors are always equal.
                    val color = DefaultColorTokens.colorTeal
                    val borderColor = ColorValue(color)
                    composer.consume(colorsLocal) as DefaultColorTokens
                    val backgroundColor = ColorValue(color)
                    // The avatar value is passed straight from the AccountInfo, so whatever it
                    // holds, including null, reaches AvatarHeader unchanged.
                    AvatarViews.AvatarHeader(modifier, avatar, ImageSize(140), borderColor, backgroundColor, composer, 390)
                }
                return Unit
            }

            else -> {
                p1 as ListItemScope
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the text and style are set; every other argument is left for the
                    // trailing mask to mark as default.
                    TextComposables.Text(
                        account.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY) as TypographyScale).displayMedium,
                        composer, 0, 0, 65534
                    )
                }
                return Unit
            }
        }
    }
}
