/*
 * Turns a hotel order's payment data into the shared payment-info UI model by handing each
 * optional section to its own hotel-specific builder and collecting the results. The price
 * formatter and the generic payment-position builder handle the total and the line items. The
 * injected hotel builders handle current payment, refund conditions, deposits, on-site fees,
 * cancelled payment and documents. The class keeps no state between calls, so build can be called
 * again for each new payment info.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPaymentInfo
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel

@ScreenScope
class HotelPaymentInfoUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val paymentPositionUiModelBuilder: PaymentPositionUiModelBuilder,
    private val currentPaymentUiModelBuilder: HotelCurrentPaymentUiModelBuilder,
    private val refundConditionsBuilder: HotelRefundConditionsUiModelBuilder,
    private val depositUiModelBuilder: HotelDepositUiModelBuilder,
    private val onSiteFeesBuilder: HotelOnSiteFeesUiModelBuilder,
    private val cancelledPaymentUiModelBuilder: HotelCancelledPaymentUiModelBuilder,
    private val hotelDocumentsUiModelBuilder: HotelDocumentsUiModelBuilder
) {
    /**
     * Every optional source field is mapped through ?.let, so a missing section stays null in the
     * UI model rather than being built empty. An empty position list, by contrast, becomes an
     * empty immutable list.
     */
    fun build(paymentInfo: HotelPaymentInfo): PaymentInfoUiModel {
        // The total is the only section that is always present, so it is formatted without any
        // null check.
        val totalPriceText = orderPriceFormatter.format(price = paymentInfo.totalPrice)
        // Refund conditions use the compact payment-block variant, which holds only the title and
        // periods. cancellationRulesPocket is always null here. onSiteFees feeds two outputs, an
        // inline block and a bottom-sheet dialog, so both are null or both are built from the same
        // source.
        return PaymentInfoUiModel(
            header = totalPriceText,
            paymentPositions = paymentInfo.paymentPositions?.let { nonEmptyList ->
                nonEmptyList.map { paymentPosition ->
                    paymentPositionUiModelBuilder.build(paymentPosition = paymentPosition)
                }.toImmutableList()
            },
            currentPayment = paymentInfo.currentPayment?.let { hotelCurrentPayment ->
                currentPaymentUiModelBuilder.build(hotelCurrentPayment)
            },
            refundConditions = paymentInfo.refundConditions?.let { refundConditions ->
                refundConditionsBuilder.buildForPaymentInfoBlock(refundConditions)
            },
            busRefundConditions = null,
            deposit = paymentInfo.deposits?.let { deposits ->
                depositUiModelBuilder.build(deposits)
            },
            onSiteFees = paymentInfo.onSiteFees?.let { onSiteFees ->
                onSiteFeesBuilder.buildForPaymentBlock(onSiteFees)
            },
            onSiteFeesDialog = paymentInfo.onSiteFees?.let { onSiteFees ->
                onSiteFeesBuilder.buildForBottomSheetDialog(onSiteFees)
            },
            cancelledPayment = paymentInfo.cancelledPayment?.let { cancelledPayment ->
                cancelledPaymentUiModelBuilder.build(cancelledPayment)
            },
            documents = paymentInfo.documents?.let { documents ->
                hotelDocumentsUiModelBuilder.build(documents)
            }
        )
    }

}
