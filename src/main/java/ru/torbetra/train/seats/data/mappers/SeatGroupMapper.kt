/*
 * Builds a domain SeatGroup from a response seat group. Seats, service class and fare applications
 * go to the injected mappers, and services, fare applications and passengers are looked up in the
 * shared dictionary.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.model.SeatsGroupApiModel
import ru.torbetra.train.seats.data.response.DictionaryApiModel
import ru.torbetra.train.seats.data.response.ServiceClassApiModel
import ru.torbetra.train.seats.domain.models.SeatGroup
import ru.torbetra.train.seats.domain.models.SeatGroupId

@ScreenScope
class SeatGroupMapper @Inject constructor(
    private val fareApplicationMapper: FareApplicationMapper,
    private val serviceClassMapper: ServiceClassMapper,
    private val seatMapper: SeatMapper,
) {
    /**
     * Fare options are the dictionary fare applications whose seatGroupHash equals this group's
     * hash. Seat type and reservation type strings go through the extension functions, so unknown
     * values become UNDEFINED and STANDARD.
     */
    fun map(
        apiModel: SeatsGroupApiModel,
        serviceClass: ServiceClassApiModel,
        dictionaryApiModel: DictionaryApiModel,
    ) = SeatGroup(
        id = SeatGroupId(apiModel.hash),
        seatType = apiModel.type.toDomainSeatType(),
        seats = apiModel.seats.map { seatMapper.map(it, apiModel) },
        seatsCount = apiModel.seatsCount,
        isGender = apiModel.isGender,
        serviceClass = serviceClassMapper.map(serviceClass, dictionaryApiModel.services),
        reservationType = apiModel.reservationType.toDomainReservationType(),
        fareApplications =
            dictionaryApiModel.fareApplications.values
                .filter { it.seatGroupHash == apiModel.hash }
                .map { fareApplicationMapper.map(it, dictionaryApiModel.passengers) }
                .toNonEmptySet(),
    )
}
