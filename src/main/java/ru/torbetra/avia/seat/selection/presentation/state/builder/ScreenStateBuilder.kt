/*
 * Assembles the initial seat map screen state from every flight's showcases, the passengers and
 * the already selected seats. The focused segment is found first, because both the
 * segment/passenger model and the aircraft model take it. That model in turn yields the initial
 * passenger, whose upsale id picks the segment showcase that feeds the legend and aircraft
 * builders. If no showcase is found, an empty default state is returned.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.avia.seat.selection.models.presentation.SegmentsWithPassengersUiModel
import ru.torbetra.avia.seat.selection.presentation.state.screen.SeatMapState
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ScreenStateBuilder @Inject constructor(
    private val aircraftUiModelBuilder: AircraftUiModelBuilder,
    private val legendStateBuilder: LegendStateBuilder,
    private val segmentsWithPassengersUiModelBuilder: SegmentsWithPassengersUiModelBuilder,
    private val allFlightsShowcaseAvailabilityBuilder: AllFlightShowcaseAvailabilityBuilder
) {

    fun buildState(
        allFlightsShowcase: AllFlightsShowcase,
        userRoutes: Map<String, GeoInfo>,
        passengers: NonEmptyList<Passenger>,
        selectedSeats: List<SelectedSeat>
    ): SeatMapState {
        val focusedSegmentHash = buildFocusedSegmentHash(allFlightsShowcase)

        val segmentsWithPassengersModel = segmentsWithPassengersUiModelBuilder.buildInitial(
            allFlightsShowcase = allFlightsShowcase,
            focusedSegmentHash = focusedSegmentHash,
            userRoutes = userRoutes,
            passengers = passengers,
            selectedSeats = selectedSeats
        )

        val initialPassengerId = buildActivePassenger(
            focusedSegmentHash = focusedSegmentHash,
            segmentsWithPassengers = segmentsWithPassengersModel
        )
        // segmentShowcase is keyed by the passenger's upsale option id. A null id or a missing
        // entry leads to the default SeatMapState() below.
        val initialShowcase = allFlightsShowcase.segmentShowcase[initialPassengerId]

        return initialShowcase?.let {
            // Both the legend and the aircraft model are built from this one showcase, the one
            // chosen for the initial passenger.
            SeatMapState(
                segmentsWithPassengers = segmentsWithPassengersModel,
                legend = legendStateBuilder.build(
                    aircraftShowcase = initialShowcase,
                    characteristics = initialShowcase.characteristics
                ),
                aircraft = aircraftUiModelBuilder.buildAircraft(
                    aircraftShowcase = initialShowcase,
                    selectedSeats = selectedSeats,
                    passengers = passengers,
                    focusedSegmentHash = focusedSegmentHash.hash
                ),
                activeSegmentHash = focusedSegmentHash,
                activePassengerOptionId = initialPassengerId
            )
        } ?: SeatMapState()
    }

    /**
     * Hash of the first segment whose seat selection is available.
     */
    private fun buildFocusedSegmentHash(allFlightsShowcase: AllFlightsShowcase): AviaSeatKey.SegmentHash {
        // firstNotNullOf throws NoSuchElementException when no segment reports availability, so
        // buildState needs at least one available segment.
        return allFlightsShowcase.segments.firstNotNullOf { segment ->
            when (allFlightsShowcaseAvailabilityBuilder
                .buildAvailability(allFlightsShowcase, segment)
            ) {
                true -> AviaSeatKey.SegmentHash(segment.segmentHash)
                false -> null
            }
        }
    }

    /**
     * Returns the upsale option id of the first passenger listed in the focused segment. It
     * returns null when that segment is absent from the model or has no passengers.
     */
    private fun buildActivePassenger(
        focusedSegmentHash: AviaSeatKey.SegmentHash,
        segmentsWithPassengers: SegmentsWithPassengersUiModel,
    ): Upsale.Id? {
        return segmentsWithPassengers.segments.firstOrNull {
            it.segmentHash == focusedSegmentHash
        }?.passengers?.firstOrNull()?.upsaleOptionId
    }
}
