/*
 * Pure state transitions for the payment screen, each returning a modified copy of the given
 * SbpCardUiState. Selecting a payment type toggles the two buttons. A new full price refreshes the
 * price text and recomputes the cashback text with getHumanCashbackPrice, using the same
 * calculation as the initial state.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer

import javax.inject.Inject
import ru.torbetra.core.ext.getHumanPrice
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.SbpCardUiState

@ScreenScope
class SbpCardViewStateReducer @Inject constructor() {

    /**
     * Because PaymentType has only SBP and CARD, exactly one button ends up selected; all other
     * button fields are kept.
     */
    fun updateWithPaymentTypeSelected(
        state: SbpCardUiState,
        type: PaymentType
    ): SbpCardUiState {
        return state.copy(
            sbpButton = state.sbpButton.copy(
                isSelected = type == PaymentType.SBP
            ),
            cardButton = state.cardButton.copy(
                isSelected = type == PaymentType.CARD
            )
        )
    }

    fun updateWithNewFullPrice(state: SbpCardUiState, fullPrice: Price): SbpCardUiState {
        val priceText = PlainText(getHumanPrice(fullPrice.amount, fullPrice.currency))

        // The cashback text becomes null when the promo is inactive or the percents are missing,
        // so the requireNotNull below cannot throw. A null limit means no cap, through
        // Double.MAX_VALUE.
        val cashbackText = state.takeIf { it.isPromoSbpActive && it.promoCashbackPercents != null }
            ?.let {
                TextResource(
                    R.string.book_payment_result_payment_casback_detailed,
                    getHumanCashbackPrice(
                        price = fullPrice,
                        cashbackPercents = requireNotNull(state.promoCashbackPercents),
                        limit = state.promoCashbackLimit ?: Double.MAX_VALUE
                    )
                )
            }

        return state.copy(
            fullPriceWithUpsales = priceText,
            cashbackDetails = cashbackText
        )
    }
}
