/*
 * Picks the string resource for a seat type label. It uses the plural set of resources when the
 * count reports multiple passengers and the singular set otherwise.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainTicketsHopeSeatTypeNameFormatter @Inject constructor() {

    /**
     * Both when blocks cover all three seat types without an else branch, so a new
     * TrainTicketsHopeSeatType value needs a resource in each branch. The same seat type therefore
     * gets a different label as the passenger count crosses from one to several.
     */
    fun format(
        seatType: TrainTicketsHopeSeatType,
        passengersCount: TrainTicketsHopePassengersCount
    ): TextUiModel = TextResource(
        if (passengersCount.isMultuplePassengers) {
            when (seatType) {
                TrainTicketsHopeSeatType.LOWER -> R.string.fdsn_train_tickets_hope_choice_seat_types_lower
                TrainTicketsHopeSeatType.UPPER -> R.string.fdsn_train_tickets_hope_choice_seat_types_upper
                TrainTicketsHopeSeatType.ANY -> R.string.fdsn_train_tickets_hope_choice_seat_types_any
            }
        } else {
            when (seatType) {
                TrainTicketsHopeSeatType.LOWER -> R.string.fdsn_train_tickets_hope_choice_seat_type_lower
                TrainTicketsHopeSeatType.UPPER -> R.string.fdsn_train_tickets_hope_choice_seat_type_upper
                TrainTicketsHopeSeatType.ANY -> R.string.fdsn_train_tickets_hope_choice_seat_type_any
            }
        }
    )
}
