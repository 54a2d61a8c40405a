/*
 * Builds a list adapter delegate that draws a booking upsale row from a BookingUpsaleItem. Setup
 * outside bind does not depend on any item, so the gradient background and the two icons are set
 * once per created view. The bind block then fills in the per-item texts each time a row is bound.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.upsale

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemBookingUpsaleBinding
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.base.view.UpsaleGradientBannerBackgroundFactory
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

fun bookingUpsaleItemDelegate(): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<BookingUpsaleItem, CosnItemBookingUpsaleBinding>(
        CosnItemBookingUpsaleBinding::inflate
    ) {

        // The banner background comes from the shared factory using the view's own context, with
        // the area weights passed through unchanged.
        binding.vTitleGradientBanner.background = UpsaleGradientBannerBackgroundFactory.create(
            context = binding.root.context,
            colorOffsets = listOf(0f, 1f),
        )

        binding.ivBookingIcon.setIcon(Icons.calendar_clock_outline)
        binding.ivCancellationIcon.setIcon(Icons.ruble_sign)

        bind {
            binding.tvTitle.setText(item.title)
            binding.tvPaymentDetailedInfo.setText(item.paymentDetailedInfo)
            binding.tvCancellationInfo.setText(item.cancellationInfo)

            // Reset on every bind so that this row type never shows the order-details button.
            binding.btnOrderDetails.isVisible = false
        }
    }
