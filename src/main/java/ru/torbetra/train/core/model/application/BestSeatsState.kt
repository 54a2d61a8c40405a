/*
 * Represents the state of best-seats loading: in progress, failed, empty, or a list of results.
 */
package ru.torbetra.train.core.model.application

import ru.torbetra.train.core.api.best_seats.BestSeatsData

sealed class BestSeatsState {
    object Loading : BestSeatsState()
    object Error : BestSeatsState()
    object Empty : BestSeatsState()
    data class Data(val data: List<BestSeatsData>) : BestSeatsState()
}
