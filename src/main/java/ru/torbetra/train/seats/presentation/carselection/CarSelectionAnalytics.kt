/*
 * Sends UserWay analytics events for the car selection screen. Each public handler builds one
 * event from the current UI state, plus the intent when one is given. Every handler then goes
 * through sendAnalyticEvent. That method merges the event's own params with default params built
 * from the segment, the search id and the passenger total, and adds a page param marking this
 * screen. The class keeps no state between calls. Handlers that look up a car or filter by id send
 * nothing when no match is found.
 */
package ru.torbetra.train.seats.presentation.carselection

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder
import ru.torbetra.train.seats.analytics.events.carselection.CarCardClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.carselection.CarCardInfoClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.carselection.CategoryUserWayEvent
import ru.torbetra.train.seats.analytics.events.carselection.FilterClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.carselection.OfferInfoClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.carselection.PassengersNumberChangeUserWayEvent
import ru.torbetra.train.seats.analytics.events.carselection.PreviousStepClickUserWayEvent
import ru.torbetra.train.seats.analytics.params.AvailableCarTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.AvailableServiceClassUserWayParam
import ru.torbetra.train.seats.analytics.params.CarNumberUserWayParam
import ru.torbetra.train.seats.analytics.params.CategoryTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.CheckboxAlternativeUserWayParam
import ru.torbetra.train.seats.analytics.params.DefaultUserWayParams
import ru.torbetra.train.seats.analytics.params.FilterFieldAlternativeIsSelectedUserWayParam
import ru.torbetra.train.seats.analytics.params.OnlineRegistrationAvailableUserWayParam
import ru.torbetra.train.seats.analytics.params.asUserWayParam
import ru.torbetra.train.seats.analytics.params.ServiceClassUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainPassengerTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainSeatsPage
import ru.torbetra.train.seats.presentation.carselection.state.CarSelectionUiState
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

/**
 * Ответственен за отправку в аналитику событий UserWay.
 */
