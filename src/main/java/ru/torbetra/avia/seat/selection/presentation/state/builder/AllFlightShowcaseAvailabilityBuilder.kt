/*
 * Reports whether any segment showcase matches the given transport segment's hash and has at least
 * one deck. It is false for an unknown segment or for one whose aircraft has no decks.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AllFlightShowcaseAvailabilityBuilder @Inject constructor(){
    fun buildAvailability(allFlightsShowcase: AllFlightsShowcase, segment: UpsaleSolution.TransportSegment): Boolean =
        allFlightsShowcase.segmentShowcase.values.any {
            it.segmentHash.hash == segment.segmentHash && it.aircraft.decks.isNotEmpty()
        }
}
