/*
 * Builds the cancellation-conditions screen model for a hotel order from domain conditions. build
 * fills each field on its own. The title and money-transfer parts come from two injected builders,
 * and the rest come from private helpers. Most helpers switch on the condition type and return
 * null where a type has no such text. When reasons are present, they both produce a reasons-screen
 * model and change the cancel button label, so those two fields always agree.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions.Reason
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions.Type
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel.ReasonsScreenUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelCancellationConditionsUiModelBuilder @Inject constructor(
    private val moneyTransferBuilder: HotelMoneyTransferUiModelBuilder,
    private val buildCancellationText: HotelPossibilityOfCancellationTextBuilder,
    private val orderDateTimeFormatter: OrderDateTimeFormatter,
) {

    fun build(cancellationConditions: HotelOrderCancellationConditions): HotelCancellationConditionsUiModel {
        // Every field is derived from the same conditions object, and the helpers share no state,
        // so the order of these arguments does not matter. automaticCancelNotAvailableText is set only when the
        // automatic-cancel-unavailable text is present, and it is treated as markdown.
        return HotelCancellationConditionsUiModel(
            possibilityOfCancellation = buildCancellationText.build(cancellationConditions),
            moneyTransfer = moneyTransferBuilder.build(cancellationConditions),
            promocodeText = formatPromocodeText(cancellationConditions.isPaidWithPromocode),
            amountReturnedMoneyText = formatAmountReturnedMoneyText(cancellationConditions),
            detailsOfCancellation = formatDetailsOfCancellationText(cancellationConditions),
            refundInfoText = formatRefundInfoText(cancellationConditions),
            automaticCancelNotAvailableText = cancellationConditions.automaticCancelNotAvailableText?.let { MarkdownTextUiModel(it.rawString) },
            actionButtonText = formatActionButtonText(cancellationConditions),
            cancellationReasons = cancellationConditions.reasons?.let { buildReasonsScreenUiModel(it) }
        )
    }

    private fun formatRefundInfoText(conditions: HotelOrderCancellationConditions): ImmutableList<TextUiModel>? {
        // Expected refund date paragraphs are shown only for full or partial refunds. Every other
        // type yields null even when paragraphs exist. Because each type is listed without an else
        // branch, adding a new Type will not compile until it is handled here.
        return when (conditions.type) {
            Type.REFUND_DEADLINE_EXCEEDED -> null
            Type.REFUND_NON_REFUNDABLE -> null
            Type.FINE_LATE_CANCEL -> null
            Type.FINE_NONE -> null
            Type.PAY_LATER -> null
            Type.REFUND_FULL, Type.REFUND_PARTIAL -> {
                // A null paragraph list stays null, while an empty one becomes an empty immutable
                // list. Each string is wrapped as PlainText in its original order.
                conditions.expectedRefundDateParagraphs
                    ?.mapTo(immutableListBuilder<TextUiModel>()) { PlainText(it) }
                    ?.build()
            }
        }
    }

    private fun formatPromocodeText(isPaidWithPromocode: Boolean): TextUiModel? {
        return if (isPaidWithPromocode) {
            TextResource(R.string.ussn_promocode_not_refund_text)
        } else {
            null
        }
    }

    private fun formatAmountReturnedMoneyText(
        conditions: HotelOrderCancellationConditions
    ): TextUiModel? {
        // Three types need cancellationFeeStartedAt. When it is null they return no text at all
        // rather than a string without a date. Non-refundable always gets its fixed text, and full
        // refund, pay-later and no-fine get none.
        return when (conditions.type) {
            Type.REFUND_DEADLINE_EXCEEDED -> {
                conditions.cancellationFeeStartedAt?.let {
                    TextResource(
                        R.string.ussn_cancellation_conditions_exceeded_text,
                        orderDateTimeFormatter.format(
                            it,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                }
            }

            Type.REFUND_FULL -> null
            Type.REFUND_NON_REFUNDABLE -> {
                TextResource(R.string.ussn_cancellation_conditions_non_refundable_text)
            }

            Type.FINE_LATE_CANCEL -> {
                conditions.cancellationFeeStartedAt?.let {
                    TextResource(
                        R.string.ussn_cancellation_conditions_fine_late_cancel_text,
                        orderDateTimeFormatter.format(
                            it,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                }
            }

            Type.PAY_LATER -> null
            // The resource takes two arguments in this order: refundPercentage first, then the fee
            // start time formatted without a year.
            Type.REFUND_PARTIAL -> {
                conditions.cancellationFeeStartedAt?.let {
                    TextResource(
                        R.string.ussn_cancellation_conditions_partial_refund_with_date_text,
                        conditions.refundPercentage,
                        orderDateTimeFormatter.format(
                            it,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                }
            }

            Type.FINE_NONE -> null
        }
    }

    /**
     * Deadline-exceeded, full refund and partial refund all share the refund-conditions resource.
     * Late-cancel fine uses the fine-conditions resource. Non-refundable, pay-later and no-fine
     * show nothing.
     */
    private fun formatDetailsOfCancellationText(conditions: HotelOrderCancellationConditions): TextUiModel? {
        return when (conditions.type) {
            Type.REFUND_DEADLINE_EXCEEDED -> {
                TextResource(R.string.ussn_cancellation_conditions_refund_сonditions_text)
            }

            Type.REFUND_FULL -> {
                TextResource(R.string.ussn_cancellation_conditions_refund_сonditions_text)
            }

            Type.REFUND_NON_REFUNDABLE -> null
            Type.FINE_LATE_CANCEL -> {
                TextResource(R.string.ussn_cancellation_conditions_fine_сonditions_text)
            }

            Type.PAY_LATER -> null
            Type.REFUND_PARTIAL -> {
                TextResource(R.string.ussn_cancellation_conditions_refund_сonditions_text)
            }

            Type.FINE_NONE -> null
        }
    }

    /**
     * Converts each domain reason into a UI reason, keeping list order. The reason's name becomes
     * the code, and a missing subtitle stays null. Since the input is a NonEmptyList, the
     * resulting screen always has at least one reason.
     */
    private fun buildReasonsScreenUiModel(
        reasons: NonEmptyList<HotelOrderCancellationConditions.Reason>
    ): HotelCancellationConditionsUiModel.ReasonsScreenUiModel {
        val list = reasons.map { reason ->
            ReasonsScreenUiModel.ReasonUiModel(
                name = reason.name,
                title = PlainText(reason.title),
                description = reason.subTitle?.let { PlainText(it) },
                type = when (reason.type) {
                    Reason.Type.ITEM -> ReasonsScreenUiModel.ReasonUiModel.Type.ITEM
                    Reason.Type.COMMENT -> ReasonsScreenUiModel.ReasonUiModel.Type.COMMENT
                }
            )
        }
        return HotelCancellationConditionsUiModel.ReasonsScreenUiModel(reasons = list)
    }

    /**
     * Uses the with-reason label exactly when reasons are non-null. This matches the non-null
     * screenUiModel that build creates from the same field.
     */
    private fun formatActionButtonText(conditions: HotelOrderCancellationConditions): TextUiModel {
        if (conditions.reasons != null) {
            return TextResource(R.string.ussn_cancellation_conditions_btn_text_with_reason)
        }
        return TextResource(R.string.ussn_cancellation_conditions_btn_text)
    }
}
