/*
 * Turns a list of preselected avia filter choices into a full AviaFilters value. build folds the
 * choices over AviaFilters.EMPTY, maps each choice to one concrete AviaFilter and merges it in
 * through update, so later choices see what earlier ones produced. Carrier choices resolve their
 * id to a brand through the injected mapper and are dropped when no brand matches. The search date
 * is read only for the evening-departure choice.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.offers.data.mappers.AviaCarrierBrandMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferRefundabilityStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter

/**
 * Holds no state besides the mapper, so one shared instance can serve every build call.
 */
@Singleton
class AviaPreselectedFiltersBuilder @Inject constructor(
    private val carrierBrandMapper: AviaCarrierBrandMapper,
) : TransportPreselectedFiltersBuilder<
    AviaOffer, AviaFilters, PreselectedFilter.Avia,
    >() {

    override fun build(
        preselectedFilters: List<PreselectedFilter.Avia>,
        searchParams: FeedSearchParams,
    ): AviaFilters {
        // The accumulator starts empty, and a choice that maps to null leaves it unchanged. Direct
        // and OneTransfer both extend the transfers-count filter taken from the accumulator. For
        // [Direct, OneTransfer], the second step adds 1 to the filter as the first step left it.
        return preselectedFilters.fold(AviaFilters.EMPTY) { filters, preselectedFilter ->
            val newFilter: AviaFilter? = when (preselectedFilter) {
                is PreselectedFilter.Avia.Direct -> filters.transfersCount.addValue(0)
                is PreselectedFilter.Avia.OneTransfer -> filters.transfersCount.addValue(1)
                is PreselectedFilter.Avia.WithBaggage -> {
                    // hasNonEmptyPossibilities is set to true here, while
                    // AviaBaggageFilterInitializer computes it from offers.
                    AviaBaggageFilter(
                        baggageStatus = AviaBaggage.Status.PRESENT,
                        hasNonEmptyPossibilities = true,
                    )
                }
                is PreselectedFilter.Avia.Refundable -> {
                    AviaRefundabilityFilter(
                        status = OfferRefundabilityStatus.POSSIBLE,
                        hasNonEmptyPossibilities = true,
                    )
                }
                is PreselectedFilter.Avia.EveningDeparture -> {
                    // The evening hour range is applied to departure on the date taken from
                    // searchParams.
                    AviaRouteTimeFilter.forDepartureTime(
                        availableRange = TransportOfferRouteTimeHours.EVENING.timeRange,
                        departureDate = searchParams.date,
                    )
                }
                is PreselectedFilter.Avia.PriceRange -> {
                    AviaPriceFilter(valuesRange = preselectedFilter.valuesRange)
                }
                is PreselectedFilter.Avia.Carrier -> filters.carriers.addOrNull(preselectedFilter.id)
            }

            // Only the Carrier branch can yield null, when the brand lookup fails. The elvis then
            // keeps the accumulator as it was for that choice.
            newFilter?.let { filters.update(it) } ?: filters
        }
    }

    // Добавляет перевозчика по id бренда; null, если бренд не найден
    private fun AviaCarriersFilter.addOrNull(id: String): AviaCarriersFilter? {
        // A null brand ends the addition, so build skips this choice.
        val brand = carrierBrandMapper.map(id, "") ?: return null
        // Only the brand comes from the id. The carrier around it carries that id, an empty name, the
        // OPERATING type, and no url or rating.
        val carrier = BaseTransportCarrier.Default(
            id = id,
            name = "",
            type = BaseTransportCarrier.Type.OPERATING,
            url = null,
            feedbackRating = null,
        )
        return addValue(TransportCarrier.Avia(brand, null, carrier))
    }
}
