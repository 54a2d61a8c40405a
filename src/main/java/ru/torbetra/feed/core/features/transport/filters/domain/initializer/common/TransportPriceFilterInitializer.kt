/*
 * Computes the price span across every variant of every offer and passes it to the caller's
 * filterCreator, paired with a currency, or passes null when there is nothing to range over.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import java.util.Currency
import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportPriceFilterInitializer @Inject constructor() {
    fun <OFFER : TransportOffer<*, *, *, *>, FILTER : ValuesRangeFilter<Double, OFFER>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (valuesRange: Pair<Currency, ClosedRange<Double>>?) -> FILTER
    ): FILTER {
        return filterCreator(
            buildRange(offers)
        )
    }

    @Suppress("MagicNumber")
    private fun buildRange(offers: NonEmptyList<TransportOffer<*, *, *, *>>): Pair<Currency, ClosedRange<Double>>? {
        // Variants without a Price.Present are skipped, and the TreeSet sorts and deduplicates the
        // amounts: 1500, 900, 1500 gives {900, 1500} and the range 900.0..1500.0, while a single
        // distinct amount gives null.
        val allPrices = offers.asSequence()
            .flatMap(TransportOffer<*, *, *, *>::variants)
            .mapNotNull { variant -> variant.price as? Price.Present }
            .mapTo(TreeSet<Double>(naturalOrder())) { it.amount }
            .takeIf { it.size > 1 }
        return allPrices?.let { prices ->
            offers.first().cheapestVariant?.let { cheapestVariant ->
                cheapestVariant.price.currency to prices.first()..prices.last()
            }
        }
    }
}
