/*
 * Builds the cancelled-payment block of a hotel order, choosing the UI model by the payment's
 * subtype. A completed fine becomes a table of the fine and its items. Awaiting and failed fines
 * become warning texts that carry the formatted card digits. A hotel refund goes to the shared
 * general refund builder with a hotel-specific title. The helpers read only their argument and the
 * injected formatters, so nothing is kept between calls.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelledPayment
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.CardDigitsFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.CancelledPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.FineUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.ui.R
import javax.inject.Inject

@ScreenScope
class HotelCancelledPaymentUiModelBuilder @Inject constructor(
    private val cardDigitsFormatter: CardDigitsFormatter,
    private val orderPriceFormatter: OrderPriceFormatter,
    private val cancelledPaymentRefundUiModelBuilder: GeneralCancelledPaymentRefundUiModelBuilder
) {

    /**
     * The when is used as the return value, so every HotelCancelledPayment subtype needs a branch.
     * Fine subtypes are handled locally, and only the refund case is delegated.
     */
    fun build(cancelledPayment: HotelCancelledPayment): CancelledPaymentUiModel {
        return when (cancelledPayment) {
            is HotelCancelledPayment.Fine.Completed -> buildFineCompleted(cancelledPayment)
            is HotelCancelledPayment.Fine.Awaits -> buildFineWarningAwaits(cancelledPayment.cardLastDigits)
            is HotelCancelledPayment.Fine.Failed -> buildFineWarningFailed(cancelledPayment.cardLastDigits)
            is HotelCancelledPayment.HotelRefund -> cancelledPaymentRefundUiModelBuilder.build(
                title = TextResource(R.string.ussn_to_refund_text),
                refund = cancelledPayment.refundValue
            )
        }
    }

    /**
     * The header row holds the written-off fine label and the formatted fine.price. The rows come
     * from fine.paymentItems, one row per item in list order.
     */
    private fun buildFineCompleted(fine: HotelCancelledPayment.Fine.Completed): CancelledPaymentUiModel {
        return FineUiModel.Completed(
            ParamsWithValuesTableUiModel(
                title = ParamWithValueUiModel(
                    param = TextResource(R.string.ussn_wrote_off_fine_text),
                    value = orderPriceFormatter.format(fine.price)
                ),
                params = fine.paymentItems?.let {
                    // Reached only when paymentItems is non-null. A null list falls through to the
                    // elvis and yields an empty persistent list, so rows is never null.
                    buildImmutableList<ParamWithValueUiModel> {

                        for (item in it) {
                            add(
                                ParamWithValueUiModel(
                                    param = PlainText(item.description),
                                    value = if ((fine.paymentItems?.size ?: 0) > 1) {
                                        // Per-item prices are shown only when there is more than
                                        // one item. For example, two items give two rows, each
                                        // with a description and a price. A single item gives one
                                        // row with only its description.
                                        orderPriceFormatter.format(item.price)
                                    } else {
                                        // A null value leaves the row with a title and no amount.
                                        null
                                    }
                                )
                            )
                        }
                    }
                } ?: persistentListOf()
            )
        )
    }

    /**
     * The Awaits value is formatted as card digits and inserted into the retry message. A null
     * value inserts an empty string rather than skipping the argument.
     */
    private fun buildFineWarningAwaits(fine: String?): CancelledPaymentUiModel {
        return FineUiModel.Warning(
            TextResource(R.string.ussn_retry_fine_error_card_num_text, fine?.let { cardDigitsFormatter.format(it) } ?: "")
        )
    }

    /**
     * Same handling as the Awaits case, but with the fine-error message resource. A null value
     * likewise becomes an empty string argument.
     */
    private fun buildFineWarningFailed(fine: String?): CancelledPaymentUiModel {
        return FineUiModel.Warning(
            TextResource(R.string.ussn_fine_error_text, fine?.let { cardDigitsFormatter.format(it) } ?: "")
        )
    }
}
