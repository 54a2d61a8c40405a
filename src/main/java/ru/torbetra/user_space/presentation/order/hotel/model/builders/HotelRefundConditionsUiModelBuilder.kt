/*
 * Builds the refund-conditions UI model in three variants that share the same title and
 * cancellation-period sections but fill different extra parts. The title comes from the
 * cancellation type, and the periods are built only when the source has them. The separated block
 * adds the cancellation-possibility text and a promocode notice, the payment-info variant stops at
 * title and periods, and the manage-order variant adds the formatted cancellation date. Each
 * variant sets to null every part it does not fill.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.RefundConditionsTitleFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelRefundConditionsUiModelBuilder @Inject constructor(
    private val titleFormatter: RefundConditionsTitleFormatter,
    private val possibleToCancelTextBuilder: PossibleToCancelTextBuilder,
    private val cancellationPeriodBuilder: HotelCancellationPeriodBuilder,
    private val cancellationDateFormatter: CancellationDateTextFormatter
) {
    /**
     * The cancellation type goes to the possibility builder as well as to the title formatter, so
     * both reflect the same type. The possibility text is built only when
     * possibilityCancellationInfo is present.
     */
    fun buildSeparatedBlock(refundConditions: HotelRefundConditions): HotelRefundConditionsUiModel {
        return HotelRefundConditionsUiModel(
            title = titleFormatter.format(cancellationType = refundConditions.cancellationType),
            cancellationData = refundConditions.cancellationPeriods?.let { cancellationPeriods ->
                cancellationPeriodBuilder.build(cancellationPeriods)
            },
            possibilityOfCancellation = refundConditions.possibilityCancellationInfo?.let { possibilityCancellationInfo ->
                possibleToCancelTextBuilder.build(
                    possibilityCancellation = possibilityCancellationInfo,
                    cancellationType = refundConditions.cancellationType
                )
            },
            promocodeInfoText = if (refundConditions.isPromocodeApplied) {
                // The promocode notice is set only when a promocode was used; otherwise the field
                // is null.
                TextResource(id = R.string.ussn_hotel_order_promocode_info)
            } else {
                null
            },
            cancelledAt = null
        )
    }

    /**
     * Used by HotelPaymentInfoUiModelBuilder for the payment block. Only the title and periods are
     * filled, while the possibility, promocode and children fields are all null.
     */
    fun buildForPaymentInfoBlock(refundConditions: HotelRefundConditions): HotelRefundConditionsUiModel {
        return HotelRefundConditionsUiModel(
            title = titleFormatter.format(cancellationType = refundConditions.cancellationType),
            cancellationData = refundConditions.cancellationPeriods?.let { cancellationPeriods ->
                cancellationPeriodBuilder.build(cancellationPeriods)
            },
            possibilityOfCancellation = null,
            promocodeInfoText = null,
            cancelledAt = null
        )
    }

    /**
     * cancellationChildrenUiModel holds the cancelledAt value formatted by
     * CancellationDateTextFormatter, and it stays null when the conditions have no cancellation
     * time.
     */
    fun buildForManageOrderPage(
        refundConditions: HotelRefundConditions
    ): HotelRefundConditionsUiModel {
        return HotelRefundConditionsUiModel(
            title = titleFormatter.format(cancellationType = refundConditions.cancellationType),
            cancellationData = refundConditions.cancellationPeriods?.let { cancellationPeriods ->
                cancellationPeriodBuilder.build(cancellationPeriods)
            },
            possibilityOfCancellation = null,
            promocodeInfoText = null,
            cancelledAt = refundConditions.cancelledAt?.let { cancelledAt ->
                cancellationDateFormatter.format(cancelledAt = cancelledAt)
            }
        )
    }
}
