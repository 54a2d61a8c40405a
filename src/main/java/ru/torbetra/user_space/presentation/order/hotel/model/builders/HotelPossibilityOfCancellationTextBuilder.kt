/*
 * Chooses the message and the colour flag that tell whether a hotel order can still be cancelled,
 * based on the cancellation type and the time left until the conditions change. build sorts the
 * type into a free, a paid or a non-refundable group. The free and paid helpers then pick a
 * wording from how much time remains. The paid helper also appends a closing clause from
 * textResourceEndOfRowPossibilityOfCancellation that says whether part is refunded or a fine is
 * charged. isAreaPositive is true only for the free group.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelPossibilityOfCancellationTextBuilder @Inject constructor() {

    fun build(model: HotelOrderCancellationConditions): HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel {
        // The when is used as an expression over the enum, so it must stay exhaustive: a new Type
        // constant fails compilation until it is placed in one of the three groups.
        return when (model.type) {
            HotelOrderCancellationConditions.Type.REFUND_FULL,
            HotelOrderCancellationConditions.Type.FINE_NONE,
            HotelOrderCancellationConditions.Type.PAY_LATER -> {
                formatFreeCancellationText(model.typeChangesInSec)
            }

            HotelOrderCancellationConditions.Type.REFUND_PARTIAL,
            HotelOrderCancellationConditions.Type.FINE_LATE_CANCEL -> {
                formatPaidCancellationText(
                    typeChangesInSec = model.typeChangesInSec,
                    type = model.type
                )
            }

            // These types ignore the remaining time entirely and always give the not-refunded text
            // with a negative area.
            HotelOrderCancellationConditions.Type.REFUND_NON_REFUNDABLE,
            HotelOrderCancellationConditions.Type.REFUND_DEADLINE_EXCEEDED -> {
                HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                    text = TextResource(R.string.ussn_hotel_order_cancellation_will_not_be_refunded),
                    isFreeCancellation = false
                )
            }
        }
    }

    /**
     * The thresholds are strict. More than one day gives the plain free-cancellation text. More
     * than one hour, up to exactly one day, gives the less-than-a-day text with a whole-hour
     * count. More than zero, up to exactly one hour, gives the same text with a whole-minute
     * count.
     */
    private fun formatFreeCancellationText(typeChangesInSec: Duration): HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel {
        return if (typeChangesInSec > Duration.ofDays(1)) {
            HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                text = TextResource(R.string.ussn_hotel_order_can_cancel_for_free),
                isFreeCancellation = true
            )
        } else if (typeChangesInSec > Duration.ofHours(1)) {
            // toHours truncates, so 23 h 59 min shows 23, and exactly 24 h (not above one day)
            // shows 24. The count never exceeds 24, so toInt cannot overflow. The same count is
            // passed for both remaining plural arguments.
            HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel_for_free_less_than_day),
                    PluralTextResource(
                        R.plurals.ussn_hours_count,
                        typeChangesInSec.toHours().toInt(),
                        typeChangesInSec.toHours().toInt()
                    )
                ),
                isFreeCancellation = true
            )
        } else if (typeChangesInSec > Duration.ofMinutes(0)) {
            // Exactly one hour lands in this branch and shows as 60 minutes. A remainder under a
            // minute, such as 30 seconds, truncates to 0 minutes.
            HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                text = CompositeText(
                    TextResource(R.string.ussn_hotel_order_can_cancel_for_free_less_than_day),
                    PluralTextResource(
                        R.plurals.ussn_minutes_count,
                        typeChangesInSec.toMinutes().toInt(),
                        typeChangesInSec.toMinutes().toInt()
                    )
                ),
                isFreeCancellation = true
            )
        } else {
            // Zero or negative remaining time falls back to the same plain free text as the
            // over-a-day case.
            HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                text = TextResource(R.string.ussn_hotel_order_can_cancel_for_free),
                isFreeCancellation = true
            )
        }
    }

    /**
     * Uses the same strict day, hour and minute thresholds and the same truncation as the free
     * variant. Every branch ends with the type-specific closing clause and marks the area
     * negative.
     */
    private fun formatPaidCancellationText(
        typeChangesInSec: Duration,
        type: HotelOrderCancellationConditions.Type
    ): HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel {
        return when {
            // With more than a day left, the row is just the generic can-cancel text plus the
            // closing clause, with no count.
            typeChangesInSec > Duration.ofDays(1) -> {
                HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                    text = CompositeText(
                        TextResource(R.string.ussn_hotel_order_can_cancel),
                        textResourceEndOfRowPossibilityOfCancellation(type)
                    ),
                    isFreeCancellation = false
                )
            }

            typeChangesInSec > Duration.ofHours(1) -> {
                HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                    text = CompositeText(
                        TextResource(R.string.ussn_hotel_order_can_cancel_less_than_day),
                        PluralTextResource(
                            R.plurals.ussn_hours_count,
                            typeChangesInSec.toHours().toInt(),
                            typeChangesInSec.toHours().toInt()
                        ),
                        textResourceEndOfRowPossibilityOfCancellation(type),

                        ),
                    isFreeCancellation = false
                )
            }

            // With 30 seconds left, the minute count is 0, as in the free variant.
            typeChangesInSec > Duration.ofMinutes(0) -> {
                HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                    text = CompositeText(
                        TextResource(R.string.ussn_hotel_order_can_cancel_less_than_day),
                        PluralTextResource(
                            R.plurals.ussn_minutes_count,
                            typeChangesInSec.toMinutes().toInt(),
                            typeChangesInSec.toMinutes().toInt()
                        ),
                        textResourceEndOfRowPossibilityOfCancellation(type),
                    ),
                    isFreeCancellation = false
                )
            }

            else -> {
                // Zero or negative time reuses the over-a-day wording.
                HotelCancellationConditionsUiModel.PossibilityOfCancellationUiModel(
                    text = CompositeText(
                        TextResource(R.string.ussn_hotel_order_can_cancel),
                        textResourceEndOfRowPossibilityOfCancellation(type),
                    ),
                    isFreeCancellation = false
                )
            }
        }
    }

    /**
     * Called only from the paid helper, where build passes just REFUND_PARTIAL or
     * FINE_LATE_CANCEL. The first maps to the partial-refund clause and the second to the fine
     * clause. The remaining constants must still appear because the when is an exhaustive
     * expression over the enum.
     */
    private fun textResourceEndOfRowPossibilityOfCancellation(type: HotelOrderCancellationConditions.Type): TextUiModel {
        return when (type) {
            HotelOrderCancellationConditions.Type.REFUND_FULL,
            HotelOrderCancellationConditions.Type.PAY_LATER,
            HotelOrderCancellationConditions.Type.REFUND_PARTIAL,
            HotelOrderCancellationConditions.Type.REFUND_NON_REFUNDABLE,
            HotelOrderCancellationConditions.Type.REFUND_DEADLINE_EXCEEDED -> {
                TextResource(R.string.ussn_hotel_order_but_part_will_be_refund)
            }

            HotelOrderCancellationConditions.Type.FINE_NONE,
            HotelOrderCancellationConditions.Type.FINE_LATE_CANCEL -> {
                TextResource(R.string.ussn_hotel_order_but_fine_issued)
            }
        }
    }
}
