/*
 * Results the car selection screen sends outward: open seat selection for a chosen car, or go
 * back.
 */
package ru.torbetra.train.seats.presentation.carselection

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.train.seats.domain.models.Trip

sealed interface CarSelectionScreenOutput {

    /**
     * scrollToServices is true only for service details clicks.
     */
    data class ShowSeatSelection(
        val trip: Trip,
        val carId: String,
        val serviceClassHash: String,
        val passengerTypes: List<PassengerType>,
        val maxPassengersCount: Int,
        val scrollToServices: Boolean,
    ) : CarSelectionScreenOutput

    data object Back : CarSelectionScreenOutput
}
