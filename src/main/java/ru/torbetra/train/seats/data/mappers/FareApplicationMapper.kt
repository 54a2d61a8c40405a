/*
 * Converts one fare application from the API into its domain form. Total price and service fee
 * both go through PriceMapper, and the passenger type is resolved through the separate passengers
 * map, keyed by the application's passenger hash.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.FareApplicationsApiModel
import ru.torbetra.train.seats.data.response.PassengersApiModel
import ru.torbetra.train.seats.domain.models.FareApplication
import ru.torbetra.train.seats.domain.models.FareType
import ru.torbetra.train.seats.domain.models.SeatGroupId

@ScreenScope
class FareApplicationMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {
    fun map(
        apiModel: FareApplicationsApiModel,
        passengersApiModel: Map<String, PassengersApiModel>,
    ): FareApplication = FareApplication(
        id = apiModel.hash,
        price = priceMapper.map(apiModel.price.total),
        fareType = apiModel.fareType.toDomain(),
        passengerType = requireNotNull((passengersApiModel[apiModel.passengerHash]?.type ?: "").mapPassengerType()),
        seatGroupId = SeatGroupId(apiModel.seatGroupHash),
        serviceFee = priceMapper.map(apiModel.price.serviceFee),
    )

    /**
     * An unknown passenger hash becomes an empty string, which gives null here, as does any type
     * other than CHILD or ADULT; requireNotNull in map then throws IllegalArgumentException.
     */
    private fun String.mapPassengerType(): PassengerType? = when (this) {
        "CHILD" -> PassengerType.CHILD
        "ADULT" -> PassengerType.ADULT
        else -> null
    }

    /**
     * Only NON_REFUNDABLE maps to non-refundable; any other string, including an unknown one,
     * counts as refundable.
     */
    private fun String.toDomain(): FareType = when (this) {
        "NON_REFUNDABLE" -> FareType.NONREFUNDABLE
        else -> FareType.REFUNDABLE
    }
}
