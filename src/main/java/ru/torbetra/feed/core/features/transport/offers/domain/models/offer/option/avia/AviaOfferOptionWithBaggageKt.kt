/*
 * Prices baggage as the cheapest baggage variant minus the cheapest variant. For example, 5000
 * minus 4200 gives 800. A zero or negative difference, or no baggage variant, gives null.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.minus

internal fun AviaOffer.getAdditionalPriceForBaggage(): Price.Present.Exact? {
    return cheapestSellableVariantWithBaggage?.price
        ?.minus(cheapestSellableVariant.price)
        ?.takeIf { it.amount > 0.0 }
}
