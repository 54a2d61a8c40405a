/*
 * Implements upsale analytics by wrapping every call in AnalyticsSender's send, with a sender
 * built from the checkout screen analytics scope and the upsales user-way source. Each override
 * passes its arguments unchanged to the same-named method inside the send block. No event is built
 * here; the user-way source decides what reaches the tracker. To add a call, declare it in
 * UpsalesFeatureAnalytics, implement it in the source and forward it here in the same way.
 */
package ru.torbetra.checkout.analytics.feature.upsales

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.upsales.userway.UpsalesAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap

internal class UpsalesFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: UpsalesAnalyticsUserWaySource
) : AnalyticsSender<UpsalesFeatureAnalytics>(analyticsScope, userWaySource),
    UpsalesFeatureAnalytics {

    /**
     * The whole list is forwarded as is, so an empty list still reaches the source.
     */
    override fun sendUpsalesLoadedEvent(upsales: List<Upsale>) = send {
        sendUpsalesLoadedEvent(upsales)
    }

    override fun sendUpsaleShownEvent(upsale: Upsale) = send {
        sendUpsaleShownEvent(upsale)
    }

    override fun sendUpsaleOptionClickEvent(
        upsaleAnalyticsName: Upsale.AnalyticsName,
        upsaleOptionAnalyticsName: Upsale.Option.AnalyticsName,
        upsaleOptionPrice: Double?,
        isSelected: Boolean
    ) = send {
        // The argument order must match the interface: upsale name, option name, price, selected
        // flag. Swapping the two strings would still compile.
        sendUpsaleOptionClickEvent(upsaleAnalyticsName,
            upsaleOptionAnalyticsName,
            upsaleOptionPrice,
            isSelected
        )
    }

    override fun sendUpsaleDetailsClickEvent(upsaleAnalyticsName: Upsale.AnalyticsName) = send {
        sendUpsaleDetailsClickEvent(upsaleAnalyticsName)
    }

    override fun sendUpsaleErrorShown(upsaleAnalyticsName: Upsale.AnalyticsName) = send {
        sendUpsaleErrorShown(upsaleAnalyticsName)
    }

    override fun sendAviaSeatSelectionClicked(upsale: Upsale) = send {
        sendAviaSeatSelectionClicked(upsale)
    }

    /**
     * The show, click and close calls for the occupied-seat modal each forward the seat map
     * exactly as received.
     */
    override fun sendOccupiedSeatModalShown(seatMap: SeatMap) = send {
        sendOccupiedSeatModalShown(seatMap)
    }

    override fun sendOccupiedSeatModalClick(shouldSelectAnotherSeat: Boolean, seatMap: SeatMap) = send {
        sendOccupiedSeatModalClick(shouldSelectAnotherSeat, seatMap)
    }

    override fun sendOccupiedSeatModalClosed(seatMap: SeatMap) = send {
        sendOccupiedSeatModalClosed(seatMap)
    }
}
