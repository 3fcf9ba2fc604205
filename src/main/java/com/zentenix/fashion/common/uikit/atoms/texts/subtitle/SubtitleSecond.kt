/*
 * Text view whose default style attribute is the theme's textAppearanceSubtitle2, so the theme
 * sets its look.
 */
package com.zentenix.fashion.common.uikit.atoms.texts.subtitle

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zentenix.fashion.R

class SubtitleSecond(
    context: Context,
    attributeSet: AttributeSet?,
) : AppCompatTextView(context, attributeSet, R.attr.textAppearanceSubtitle2)
