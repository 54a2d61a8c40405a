/*
 * Builds the adapter delegate that draws a booking upsale card in a list. Setup that runs once per
 * view holder draws the gradient banner, wires the button and sets the fixed icons. bind then
 * refreshes the texts and visibility from each item that is bound to the holder.
 */
package ru.torbetra.checkout.ui.payment_success.adapter.delegates

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.torbetra.checkout.solution.databinding.CosnItemBookingUpsaleBinding
import ru.torbetra.checkout.ui.base.view.UpsaleGradientBannerBackgroundFactory
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal fun bookingUpsaleItemDelegate(
    onOrderDetailsClicked: (BookingUpsaleItem) -> Unit,
): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<BookingUpsaleItem, CosnItemBookingUpsaleBinding>(CosnItemBookingUpsaleBinding::inflate) {
        // Set once at holder creation, because the banner background does not depend on any item
        // data.
        binding.vTitleGradientBanner.background = UpsaleGradientBannerBackgroundFactory.create(
            binding.root.context,
            listOf(0f, 1f),
        )

        // item is read when the click happens, so a recycled holder passes along whichever item it
        // was last bound to.
        binding.btnOrderDetails.setOnClickListener { onOrderDetailsClicked(item) }

        binding.ivBookingIcon.setIcon(Icons.calendar_clock_outline)
        binding.ivCancellationIcon.setIcon(Icons.ruble_sign)

        bind {
            binding.tvTitle.setText(item.title)
            binding.tvPaymentDetailedInfo.setText(item.paymentDetailedInfo)
            binding.bindCancellationInfo(item.cancellationInfo)
            binding.btnOrderDetails.text = context.resolve(item.orderDetailsButtonTitle)

            // The button is hidden when navigation is unavailable, but its title is still resolved
            // and set above.
            binding.btnOrderDetails.isVisible = item.isOrderDetailsNavigationAvailable
        }
    }

/**
 * Hides the text and its icon together when the resolved text is empty or only whitespace, such as
 * " ", so no lone icon stays visible. Otherwise it sets the text and shows both.
 */
private fun CosnItemBookingUpsaleBinding.bindCancellationInfo(cancellationInfo: TextUiModel) {
    val resolvedInfo = cancellationInfo.resolveOrEmpty(root.context)
    if (resolvedInfo.isBlank()) {
        tvCancellationInfo.isVisible = false
        ivCancellationIcon.isVisible = false
    } else {
        tvCancellationInfo.text = resolvedInfo
        tvCancellationInfo.isVisible = true
        ivCancellationIcon.isVisible = true
    }
}
