/*
 * Custom app bar that inflates its layout into itself and reads its icon, tints, text colors,
 * title and subtitle from XML attributes. Each color and text property has a setter that stores
 * the value and pushes it straight to the bound view, so init applies the attributes just by
 * assigning them. The texts can only be shown: a null value leaves the view as the layout set it.
 */
package com.zentenix.fashion.common.uikit.molecules.appbar.base

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zentenix.fashion.R
import databinding.AppbarBaseBinding

class BaseAppbar
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = DEFAULT_STYLE,
    ) : FrameLayout(context, attrs, defStyle) {
        companion object {
            private const val DEFAULT_STYLE = 0
        }

        // The property initializers below write their backing fields directly without running the
        // setters, so no setter touches binding before init assigns it.
        private val binding: AppbarBaseBinding

        var title: String? = null
            set(value) {
                field = value
                // updateTexts skips null, so setting title to null keeps the old text on screen.
                updateTexts(title = value, subTitle = subTitle)
            }

        var subTitle: String? = null
            set(value) {
                field = value
                updateTexts(title = title, subTitle = value)
            }

        var titleTextColor: Int = Color.BLACK
            set(value) {
                field = value
                binding.textTitle.setTextColor(value)
            }

        var subTitleTextColor: Int = Color.BLACK
            set(value) {
                field = value
                binding.textSubtitle.setTextColor(value)
            }

        var shareButtonTint: Int = Color.BLACK
            set(value) {
                field = value
                // SRC_IN paints the whole icon in the tint color and keeps only the icon's alpha
                // as its shape.
                binding.buttonShare.setColorFilter(value, PorterDuff.Mode.SRC_IN)
            }

        var actionButtonTint: Int = Color.BLACK
            set(value) {
                field = value
                binding.actionButton.setColorFilter(value, PorterDuff.Mode.SRC_IN)
            }

        init {
            binding = AppbarBaseBinding.inflate(LayoutInflater.from(context), this)
            val attributesTypedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.BaseAppbar,
                    DEFAULT_STYLE,
                    0,
                )
            try {
                // Attribute indices within R.styleable.BaseAppbar
                with(attributesTypedArray) {
                    // An absent icon attribute gives null, which setActionButtonIcon ignores, so
                    // the drawable from the layout stays.
                    setActionButtonIcon(getDrawable(0))
                    // These assignments run the property setters, so an absent color attribute
                    // still applies black to the view instead of leaving it unchanged.
                    actionButtonTint =
                        getColor(
                            1,
                            Color.BLACK,
                        )
                    shareButtonTint =
                        getColor(
                            2,
                            Color.BLACK,
                        )
                    titleTextColor =
                        getColor(
                            6,
                            Color.BLACK,
                        )
                    subTitleTextColor =
                        getColor(
                            4,
                            Color.BLACK,
                        )
                    // getString returns null for an absent attribute, and the views then keep
                    // their inflated text and visibility.
                    title = getString(5)
                    subTitle = getString(3)
                }
            } finally {
                // Recycling in finally releases the array even if a read throws. A second recycle
                // throws RuntimeException, which is rethrown as IllegalStateException carrying the
                // original message.
                try {
                    attributesTypedArray.recycle()
                } catch (e: RuntimeException) {
                    throw IllegalStateException(
                        "TypedArray has already been recycled, error message - ${e.message}",
                    )
                }
            }
        }

        private fun setActionButtonIcon(
            iconDrawable: Drawable?,
        ) {
            iconDrawable?.let { binding.actionButton.setImageDrawable(it) }
        }

        // There is no backing field: it reads and writes the share button's visibility directly,
        // using View constants such as VISIBLE or GONE.
        var shareButtonVisibility: Int
            get() {
                return binding.buttonShare.visibility
            }
            set(value) {
                binding.buttonShare.visibility = value
            }

        // A non-null value makes its view VISIBLE and sets the text. A null value changes neither
        // visibility nor text, so this method can never hide a text.
        fun updateTexts(
            title: String?,
            subTitle: String?,
        ) {
            with(binding) {
                if (title != null) {
                    textTitle.visibility = VISIBLE
                    textTitle.text = title
                }
                if (subTitle != null) {
                    textSubtitle.visibility = VISIBLE
                    textSubtitle.text = subTitle
                }
            }
        }
    }
