/*
 * Declares the analytics calls for the upsale lifecycle on checkout, from loading and display
 * through option clicks and errors, and for the avia seat flow around an occupied-seat modal.
 */
package ru.torbetra.checkout.analytics.feature.upsales

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap

internal interface UpsalesFeatureAnalytics {

    fun sendUpsalesLoadedEvent(upsales: List<Upsale>)

    fun sendUpsaleShownEvent(upsale: Upsale)

    /**
     * Upsales and options are identified by their analytics names; the option price may be null.
     */
    fun sendUpsaleOptionClickEvent(
        upsale: Upsale.AnalyticsName,
        selectedOption: Upsale.Option.AnalyticsName,
        value: Double?,
        optionWasSelected: Boolean
    )

    fun sendUpsaleDetailsClickEvent(upsaleAnalyticsName: Upsale.AnalyticsName)

    fun sendUpsaleErrorShown(upsaleAnalyticsName: Upsale.AnalyticsName)

    fun sendAviaSeatSelectionClicked(upsale: Upsale)

    fun sendOccupiedSeatModalShown(seatMap: SeatMap)

    /**
     * The flag records whether the user chose to pick another seat.
     */
    fun sendOccupiedSeatModalClick(shouldSelectAnotherSeat: Boolean, seatMap: SeatMap)

    fun sendOccupiedSeatModalClosed(seatMap: SeatMap)
}
