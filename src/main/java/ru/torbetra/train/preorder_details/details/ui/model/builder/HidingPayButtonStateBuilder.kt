/*
 * Builds the pay button state. It holds the formatted full price and two plural texts that depend
 * on the passenger count: a caption with the count and the button label.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.ext.formatPrice
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.HidingPayButtonUiState

class HidingPayButtonStateBuilder @Inject constructor(
    private val currencyService: CurrencyService,
) {

    fun buildHidingPayButtonUiState(
        fullPrice: Price,
        passengersCount: Int,
    ): HidingPayButtonUiState {
        // Only fullPrice.amount is read. The currency symbol always comes from currencyService,
        // whatever currency the Price carries.
        val price = PlainText(currencyService.currency.formatPrice(fullPrice.amount))
        // passengersCount both picks the plural form and fills the template argument. With 3, the
        // form for three is chosen and given the number 3.
        val passengersCountText =
            PluralTextResource(R.plurals.pr_passengers_count_template, passengersCount, passengersCount)
        return HidingPayButtonUiState(
            fullPrice = price,
            passengersCount = passengersCountText,
            payButton = PluralTextResource(R.plurals.pr_payment_method_title, passengersCount, passengersCount),
        )
    }

}
