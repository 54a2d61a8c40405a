/*
 * Converts a hotel on-site fee, either Full or Partial, into two presentations: a compact payment
 * block and a detailed bottom sheet dialog. Both paths share buildTotalConvertedRow for the
 * approximate rubles row, and the Partial dialog uses buildFees for its line items.
 * resolveInfoText adds an explanatory text to the dialog. The class holds no state, so the two
 * public methods can be called in any order.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOnSiteFee
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.ui.R

class HotelOnSiteFeesUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val paymentPositionUiModelBuilder: PaymentPositionUiModelBuilder,
) {
    /**
     * For Full, the top label depends on whether a total exists, yet the price string is always
     * null and only value visibility follows the rubles conversion. For Partial, the extra-payment
     * label is used and the formatted total is always shown. In both cases the rubles row appears
     * only when a conversion is present.
     */
    fun buildForPaymentBlock(onSiteFee: HotelOnSiteFee): OnSiteFeesUiModel.PaymentBlock {
        return when (onSiteFee) {
            is HotelOnSiteFee.Full -> {
                OnSiteFeesUiModel.PaymentBlock(
                    title = if (onSiteFee.total != null) {
                        TextResource(R.string.ussn_hotel_order_need_to_pay_on_site)
                    } else {
                        TextResource(R.string.ussn_hotel_order_payment_on_site)
                    },
                    hasInfo = onSiteFee.totalConvertedToRub != null,
                    total = null,
                    totalConvertedToRub = onSiteFee.totalConvertedToRub?.let(::buildTotalConvertedRow),
                )
            }

            is HotelOnSiteFee.Partial -> {
                OnSiteFeesUiModel.PaymentBlock(
                    title = TextResource(R.string.ussn_hotel_order_need_to_pay_extra_on_site),
                    hasInfo = true,
                    total = orderPriceFormatter.format(onSiteFee.total),
                    totalConvertedToRub = onSiteFee.totalConvertedToRub?.let(::buildTotalConvertedRow),
                )
            }
        }
    }

    /**
     * The dialog's total row has no value for a Full fee without a total, while a Partial fee
     * always shows a formatted total. Fee rows appear only for Partial and only when fees is
     * non-null; Full always passes null.
     */
    fun buildForBottomSheetDialog(onSiteFee: HotelOnSiteFee): OnSiteFeesUiModel.Dialog {
        return when (onSiteFee) {
            is HotelOnSiteFee.Full -> {
                OnSiteFeesUiModel.Dialog(
                    title = ParamWithValueUiModel(
                        param = TextResource(R.string.ussn_hotel_order_payment_on_site),
                        value = onSiteFee.total?.let { orderPriceFormatter.format(it) },
                    ),
                    fees = null,
                    totalConvertedToRub = onSiteFee.totalConvertedToRub?.let(::buildTotalConvertedRow),
                    onSiteInfoText = resolveInfoText(onSiteFee),
                )
            }

            is HotelOnSiteFee.Partial -> {
                OnSiteFeesUiModel.Dialog(
                    title = ParamWithValueUiModel(
                        param = TextResource(R.string.ussn_hotel_order_payment_extra_on_site),
                        value = orderPriceFormatter.format(onSiteFee.total),
                    ),
                    fees = onSiteFee.fees?.let(::buildFees),
                    totalConvertedToRub = onSiteFee.totalConvertedToRub?.let(::buildTotalConvertedRow),
                    onSiteInfoText = resolveInfoText(onSiteFee),
                )
            }
        }
    }

    /**
     * Prefixes the formatted rubles amount with a plain ≈ mark, so the row presents the conversion
     * as approximate.
     */
    private fun buildTotalConvertedRow(totalConverted: Price) = ParamWithValueUiModel(
        param = TextResource(R.string.ussn_hotel_order_on_site_fees_amount_in_rubles),
        value = CompositeText(
            texts = *arrayOf(
                PlainText("≈"),
                orderPriceFormatter.format(totalConverted),
            )
        )
    )

    // Info text is shown only when the fee has both a total and its amount in rubles
    private fun resolveInfoText(onSiteFee: HotelOnSiteFee): TextUiModel? =
        onSiteFee.total?.currencyFormattedText.takeIf { onSiteFee.totalConvertedToRub != null }
            ?.let { TextResource(R.string.ussn_hotel_order_on_site_fees_info_text, it) }

    /**
     * With two or more positions, each row is built by the shared payment position builder. With
     * exactly one, only its description is shown, with no price. NonEmptyList guarantees at least
     * one entry, so the else branch always means a single position.
     */
    private fun buildFees(fees: NonEmptyList<PaymentPosition>): List<ParamWithValueUiModel> = if (fees.size > 1) {
        fees.map(paymentPositionUiModelBuilder::build)
    } else {
        fees.map {
            ParamWithValueUiModel(
                param = PlainText(it.description),
                value = null,
            )
        }
    }
}
