/*
 * Drives the train ticket hope screen. Each user action is turned into a new
 * TrainTicketsHopeViewState by TrainTicketsHopeViewStateBuilder and written to one
 * MutableStateFlow, from which the UI collects separate slices. Analytics events go out alongside
 * the actions, and navigation leaves through inputOutput. Subscribing builds request parameters
 * from the config plus the current state, then runs the interactor call on the IO dispatcher.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionParams
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalytics
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopePassengersChangeAction
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractor
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.extensions.particularState
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeViewStateBuilder
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeCarTypeItem
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeSeatTypeItem
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog.TrainTicketsHopeSubscriptionResultDialogState
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class TrainTicketsHopeViewModel @Inject constructor(
    private val config: TrainTicketsHopeScreenConfig,
    private val analytics: TrainTicketsHopeAnalytics,
    analyticsScope: AnalyticsCoroutineScope,
    private val interactor: TrainTicketsHopeInteractor,
    private val dispatchersProvider: DispatchersProvider,
    private val inputOutput: SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>,
    private val viewStateBuilder: TrainTicketsHopeViewStateBuilder,
) : ViewModel(analyticsScope) {

    /**
     * The only mutable screen state; handlers never edit fields, they replace the whole state with
     * a new one from the builder.
     */
    private val internalViewStateFlow = MutableStateFlow(viewStateBuilder.buildInitial())
    /**
     * viewState is delegated to internalViewStateFlow through value(), so handlers read and assign
     * a plain property while the flow holds and publishes the state.
     */
    private var viewState by internalViewStateFlow.value()

    /**
     * Each getter calls particularState again, so every access returns a new flow exposing one
     * field of the state; collectors should read each property once.
     */
    val subscriptionResultStateFlow: Flow<TrainTicketsHopeSubscriptionResultDialogState?>
        get() = internalViewStateFlow.particularState(dispatchersProvider) { it.subscriptionResultState }

    val headerTextStateFlow: Flow<TextUiModel>
        get() = internalViewStateFlow.particularState(dispatchersProvider) { it.headerText }

    val passengersStateFlow: Flow<TrainTicketsHopeViewState.PassengersState>
        get() = internalViewStateFlow.particularState(dispatchersProvider) { it.passengersState }

    val carTypeStateFlow: Flow<TrainTicketsHopeViewState.CarTypesState>
        get() = internalViewStateFlow.particularState(dispatchersProvider) { it.carTypesState }

    val seatTypesStateFlow: Flow<TrainTicketsHopeViewState.SeatTypesState>
        get() = internalViewStateFlow.particularState(dispatchersProvider) { it.seatTypesState }

    val subscriptionButtonAvailabilityStateFlow: Flow<Boolean>
        get() = internalViewStateFlow.particularState(dispatchersProvider) { it.isSubscriptionButtonAvailable }

    fun onAgreementLinkClicked() {
        inputOutput.output(TrainTicketsHopeScreenOutput.OpenUrl(AGREEMENT_URL))
    }

    /**
     * changePassengers sends the INCREASE event only if the builder's result has a different
     * passengersState, so a click that changes nothing is not reported.
     */
    fun onIncreasePassengersCountClicked() {
        changePassengers(
            changedState = viewStateBuilder.increasePassengersCount(viewState),
            action = TrainTicketsHopePassengersChangeAction.INCREASE,
        )
    }

    fun onDecreasePassengersCountClicked() {
        changePassengers(
            changedState = viewStateBuilder.decreasePassengersCount(viewState),
            action = TrainTicketsHopePassengersChangeAction.DECREASE,
        )
    }

    fun onCarTypeClicked(carTypeItem: TrainTicketsHopeCarTypeItem) {
        // The event gets the state before the toggle and the target selection, the inverse of the
        // item's current isChosen, which is why it is sent before viewState is replaced.
        analytics.sendCarTypeToggleEvent(viewState, carTypeItem.carType, !carTypeItem.isChosen)
        viewState = viewStateBuilder.toggleCarType(viewState, carTypeItem)
    }

    fun onSeatTypeClicked(seatTypeItem: TrainTicketsHopeSeatTypeItem) {
        analytics.sendSelectSeatTypeEvent(seatType = seatTypeItem.seatType)
        viewState = viewStateBuilder.toggleSeatType(viewState, seatTypeItem)
    }

    fun onCloseScreenClicked() {
        analytics.sendScreenCloseClickEvent()
        inputOutput.output(TrainTicketsHopeScreenOutput.Dismiss)
    }

    /**
     * Dismissing the progress dialog sends nothing; an error dismissal only reports the close,
     * while a success dismissal also closes the whole screen.
     */
    fun onHopeSubscriptionResultDialogDismissed(state: TrainTicketsHopeSubscriptionResultDialogState) {
        when (state) {
            is TrainTicketsHopeSubscriptionResultDialogState.Error -> {
                analytics.sendSubscriptionResultCloseClick(isSuccessful = false)
            }
            is TrainTicketsHopeSubscriptionResultDialogState.Progress -> Unit

            is TrainTicketsHopeSubscriptionResultDialogState.Success -> {
                analytics.sendSubscriptionResultCloseClick(isSuccessful = true)
                inputOutput.output(TrainTicketsHopeScreenOutput.Dismiss)
            }
        }
    }

    fun onSubscribeClicked() {
        // With no chosen car types there is nothing to submit, so the click is ignored and no
        // analytics event is sent either.
        val subscriptionParams = createSubscriptionParams(viewState) ?: return

        analytics.sendSubscriptionButtonClickEvent(viewState)
        // The state writes below run on the main thread and only the interactor call runs on the IO
        // dispatcher; the coroutine is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            // Progress is shown first; after the suspending call, success or error is built from
            // whatever viewState is current then, including any changes the user made meanwhile.
            viewState = viewStateBuilder.buildForSubscriptionProgress(viewState)

            // Left carries the subscription result, Right the error
            when (val result = withContext(dispatchersProvider.io) { interactor.subscribeToNotifications(subscriptionParams) }) {
                is Either.Left -> {
                    viewState = viewStateBuilder.buildForSubscriptionSuccess(viewState, result.value)
                }
                is Either.Right -> {
                    viewState = viewStateBuilder.buildForSubscriptionError(viewState, result.value)
                }
            }
        }
    }

    /**
     * Stores the new state first, then compares it with the saved previous one, for example a
     * count going from 2 to 3 sends the action while an equal passengersState sends nothing.
     */
    private fun changePassengers(
        changedState: TrainTicketsHopeViewState,
        action: TrainTicketsHopePassengersChangeAction,
    ) {
        val currentState = viewState
        viewState = changedState

        if (changedState.passengersState != currentState.passengersState) {
            analytics.sendPassengersChangeEvent(action)
        }
    }

    private fun createSubscriptionParams(
        viewState: TrainTicketsHopeViewState,
    ): TrainTicketsHopeSubscriptionParams? {
        // A null chosenCarTypes makes the whole result null, which onSubscribeClicked treats as
        // nothing to subscribe.
        val chosenCarTypes = viewState.carTypesState.chosenCarTypes ?: return null

        return TrainTicketsHopeSubscriptionParams(
            trainNumber = config.trainNumber,
            passengersCount = viewState.passengersState.count,
            departureDate = config.departureDate,
            stationsCodes = GeoPointsPair(
                departureId = config.route.from.stationNumber,
                arrivalId = config.route.to.stationNumber
            ),
            carTypes = chosenCarTypes,
            seatType = when (val seatTypes = viewState.seatTypesState) {
                // When seat types are hidden the request carries no seat type; when visible it
                // carries the currently chosen one.
                TrainTicketsHopeViewState.SeatTypesState.Gone -> null
                is TrainTicketsHopeViewState.SeatTypesState.Visible -> seatTypes.chosen
            },
        )
    }

    private companion object {
        /**
         * Only silences the IDE spell checker for the literal below.
         */
        @Suppress("SpellCheckingInspection")
        const val AGREEMENT_URL = "http://www.rail-tickets.example/2read/poezda/hope_rules/"
    }
}
