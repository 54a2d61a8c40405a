/*
 * Orders avia carriers for display: the PopularAviaCarriers output comes first, then every carrier
 * ranked by a name comparator from the builder's comparatorProvider.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.PopularAviaCarriers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

class AviaCarrierSetCombiner(
    private val builder: AviaCarrierFiltersDataBuilder
) : ((Set<TransportCarrier.Avia>) -> Set<TransportCarrier.Avia>) {

    override fun invoke(carriers: Set<TransportCarrier.Avia>): Set<TransportCarrier.Avia> {
        // Popular carriers go first, the rest follow sorted by name
        val list = LinkedHashSet<TransportCarrier.Avia>().apply {
            addAll(PopularAviaCarriers(carriers))
            addAll(carriers.toSortedSet(builder.comparatorProvider.get(AviaCarrierNameGetter)))
        }
        return list
    }
}
