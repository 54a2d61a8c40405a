/*
 * Sets the contract for a car seating-scheme view. Callers push the car number, the available,
 * selected and gender-bound seat lists, and refund details. They read back a metadata code, the
 * scheme's size and where the first selected seat from the left sits.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.details.car.CarInfo

interface CarSchemeViewInterface {
    fun setData(
        carNumber: String,
        availableSeats:
        List<String>,
        selectedSeats: List<String>,
        genderSeatList: Map<UserChoiceGenderType, List<String>>?,
    )

    fun setRefundableInfo(carInfo: CarInfo, showRefundable: Boolean)

    val metadataCode: String

    val firstLeftSelectedSeatCenterX: Int

    val schemeWidth: Int

    val schemeHeight: Int
}
