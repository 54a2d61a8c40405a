/*
 * Data class of one seat's attributes and availability flags, stored in CarMetadata.seatsInfo
 * under string keys; it compares by value.
 */
package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

data class SeatInfoItem(
    val level: LevelType?,
    val storey: StoreyType?,
    val coupeNumber: Int?,
    val genderType: UserChoiceGenderType?,
    val isAvailable: Boolean,
    val isAvailableInOtherServiceClass: Boolean,
    val isNonRefundable: Boolean,
    val isLowestPrice: Boolean
) : Serializable
