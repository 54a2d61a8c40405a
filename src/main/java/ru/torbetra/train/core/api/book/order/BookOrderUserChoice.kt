/*
 * The passenger's choice of package, car and seats sent with a booking: either exact seat numbers
 * or wishes (seat range, levels, placement), plus gender, linen and refundability.
 */
package ru.torbetra.train.core.api.book.order

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceLevel
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement

class BookOrderUserChoice(
    providerServiceKey: String?,
    seatsList: List<String>?,
    selectedCarNumber: String?,
    selectedSeatsBelongDeckCar: UserChoiceSeatRange?,
    commentSeatsCar: UserChoiceLevel?,
    specialPersonName: AccomodationPlacement?,
    gender: UserChoiceGenderType?,
    isSelectedSeatsFullLinenIncluded: Boolean,
    isSelectedSeatsFullLinen: Boolean
) {
    val key: String? = providerServiceKey
    val seatNumbers: List<String>? = seatsList
    val carNumber: String? = selectedCarNumber
    val seatsRange: UserChoiceSeatRange? = selectedSeatsBelongDeckCar
    val level: UserChoiceLevel? = commentSeatsCar
    val placement: AccomodationPlacement? = specialPersonName
    val genderType: UserChoiceGenderType? = gender
    val isLaundryInclude: Boolean = isSelectedSeatsFullLinenIncluded
    var nonRefundableInclude: Boolean = isSelectedSeatsFullLinen
}
