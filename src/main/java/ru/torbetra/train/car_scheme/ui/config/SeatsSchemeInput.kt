/*
 * Messages sent into the seat scheme: the non-refundable toggle, selection and availability of one
 * or many seats, a coupe's gender type, and a seat tooltip with its hint text.
 */
package ru.torbetra.train.car_scheme.ui.config

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType

sealed interface SeatsSchemeInput {
    @JvmInline
    value class UpdateNonRefundable(val showNonRefundable: Boolean) : SeatsSchemeInput

    data class UpdateSeatSelection(val seatNumber: String, val isSelected: Boolean) :
        SeatsSchemeInput

    @JvmInline
    value class UpdateSeatsSelection(val seats: Map<String, Boolean>) : SeatsSchemeInput

    @JvmInline
    value class UpdateSeatsAvailable(val seats: Map<String, Boolean>) : SeatsSchemeInput

    data class UpdateCoupeGenderType(
        val coupeNumber: Int,
        val genderType: UserChoiceGenderType,
    ) : SeatsSchemeInput

    data class ShowTooltipOnSeat(val seatNumber: String, val hintText: TextUiModel) :
        SeatsSchemeInput
}
