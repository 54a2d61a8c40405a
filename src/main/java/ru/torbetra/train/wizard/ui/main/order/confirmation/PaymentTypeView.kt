/*
 * Renders one selectable payment option row with a title, a description, a price and a selector.
 * The selector's state is set from outside, through setup and onSelect.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.torbetra.train.wizard.databinding.WizardTrainItemPaymentTypeBinding

class PaymentTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WizardTrainItemPaymentTypeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setup(
        title: CharSequence,
        description: CharSequence,
        price: CharSequence,
        isSelected: Boolean,
        clickListener: () -> Unit
    ) {
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.tvPrice.text = price
        binding.rbSelector.isSelected = isSelected
        // The selector and the whole row call the same callback, so a tap anywhere in the row
        // selects the option. Calling setup again replaces both listeners.
        binding.rbSelector.setOnClickListener { clickListener() }
        setOnClickListener { clickListener() }
    }

    /**
     * Changes only the selector's state and leaves the listeners from setup as they are.
     */
    fun onSelect(isSelected: Boolean) {
        binding.rbSelector.isSelected = isSelected
    }
}
