/*
 * Builds the confirmation description for the payment-success screen from an OrderPackData.
 * Accommodation orders get one fixed string resource. Transport orders get a composite of several
 * parts: a head string, a plural phrase chosen by transport type and sized by the voyager count, a
 * tail string, and an after-payment sentence only when booking data is present. The formatter
 * keeps no state, so calls can come in any order.
 */
package ru.torbetra.checkout.ui.payment_success.formatters

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ConfirmationDescriptionFormatter @Inject constructor() {

    /**
     * The when is exhaustive over the two OrderPackData subtypes, so a new subtype will not
     * compile here until it is handled.
     */
    fun format(data: OrderPackData): TextUiModel = when (data) {
        is OrderPackData.Accommodation -> formatForHotel()
        is OrderPackData.TransportOffer -> formatForTransport(data)
    }

    private fun formatForHotel(): TextUiModel {
        return TextResource(R.string.cosn_payment_success_screen_confirmation_description_hotel)
    }

    private fun formatForTransport(data: OrderPackData.TransportOffer): TextUiModel {
        return CompositeText(
            *buildList {
                this += TextResource(R.string.cosn_payment_success_screen_confirmation_description_transport_head)
                this += whitespaceText
                this += formatTransportItem(data)
                this += whitespaceText
                this += TextResource(R.string.cosn_payment_success_screen_confirmation_description_transport_tail)
                this += formatTransportTail(data)
            }.toTypedArray()
        )
    }

    private fun formatTransportItem(data: OrderPackData.TransportOffer): TextUiModel {
        // For example, a train order with 3 voyagers gives the train plural resource with quantity
        // 3.
        val itemPluralRes = when (data.transportOffer.transportType) {
            Transport.Type.PLANE -> R.plurals.cosn_payment_success_screen_confirmation_description_avia_item
            Transport.Type.TRAIN -> R.plurals.cosn_payment_success_screen_confirmation_description_train_item
            Transport.Type.BUS -> R.plurals.cosn_payment_success_screen_confirmation_description_bus_item
            // Returns emptyText straight from the function, so electric-train orders get no item
            // phrase, while formatForTransport still adds the whitespace parts around it.
            Transport.Type.ELECTRIC_TRAIN -> return emptyText
        }
        return PluralTextResource(itemPluralRes, data.voyagers.size)
    }

    private fun formatTransportTail(data: OrderPackData.TransportOffer): TextUiModel? {
        // Yields null when bookingData is null. Otherwise it yields a whitespace followed by the
        // after-payment text.
        return data.takeIf { it.bookingData != null }?.run {
            CompositeText(
                whitespaceText,
                TextResource(R.string.cosn_payment_success_screen_confirmation_description_after_payment),
            )
        }
    }
}
