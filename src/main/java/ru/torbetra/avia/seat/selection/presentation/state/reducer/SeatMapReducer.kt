/*
 * Turns seat-map screen events into new immutable SeatMapState values. These events are choosing
 * or cancelling a seat, picking a passenger, toggling a segment, and showing the cancel bottom
 * sheet. Each reducer copies the segment and passenger lists and changes only entries whose
 * upsaleOptionId or segmentHash matches the event. When the active passenger may change, the
 * reducer updates segmentsWithPassengers first, then rebuilds the legend and aircraft through the
 * injected builders. The aircraft rebuild uses the showcase of the new active option, and the
 * occupied seats are read back from the updated segments.
 */
package ru.torbetra.avia.seat.selection.presentation.state.reducer

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.avia.seat.selection.models.presentation.aircraft.AircraftUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper
import ru.torbetra.avia.seat.selection.presentation.state.builder.AircraftUiModelBuilder
import ru.torbetra.avia.seat.selection.presentation.state.builder.LegendStateBuilder
import ru.torbetra.avia.seat.selection.presentation.state.builder.ScreenStateBuilder
import ru.torbetra.avia.seat.selection.presentation.state.screen.SeatMapState
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds no mutable fields; every method returns a state derived from its arguments and the
 * builders' output.
 */
