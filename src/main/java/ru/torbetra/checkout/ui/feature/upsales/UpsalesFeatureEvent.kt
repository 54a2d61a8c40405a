/*
 * Defines the events the upsales feature sends to its screen: opening an upsale's detailed info,
 * opening avia seat selection, and showing which seats turned out to be occupied.
 */
package ru.torbetra.checkout.ui.feature.upsales

import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.checkout.ui.feature.upsales.model.UpsaleDetailedInfo
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

internal sealed interface UpsalesFeatureEvent {
    @JvmInline
    value class OnUpsaleDetailedInfoClicked(
        val detailedInfo: UpsaleDetailedInfo,
    ) : UpsalesFeatureEvent

    /**
     * Prices have the same shape that VoyagerSegmentHashBuilder.build returns, one price list per
     * segment, voyager slot and service option.
     */
    data class OnAviaSeatSelectionClicked(
        val seatMap: SeatMap,
        val voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
        val selectedSeats: List<SelectedSeat>,
    ) : UpsalesFeatureEvent

    /**
     * Unavailable seats are grouped by String key, the same map shape that
     * handleAviaSeatSelectDifferentSeat accepts.
     */
    data class OnShowAviaSeatOccupied(
        val selectedSeats: List<SelectedSeat>,
        val unavailableSeats: Map<String, List<Seat.Hash>>,
    ) : UpsalesFeatureEvent
}
