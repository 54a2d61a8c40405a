/*
 * Builds the initial SbpCardUiState from SbpPaymentConfig. Whether cashback percents are present
 * drives the whole promo: the active flag, the SBP button badge and the detailed cashback text.
 * Both payment types are always offered, and the selection comes from the config.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.statebuilder

import javax.inject.Inject
import ru.torbetra.core.ext.getHumanPrice
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer.getHumanCashbackPrice
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.PaymentButton
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.SbpCardUiState

@ScreenScope
class SbpPaymentStateBuilder @Inject constructor() {

    fun build(config: SbpPaymentConfig): SbpCardUiState {
        // The promo counts as active only when percents are set; a limit on its own changes
        // nothing.
        val isCashbackActive = config.cashbackPercents != null

        return SbpCardUiState(
            isPromoSbpActive = isCashbackActive,
            promoCashbackPercents = config.cashbackPercents,
            promoCashbackLimit = config.cashbackLimit?.toDouble(),
            paymentTypeButtonsOrder = nonEmptyListOf(PaymentType.SBP, PaymentType.CARD),
            paymentMethodsTitle = TextResource(R.string.payment_type_title),
            sbpButton = PaymentButton.SbpBlock(
                isSelected = config.selectedPaymentType == PaymentType.SBP,
                subtitle = config.cashbackPercents?.let {
                    TextResource(
                        R.string.book_payment_result_payment_casback_percents,
                        it
                    )
                }
            ),
            cardButton = PaymentButton.CardBlock(
                isSelected = config.selectedPaymentType == PaymentType.CARD
            ),
            tooltip = PlainText(config.tooltip),
            fullPriceWithUpsales = PlainText(getHumanPrice(config.initialTotalPrice.amount, config.initialTotalPrice.currency)),
            passengersCount = PluralTextResource(
                R.plurals.book_payment_result_tickets_count,
                config.passengersCount,
                config.passengersCount
            ),
            cashbackDetails = buildCashbackFormatted(
                cashbackPercents = config.cashbackPercents,
                initialTotalPrice = config.initialTotalPrice,
                cashbackLimit = config.cashbackLimit
            ),
            promoDetailsUrl = config.promoDetailsUrl
        )
    }

    /**
     * Produces the same text as the reducer does for a new price, but from the initial total and
     * an Int limit. For example, percents 10, a total of 3395 and a limit of 300 give 300
     * formatted in the price's currency, and null percents give null.
     */
    fun buildCashbackFormatted(
        cashbackPercents: Int?,
        initialTotalPrice: Price,
        cashbackLimit: Int?
    ): TextUiModel? {
        return cashbackPercents?.let { percents ->
            TextResource(
                R.string.book_payment_result_payment_casback_detailed,
                getHumanCashbackPrice(
                    price = initialTotalPrice,
                    cashbackPercents = percents,
                    limit = cashbackLimit?.toDouble() ?: Double.MAX_VALUE
                )
            )
        }
    }
}
