/*
 * Describes one train car and its seat groups, and derives from them at construction the fare
 * applications, the adult refundable price range, the seat total and the offered services. Lookups
 * by seat type, or by seat group, passenger and fare type, read these same lists.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable
import kotlin.collections.sumOf

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.train.car_minischeme.ui.config.MinischemeParams
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData

data class Car(
    val id: String,
    val serviceClass: ServiceClass,
    val servicePackage: ServicePackage,
    val carType: Type,
    val seatGroups: List<SeatGroup>,
    val unavailableSeatGroups: List<SeatGroup>,
    val number: String,
    val carrier: Carrier?,
    val minischeme: MinischemeParams?,
    val scheme: SeatsSchemeData?
): Serializable {

    val allApplications: List<FareApplication> = seatGroups.flatMap { it.fareApplications }
    val adultRefundableApplications: List<FareApplication> =
        allApplications
            .filter { it.passengerType == PassengerType.ADULT && it.fareType == FareType.REFUNDABLE }
    /**
     * minOf and maxOf throw NoSuchElementException when there is no adult refundable application,
     * so a car without one cannot be constructed.
     */
    val minPriceOfAdultApplications: Price = adultRefundableApplications
        .minOf { it.price }
    val maxPriceOfAdultApplications: Price = adultRefundableApplications
        .maxOf { it.price }
    val seatsCount: Int = seatGroups.sumOf { it.seatsCount }
    /**
     * Duplicates across seat groups are removed first. The gender compartment service is then
     * appended when any group reports isGender.
     */
    val allServices: List<Service> = addGenderCompartmentServiceIfNeeded(seatGroups
        .flatMap { seatGroup -> seatGroup.serviceClass.services }
        .distinct())

    fun getSeatsCountByTypes(types: Collection<SeatType>) = getSeatGroupsByTypes(types)
        .sumOf { it.seatsCount }

    fun getSeatGroupsByTypes(types: Collection<SeatType>) =
        seatGroups.filter { types.contains(it.seatType) }

    private fun addGenderCompartmentServiceIfNeeded(services: List<Service>) = if (seatGroups.any { it.isGender }) {
        services + Service(Service.Type.GENDER_COMPARTMENT, "")
    } else {
        services
    }

    /**
     * Returns the first match, or null when nothing fits.
     */
    fun applicationBySelectedSeat(
        seatGroupId: SeatGroupId,
        passengerType: PassengerType,
        fareType: FareType
    ) = allApplications.firstOrNull {
        it.seatGroupId == seatGroupId &&
            it.passengerType == passengerType &&
            it.fareType == fareType
    }

    enum class Type {
        SHARED,
        SEDENTARY,
        RESERVED_SEAT,
        COMPARTMENT,
        LUX,
        SOFT
    }
}
