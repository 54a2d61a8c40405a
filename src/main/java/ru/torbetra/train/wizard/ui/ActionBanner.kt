/*
 * A reusable banner view with an icon, a title, a description, a background and a main button,
 * inflated from one layout. Each property's setter stores the value and pushes it straight into
 * the bound view. Initial values come from the inflated layout and are then overridden by XML
 * attributes in init, which subclasses can override again in their own init.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.ViewActionBannerBinding

open class ActionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Must stay the first property: the initializers below read the inflated views, and would fail
     * if binding were declared after them.
     */
    private val binding = ViewActionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.ivActionBannerIcon.setImageDrawable(value)
        }

    /**
     * Starts from whatever the layout file shows, so the layout's text is the default when no
     * attribute is given.
     */
    var title: String = binding.tvActionBannerTitle.text.toString()
        set(value) {
            field = value
            binding.tvActionBannerTitle.text = value
        }

    var text: String = binding.tvActionBannerDescr.text.toString()
        set(value) {
            field = value
            binding.tvActionBannerDescr.text = value
        }

    var customBackground: Drawable? = binding.vBannerBackground.background
        set(value) {
            field = value
            binding.vBannerBackground.background = value
        }

    var isIconVisible: Boolean = binding.ivActionBannerIcon.visibility == VISIBLE
        set(value) {
            field = value
            binding.ivActionBannerIcon.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Unlike the other properties, this one starts empty instead of reading the button's layout
     * text.
     */
    var mainButtonText: String = ""
        set(value) {
            field = value
            binding.btnActionBannerMainButton.text = value
        }

    var isMainButtonVisible: Boolean = binding.btnActionBannerMainButton.visibility == VISIBLE
        set(value) {
            field = value
            binding.btnActionBannerMainButton.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Each assignment installs a new debounced click handler; assigning null leaves a handler that
     * does nothing.
     */
    var onMainButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            binding.btnActionBannerMainButton.setOnClickListenerWithDebounce {
                value?.invoke()
            }
        }

    /**
     * Runs after the property initializers, so a missing attribute falls back to the
     * layout-derived value, and each assignment goes through its setter to update the view.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ActionBanner, 0, 0)
        customBackground = typedArray.getDrawable(R.styleable.ActionBanner_abBackground) ?: customBackground
        icon = typedArray.getDrawable(R.styleable.ActionBanner_abIcon) ?: icon
        isIconVisible = typedArray.getBoolean(R.styleable.ActionBanner_abIconVisibility, isIconVisible)
        mainButtonText =
            typedArray.getString(R.styleable.ActionBanner_abMainButtonText) ?: mainButtonText
        isMainButtonVisible =
            typedArray.getBoolean(R.styleable.ActionBanner_abMainButtonVisibility, isMainButtonVisible)
        title = typedArray.getString(R.styleable.ActionBanner_abTitle) ?: title
        text = typedArray.getString(R.styleable.ActionBanner_abText) ?: text
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle()
    }
}
