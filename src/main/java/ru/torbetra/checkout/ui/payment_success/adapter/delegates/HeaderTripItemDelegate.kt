/*
 * Binds the trip header row of the payment success list. The delegate sets the trip title, then
 * hands the row to bindConfirmationDescription, which picks the visible status views from the
 * HeaderTripItem variant. Default rows show only the confirmation description. WithBookingStatus
 * rows show a status line plus either a progress bar or the description.
 */
package ru.torbetra.checkout.ui.payment_success.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemPaymentSuccessHeaderTripBinding
import ru.torbetra.checkout.ui.payment_success.model.item.HeaderTripItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun headerTripItemDelegate(): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<HeaderTripItem, CosnItemPaymentSuccessHeaderTripBinding>(
        CosnItemPaymentSuccessHeaderTripBinding::inflate
    ) {
        bind {
            binding.tvTripTitle.setText(item.tripTitle)
            bindConfirmationDescription(
                binding = binding,
                item = item
            )
        }
    }

private fun bindConfirmationDescription(
    binding: CosnItemPaymentSuccessHeaderTripBinding,
    item: HeaderTripItem
) {
    with(binding) {
        when (item) {
            is HeaderTripItem.Default -> {
                tvBookingStatus.isVisible = false
                pbBookingProgress.isVisible = false
                tvConfirmationDescription.isVisible = true
            }

            is HeaderTripItem.WithBookingStatus -> {
                tvBookingStatus.isVisible = true
                tvBookingStatus.setText(item.bookingStatus)
                pbBookingProgress.isVisible = item.isBookingConfirmed.not()
                // The double negation equals isBookingConfirmed, so the progress bar and the
                // description are never visible at the same time.
                tvConfirmationDescription.isVisible = !item.isBookingConfirmed.not()
            }
        }

        // The text is set after the when for both variants, even while the view is hidden.
        tvConfirmationDescription.setText(item.confirmationDescription)
    }
}
