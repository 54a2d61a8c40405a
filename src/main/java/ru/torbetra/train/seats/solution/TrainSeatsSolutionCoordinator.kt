/*
 * Passes the scenario lifecycle to the three screen delegates. onCreate starts their output
 * collection only after navigator and onOutput are assigned, and onDestroy stops it. Scenario
 * input and clearing are ignored.
 */
package ru.torbetra.train.seats.solution

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.train.seats.presentation.carselection.CarSelectionCoordinatorDelegate
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingCoordinatorDelegate
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionCoordinatorDelegate

/**
 * Координатор сценария выбора мест, передающий жизненный цикл делегатам экранов.
 */
@SolutionScope
class TrainSeatsSolutionCoordinator @Inject constructor(
    carSelectionCoordinatorDelegate: CarSelectionCoordinatorDelegate,
    seatsSelectionCoordinatorDelegate: SeatsSelectionCoordinatorDelegate,
    loadingCoordinatorDelegate: TrainSeatsLoadingCoordinatorDelegate,
) : Solution.Coordinator<TrainSeatsInput, TrainSeatsOutput> {

    /**
     * Delegates are started and stopped in this list's order.
     */
    private val delegates: List<TrainSeatsBaseScreenCoordinatorDelegate<*, *>> = listOf(
        carSelectionCoordinatorDelegate, seatsSelectionCoordinatorDelegate, loadingCoordinatorDelegate
    )

    override var navigator: Solution.Navigator? = null
    override var onOutput: ((TrainSeatsOutput) -> Unit)? = null

    override fun onCreate() {
        // If navigator or onOutput is still null, no delegate starts collecting and screen outputs
        // go unhandled, so both must be set before onCreate.
        navigator?.let { navigator ->
            onOutput?.let { onOutput ->
                delegates.forEach { delegate ->
                    delegate.onCreate(
                        navigator = navigator,
                        outputHandler = onOutput,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        delegates.forEach { it.onDestroy() }
    }

    /**
     * Input given to the scenario is not passed to any delegate.
     */
    override fun onInput(input: TrainSeatsInput) {
        // no-op
    }

    override fun onClear() {
        // no-op
    }
}
