/*
 * Holds the seats mini-scheme UI state and updates it from two sources. The first is a full build
 * from the injected config once the on-screen width is known. The second is level-selection
 * updates arriving on the IO input flow, which are reduced against the current state. Both paths
 * replace the whole state value with what the state builder returns.
 */
package ru.torbetra.train.car_minischeme.ui.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.ui.builder.SeatsMinischemeStateBuilder
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeIO
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeInput
import ru.torbetra.train.car_minischeme.ui.state.SeatsMinischemeUiState

@ScreenScope
internal class SeatsMinischemeViewModel @Inject internal constructor(
    private val config: SeatsMinischemeConfig,
    private val io: SeatsMinischemeIO,
    private val viewStateBuilder: SeatsMinischemeStateBuilder
) : ViewModel() {

    /**
     * Starts as Initial and is replaced only by whole states from the builder. Consumers read it
     * through stateFlow.
     */
    private val internalStateFlow: MutableStateFlow<SeatsMinischemeUiState>

    val stateFlow: StateFlow<SeatsMinischemeUiState>
        get() = internalStateFlow

    init {
        viewModelScope.launch {
            io.inputFlow.collect { input -> handleSeatsMinischemeInput(input) }
        }
        internalStateFlow = MutableStateFlow(SeatsMinischemeUiState.Initial)
    }

    private fun handleSeatsMinischemeInput(input: SeatsMinischemeInput) = when (input) {
        is SeatsMinischemeInput.UpdateSelectedLevel -> {
            internalStateFlow.value = viewStateBuilder.reduceOnSelectedLevelsChanged(
                state = internalStateFlow.value,
                selectedLevels = input.levels
            )
        }
    }

    /**
     * The built state takes no input from the current state. So each call, for example after a
     * width change, starts again from the config's levels and seats and drops any level update
     * reduced in between.
     */
    internal fun applySchemeViewSize(widthOnScreenPx: Float) {
        internalStateFlow.value = viewStateBuilder.buildState(
            widthOnScreenPx = widthOnScreenPx,
            seatParams = config.seatParams,
            schemeConfig = config.schemeConfig,
            selectedLevels = config.selectedLevels,
            selectedSeats = config.selectedSeats
        )
    }
}
