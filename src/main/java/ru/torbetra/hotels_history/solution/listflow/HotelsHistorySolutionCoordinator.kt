/*
 * Relays events in both directions between the hotels history list screen and the enclosing
 * solution. Its IO bridges are built per solution scope. onCreate opens a main-thread coroutine
 * scope that turns list screen outputs into solution outputs and solution inputs into list screen
 * inputs. onDestroy cancels that scope, so both relays stop together.
 */
package ru.torbetra.hotels_history.solution.listflow

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenIO
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenInput
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenOutput
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO

@SolutionScope
class HotelsHistorySolutionCoordinator @Inject constructor(
    private val listScreenIO: HotelsHistoryListScreenIO,
    private val solutionIO: HotelsHistorySolutionIO,
) : Solution.Coordinator<
    HotelsHistorySolutionFlowInput,
    HotelsHistorySolutionFlowOutput
    > {

    override var navigator: Solution.Navigator? = null
    override var onOutput: ((HotelsHistorySolutionFlowOutput) -> Unit)? = null

    // Stays null until onCreate runs, so an onDestroy that arrives first does nothing.
    private var scope: CoroutineScope? = null

    override fun onCreate() {
        scope = MainScope().also {
            it.launch {
                listScreenIO.outputFlow.collect { output ->
                    handleOutput(output = output)
                }
            }

            // This is a separate coroutine because collect suspends until its flow completes, so
            // sharing one coroutine would hold back the input relay.
            it.launch {
                solutionIO.inputFlow.collect { input ->
                    handleInput(input = input)
                }
            }
        }
    }

    // Left empty because inputs arrive through solutionIO.inputFlow instead.
    override fun onInput(input: HotelsHistorySolutionFlowInput) = Unit

    override fun onClear() = Unit

    override fun onDestroy() {
        scope?.cancel()
    }

    private suspend fun handleOutput(output: HotelsHistoryListScreenOutput) {
        when (output) {
            is HotelsHistoryListScreenOutput.OnHotelClick -> {
                // A hotel click leaves the flow as ClickOnHotel, carrying the same Hotel.
                solutionIO.output(
                    HotelsHistorySolutionFlowOutput.ClickOnHotel(hotel = output.hotel)
                )
            }
        }
    }

    private suspend fun handleInput(input: HotelsHistorySolutionFlowInput) {
        when (input) {
            // Refresh requests from the solution go straight to the list screen.
            HotelsHistorySolutionFlowInput.RefreshList -> {
                listScreenIO.input(HotelsHistoryListScreenInput.RefreshList)
            }
        }
    }
}
