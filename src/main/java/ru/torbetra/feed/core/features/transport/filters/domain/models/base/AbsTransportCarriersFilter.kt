/*
 * A carrier filter built on the value-set filter with the tag "Carriers". Before `availableValues`
 * is handed to the base class, it is narrowed to carriers of type OPERATING, so only those are
 * offered for selection. `filter` matches chosen carriers against an offer's operating carriers by
 * id alone.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * Базовый фильтр перевозчиков.
 *
 * @param OFFER тип предложения [TransportOffer].
 *
 * @property availableValues переопределенный набор доступных для фильтрации перевозчиков,
 * который отфильтрован от коммерческих перевозчиков
 */
abstract class AbsTransportCarriersFilter<
    OFFER : TransportOffer<*, *, *, *>,
    CARRIER : TransportCarrier,
    SELF : AbsTransportCarriersFilter<OFFER, CARRIER, SELF>,
    >(

    chosenValues: Set<CARRIER>,
    availableValues: Set<CARRIER>,
    excludedValues: Set<CARRIER>,
    selfCreator: (
        chosenValues: Set<CARRIER>,
        availableValues: Set<CARRIER>,
        excludedValues: Set<CARRIER>,
    ) -> SELF,

) : AbsValuesSetFilter<CARRIER, OFFER, SELF>(
    chosenValues = chosenValues,
    availableValues = availableValues
        .filterTo(mutableSetOf()) { carrier ->
            carrier.type == BaseTransportCarrier.Type.OPERATING
        },
    excludedValues = excludedValues,
    selfCreator = selfCreator,
    filterName = "Carriers",
) {

    final override fun filter(offer: OFFER): OFFER? {
        // `takeUnless` returns the offer when the filter is not applied, so every offer passes.
        // Otherwise it yields null and the `when` decides.
        return offer.takeUnless { isApplied } ?: when {
            // For example, chosen ids {5} keep an offer whose operating carrier ids are [3, 5] and
            // drop one with only [3].
            chosenValues.any { carrier ->
                offer.operatingCarriers.any { operatingCarrier -> operatingCarrier.id == carrier.id }
            } -> offer

            else -> null
        }
    }
}
