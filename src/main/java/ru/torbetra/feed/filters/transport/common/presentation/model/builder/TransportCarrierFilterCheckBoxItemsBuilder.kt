/*
 * Turns carrier filter options, each paired with the offers it would leave, into check-box list
 * items. build maps every pair through TransportFilterCheckBoxItemBuilder, which decides selection
 * and activity. This class supplies the carrier name as the header, an optional logo chosen by
 * LogoRule and, when a minimum price exists, a formatted price line. LogoRule is passed on each
 * call, so one shared instance serves callers that want logos and callers that do not.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class TransportCarrierFilterCheckBoxItemsBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val checkBoxItemBuilder: TransportFilterCheckBoxItemBuilder,
) {

    /**
     * The result keeps the order of carrierOptions, one item per option, and an empty
     * carrierOptions gives an empty list. The OPTION bounds require each option to be both a
     * filter option over these FILTERS and a carrier option. That is what lets the lambda read
     * option.carrier and also pass the option on as a filter option.
     */
    fun <FILTERS, OPTION, OFFER, CARRIER> build(
        filters: FILTERS,
        logoRule: LogoRule,
        carrierOptions: TransportFilterShortcutsToFilteredOffers<OPTION, OFFER>,
    ): List<PlainFilterCheckBoxItem<TransportFilterOption<*, *>>> where FILTERS : TransportFilters<OFFER>,
                                                                        OPTION : TransportFilterOption<FILTERS, *>,
                                                                        OPTION : TransportCarrierFilterOption<CARRIER>,
                                                                        OFFER : TransportOffer<*, *, *, *>,
                                                                        CARRIER : TransportCarrier {
        
        // minPrice is looked up for each option on the whole carrierOptions, and a null result
        // leaves secondaryText null. Even a price that is found is dropped later by the check-box
        // builder when the option's offer list is empty.
        val checkBoxOptions = carrierOptions.map { (option, correspondingOffers) ->
            checkBoxItemBuilder.build(
                filterOption = option,
                filters = filters,
                filteredOffers = correspondingOffers,
                primaryText = PlainText(option.carrier.name),
                image = buildCarrierLogoImage(option.carrier, logoRule),
                secondaryText = carrierOptions.minPrice(option)?.let { minPrice ->
                    formatPrice(minPrice)
                },
            )
        }
        
        return checkBoxOptions
    }
    
    private fun buildCarrierLogoImage(carrier: TransportCarrier, logoRule: LogoRule): Image? {
        // WithoutLogo returns null for every carrier type. With WithLogo the result is never null,
        // because every branch ends in either a URL image or the placeholder.
        return when (logoRule) {
            LogoRule.WithoutLogo -> {
                null
            }
            
            is LogoRule.WithLogo -> {
                // This when is an expression with no else branch, so it compiles only while Avia,
                // Bus and Train cover every TransportCarrier subtype; a new carrier type has to be
                // added here.
                when (carrier) {
                    is TransportCarrier.Avia -> {
                        val logoUrl = carrier.logoUrl
                        if (logoUrl != null) {
                            // The placeholder is also passed as the error image, so an Avia logo
                            // that fails to load shows the same picture as an Avia carrier that
                            // has no logoUrl.
                            Image.Url(
                                url = logoUrl.value,
                                placeholder = logoRule.placeholder,
                                fallback = logoRule.placeholder,
                            )
                        } else {
                            logoRule.placeholder
                        }
                    }
                    
                    is TransportCarrier.Bus -> {
                        logoRule.placeholder
                    }
                    
                    is TransportCarrier.Train -> {
                        logoRule.placeholder
                    }
                }
            }
        }
    }
    
    /**
     * Returns the formatted price as the format argument of a string resource rather than as plain
     * text.
     */
    private fun formatPrice(minPrice: Price.Present): TextUiModel {
        return TextResource(
            R.string.fdfs_filters_applying_button_min_price_from,
            priceFormatter.format(minPrice),
        )
    }
    
    sealed interface LogoRule {
        
        object WithoutLogo : LogoRule
        
        class WithLogo(val placeholder: Image.Resource) : LogoRule
    }
}

/** The cheapest price among the offers that [option] leaves, or null when none of them sells one */
private fun <OPTION, OFFER : TransportOffer<*, *, *, *>> Map<OPTION, List<OFFER>>.minPrice(option: OPTION): Price.Present? =
    get(option)?.cheapestSellableOfferPrice()
