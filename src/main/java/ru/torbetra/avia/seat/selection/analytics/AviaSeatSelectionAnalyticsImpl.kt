/*
 * Maps each seat-selection analytics call to a user-way event object and passes it to
 * AviaSeatSelectionAnalyticsTracker, which adds the shared base parameters and sends it. The close
 * event derives seat counts from the selected segments. The click events turn price and seat type
 * into parameters through the same factories and differ only in event class.
 */
package ru.torbetra.avia.seat.selection.analytics

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.analytics.userway.AviaChooseSeatsOpenedUserWayEvent
import ru.torbetra.avia.seat.selection.analytics.userway.AviaChooseSelectedSeatsClickUserWayEvent
import ru.torbetra.avia.seat.selection.analytics.userway.AviaChosenSeatDeleteClickUserWayEvent
import ru.torbetra.avia.seat.selection.analytics.userway.AviaSelectSeatsClickUserWayEvent
import ru.torbetra.avia.seat.selection.analytics.userway.AviaSelectSeatsClosedUserWayEvent
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatCountUserWayParam
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatPriceUserWayParam
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatTypeUserWayParam
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SelectedSeatCountUserWayParam
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Bound to ScreenScope, so it shares that scope's tracker and its base parameters.
 */
@ScreenScope
internal class AviaSeatSelectionAnalyticsImpl @Inject constructor(
    private val tracker: AviaSeatSelectionAnalyticsTracker
) : AviaSeatSelectionAnalytics {

    override fun sendAviaSeatSelectionOpenedEvent() {
        tracker.sendEvent(AviaChooseSeatsOpenedUserWayEvent())
    }

    /**
     * Both counts come from the same selectedSeats list, which is immutable, so it cannot change
     * between the two factory calls.
     */
    override fun sendAviaSeatSelectionCloseEvent(selectedSeats: ImmutableList<SegmentUiModel>) {
        tracker.sendEvent(
            AviaSelectSeatsClosedUserWayEvent(
                seatCountUserWayParam = SeatCountUserWayParam.create(selectedSeats),
                selectedSeatCountUserWayParam = SelectedSeatCountUserWayParam.create(selectedSeats),
            )
        )
    }

    /**
     * Fires the ChooseSelectedSeats click event, not the SelectSeats one that sendSelectSeatsClick
     * uses.
     */
    override fun sendAviaSeatSeatClicked(price: Price, seatCharacteristicType: String) {
        tracker.sendEvent(
            AviaChooseSelectedSeatsClickUserWayEvent(
                priceUserWayParam = SeatPriceUserWayParam.create(price),
                seatTypeUserWayParam = SeatTypeUserWayParam.create(seatCharacteristicType)
            )
        )
    }

    /**
     * Uses the same price and type parameters as the other clicks; only the event class marks this
     * as a deletion.
     */
    override fun sendChosenSeatDeleteClick(price: Price, seatCharacteristicType: String) {
        tracker.sendEvent(
            AviaChosenSeatDeleteClickUserWayEvent(
                priceUserWayParam = SeatPriceUserWayParam.create(price),
                seatTypeUserWayParam = SeatTypeUserWayParam.create(seatCharacteristicType)
            )
        )
    }

    /**
     * Reports the SelectSeats click with the price and type of the seat passed in.
     */
    override fun sendSelectSeatsClick(price: Price, seatCharacteristicType: String) {
        tracker.sendEvent(
            AviaSelectSeatsClickUserWayEvent(
                priceUserWayParam = SeatPriceUserWayParam.create(price),
                seatTypeUserWayParam = SeatTypeUserWayParam.create(seatCharacteristicType)
            )
        )
    }
}
