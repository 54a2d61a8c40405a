/*
 * Shows an order's total price in one of four modes, chosen by the FullPriceViewState subtype: a
 * plain price, a discounted price with the old price beside it, a local-currency price with the
 * default price and an info icon, or a placeholder while loading. Each bind branch sets the
 * visibility of every child view, so any earlier state is fully replaced.
 * setOnLocalCurrencyInfoClicked sends taps on the secondary price and on the icon to one listener.
 */
package ru.torbetra.checkout.ui.base.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.torbetra.checkout.solution.databinding.CosnViewFooterFullPriceBinding
import ru.torbetra.checkout.ui.base.model.state.footer.price.FullPriceViewState
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextAndVisibility
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal class FooterFullPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = CosnViewFooterFullPriceBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The icon is set once here, and bind only toggles its visibility.
        binding.ivInfo.setIcon(Icons.info_circle_outline)
    }

    fun bind(viewState: FullPriceViewState) =
        binding.run {
            // Every branch touches all four views (price, secondary price, icon, placeholder), so
            // rebinding from any state to any other leaves no stale view shown.
            when (viewState) {
                is FullPriceViewState.Loaded.Default -> {
                    tvPrice.setTextAndVisibility(viewState.price)

                    tvPriceWithoutDiscount.isVisible = false
                    ivInfo.isVisible = false

                    vPricePlaceholder.isVisible = false
                }

                is FullPriceViewState.Loaded.WithDiscount -> {
                    tvPrice.setTextAndVisibility(viewState.priceWithDiscount)
                    tvPriceWithoutDiscount.setText(viewState.priceWithoutDiscount)
                    tvPriceWithoutDiscount.isVisible = true
                    // The secondary price is selected only in discount mode. The local-currency
                    // branch clears the flag, so switching modes never carries it over.
                    tvPriceWithoutDiscount.isSelected = true

                    ivInfo.isVisible = false

                    vPricePlaceholder.isVisible = false
                }

                is FullPriceViewState.Loaded.WithLocalCurrency -> {
                    tvPrice.setTextAndVisibility(viewState.priceWithLocalCurrency)
                    tvPriceWithoutDiscount.setText(viewState.defaultPrice)
                    tvPriceWithoutDiscount.isVisible = true
                    tvPriceWithoutDiscount.isSelected = false

                    ivInfo.isVisible = true

                    vPricePlaceholder.isVisible = false
                }

                is FullPriceViewState.Loading -> {
                    // Loading hides tvPrice outright. The loaded branches rely on
                    // setTextAndVisibility to bring it back.
                    tvPrice.isVisible = false
                    tvPriceWithoutDiscount.isVisible = false
                    ivInfo.isVisible = false

                    vPricePlaceholder.isVisible = true
                }
            }
        }

    /**
     * Both listeners stay attached in every state, but the views are hidden outside the modes that
     * show them, so taps only reach the listener when they are visible.
     */
    fun setOnLocalCurrencyInfoClicked(listener: () -> Unit) = with(binding) {
        tvPriceWithoutDiscount.setOnClickListener { listener.invoke() }
        ivInfo.setOnClickListener { listener.invoke() }
    }
}
