/*
 * A checkable filter row that hands every Checkable call to an inner RadioButton and shows primary
 * and secondary text beside an image. setPrimaryTextWithColors shows the label in one of two ways:
 * as coloured plain text, or as a FilterLabelDrawable chip when a background colour is given. It
 * also changes the vertical padding to match. The enabled state is passed to each direct child and
 * dims the image.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import ru.torbetra.feed.filters.common.presentation.ui.widget.drawable.FilterLabelDrawable
import ru.torbetra.feed.filters.databinding.FdfsViewFilterRadioButtonBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.textViewText
import ru.torbetra.feed.solution.foundation.presentation.extensions.viewVisibility
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.resolve

class FilterRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), Checkable {

    // Views are looked up lazily, so the delegates may be created before the binding.
    var primaryText: CharSequence by textViewText { viewBinding.tvPrimary }
    var secondaryText: CharSequence by textViewText { viewBinding.tvSecondary }
    var isSecondaryTextVisible: Boolean by viewVisibility { viewBinding.tvSecondary }
    var isPrimaryTextVisible: Boolean by viewVisibility { viewBinding.tvPrimary }

    private val viewBinding = FdfsViewFilterRadioButtonBinding.inflate(getLayoutInflater(), this)
    private val defaultTextColor = context.getColor(ru.torbetra.design.R.color.tutu_blackberry)

    init {
        with(viewBinding.root) {
            isClickable = true
            isFocusable = true
            background = context.getDrawableCompat(
                ru.torbetra.feed.solution.foundation.R.drawable.fdfn_bg_rect_shape_ripple
            )
        }
    }

    /**
     * The RadioButton is inflated from the radioButtonLeft stub only after viewBinding exists, and
     * the cast needs that layout to be a RadioButton. isChecked and setChecked read and write only
     * this view.
     */
    private val radioButton = viewBinding.radioButtonLeft.inflate() as RadioButton

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On every attach, left and right padding become 16dp, replacing any XML values, while top
        // and bottom are kept.
        val padding = context.dpToPx(16)
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    override fun isChecked(): Boolean {
        return radioButton.isChecked
    }

    override fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.imageView.alpha = if (enabled) 1f else 0.5f
        // Only direct children are reached, so deeper descendants keep their own enabled state.
        children.forEach {
            it.isEnabled = enabled
        }
    }

    fun setPrimaryTextWithColors(
        text: String,
        textColor: ColorUiModel?,
        backgroundColor: ColorUiModel?
    ) {
        // A chip gets 4dp of top and bottom padding and plain text gets 10dp, so plain-text rows
        // come out taller.
        val padding = context.dpToPx(if (backgroundColor != null) 4 else 10)
        setPadding(paddingLeft, padding, paddingRight, padding)

        val textColorValue = if (textColor != null) {
            textColor.resolve(context)
        } else {
            defaultTextColor
        }

        // The tag holds the raw text in both modes, even when the text is only drawn into the
        // chip.
        radioButton.tag = text
        viewBinding.imageView.visibility = if (text.isBlank() || backgroundColor == null) GONE else VISIBLE
        // The primary text view is hidden when the chip draws the text itself, so the label never
        // shows twice.
        isPrimaryTextVisible = backgroundColor == null

        if (backgroundColor != null) {
            viewBinding.imageView.setImageDrawable(
                FilterLabelDrawable(
                    context,
                    text,
                    textColorValue,
                    backgroundColor.resolve(context)
                )
            )
        } else {
            primaryText = text
            viewBinding.tvPrimary.setTextColor(textColorValue)
        }
    }
}
