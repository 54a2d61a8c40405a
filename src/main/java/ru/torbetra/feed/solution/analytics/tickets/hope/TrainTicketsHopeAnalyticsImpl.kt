/*
 * Turns actions on the train tickets hope screen into user-way analytics calls. Each method wraps
 * exactly one call to TrainTicketsHopeUserWayAnalytics in sendOnBackground, the helper from
 * BackgroundAnalyticsSender. Values owned by the screen config or view state are read here, so
 * callers pass only the current state or the item that changed.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.TrainTicketsHopeUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState.SeatTypesState
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped, so one instance with one config serves the whole screen.
 */
@ScreenScope
class TrainTicketsHopeAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val config: TrainTicketsHopeScreenConfig,
    private val userWayAnalytics: TrainTicketsHopeUserWayAnalytics,
) : TrainTicketsHopeAnalytics, BackgroundAnalyticsSender {

    override fun sendScreenCloseClickEvent() = sendOnBackground {
        userWayAnalytics.sendScreenCloseClickEvent()
    }

    /**
     * The departure date comes from the screen config, not the view state. The passenger count and
     * chosen car types are read from the state passed in at the moment of the click.
     */
    override fun sendSubscriptionButtonClickEvent(state: TrainTicketsHopeViewState) = sendOnBackground {
        userWayAnalytics.sendSubscriptionButtonClickEvent(
            departureDate = config.departureDate,
            passengersCount = state.passengersState.count.value,
            seatType = when (val seatTypesState = state.seatTypesState) {
                // When the seat-type picker is gone, no seat type is reported and null is sent.
                SeatTypesState.Gone -> null
                is SeatTypesState.Visible -> seatTypesState.chosen
            },
            chosenCarTypes = state.carTypesState.carTypes
        )
    }

    override fun sendCarTypeToggleEvent(
        state: TrainTicketsHopeViewState,
        carType: Voyage.TrainTrip.Car.CarType,
        isChosen: Boolean
    ) = sendOnBackground {
        // The toggled type and its new flag go out with the full selection from the given state.
        // Whether that selection already includes the toggle depends on when the caller builds the
        // state.
        userWayAnalytics.sendCarTypeToggleEvent(
            carType = carType,
            isChosen = isChosen,
            allCarTypes = state.carTypesState.carTypes
        )
    }

    override fun sendPassengersChangeEvent(action: TrainTicketsHopePassengersChangeAction) = sendOnBackground {
        userWayAnalytics.sendPassengersChangeEvent(action)
    }

    override fun sendSelectSeatTypeEvent(seatType: TrainTicketsHopeSeatType) = sendOnBackground {
        userWayAnalytics.sendSelectSeatTypeEvent(seatType)
    }

    override fun sendSubscriptionResultCloseClick(isSuccessful: Boolean) = sendOnBackground {
        userWayAnalytics.sendSubscriptionResultCloseClick(isSuccessful)
    }
}
