/*
 * Holds the car selection screen state and turns user intents into new state, analytics events and
 * screen outputs. The initial state is built once from the seats config, trip and preselected
 * passengers, and every change goes through the reducer and is exposed via stateFlow. Navigation
 * and back are sent through io.output inside viewModelScope coroutines.
 */
package ru.torbetra.train.seats.presentation.carselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.train.seats.presentation.carselection.builder.CarSelectionViewStateBuilder
import ru.torbetra.train.seats.presentation.carselection.reducer.CarSelectionReducer
import ru.torbetra.train.seats.presentation.carselection.state.CarSelectionUiState
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

class CarSelectionViewModel @Inject constructor(
    solutionConfig: TrainSeatsSolutionConfig,
    private val config: CarSelectionConfig,
    viewStateBuilder: CarSelectionViewStateBuilder,
    private val viewStateReducer: CarSelectionReducer,
    private val io: CarSelectionScreenIO,
    private val analytics: CarSelectionAnalytics,
) : ViewModel() {

    /**
     * Declared before the init block because Kotlin runs initializers in declaration order, and
     * the analytics call in init already reads state.
     */
    private val internalStateFlow = MutableStateFlow(
        viewStateBuilder.buildInitial(
            config.seatsConfig, config.trip, solutionConfig.preselectedPassengers
        )
    )

    /**
     * Delegated through the value() extension on internalStateFlow; reducer results are assigned
     * here.
     */
    private var state by internalStateFlow.value()

    init {
        analytics.handleCarSelectionOpened(state)
    }

    /**
     * With no replay, a collector only sees effects emitted after it subscribes.
     */
    private val internalEffects = MutableSharedFlow<CarSelectionEffect>()

    val stateFlow: StateFlow<CarSelectionUiState>
        get() = internalStateFlow

    val effectsFlow: SharedFlow<CarSelectionEffect>
        get() = internalEffects

    fun onIntent(intent: CarSelectionIntent) {
        when (intent) {
            is CarSelectionIntent.PassengerCounterClick -> {
                // The reducer gets the trip's passenger requirements, and analytics then receives
                // the updated state.
                state =
                    viewStateReducer.updatePassengerCount(
                        state, intent, config.trip.passengerRequirements
                    )
                analytics.handlePassengerCounterClick(state, intent)
            }

            is CarSelectionIntent.BackClick -> {
                // The back analytics event fires only after io.output returns, and never if the
                // scope is cancelled first.
                viewModelScope.launch {
                    io.output(CarSelectionScreenOutput.Back)
                    analytics.handleBackClick(state)
                }
            }

            is CarSelectionIntent.OnCarFilterClick -> {
                internalStateFlow.value = viewStateReducer.updateCarFilers(state, intent.id)
                analytics.handleFilterClick(state, intent)
            }

            is CarSelectionIntent.CarClick -> {
                // Analytics runs before navigation; this branch and the details click differ only
                // in scrollToServices.
                analytics.handleCarClick(state, intent)
                navigateToSeatSelection(intent.carId, intent.serviceClassHash, false)
            }

            is CarSelectionIntent.RoutInfoClick -> {
                state = viewStateReducer.handleRouteInfoClick(state)
                analytics.handleRouteInfoClick(state)
            }

            is CarSelectionIntent.CarServiceDetailsClick -> {
                analytics.handleCardInfoClick(state, intent)
                navigateToSeatSelection(intent.carId, intent.serviceClassHash, true)
            }
        }
    }

    /**
     * Переход на экран выбора мест в вагоне.
     */
    private fun navigateToSeatSelection(
        carId: String, serviceClassHash: String, scrollToServices: Boolean,
    ) {
        viewModelScope.launch {
            // passengerTypes repeats each category by its counter value, read when the coroutine
            // runs: counts A=2, B=1, C=0 give [A, A, B], so its size is the total passenger count.
            io.output(
                CarSelectionScreenOutput.ShowSeatSelection(
                    trip = config.trip,
                    carId = carId,
                    serviceClassHash = serviceClassHash,
                    passengerTypes = state.passengers.counterValuesMap.flatMap { (ageCategory, count) ->
                        List(count) { ageCategory }
                    },
                    maxPassengersCount = config.seatsConfig.maxPassengersCount,
                    scrollToServices = scrollToServices,
                )
            )
        }
    }
}
