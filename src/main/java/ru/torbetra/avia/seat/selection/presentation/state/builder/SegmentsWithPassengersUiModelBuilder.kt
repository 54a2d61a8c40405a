/*
 * Builds the seat-selection screen model: one SegmentUiModel for each showcase segment, each
 * listing every passenger with their current seat, price and upsale option. buildInitial is the
 * entry point. It calls buildSegmentWithPassengers, which maps each segment through buildSegments,
 * and that in turn builds each passenger with buildPassenger. buildPassenger always leaves
 * isSelected false and the upsale option id empty, so buildInitial makes a second pass over the
 * result to set both fields. A segment whose departure or arrival geoId is missing from userRoutes
 * makes the whole build throw.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SegmentsWithPassengersUiModel
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper
import ru.torbetra.avia.seat.selection.utils.sortByInfant
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import kotlinx.collections.immutable.toImmutableList

@ScreenScope
internal class SegmentsWithPassengersUiModelBuilder @Inject constructor(
    private val dateTimeFormatter: ThreeLetterMonthDateFormatter,
    private val seatPriceUiMapper: SeatPriceUiMapper,
    private val allFlightsShowcaseAvailabilityBuilder: AllFlightShowcaseAvailabilityBuilder
) {
    /**
     * The declared NoSuchElementException comes from the getValue lookups in buildSegments.
     */
    @Throws(NoSuchElementException::class)
    fun buildInitial(
        allFlightsShowcase: AllFlightsShowcase,
        focusedSegmentHash: AviaSeatKey.SegmentHash,
        userRoutes: Map<String, GeoInfo>,
        passengers: NonEmptyList<Passenger>,
        selectedSeats: List<SelectedSeat>
    ): SegmentsWithPassengersUiModel = buildSegmentWithPassengers(
        allFlightsShowcase,
        focusedSegmentHash,
        userRoutes,
        passengers,
        selectedSeats
    ).let { seatSelectionModel ->
        seatSelectionModel.copy(
            segments = seatSelectionModel.segments.mapTo(immutableListBuilder<SegmentUiModel>()) { segment ->
                segment.copy(
                    passengers = segment.passengers.mapIndexed { index, passenger ->
                        passenger.copy(
                            // Only the first passenger of the focused segment starts selected
                            isFocused = focusedSegmentHash == segment.segmentHash && index == 0,
                            upsaleOptionId = allFlightsShowcase.segmentShowcase.values
                                .toList()
                                .firstOrNull {
                                    // The index is the passenger's position after sortByInfant,
                                    // and that order is the same for every segment. The upsale
                                    // option is taken from the first showcase entry whose segment
                                    // hash and voyager slot hash both match. When no entry
                                    // matches, the empty Upsale.Id that buildPassenger set is
                                    // kept.
                                    it.segmentHash == segment.segmentHash &&
                                        it.voyagerSlotHash == passenger.hash
                                }?.upsaleOptionId ?: Upsale.Id("")
                        )
                    }.toImmutableList()
                )
            }.build()
        )
    }

    /**
     * Segments keep the order of allFlightsShowcase.segments. isFocused is true only for the
     * segment whose hash equals the raw value of focusedSegmentHash.
     */
    private fun buildSegmentWithPassengers(
        allFlightsShowcase: AllFlightsShowcase,
        focusedSegmentHash: AviaSeatKey.SegmentHash,
        userRoutes: Map<String, GeoInfo>,
        passengers: NonEmptyList<Passenger>,
        selectedSeats: List<SelectedSeat>
    ) = SegmentsWithPassengersUiModel(
        segments = allFlightsShowcase.segments
            .mapTo(immutableListBuilder<SegmentUiModel>()) { segment ->
                buildSegments(
                    allFlightsShowcase,
                    segment,
                    isFocused = focusedSegmentHash.hash == segment.segmentHash,
                    userRoutes,
                    passengers,
                    selectedSeats
                )
            }
            .build()
    )

    private fun buildSegments(
        allFlightsShowcase: AllFlightsShowcase,
        segment: UpsaleSolution.TransportSegment,
        isFocused: Boolean,
        userRoutes: Map<String, GeoInfo>,
        passengers: NonEmptyList<Passenger>,
        selectedSeats: List<SelectedSeat>
    ): SegmentUiModel {
        // Availability is worked out for each segment against the whole showcase, not just this
        // segment.
        val segmentAvailability = allFlightsShowcaseAvailabilityBuilder.buildAvailability(
            allFlightsShowcase,
            segment
        )
        // getValue throws NoSuchElementException when the geoId has no entry in userRoutes. The
        // exception is not caught here, so it escapes from buildInitial.
        val departure = userRoutes.getValue(segment.departure.geoId)
        val arrival = userRoutes.getValue(segment.arrival.geoId)

        // Selected seats are matched to the segment by its route
        val selectedSeat = selectedSeats.firstOrNull {
            // The match uses only the departure and arrival ids. If two segments share the same
            // route, both pick up the same first matching SelectedSeat. When nothing matches, this
            // is null and every passenger gets an unassigned seat.
            it.arrival.id == arrival.id && it.departure.id == departure.id
        }
        // If a city is missing, the title falls back to an empty string in that position of the
        // format arguments.
        return SegmentUiModel(
            isSeatSelectionAvailable = segmentAvailability,
            isFocused = isFocused,
            departure = departure,
            arrival = arrival,
            departureDateText = dateTimeFormatter.format(segment.departure.datetime, true),
            passengers = passengers.sortByInfant()
                .mapTo(immutableListBuilder<PassengerUiModel>()) {
                    // All passengers of the segment share the same SelectedSeat, and each one
                    // picks out their own entry by hash.
                    buildPassenger(it, selectedSeat)
                }
                .build(),
            segmentTitle = TextResource(
                id = R.string.aviaseat_segment_title_form,
                args = *arrayOf(
                    departure.city?.humanName ?: "",
                    arrival.city?.humanName ?: ""
                )
            )
        )
    }

    private fun buildPassenger(
        passenger: Passenger,
        selectedSeat: SelectedSeat?,
    ): PassengerUiModel {
        // The name is first name, one space, then last name, with no trimming.
        val fullName = passenger.voyager.firstName + " " + passenger.voyager.lastName
        // This is null when the segment has no selected seat or when this passenger has no entry
        // in it.
        val passengerDetail = selectedSeat
            ?.passengerDetails
            ?.firstOrNull { it.passengerHash == passenger.hash }

        // isSelected and seatUpsaleOptionId are filled in later by buildInitial. Without seat
        // details, seatHash is an empty hash and priceUi and seatOfferHash are null. seatData
        // prefers an assigned seat over the age-based fallback.
        return PassengerUiModel(
            hash = passenger.hash,
            upsaleOptionId = Upsale.Id(""),
            isFocused = false,
            name = fullName,
            seatHash = passengerDetail?.seatDetails?.seatHash ?: Seat.Hash(""),
            seatAssignment = (
                buildSelectedSeatAssignment(
                    passengerDetail = passengerDetail
                ) ?: buildNotAssignedSeat(passenger)
                ),
            seatPriceUiText = passengerDetail?.seatDetails?.seatPrice?.let { price ->
                seatPriceUiMapper.mapPriceToUiText(price)
            },
            seatOfferHash = passengerDetail?.seatDetails?.seatOfferHash,
            age = passenger.age
        )
    }

    /**
     * Returns null when either the detail or its seatDetails is null, which sends buildPassenger
     * to buildNotAssignedSeat.
     */
    private fun buildSelectedSeatAssignment(
        passengerDetail: SelectedSeat.PassengerDetails?
    ): SeatAssignment.SeatAssigned? =
        passengerDetail?.seatDetails?.let {
            SeatAssignment.SeatAssigned(
                seatNumber = it.seatNumber,
                seatColumn = it.seatColumn,
                seatPrice = it.seatPrice,
            )
        }

    /**
     * Infants with no seat get SeatNotRequired together with the "infant without place" legend.
     * Every other age gets SeatNotAssigned. This branch is reached only when no seat is assigned.
     */
    private fun buildNotAssignedSeat(passenger: Passenger): SeatAssignment =
        when (passenger.age) {
            PassengerType.INFANT -> {
                SeatAssignment.SeatNotRequired(
                    description = TextResource(
                        id = R.string.aviaseat_legend_infant_without_place
                    )
                )
            }

            else -> {
                SeatAssignment.SeatNotAssigned
            }
        }
}
