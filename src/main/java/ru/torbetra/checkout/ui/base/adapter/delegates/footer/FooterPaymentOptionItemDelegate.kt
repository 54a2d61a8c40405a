/*
 * Builds the adapter delegate that renders one footer payment option row. It inflates that row's
 * view binding, shows the option's selection, title, description and details label, and reports
 * taps on the row or on its details label to the caller as the option's type.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemFooterPaymentOptionBinding
import ru.torbetra.checkout.ui.base.model.item.footer.FooterPaymentOptionItem
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun footerPaymentOptionItemDelegate(
    onOptionClicked: (PaymentOption.Type) -> Unit,
    onOptionDetailsClicked: (PaymentOption.Type) -> Unit
): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<FooterPaymentOptionItem, CosnItemFooterPaymentOptionBinding>(
        CosnItemFooterPaymentOptionBinding::inflate
    ) {
        // Listeners are attached once, outside bind, and read item only when tapped, so a recycled
        // row reports the type it currently shows.
        binding.root.setOnClickListener {
            onOptionClicked(item.type)
        }
        // The details label handles its own click, so a tap there calls onOptionDetailsClicked
        // instead of onOptionClicked.
        binding.tvDetailsTitle.setOnClickListener {
            onOptionDetailsClicked(item.type)
        }
        bind {
            with(binding) {
                ivSelect.isSelected = item.isSelected
                tvTitle.setText(item.title)
                tvDescription.setTextAndVisibility(item.description)
                tvDetailsTitle.setTextAndVisibility(item.detailsTitle)
            }
        }
    }