@ScreenScope
internal class SeatMapReducer @Inject constructor(
    private val aircraftUiModelBuilder: AircraftUiModelBuilder,
    private val legendStateBuilder: LegendStateBuilder,
    private val screenStateBuilder: ScreenStateBuilder,
    private val selectedSeatMapper: SelectedSeatMapper,
    private val seatPriceUiMapper: SeatPriceUiMapper,
) {

    /**
     * Builds the initial state; the passenger list is taken from the showcase rather than passed
     * in separately.
     */
    fun reduceScreenState(
        allFlightsShowcase: AllFlightsShowcase,
        userRoutes: Map<String, GeoInfo>,
        selectedSeats: List<SelectedSeat>,
    ): SeatMapState = screenStateBuilder.buildState(
        allFlightsShowcase = allFlightsShowcase,
        userRoutes = userRoutes,
        passengers = allFlightsShowcase.passengers,
        selectedSeats = selectedSeats,
    )

    /**
     * Assigns the tapped seat to the active passenger, then moves selection and focus to the next
     * passenger that can still take a seat.
     */
    fun reduceSeatSelection(
        state: SeatMapState,
        allFlightsShowcase: AllFlightsShowcase,
        seatUiModel: SeatUiModel,
    ): SeatMapState {
        // With no active passenger the tap is ignored and the same state instance comes back.
        val activePassenger = state.activePassenger ?: return state
        // Only the hash and the rebuilt passenger (new SeatAssignment plus formatted price) of
        // this model are read below.
        val updatedActivePassenger = seatUiModel.copy(
            passenger = activePassenger.copy(
                seatAssignment = SeatAssignment.SeatAssigned(
                    seatNumber = seatUiModel.seatNumber,
                    seatColumn = seatUiModel.seatColumn,
                    seatPrice = seatUiModel.seatPrice,
                ),
                seatPriceUiText = seatPriceUiMapper.mapPriceToUiText(seatUiModel.seatPrice),
            )
        )
        // Worked on the state as it was before this seat was assigned, so the search starts right
        // after the active passenger.
        val (nextSegmentHash, nextPassengerOptionId) = getNextAvailableHashes(
            state = state,
            activePassengerOptionId = activePassenger.upsaleOptionId,
        )
        // Null when the active option has no showcase or the seat hash has no offer there.
        val activeSeatOfferHash =
            allFlightsShowcase.segmentShowcase[activePassenger.upsaleOptionId]
                ?.seatOffers
                ?.get(seatUiModel.hash)
        val segmentsWithPassengers = state.segmentsWithPassengers.copy(
            segments = state.segmentsWithPassengers.segments.map { seg ->
                val isFocused = seg.segmentHash == nextSegmentHash
                seg.copy(
                    isFocused = isFocused,
                    passengers = seg.passengers.map { unpdatedPassenger ->
                        when (unpdatedPassenger.upsaleOptionId) {
                            // This branch is matched before the next-passenger branch. So when
                            // getNextAvailableHashes falls back to the active passenger itself,
                            // that passenger both receives the seat and stays selected.
                            activePassenger.upsaleOptionId -> unpdatedPassenger.copy(
                                isFocused = nextPassengerOptionId == unpdatedPassenger.upsaleOptionId,
                                seatHash = updatedActivePassenger.hash,
                                seatAssignment = updatedActivePassenger.passenger?.seatAssignment
                                    ?: SeatAssignment.SeatNotAssigned,
                                seatPriceUiText = updatedActivePassenger.passenger?.seatPriceUiText
                                    ?: PlainText(""),
                                seatOfferHash = activeSeatOfferHash,
                            )

                            // The previously active passenger loses isSelected in the branch
                            // above; every other passenger keeps its flag unchanged.
                            nextPassengerOptionId -> unpdatedPassenger.copy(isFocused = true)
                            else -> unpdatedPassenger
                        }
                    }.toImmutableList()
                )
            }.toImmutableList()
        )
        // If the next option has no showcase, the whole screen resets to a default SeatMapState
        // and the assignment just made is dropped.
        val showcase = allFlightsShowcase.segmentShowcase[nextPassengerOptionId]
            ?: return SeatMapState()
        // Selected seats come from the updated segments, so the newly taken seat already shows as
        // occupied on the rebuilt map.
        val aircraft = aircraftUiModelBuilder.buildAircraft(
            aircraftShowcase = showcase,
            selectedSeats = selectedSeatMapper.map(segmentsWithPassengers.segments),
            passengers = allFlightsShowcase.passengers,
            focusedSegmentHash = nextSegmentHash.hash,
        )
        return state.copy(
            segmentsWithPassengers = segmentsWithPassengers,
            legend = legendStateBuilder.build(showcase, showcase.characteristics),
            aircraft = aircraft,
            activeSegmentHash = nextSegmentHash,
            activePassengerOptionId = nextPassengerOptionId,
        )
    }

    /**
     * Releases one passenger's seat in both the aircraft grid and the passenger lists. Only
     * seatAssignment is reset; seatHash, seatOfferHash, seatPriceUiText, legend and focus keep
     * their previous values.
     */
    fun reduceCancelSeatSelection(
        state: SeatMapState,
        passengerUiModel: PassengerUiModel,
    ): SeatMapState {
        // Every seat held by that upsaleOptionId is emptied, and all other seats are copied as
        // they are.
        val aircraftModel = AircraftUiModel(
            rows = state.aircraft.rows.map { rowUiModel ->
                rowUiModel.copy(
                    seatBlocks = rowUiModel.seatBlocks.map { seatBlockUiModel ->
                        seatBlockUiModel.copy(
                            seats = seatBlockUiModel.seats.map { seatUiModel ->
                                if (seatUiModel.passenger?.upsaleOptionId == passengerUiModel.upsaleOptionId) {
                                    return@map seatUiModel.copy(passenger = null)
                                }
                                seatUiModel
                            }.toImmutableList()
                        )
                    }.toImmutableList()
                )
            }.toImmutableList()
        )
        val segmentsWithPassengers = state.segmentsWithPassengers.copy(
            segments = state.segmentsWithPassengers.segments.map { segment ->
                segment.copy(
                    passengers = segment.passengers.map { passenger ->
                        if (passenger.upsaleOptionId == passengerUiModel.upsaleOptionId) {
                            return@map passenger.copy(seatAssignment = SeatAssignment.SeatNotAssigned)
                        }
                        passenger
                    }.toImmutableList()
                )
            }.toImmutableList()
        )
        return state.copy(
            segmentsWithPassengers = segmentsWithPassengers,
            aircraft = aircraftModel,
        )
    }

    /**
     * Makes the tapped passenger active and redraws the map for that passenger's segment showcase.
     */
    fun reducePassenger(
        state: SeatMapState,
        passengerUiModel: PassengerUiModel,
        allFlightsShowcase: AllFlightsShowcase,
    ): SeatMapState {
        // These start from the current values and are kept when no passenger matches the tapped
        // id.
        var activeSegmentHash = state.activeSegmentHash
        var activePassengerOptionId = state.activePassengerOptionId
        val segmentsWithPassengers = state.segmentsWithPassengers.copy(
            segments = state.segmentsWithPassengers.segments.map { segment ->
                segment.copy(
                    passengers = segment.passengers.map { passenger ->
                        val isSelected = passengerUiModel.upsaleOptionId == passenger.upsaleOptionId
                        if (isSelected) {
                            // If the same id appeared in more than one segment, the last match
                            // would decide the active segment.
                            activeSegmentHash = segment.segmentHash
                            activePassengerOptionId = passenger.upsaleOptionId
                        }
                        passenger.copy(isFocused = isSelected)
                    }.toImmutableList(),
                )
            }.toImmutableList()
        )
        // A missing showcase resets the screen to a default state, as in reduceSeatSelection.
        val showcase = allFlightsShowcase.segmentShowcase[activePassengerOptionId]
            ?: return SeatMapState()

        return state.copy(
            segmentsWithPassengers = segmentsWithPassengers,
            legend = legendStateBuilder.build(showcase, showcase.characteristics),
            aircraft = aircraftUiModelBuilder.buildAircraft(
                aircraftShowcase = showcase,
                selectedSeats = selectedSeatMapper.map(segmentsWithPassengers.segments),
                passengers = allFlightsShowcase.passengers,
                focusedSegmentHash = activeSegmentHash.hash,
            ),
            activeSegmentHash = activeSegmentHash,
            activePassengerOptionId = activePassengerOptionId,
        )
    }

    /**
     * Toggles isFocused on the matching segments only; others are untouched, so several segments
     * can be expanded at once.
     */
    fun reduceExpandedState(
        state: SeatMapState,
        segmentHash: AviaSeatKey.SegmentHash,
    ): SeatMapState {
        val segmentsWithPassengers = state.segmentsWithPassengers.copy(
            segments = state.segmentsWithPassengers.segments.map { segment ->
                if (segmentHash == segment.segmentHash) {
                    return@map segment.copy(isFocused = !segment.isFocused)
                }
                segment
            }.toImmutableList()
        )

        return state.copy(segmentsWithPassengers = segmentsWithPassengers)
    }

    /**
     * Finds the next passenger to focus after a seat is chosen. Example: segments A with options
     * o1, o2 and B with o3, o4, and the active option is o2. Then the list is A:o1, A:o2, B:o3,
     * B:o4, the search starts at B:o3, and it returns (B, o3). If o3 is SeatNotRequired, it
     * returns (B, o4) instead.
     */
    private fun getNextAvailableHashes(
        state: SeatMapState,
        activePassengerOptionId: Upsale.Id,
    ): Pair<AviaSeatKey.SegmentHash, Upsale.Id> {
        val segments = state.segmentsWithPassengers.segments

        // Grouping keeps segments with equal hashes together in first-appearance order. Segments
        // without seat selection contribute no passengers.
        val segmentsWithPassengers: List<Pair<AviaSeatKey.SegmentHash, PassengerUiModel>> =
            segments
                .groupBy { it.segmentHash }
                .flatMap { (hash, hashSegments) ->
                    hashSegments
                        .filter { it.isSeatSelectionAvailable }
                        .flatMap { segment ->
                            segment.passengers.map { hash to it }
                        }
                }

        // A missing active id gives -1, so the search then starts from the first passenger.
        val activePassengerIndex = segmentsWithPassengers.indexOfFirst {
            it.second.upsaleOptionId == activePassengerOptionId
        }

        // Passengers who already have a seat are not skipped; only SeatNotRequired ones are. There
        // is no wraparound to passengers earlier in the list.
        val (nextSegmentHash, nextPassenger) =
            segmentsWithPassengers
                .drop(activePassengerIndex + 1)
                .firstOrNull { (_, passenger) ->
                    passenger.seatAssignment !is SeatAssignment.SeatNotRequired
                }
                // or fallback to active segment and passenger
                ?: return state.activeSegmentHash to activePassengerOptionId

        return nextSegmentHash to nextPassenger.upsaleOptionId
    }

    /**
     * Only toggles the bottom sheet flag; all other state is copied unchanged.
     */
    fun reduceCancelSelectionBottomSheetVisible(
        state: SeatMapState,
        visibility: Boolean
    ): SeatMapState {
        return state.copy(isCancelSelectionBottomSheetVisible = visibility)
    }

}
