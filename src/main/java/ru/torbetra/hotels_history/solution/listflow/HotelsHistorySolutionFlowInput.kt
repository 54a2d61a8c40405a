/*
 * These are the commands that the solution can send into this list flow.
 */
package ru.torbetra.hotels_history.solution.listflow

sealed interface HotelsHistorySolutionFlowInput {
    object RefreshList : HotelsHistorySolutionFlowInput
}
