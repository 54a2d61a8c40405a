/*
 * Reports what the user does on the seat selection screen to user-way analytics. Each public
 * method builds one event from the SeatsSelectionUiState it is given and passes it to
 * sendAnalyticEvent. sendAnalyticEvent joins the event's own params with default params, common
 * car params and the page param, then calls analytics.sendEvent. The class keeps no state between
 * calls, so every report reflects only the state passed in.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeOutput
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder
import ru.torbetra.train.seats.analytics.buildSeatsSelectionCommonUserWayParams
import ru.torbetra.train.seats.analytics.events.common.AlertShowUserWayEvent
import ru.torbetra.train.seats.analytics.events.common.ReloadClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.BuyingFullCoupeCloseClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.BuyingFullCoupeShownUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.CarFeatureClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.CarSeatClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.ChooseGenderTypeClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.ChooseGenderTypeShownUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.ContinueClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.PreviousStepClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.PriceDetailClickUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.SeatsSchemeShownUserWayEvent
import ru.torbetra.train.seats.analytics.events.seatsselection.TrainSeatsUserWayEvent
import ru.torbetra.train.seats.analytics.params.AlertType
import ru.torbetra.train.seats.analytics.params.AlertTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.AmountUserWayParam
import ru.torbetra.train.seats.analytics.params.CheckboxAlternativeUserWayParam
import ru.torbetra.train.seats.analytics.params.ComponentVersionUserWayParam
import ru.torbetra.train.seats.analytics.params.DefaultUserWayParams
import ru.torbetra.train.seats.analytics.params.ElementNameUserWayParam
import ru.torbetra.train.seats.analytics.params.FeatureUserWayParam
import ru.torbetra.train.seats.analytics.params.OnlineRegistrationAvailableUserWayParam
import ru.torbetra.train.seats.analytics.params.SeatAnalyticState
import ru.torbetra.train.seats.analytics.params.SeatNumberUserWayParam
import ru.torbetra.train.seats.analytics.params.SeatStateUserWayParam
import ru.torbetra.train.seats.analytics.params.SexUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainPassengerTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainSeatsPage
import ru.torbetra.train.seats.analytics.params.asUserWayParam
import ru.torbetra.train.seats.analytics.params.getAsAnalyticsValue
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.FareType
import ru.torbetra.train.seats.domain.models.Price
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState
import ru.torbetra.train.seats.presentation.seatsselection.state.selectedSeatsCount
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

/**
 * Needs the solution config only to read the search id that buildDefaultParams attaches to every
 * event.
 */
