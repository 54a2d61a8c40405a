/*
 * Builds a domain Trip from a trip-details response by resolving ids through the response's
 * dictionary. It follows the offer's route ids to routes, each route's segment ids to segments,
 * and each segment's voyage number and vehicle key to their entries. Station lookups go to the
 * destination mapper, train building to the train mapper and passenger requirements to their own
 * mapper, each given the same dictionary. Any id missing from the dictionary aborts the whole
 * mapping with IllegalArgumentException.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.TripDetailsResponse
import ru.torbetra.train.seats.domain.models.Route
import ru.torbetra.train.seats.domain.models.Segment
import ru.torbetra.train.seats.domain.models.SegmentId
import ru.torbetra.train.seats.domain.models.Trip

@ScreenScope
internal class TripResponseMapper @Inject constructor(
  private val destinationMapper: DestinationMapper,
  private val trainMapper: TrainMapper,
  private val passengerRequirementsMapper: PassengerRequirementsMapper
) {

  /**
   * The routes keep the order of offer.routes, and the segments inside each route keep the order
   * of that route's segment ids.
   */
  fun map(tripDetailsApiModel: TripDetailsResponse): Trip {
    return Trip(
      id = tripDetailsApiModel.offer.hash,
      routes = tripDetailsApiModel.offer.routes.map { routeId ->
        val route = tripDetailsApiModel.dictionary.routes[routeId]
          ?: throw IllegalArgumentException("Route with id=$routeId not found")
        Route(
          id = routeId,
          segments = route.segments.map { segmentId ->
            val segment = tripDetailsApiModel.dictionary.segments[segmentId]
              ?: throw IllegalArgumentException("Segment with id=$segmentId not found")
            // A segment needs both its voyage and its vehicle, because the train mapper combines
            // them with the dictionary to build the segment's train.
            val voyage = tripDetailsApiModel.dictionary.voyages[segment.voyageNumber]
              ?: throw IllegalArgumentException("Voyage with id=${segment.voyageNumber} not found")
            val vehicle = tripDetailsApiModel.dictionary.vehicles[segment.vehicle]
              ?: throw IllegalArgumentException("Vehicle with id=${segment.vehicle} not found")
            // Departure and arrival ids are passed to the destination mapper as strings. Segments
            // are built with no details component data.
            Segment(
              id = SegmentId(segmentId),
              departureDestination = destinationMapper.map(
                tripDetailsApiModel.dictionary,
                segment.departureId.toString()
              ),
              arrivalDestination = destinationMapper.map(
                tripDetailsApiModel.dictionary,
                segment.arrivalId.toString()
              ),
              departureDate = segment.departureDateTime,
              arrivalDate = segment.arrivalDateTime,
              train = trainMapper.toDomain(voyage, vehicle, tripDetailsApiModel.dictionary),
            )
          }.toNonEmptyList()
        )
      }.toNonEmptyList(),
      passengerRequirements = passengerRequirementsMapper.map(
        tripDetailsApiModel.dictionary.passengerRequirements
      )
    )
  }
}