@ScreenScope
class CarSelectionAnalytics @Inject constructor(
    private val trainSeatsSolutionConfig: TrainSeatsSolutionConfig,
    override val analytics: Analytics,
    private val defaultUserWayParamsBuilder: DefaultUserWayParamsBuilder,
) : UserWayAnalytics {

    /**
     * Service classes are gathered from every seat group of every car, then deduplicated by id,
     * keeping the first occurrence: cars with groups [A, B] and [B, C] yield A, B, C. The third
     * constructor argument is passed positionally as null.
     */
    fun handleCarSelectionOpened(state: CarSelectionUiState) {
        val categoryEvent =
            CategoryUserWayEvent(
                availableServiceClassUserWayParam = AvailableServiceClassUserWayParam(
                    state.segment.train.cars
                        .flatMap { car ->
                            car.seatGroups.map { group -> group.serviceClass }
                        }.distinctBy { it.id },
                ),
                availableCarTypeUserWayParam = AvailableCarTypeUserWayParam(
                    state.segment.train.carTypes,
                ),
                null,
            )
        sendAnalyticEvent(categoryEvent, state)
    }

    /**
     * Only the passenger type carried by the intent goes into the event; the new counter value is
     * not sent.
     */
    fun handlePassengerCounterClick(
        state: CarSelectionUiState,
        intent: CarSelectionIntent.PassengerCounterClick,
    ) {
        val passengersNumberUserWayEvent =
            PassengersNumberChangeUserWayEvent(
                trainPassengerTypeUserWayParam = TrainPassengerTypeUserWayParam(
                    intent.type,
                ),
            )
        sendAnalyticEvent(
            event = passengersNumberUserWayEvent,
            state = state,
        )
    }

    /**
     * Sends the expanded flag exactly as it is in the state passed in, so whether it means before
     * or after the toggle depends on when the caller invokes this.
     */
    fun handleRouteInfoClick(state: CarSelectionUiState) {
        val routeInfoClickEvent =
            OfferInfoClickUserWayEvent(
                checkboxAlternativeUserWayParam = CheckboxAlternativeUserWayParam(
                    isSelected = state.routeInfo.isExpanded,
                ),
            )
        sendAnalyticEvent(
            event = routeInfoClickEvent,
            state = state,
        )
    }

    /**
     * The event carries every car type of the train, the type of the car matching the clicked
     * filter, and that filter's selection flag.
     */
    fun handleFilterClick(
        state: CarSelectionUiState,
        intent: CarSelectionIntent.OnCarFilterClick,
    ) {
        val carTypeParam = AvailableCarTypeUserWayParam(state.segment.train.carTypes)
        // carFilters may be null; in that case clickedFilter is null and the safe calls below
        // carry that through.
        val clickedFilter = state.carFilters?.firstOrNull { it.id == intent.id }
        // The filter id is compared with each car's service package id, not with its type. The
        // first matching car supplies the car type, and if none matches the method returns without
        // sending anything.
        val carType = state.segment.train.cars
            .firstOrNull { car -> clickedFilter?.id == car.servicePackage.id }
            ?.carType
            ?: return
        val isAllCarTypesName = CategoryTypeUserWayParam(carType = carType)
        val carTypeSelectUserWayEvent =
            FilterClickUserWayEvent(
                availableCarTypeUserWayParam = carTypeParam,
                categoryTypeUserWayParam = isAllCarTypesName,
                filterFieldAlternativeIsSelectedUserWayParam =
                FilterFieldAlternativeIsSelectedUserWayParam(
                    isSelected = clickedFilter?.isSelected ?: false,
                ),
            )
        sendAnalyticEvent(
            event = carTypeSelectUserWayEvent,
            state = state,
        )
    }

    fun handleCarClick(
        state: CarSelectionUiState,
        intent: CarSelectionIntent.CarClick,
    ) {
        // An unknown car id ends the method silently, so no event is sent.
        val selectedCar = state.segment.train.cars.find { car ->
            car.id == intent.carId
        } ?: return
        val carClickUserWayEvent =
            CarCardClickUserWayEvent(
                carNumberUserWayParam = CarNumberUserWayParam(carNumber = selectedCar.number),
                categoryTypeUserWayParam = CategoryTypeUserWayParam(
                    carType = selectedCar.carType,
                ),
                serviceClassUserWayParam = ServiceClassUserWayParam(
                    serviceClass = selectedCar.serviceClass,
                ),
                onlineRegistrationAvailableUserWayParam =
                OnlineRegistrationAvailableUserWayParam(
                    isAvailable = state.segment.train
                        .isOnlineRegistrationAvailable,
                ),
            )
        sendAnalyticEvent(
            event = carClickUserWayEvent,
            state = state,
        )
    }

    fun handleBackClick(
        state: CarSelectionUiState,
    ) {
        // PreviousStepClickUserWayEvent is used as a single object with no params of its own, so
        // only the default and page params are sent.
        sendAnalyticEvent(
            event = PreviousStepClickUserWayEvent,
            state = state,
        )
    }

    /**
     * Builds the same four params as handleCarClick for the car named by the intent, but wraps
     * them in the info-click event type.
     */
    fun handleCardInfoClick(
        state: CarSelectionUiState,
        intent: CarSelectionIntent.CarServiceDetailsClick,
    ) {
        val selectedCar = state.segment.train.cars.find { car ->
            car.id == intent.carId
        } ?: return
        val clickEvent =
            CarCardInfoClickUserWayEvent(
                carNumberUserWayParam = CarNumberUserWayParam(carNumber = selectedCar.number),
                categoryTypeUserWayParam = CategoryTypeUserWayParam(
                    carType = selectedCar.carType,
                ),
                serviceClassUserWayParam = ServiceClassUserWayParam(
                    serviceClass = selectedCar.serviceClass,
                ),
                onlineRegistrationAvailableUserWayParam =
                OnlineRegistrationAvailableUserWayParam(
                    isAvailable = state.segment.train
                        .isOnlineRegistrationAvailable,
                ),
            )
        sendAnalyticEvent(
            event = clickEvent,
            state = state,
        )
    }

    /**
     * Map plus lets the right-hand side win on duplicate keys. The page param therefore overrides
     * the default params, which in turn override the event's own params when names collide.
     */
    private fun sendAnalyticEvent(
        event: AbsUserWayEvent,
        state: CarSelectionUiState,
    ) {
        val defaultParams = buildDefaultParams(
            state = state,
        )
        val pageUserWayParam = TrainSeatsPage.CarSelection.asUserWayParam
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(type = event.eventType),
            params = event.paramsMap +
                defaultParams.paramsMap +
                pageUserWayParam.paramValuePair,
        )
    }

    /**
     * The search id comes from the solution config and is the same for every event on this screen.
     * The passenger count sums all counter values, for example 2 adults plus 1 child gives 3.
     */
    private fun buildDefaultParams(
        state: CarSelectionUiState,
    ): DefaultUserWayParams {
        return defaultUserWayParamsBuilder.build(
            searchId = trainSeatsSolutionConfig.userWaySearchRequest.search_id,
            segment = state.segment,
            passengerCount = state.passengers.counterValuesMap.values.sum(),
        )
    }
}
