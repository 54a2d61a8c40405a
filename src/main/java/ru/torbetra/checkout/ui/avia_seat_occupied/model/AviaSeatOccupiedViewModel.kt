/*
 * Backs the occupied-seat dialog. The view state is built once from the injected config, and each
 * user action dismisses the dialog and then reports a matching output through inputOutput.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedConfig
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput
import ru.torbetra.checkout.ui.avia_seat_occupied.builder.AviaSeatOccupiedViewStateBuilder
import ru.torbetra.checkout.ui.avia_seat_occupied.state.AviaSeatOccupiedUiEffect
import ru.torbetra.checkout.ui.avia_seat_occupied.state.AviaSeatOccupiedViewState
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The texts are computed in the superclass constructor call, so they are fixed when the view model
 * is created.
 */
@ScreenScope
internal class AviaSeatOccupiedViewModel @Inject constructor(
    viewStateBuilder: AviaSeatOccupiedViewStateBuilder,
    private val config: AviaSeatOccupiedConfig,
    private val inputOutput: SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>,
) : ViewStateViewModel<AviaSeatOccupiedViewState, AviaSeatOccupiedUiEffect>(
    viewStateBuilder.build(
        unavailableSeats = config.unavailableSeats,
        selectedSeats = config.selectedSeats,
    )
) {
    fun onSelectDifferentSeat() {
        // The output carries the same unavailableSeats map the dialog texts were built from.
        sendOutput(
            output = AviaSeatOccupiedOutput.OnSelectDifferentSeat(
                unavailableSeats = config.unavailableSeats,
            )
        )
    }

    fun onClearSelectedSeat() {
        sendOutput(output = AviaSeatOccupiedOutput.OnClearSelectedSeat)
    }

    fun onOutsideClicked() {
        sendOutput(output = AviaSeatOccupiedOutput.OnCloseDialog)
    }

    private fun sendOutput(output: AviaSeatOccupiedOutput) {
        // Both steps run in one coroutine, so the dismiss effect is always sent before the output,
        // and a suspended send delays the output.
        viewModelScope.launch {
            effectChannel.send(AviaSeatOccupiedUiEffect.OnDismissDialog)
            inputOutput.output(output = output)
        }
    }
}
