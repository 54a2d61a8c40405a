/*
 * Models one scheduled voyage as a closed hierarchy of bus, train and flight variants, each of
 * which overrides the shared number. Train trips nest cars, seat groups and stops, and flights
 * nest tech stops. The seat-type companion offers ready sets of seat kinds so that callers can
 * group seats without rebuilding collections.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.foundation.models.collections.toNonEmptySet

/**
 * Each subtype overrides number in its own constructor, so number takes part in that subtype's
 * equals, hashCode and copy.
 */
sealed class Voyage(open val number: String) : Serializable {
    data class BusTrip(
        override val number: String,
        val isETicketAvailable: Boolean
    ) : Voyage(number)

    /**
     * The trip holds id, number and displayNumber as three separate strings. Rating and sales
     * opening date may be null, and cars or stops may be empty lists.
     */
    data class TrainTrip(
        val id: String,
        override val number: String,
        val displayNumber: String,
        val feedbackRating: FeedbackRating?,
        val initialDepartureGeoPointId: Int,
        val finalArrivalGeoPointId: Int,
        val onlineRegistrationStatus: OnlineRegistrationStatus,
        val salesOpeningDate: ZonedDateTime?,
        val cars: List<Car>,
        val stops: List<Stop>
    ) : Voyage(number) {

        enum class OnlineRegistrationStatus {
            OPENED, CLOSED, UNKNOWN
        }


        data class Car(
            val carType: CarType,
            val seatGroups: List<SeatsGroup>,
            val isNoInterchangeCar: Boolean
        ) : Serializable {
            enum class CarType {
                SHARED, SEDENTARY, PLAZCARD, COUPE, SV, LUX
            }

            data class SeatsGroup(
                val seatType: SeatType,
                val seatsCount: Int,
                val isGender: Boolean
            ) : Serializable

            enum class SeatType {
                SIDE_LOWER, SIDE_UPPER, LOWER, UPPER, SEDENTARY;

                companion object {
                    /**
                     * The set is built once at class initialization, since values() makes a new
                     * array on every call. It can be non-empty because the enum declares five
                     * constants.
                     */
                    val cachedValues: NonEmptySet<SeatType> = values().toNonEmptySet()
                    val lowerSeats: NonEmptySet<SeatType> = nonEmptySetOf(SIDE_LOWER, LOWER)
                    val upperSeats: NonEmptySet<SeatType> = nonEmptySetOf(SIDE_UPPER, UPPER)
                    val sedentarySeats: NonEmptySet<SeatType> = nonEmptySetOf(SEDENTARY)
                    /**
                     * This set is the union of lowerSeats and sedentarySeats, so it holds three
                     * members.
                     */
                    val lowerSeatsWithSedentary: NonEmptySet<SeatType> =
                        nonEmptySetOf(SEDENTARY, SIDE_LOWER, LOWER)
                }
            }
        }

        data class Stop(
            val name: String,
            val durationInMinutes: Int,
            val arrivalTime: String,
            val departureTime: String
        ) : Serializable
    }


    data class Flight(
        override val number: String,
        val type: Type,
        val transportType: TransportType?,
        val techStops: List<TechStop>,
    ) : Voyage(number) {
        enum class Type {
            REGULAR, CHARTER
        }

        enum class TransportType {
            BUS, TRAIN, FERRY;

            companion object {
                /**
                 * The array is built once so that callers need not allocate on each values() call.
                 */
                val cachedValues: Array<TransportType> = values()
            }
        }

        /**
         * Like Stop, a tech stop keeps its times as plain strings, not parsed dates.
         */
        data class TechStop(
            val departureTime: String,
            val arrivalTime: String,
        ) : Serializable
    }
}
