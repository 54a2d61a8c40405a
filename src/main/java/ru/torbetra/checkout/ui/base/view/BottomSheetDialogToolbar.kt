/*
 * Compound toolbar for bottom sheet dialogs that inflates its layout into itself, sets a rounded
 * top background and a cross icon on the close button, then lets callers set the title, the close
 * action and whether closing is offered.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewBottomSheetDialogToolbarBinding
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal class BottomSheetDialogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CosnViewBottomSheetDialogToolbarBinding.inflate(LayoutInflater.from(context), this)
    init {
        binding.root.setBackgroundResource(R.drawable.cosn_bg_icecream_rounded_item_top)
        binding.ivClose.setIcon(Icons.cross_outline)
    }

    fun setOnCloseButtonClickListener(listener: () -> Unit) {
        // Only one close listener is kept; a later call replaces the earlier one.
        binding.ivClose.setOnClickListener { listener() }
    }

    fun setCloseButtonVisibility(isVisible: Boolean) {
        binding.ivClose.isVisible = isVisible
        // The notch is shown and hidden together with the close button, so both are present or
        // both absent.
        binding.ivNotch.isVisible = isVisible
    }

    fun setTitle(title: TextUiModel) {
        binding.tvTitle.setText(title)
    }
}
