/*
 * Text view whose default style attribute is the theme's textAppearanceBody2, so the theme sets
 * its look.
 */
package com.zentenix.fashion.common.uikit.atoms.texts.body

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zentenix.fashion.R

class BodySecondText(
    context: Context,
    attributeSet: AttributeSet?,
) : AppCompatTextView(context, attributeSet, R.attr.textAppearanceBody2)
