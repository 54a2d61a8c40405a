/*
 * Chooses the share-trip text for an order. Hotels go to the hotel formatter, and planes and buses
 * go to their own formatters. Trains use the share info supplied with the order, and electric
 * trains get empty text.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ShareTripTextFormatter @Inject constructor(
    private val hotelShareTripTextFormatter: HotelShareTripTextFormatter,
    private val aviaShareTripTextFormatter: AviaShareTripTextFormatter,
    private val busShareTripTextFormatter: BusShareTripTextFormatter,
) {

    fun format(data: OrderPackData): TextUiModel = when (data) {
        is OrderPackData.Accommodation -> {
            hotelShareTripTextFormatter.format(data)
        }
        is OrderPackData.TransportOffer -> {
            // The when is exhaustive over Transport.Type, so a new type will not compile here
            // until it is handled.
            when (data.transportOffer.transportType) {
                Transport.Type.PLANE -> aviaShareTripTextFormatter.format(data)
                Transport.Type.BUS -> busShareTripTextFormatter.format(data)
                // shareInfo may be null, and in that case a null value is passed to toText.
                Transport.Type.TRAIN -> data.shareInfo?.value.toText()
                Transport.Type.ELECTRIC_TRAIN -> emptyText
            }
        }
    }
}
