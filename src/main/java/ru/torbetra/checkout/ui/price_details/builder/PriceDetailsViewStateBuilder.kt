/*
 * Turns the screen config into the price details view state that PriceDetailsViewModel uses as its
 * initial state. build picks a branch by config subtype. LocalPrice gives an untitled state with
 * one currency info item. Default gives a titled list of price lines, formatted through the
 * injected formatters.
 */
package ru.torbetra.checkout.ui.price_details.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.formatters.VoyagersAndNightsCountFormatter
import ru.torbetra.checkout.ui.price_details.model.item.LocalPriceInfoItem
import ru.torbetra.checkout.ui.price_details.model.item.PriceDetailsItem
import ru.torbetra.checkout.ui.price_details.state.PriceDetailsViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PriceDetailsViewStateBuilder @Inject constructor(
    private val config: PriceDetailsScreenConfig,
    private val priceFormatter: PriceFormatter,
    private val accommodationFormatter: VoyagersAndNightsCountFormatter
) {

    /**
     * The when has no else branch, so a new config subtype will not compile until it gets its own
     * branch here.
     */
    fun build(): PriceDetailsViewState {
        return when (config) {
            is PriceDetailsScreenConfig.Default -> buildDetailedPriceState(config)
            is PriceDetailsScreenConfig.LocalPrice -> buildLocalPriceInfoState(config.value)
        }
    }

    /**
     * Only the currency code of the price is used, not its amount, and the title stays null,
     * unlike the detailed branch.
     */
    private fun buildLocalPriceInfoState(localPrice: Price): PriceDetailsViewState {
        return PriceDetailsViewState(
            title = null,
            items = listOf(LocalPriceInfoItem(localPrice.currency.currencyCode)),
        )
    }

    /**
     * listOfNotNull drops the optional lines, so the list always starts with the base line. The
     * service fee and discount lines follow, in that order, only when present. For example,
     * serviceFee null with a discountPrice set gives two items: base, then discount.
     */
    private fun buildDetailedPriceState(config: PriceDetailsScreenConfig.Default): PriceDetailsViewState {
        return PriceDetailsViewState(
            title = TextResource(R.string.cosn_price_details_screen_title),
            items = listOfNotNull(
                PriceDetailsItem(
                    titleText = accommodationFormatter.format(
                        config.voyagersCount,
                        config.nights,
                        config.isNeedGuestsNaming
                    ),
                    amountText = priceFormatter.ceilFormat(config.detailedPrice.base).toText(),
                ),
                config.detailedPrice.serviceFee?.let {
                    PriceDetailsItem(
                        titleText = TextResource(R.string.cosn_price_details_screen_service_charge),
                        amountText = priceFormatter.ceilFormat(it).toText(),
                    )
                },
                config.discountPrice?.let {
                    // The discount amount goes through toText like the others would, but is passed
                    // as the argument of a format resource instead.
                    PriceDetailsItem(
                        titleText = TextResource(R.string.cosn_price_details_screen_discount),
                        amountText = TextResource(
                            R.string.cosn_price_details_screen_discount_format,
                            priceFormatter.ceilFormat(it)
                        ),
                    )
                },
            ),
        )
    }
}