@ScreenScope
internal class SeatsSelectionAnalytics @Inject constructor(
    private val trainSeatsSolutionConfig: TrainSeatsSolutionConfig,
    override val analytics: Analytics,
    private val defaultUserWayParamsBuilder: DefaultUserWayParamsBuilder,
) : UserWayAnalytics {

    /**
     * Sends the opening event with a flag for whether the segment's train offers online
     * registration.
     */
    fun onScreenOpened(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = TrainSeatsUserWayEvent(
                onlineRegistrationAvailableUserWayParam =
                    OnlineRegistrationAvailableUserWayParam(state.segment.train.isOnlineRegistrationAvailable)
            ),
            state = state,
        )
    }

    /**
     * Sorts the click into one SeatAnalyticState and sends it with the seat number. It also adds
     * the seat level name, and, only when a free seat is being selected, the price and passenger
     * type.
     */
    fun onSeatClick(
        seatNumber: SeatNumber,
        isSelected: Boolean,
        state: SeatsSelectionUiState,
        canSelectSeat: Boolean,
        isAvailable: Boolean = true,
    ) {
        // Finds the bookable group holding the clicked seat. Null means the seat is in none of
        // them, and then no price can be found later.
        val carSeatGroup = state.car.seatGroups
            .firstOrNull { seat -> seat.seats.any { seatItem -> seatItem.number == seatNumber } }
        // Checks the unavailable groups the same way. This tells an unavailable seat apart from an
        // occupied one.
        val carSeatGroupOccupied = state.car.unavailableSeatGroups
            .firstOrNull { seat -> seat.seats.any { seatItem -> seatItem.number == seatNumber } }

        // The order of the branches sets the result. Availability is checked first, then the seat
        // limit, then the current selection. A seat with isAvailable false that is in an
        // unavailable group gives SELECT_UNAVAILABLE, and in no such group gives SELECT_OCCUPIED.
        // An available seat with canSelectSeat false gives NUMBER_OF_SEATS_EXCEEDED, even if it is
        // already selected. The else exists because a when with no subject needs one.
        val seatState = when {
            !isAvailable && carSeatGroupOccupied != null -> SeatAnalyticState.SELECT_UNAVAILABLE
            !isAvailable && carSeatGroupOccupied == null -> SeatAnalyticState.SELECT_OCCUPIED
            !canSelectSeat -> SeatAnalyticState.NUMBER_OF_SEATS_EXCEEDED
            isSelected -> SeatAnalyticState.REMOVE_SELECTION
            !isSelected -> SeatAnalyticState.SELECT_AVAILABLE
            else -> SeatAnalyticState.SELECT_UNAVAILABLE
        }

        // Any missing link, from scheme to level, gives null, and the element name param is then
        // left out.
        val nameSeatLevel = state.scheme
            ?.carMetadata
            ?.schemeData
            ?.rangeList
            ?.seatList
            ?.get(seatNumber.value)
            ?.level

        // Price and passenger type are worked out only for SELECT_AVAILABLE. Every other state
        // sends null for both, so those params are dropped.
        val (price: Price?, passengerType: PassengerType?) = if (seatState == SeatAnalyticState.SELECT_AVAILABLE) {
            // The seat goes to the passenger at the selected seat count minus one. With two seats
            // counted, index 1 picks the second non-infant passenger. With zero counted, index -1
            // is out of range and ADULT is used.
            val passengerSeatIndex = state.availableSeats.selectedSeatsCount - 1
            // Infants are removed, so seat positions match only non-infant passengers, in the
            // order they were selected.
            val passengerListSelected = state.selectedPassengerTypes.filter { it != PassengerType.INFANT }
            val passengerType = if (passengerSeatIndex in passengerListSelected.indices) {
                passengerListSelected[passengerSeatIndex]
            } else {
                PassengerType.ADULT
            }

            // Looks up the refundable fare for the found group and passenger type. With no group,
            // price stays null.
            val price = carSeatGroup?.let { state.car.applicationBySelectedSeat(it.id, passengerType, FareType.REFUNDABLE) }?.price

            price to passengerType
        } else {
            null to null
        }

        sendAnalyticEvent(
            event = CarSeatClickUserWayEvent(
                SeatNumberUserWayParam(seatNumber),
                SeatStateUserWayParam(seatState),
                nameSeatLevel?.getAsAnalyticsValue()?.let { ElementNameUserWayParam(it) },
                price?.let { AmountUserWayParam(it) },
                passengerType?.let { TrainPassengerTypeUserWayParam(it) },
            ),
            state = state,
        )
    }

    /**
     * This method and the three below use the last changed seat from the state as the seat number.
     */
    fun onChooseCoupeTypeBottomSheetShown(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = ChooseGenderTypeShownUserWayEvent(
                seatNumberUserWayParam = SeatNumberUserWayParam(state.requireLastChangedSeat.number),
            ),
            state = state,
        )
    }

    /**
     * The chosen CoupeType is sent as the sex param.
     */
    fun onChooseCoupeTypeChosen(state: SeatsSelectionUiState, intent: CoupeType) {
        sendAnalyticEvent(
            event = ChooseGenderTypeClickUserWayEvent(
                seatNumberUserWayParam = SeatNumberUserWayParam(state.requireLastChangedSeat.number),
                sexUserWayParam = SexUserWayParam(intent),
            ),
            state = state,
        )
    }

    fun onWholeCoupeBottomSheetVisible(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = BuyingFullCoupeShownUserWayEvent(
                seatNumberUserWayParam = SeatNumberUserWayParam(state.requireLastChangedSeat.number),
            ),
            state = state,
        )
    }

    fun onDismissWholeCoupeBottomSheetClick(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = BuyingFullCoupeCloseClickUserWayEvent(
                seatNumberUserWayParam = SeatNumberUserWayParam(state.requireLastChangedSeat.number),
            ),
            state = state,
        )
    }

    fun onHintClick(state: SeatsSelectionUiState, output: SeatsSchemeOutput.HintClick) {
        sendAnalyticEvent(
            event = CarFeatureClickUserWayEvent(
                featureUserWayParam = FeatureUserWayParam(output.hintName),
            ),
            state = state,
        )
    }

    /**
     * The first param is always null. The strategy is lowercased and sent as the feature, and is
     * left out when the scheme or its strategy is null.
     */
    fun onSchemeShown(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = SeatsSchemeShownUserWayEvent(
                null,
                ComponentVersionUserWayParam(state.scheme),
                state.scheme?.strategy?.lowercase()?.let { FeatureUserWayParam(it) },
            ),
            state = state,
        )
    }

    /**
     * Sends isExpanded as it is in the given state, so the caller decides whether that is the
     * value before or after the toggle.
     */
    fun onSummaryExpandClick(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = PriceDetailClickUserWayEvent(
                checkboxAlternativeUserWayParam = CheckboxAlternativeUserWayParam(state.summaryState.isExpanded),
            ),
            state = state,
        )
    }

    /**
     * Sends the summary's total price. The second param is always null.
     */
    fun onNextClick(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = ContinueClickUserWayEvent(
                AmountUserWayParam(state.summaryState.totalPrice),
                null,
            ),
            state = state,
        )
    }

    fun onBackClick(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = PreviousStepClickUserWayEvent,
            state = state,
        )
    }

    /**
     * The alert type comes from the state's error and is null when there is no error.
     */
    fun onSaveUserChoiceFailed(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = AlertShowUserWayEvent(
                alertTypeUserWayParam = state.getAsUserWayParam(),
            ),
            state = state,
        )
    }

    fun onSaveUserChoiceRefreshClick(state: SeatsSelectionUiState) {
        sendAnalyticEvent(
            event = ReloadClickUserWayEvent(
                alertTypeUserWayParam = state.getAsUserWayParam(),
            ),
            state = state,
        )
    }

    /**
     * Maps the state's error to an alert type, or returns null with no error. The when has no
     * else, so a new Error case will not compile here until it is mapped.
     */
    private fun SeatsSelectionUiState.getAsUserWayParam(): AlertTypeUserWayParam? {
        return error?.let { error ->
            AlertTypeUserWayParam(
                type = when (error) {
                    SeatsSelectionUiState.Error.Unknown -> AlertType.SOMETHING_WRONG
                    SeatsSelectionUiState.Error.NoInternet -> AlertType.NO_INTERNET
                },
            )
        }
    }

    /**
     * Every event gets the same extras: defaults for the search and segment, common params built
     * from the car, and the SeatsSelection page param. They are added in that order after the
     * event's own params.
     */
    private fun sendAnalyticEvent(event: AbsUserWayEvent, state: SeatsSelectionUiState) {
        val defaultParams = buildDefaultParams(state)
        val commonParams = state.car.buildSeatsSelectionCommonUserWayParams()
        val pageParam = TrainSeatsPage.SeatsSelection.asUserWayParam

        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            event.paramsMap
                .plus(defaultParams.paramsMap)
                .plus(commonParams.paramsMap)
                .plus(pageParam.paramValuePair),
        )
    }

    /**
     * The passenger count comes from the summary state, not from the selected passenger list.
     */
    private fun buildDefaultParams(state: SeatsSelectionUiState): DefaultUserWayParams =
        defaultUserWayParamsBuilder.build(
            searchId = trainSeatsSolutionConfig.userWaySearchRequest.search_id,
            segment = state.segment,
            passengerCount = state.summaryState.numberOfPassengers,
        )
}
