/*
 * Builds a checkable row on ConstraintLayout that mimics a CheckBox. The row's checked state lives
 * only in an inner CheckBox, which is inflated from the binding at construction. The text and
 * visibility properties read and write the bound views. The root gets a ripple background and is
 * made clickable. Enabling or disabling the row is passed on to its direct children and also dims
 * the image.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import ru.torbetra.feed.filters.databinding.FdfsViewFilterCheckboxBinding
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.textViewText
import ru.torbetra.feed.solution.foundation.presentation.extensions.viewVisibility

/**
 * [Checkable] модель фильтра с чекбоксом.
 *
 * Представляет собой аналог [android.widget.CheckBox], но с возможностью кастомизации внешнего вида.
 */
class FilterCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), Checkable {
    var primaryText by textViewText { viewBinding.tvPrimary }

    var secondaryText by textViewText { viewBinding.tvSecondary }

    val imageView: ImageView
        get() = viewBinding.imageView

    var isImageVisible by viewVisibility { viewBinding.imageView }

    var isSecondaryTextVisible by viewVisibility { viewBinding.tvSecondary }

    /**
     * Assigned in init once the stub is inflated. isChecked, setChecked and toggle all go through
     * it.
     */
    private val checkBox: CheckBox
    private val viewBinding = FdfsViewFilterCheckboxBinding.inflate(getLayoutInflater(), this)

    init {
        viewBinding.root.apply {
            isClickable = true
            isFocusable = true
            background = context.getDrawableCompat(R.drawable.fdfn_bg_rect_shape_ripple)
        }
        // Inflates the stub and casts the result. If that layout is not a CheckBox, construction
        // fails with ClassCastException.
        checkBox = viewBinding.checkboxLeft.inflate() as CheckBox
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, so it replaces any padding set earlier from XML or code.
        val horizontalPadding = context.dpToPx(16)
        val verticalPadding = context.dpToPx(10)

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    /**
     * Goes through the overridden getter and setter, so it flips the inner CheckBox.
     */
    override fun toggle() {
        isChecked = !isChecked
    }

    /**
     * The image drops to half opacity when disabled. The loop reaches only direct children, not
     * views nested inside them.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        imageView.alpha = if (enabled) 1f else 0.5f
        for (view in children) {
            view.isEnabled = enabled
        }
    }

    override fun setChecked(isChecked: Boolean) {
        checkBox.isChecked = isChecked
    }
}
