/*
 * Builds the "can this hotel booking be cancelled" line of the refund conditions. build branches
 * on the subtype of PossibilityCancellationInfo and picks a lead text. For the few-hours and
 * few-minutes variants it adds a plural count. For partial-refund variants it adds a tail that
 * textResourceEndOfRowPossibilityOfCancellation chooses by cancellationType. isFreeCancellation is
 * copied from the input in every branch except NonRefundable, where it is forced to false.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class PossibleToCancelTextBuilder @Inject constructor() {

    /**
     * cancellationType is read only in the three PartialRefund branches; the free-cancellation and
     * non-refundable branches ignore it.
     */
    fun build(
        possibilityCancellation: HotelRefundConditions.PossibilityCancellationInfo,
        cancellationType: HotelRefundConditions.CancellationType
    ): HotelRefundConditionsUiModel.PossibilityCancellation {
        // The when has no else branch and covers every subtype. The count is passed twice to
        // PluralTextResource, once to choose the plural form and once as the value shown. For
        // example, FreeCancellationFewHours with periodEndsInHours = 3 gives the free "less than a
        // day" lead followed by the hours plural built from 3. PartialRefundFewMinutes with
        // periodEndsInMinutes = 40 gives the paid "less than a day" lead, the minutes plural built
        // from 40, and the refund or fee tail as a third part. Plain FreeCancellation and
        // NonRefundable produce a single TextResource with no count.
        return when (possibilityCancellation) {
            is HotelRefundConditions.PossibilityCancellationInfo.FreeCancellation -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = TextResource(R.string.ussn_hotel_order_can_cancel_for_free),
                isFreeCancellation = possibilityCancellation.isFreeCancellation
            )
            is HotelRefundConditions.PossibilityCancellationInfo.FreeCancellationFewHours -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel_for_free_less_than_day),
                    PluralTextResource(
                        R.plurals.ussn_hours_count,
                        possibilityCancellation.periodEndsInHours,
                        possibilityCancellation.periodEndsInHours
                    )
                ),
                isFreeCancellation = possibilityCancellation.isFreeCancellation
            )
            is HotelRefundConditions.PossibilityCancellationInfo.FreeCancellationFewMinutes -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel_for_free_less_than_day),
                    PluralTextResource(
                        R.plurals.ussn_minutes_count,
                        possibilityCancellation.periodEndsInMinutes,
                        possibilityCancellation.periodEndsInMinutes
                    )
                ),
                isFreeCancellation = possibilityCancellation.isFreeCancellation
            )
            is HotelRefundConditions.PossibilityCancellationInfo.PartialRefund -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel),
                    textResourceEndOfRowPossibilityOfCancellation(cancellationType)
                ),
                isFreeCancellation = possibilityCancellation.isFreeCancellation
            )
            is HotelRefundConditions.PossibilityCancellationInfo.PartialRefundFewHours -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel_less_than_day),
                    PluralTextResource(
                        R.plurals.ussn_hours_count,
                        possibilityCancellation.periodEndsInHours,
                        possibilityCancellation.periodEndsInHours
                    ),
                    textResourceEndOfRowPossibilityOfCancellation(cancellationType)
                ),
                isFreeCancellation = possibilityCancellation.isFreeCancellation
            )
            is HotelRefundConditions.PossibilityCancellationInfo.PartialRefundFewMinutes -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel_less_than_day),
                    PluralTextResource(
                        R.plurals.ussn_minutes_count,
                        possibilityCancellation.periodEndsInMinutes,
                        possibilityCancellation.periodEndsInMinutes
                    ),
                    textResourceEndOfRowPossibilityOfCancellation(cancellationType)
                ),
                isFreeCancellation = possibilityCancellation.isFreeCancellation
            )
            is HotelRefundConditions.PossibilityCancellationInfo.NonRefundable -> HotelRefundConditionsUiModel.PossibilityCancellation(
                text = TextResource(R.string.ussn_hotel_order_cancellation_will_not_be_refunded),
                isFreeCancellation = false
            )
        }
    }

    /**
     * Supplies the closing clause for partial-refund texts. This when also has no else branch, so
     * a new CancellationType must be handled here before the code compiles.
     */
    private fun textResourceEndOfRowPossibilityOfCancellation(cancellationType: HotelRefundConditions.CancellationType): TextUiModel {
        return when (cancellationType) {
            // REFUND ends the line by saying part of the money will come back.
            HotelRefundConditions.CancellationType.REFUND -> TextResource(R.string.ussn_hotel_order_but_part_will_be_refund)
            // FEE ends the line by saying a fine is charged instead.
            HotelRefundConditions.CancellationType.FEE -> TextResource(R.string.ussn_hotel_order_but_fine_issued)
        }
    }

}
