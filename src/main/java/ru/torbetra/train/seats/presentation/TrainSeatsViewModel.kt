/*
 * Turns outputs of the seats solution into router calls. It adds the search request from the
 * launch config when opening checkout.
 */
package ru.torbetra.train.seats.presentation

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.torbetra.train.seats.di.TrainSeatsActivityScope
import ru.torbetra.train.seats.solution.TrainSeatsOutput
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

@TrainSeatsActivityScope
class TrainSeatsViewModel @Inject constructor(
    private val config: TrainSeatsSolutionConfig,
    private val router: TrainSeatsRouter,
) : ViewModel() {

    fun onOutput(output: TrainSeatsOutput) {
        when (output) {
            // Close ends the activity via the router; OpenCheckout forwards the offer pack id
            // together with the config's search request.
            TrainSeatsOutput.Close -> router.close()
            is TrainSeatsOutput.OpenCheckout -> router.openCheckout(
                offerPackId = output.offerPackId,
                userWaySearchRequest = config.userWaySearchRequest
            )
        }
    }
}
