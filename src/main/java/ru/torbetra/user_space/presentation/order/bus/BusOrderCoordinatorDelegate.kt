/*
 * Connects the bus order screen to the enclosing user-space flow. Inputs from the flow are pushed
 * into BusOrderScreenIO on a coroutine, and screen outputs are mapped one-to-one onto
 * UserSpaceSolutionOutput values for the flow's output handler. BusOrderScreenIO is
 * @SolutionScope, so this delegate and the screen's dependencies hold the same instance.
 */
package ru.torbetra.user_space.presentation.order.bus

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class BusOrderCoordinatorDelegate @Inject constructor(
    private val io: BusOrderScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<BusOrderScreenInput, BusOrderScreenOutput>(
    io,
) {
    override fun handleInput(event: BusOrderScreenInput) {
        // Delivery runs in the base class's ioHandlerScope, so this returns without waiting for
        // io.input to finish.
        ioHandlerScope.launch { io.input(event) }
    }

    override fun handleOutput(
        event: BusOrderScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        // Every branch reports through solutionOutputHandler and none touches the navigator; when
        // the handler is null, nothing happens. The when must stay exhaustive over
        // BusOrderScreenOutput.
        when (event) {
            is BusOrderScreenOutput.OnBookAgainClick -> solutionOutputHandler?.invoke(
                UserSpaceSolutionOutput.BusBookAgain(
                    departureId = event.bookAgainParams.departureId,
                    departureName = event.bookAgainParams.departureName,
                    arrivalId = event.bookAgainParams.arrivalId,
                    arrivalName = event.bookAgainParams.arrivalName,
                    date = event.bookAgainParams.date,
                    passengersCount = event.bookAgainParams.passengersCount
                )
            )

            is BusOrderScreenOutput.OpenDeeplink -> {
                solutionOutputHandler?.invoke(
                    UserSpaceSolutionOutput.OpenDeeplink(event.value)
                )
            }

            is BusOrderScreenOutput.OnRefundClick -> {
                solutionOutputHandler?.invoke(
                    UserSpaceSolutionOutput.BusRefund(event.refundLink)
                )
            }

            // Back is matched by equality rather than a type check, and it ends the flow through
            // OnExit.
            BusOrderScreenOutput.Back -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OnExit)
            }

            is BusOrderScreenOutput.OpenUrl -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OpenUrl(event.value))
            }
        }
    }
}
