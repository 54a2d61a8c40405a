/*
 * Holds the serializable launch parameters of a train ticket hope screen. The view model reads the
 * train number, departure date and both station numbers from it to build the subscription request.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope

import java.io.Serializable
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount

import org.threeten.bp.LocalDate

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.foundation.models.collections.set.NonEmptySet

class TrainTicketsHopeScreenConfig(
    /**
     * Route of the train.
     */
    val route: Route,

    /**
     * Train number.
     */
    val trainNumber: String,

    /**
     * Provided departure date.
     */
    val departureDate: LocalDate,

    /**
     * Tickets sales status.
     */
    val salesStatus: SalesStatus,

    /**
     * Passengers count.
     */
    val passengersCount: TrainTicketsHopePassengersCount,

    /**
     * Set of available car types.
     */
    val availableCarTypes: NonEmptySet<Voyage.TrainTrip.Car.CarType>,

    /**
     * Currently chosen car type.
     */
    val chosenCarType: Voyage.TrainTrip.Car.CarType,
) : Serializable {

    /**
     * Route equality compares its points, but Point is a plain class, so two routes are equal only
     * when they share the same Point instances.
     */
    data class Route(val from: Point, val to: Point) : Serializable {

        class Point(val name: String, val stationNumber: String) : Serializable
    }

    enum class SalesStatus {
        CLOSED,
        NOT_STARTED,
    }
}
