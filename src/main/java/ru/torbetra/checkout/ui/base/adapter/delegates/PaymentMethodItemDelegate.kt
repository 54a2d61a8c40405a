/*
 * Builds a list delegate that renders one payment method and reports taps on the whole card. Setup
 * at holder creation wires the click and the checkmark icon. Every bind then refreshes the texts,
 * icons and selection from the current PaymentMethodItem.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemPaymentMethodBinding
import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem
import ru.torbetra.checkout.utils.setIconAndVisibility
import ru.torbetra.checkout.utils.setText
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Данный делегат отображает способ оплаты
 *
 * @param onPaymentMethodItemClicked Клик по способу оплаты
 */
internal fun paymentMethodItemDelegate(
    onPaymentMethodItemClicked: (PaymentMethodItem) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PaymentMethodItem, ListItem, CosnItemPaymentMethodBinding>(
        { layoutInflater, parent -> CosnItemPaymentMethodBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener reads the holder's item at tap time, so it stays correct after the view is
        // recycled for another method.
        binding.root.setOnClickListener {
            onItemClick(onPaymentMethodItemClicked)
        }

        // The checkmark glyph never changes, so bind only updates its visibility.
        binding.ivSelectionCheck.setIcon(Icons.checkmark)

        bind { _ ->
            binding.tvTitle.setText(item.title)
            binding.tvDescription.setTextAndVisibility(item.description)
            binding.ivIcon.setIcon(item.icon)
            binding.ivInfoIcon.setIconAndVisibility(item.infoIcon)
            // isSelected drives both the checkmark visibility and the root's selected state, which
            // View.setSelected also passes down to child views.
            binding.ivSelectionCheck.isVisible = item.isSelected
            binding.root.isSelected = item.isSelected
        }
    }

private fun AdapterDelegateViewBindingViewHolder<PaymentMethodItem, CosnItemPaymentMethodBinding>.onItemClick(
    onPaymentMethodItemClicked: (PaymentMethodItem) -> Unit,
) {
    onPaymentMethodItemClicked(item)
}
