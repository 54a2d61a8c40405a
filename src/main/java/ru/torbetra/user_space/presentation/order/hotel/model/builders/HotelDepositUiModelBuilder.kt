/*
 * Builds the deposit block of a hotel order from a list that is guaranteed non-empty. The info
 * text quotes only the first deposit's price. The reasons list gets one row per deposit, in input
 * order. adminPhones is always null from this builder.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPaymentDeposit
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelDepositUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
) {
    fun build(deposits: NonEmptyList<HotelPaymentDeposit>): HotelDepositUiModel {
        return HotelDepositUiModel(
            info = buildDepositInfo(deposits),
            reasons = buildDepositReason(deposits),
            adminPhones = null,
        )
    }

    private fun buildDepositInfo(deposits: NonEmptyList<HotelPaymentDeposit>): HotelDepositUiModel.Info {
        // NonEmptyList guarantees that first() exists. The price comes from its own
        // currencyFormattedText rather than orderPriceFormatter. When there are several deposits,
        // the later ones affect only the reasons list.
        val priceUiModel = deposits.first().price.currencyFormattedText
        return HotelDepositUiModel.Info(
            value = TextResource(
                R.string.ussn_insurance_deposite_info_text,
                priceUiModel,
            ),
        )
    }

    private fun buildDepositReason(deposits: NonEmptyList<HotelPaymentDeposit>): HotelDepositUiModel.Reasons {
        // Each row pairs the localized reason with the formatted price. A unit line is added only
        // when unitOfDepositLocalized is non-null. The built immutable list is then wrapped in
        // Reasons.
        return deposits
            .mapTo(immutableListBuilder<HotelDepositUiModel.DepositReason>()) { deposit ->
                HotelDepositUiModel.DepositReason(
                    reasonWithPrice = ParamWithValueUiModel(
                        param = PlainText(deposit.reasonLocalized),
                        value = orderPriceFormatter.format(deposit.price),
                    ),
                    description = deposit.unitOfDepositLocalized
                        ?.let { PlainText(it) },
                )
            }
            .build()
            .let(HotelDepositUiModel::Reasons)
    }
}
