/*
 * Sends user-way analytics events for the train-ticket hope screen. Each public method wraps its
 * arguments in the matching event class and passes it to sendUserWayEvent, which comes from
 * UserWayAnalyticsWithSearchId. Domain values such as dates, seat types and car types are turned
 * into analytics param wrappers here, so the event classes only map those wrappers to keys. The
 * analytics sink, the search id provider and the screen opening time are injected together, and
 * the opening time feeds one extra param shared by every event. The methods keep no state between
 * calls and can be called in any order.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopePassengersChangeAction
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.TrainTicketsHopeCarTypeToggledUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.TrainTicketsHopeChangePassengersUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.TrainTicketsHopeScreenCloseClickUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.TrainTicketsHopeSeatTypeChooseUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.TrainTicketsHopeSubscribeClickUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.TrainTicketsHopeSubscriptionResultUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params.TrainTicketsHopeCarTypesUserWayParam
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params.TrainTicketsHopeSeatTypeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.ZonedDateTimeAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@ScreenScope
class TrainTicketsHopeUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val screenOpeningDateTime: ZonedDateTime
) : UserWayAnalyticsWithSearchId {

    /**
     * This overrides the interface's property. The map is computed lazily on first read and then
     * reused, so every event sent by one instance reports the same opening_date, taken from the
     * time fixed at construction.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> by lazy {
        mapOf(
            "opening_date" to ZonedDateTimeAnalyticParam(screenOpeningDateTime).valueInMoscowZone
        )
    }

    /**
     * При нажатии на крестик экрана подписки/заглушки
     */
    fun sendScreenCloseClickEvent() {
        sendUserWayEvent(
            event = TrainTicketsHopeScreenCloseClickUserWayEvent()
        )
    }

    /**
     * seatType may be null when no seat type is chosen, and it stays null here, so the event
     * leaves its pair out. chosenCarTypes is a NonEmptySet, so the car types param always carries
     * at least one type.
     */
    fun sendSubscriptionButtonClickEvent(
        departureDate: LocalDate,
        passengersCount: Int,
        seatType: TrainTicketsHopeSeatType?,
        chosenCarTypes: NonEmptySet<Voyage.TrainTrip.Car.CarType>
    ) {
        sendUserWayEvent(
            TrainTicketsHopeSubscribeClickUserWayEvent(
                departureDate = LocalDateAnalyticEventParam(departureDate),
                passengersCount = passengersCount,
                seatType = seatType?.let { TrainTicketsHopeSeatTypeUserWayParam(it) },
                chosenCarTypes = TrainTicketsHopeCarTypesUserWayParam(chosenCarTypes)
            )
        )
    }

    /**
     * Reports one car type together with the full set allCarTypes. isChosen is sent exactly as the
     * caller passes it, with no check against the set.
     */
    fun sendCarTypeToggleEvent(
        carType: Voyage.TrainTrip.Car.CarType,
        isChosen: Boolean,
        allCarTypes: NonEmptySet<Voyage.TrainTrip.Car.CarType>
    ) {
        sendUserWayEvent(
            event = TrainTicketsHopeCarTypeToggledUserWayEvent(
                isChosen = isChosen,
                carType = TrainCarTypeUserWayParam(carType),
                allCarTypes = TrainTicketsHopeCarTypesUserWayParam(allCarTypes)
            )
        )
    }

    /**
     * Only the direction of the change is sent, not the resulting passenger count.
     */
    fun sendPassengersChangeEvent(
        action: TrainTicketsHopePassengersChangeAction
    ) {
        sendUserWayEvent(
            event = TrainTicketsHopeChangePassengersUserWayEvent(action = action)
        )
    }

    fun sendSelectSeatTypeEvent(seatType: TrainTicketsHopeSeatType) {
        sendUserWayEvent(
            event = TrainTicketsHopeSeatTypeChooseUserWayEvent(
                seatType = TrainTicketsHopeSeatTypeUserWayParam(seatType)
            )
        )
    }

    /**
     * isSuccessful is passed through unchanged. The resulting event is of type SPECIAL, not ACTION
     * like the other events here.
     */
    fun sendSubscriptionResultCloseClick(
        isSuccessful: Boolean
    ) {
        sendUserWayEvent(
            event = TrainTicketsHopeSubscriptionResultUserWayEvent(isSuccessful = isSuccessful)
        )
    }
}
