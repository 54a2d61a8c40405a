/*
 * These are the events this list flow reports to its solution.
 */
package ru.torbetra.hotels_history.solution.listflow

import ru.torbetra.hotels_history_core.domain.model.Hotel

sealed interface HotelsHistorySolutionFlowOutput {

    class ClickOnHotel(
        val hotel: Hotel,
    ) : HotelsHistorySolutionFlowOutput
}
