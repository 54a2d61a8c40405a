/*
 * Requests the seats configuration and the trip details in parallel as soon as the ViewModel is
 * created. It then either emits DataLoaded through the screen IO or switches the UI state to a
 * mapped error. The UI observes stateFlow, which starts at Loading. Screen intents either send
 * Back or rerun the whole load. Analytics records when loading is shown, when an error is shown
 * and when reload is clicked.
 */
package ru.torbetra.train.seats.presentation.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.domain.SeatsConfigInteractor
import ru.torbetra.train.seats.domain.TripDetailsInteractor
import ru.torbetra.train.seats.presentation.carselection.CarSelectionEffect
import ru.torbetra.train.seats.presentation.loading.state.LoadingUiState
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

internal class TrainSeatsLoadingViewModel @Inject constructor(
    private val config: TrainSeatsSolutionConfig,
    private val tripDetailsInteractor: TripDetailsInteractor,
    private val seatsConfigInteractor: SeatsConfigInteractor,
    private val tripDetailsErrorMapper: TripDetailsErrorMapper,
    private val io: TrainSeatsLoadingScreenIO,
    private val analytics: TrainSeatsLoadingAnalytics
) : ViewModel() {

    private val internalStateFlow = MutableStateFlow<LoadingUiState>(LoadingUiState.Loading)
    private var state by internalStateFlow.value()

    val stateFlow: StateFlow<LoadingUiState>
        get() = internalStateFlow

    private val internalEffects = MutableSharedFlow<CarSelectionEffect>()
    val effectsFlow: SharedFlow<CarSelectionEffect>
        get() = internalEffects

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Reset to Loading so that a retry from an error state shows loading again before the
            // new requests finish.
            state = LoadingUiState.Loading
            analytics.onLoadingShown()

            // Seats config and trip details are requested in parallel
            val seatsConfigDeferred = async { seatsConfigInteractor() }
            val tripDeferred = async { tripDetailsInteractor(config.offerId) }

            // The seats config is awaited first and has no failure branch, so only the trip result
            // decides between success and error.
            val seatsConfig = seatsConfigDeferred.await()
            // Here Left carries the loaded trip and Right carries a TripDetailsError.
            when (val tripResult = tripDeferred.await()) {
                is Either.Left -> {
                    io.output(
                        TrainSeatsLoadingScreenOutput.DataLoaded(
                            seatsConfig = seatsConfig,
                            trip = tripResult.value
                        )
                    )
                }

                is Either.Right -> {
                    // The state changes only on failure; on success it stays Loading and the
                    // screen output takes over.
                    state = tripDetailsErrorMapper.map(tripResult.value)
                    // Receives the error state that was just assigned on the line above.
                    analytics.onErrorShown(state)
                }
            }
        }
    }

    fun onIntent(intent: TrainSeatsLoadingIntent) {
        when (intent) {
            TrainSeatsLoadingIntent.BackClick -> {
                // Runs in viewModelScope, so the output call is cancelled together with the
                // ViewModel.
                viewModelScope.launch {
                    io.output(TrainSeatsLoadingScreenOutput.Back)
                }
            }

            TrainSeatsLoadingIntent.RefreshButtonClick -> {
                // Must run before loadData, which resets state to Loading, so that analytics
                // receives the error state being retried.
                analytics.onReloadClick(state)
                loadData()
            }
        }
    }
}
