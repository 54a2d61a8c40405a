/*
 * Builds the avia filters screen data from the current filters, the sorting and the full non-empty
 * list of offers. The suspend build method computes each section in turn on the default
 * dispatcher: airports, carriers, transfers, baggage, tariff, trip duration and the filtered
 * offers. It then packs them, with a price range taken from filters.price alone, into
 * AviaFiltersScreenData. The transfer, baggage and tariff sections all follow one pattern: collect
 * the options into a set, then pass that set, the whole filters object and the unfiltered offers
 * to calculateOffersForGroup, whose result becomes that section's data.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.builder.TransportFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaChangeableFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaRefundableFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTariffFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersCountFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTripDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithoutAirportChangeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithoutBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithoutNightTransfersFilterOption
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Keeps no state of its own beyond the injected builders and dispatchers, so repeated build calls
 * within one screen scope do not affect each other.
 */
@ScreenScope
internal class AviaFiltersScreenDataBuilder @Inject constructor(
    private val dispatchers: DispatchersProvider,
    private val airportsDataBuilder: AviaAirportFiltersDataBuilder,
    private val carriersDataBuilder: AviaCarrierFiltersDataBuilder,
    private val tripDurationDataBuilder: TransportFiltersScreenTripDurationDataBuilder,
) : TransportFiltersScreenDataBuilder<AviaOffer, AviaOffersSorting, AviaFilters, AviaFiltersScreenData> {

    /**
     * Each withContext suspends until its block finishes, so the seven sections run one after
     * another rather than in parallel. None of them reads another's result. Every builder receives
     * the same unfilteredOffers, which is guaranteed to hold at least one offer.
     */
    override suspend fun build(
        filters: AviaFilters,
        sorting: AviaOffersSorting?,
        unfilteredOffers: NonEmptyList<AviaOffer>
    ): AviaFiltersScreenData {

        val airportsData = withContext(dispatchers.default) {
            airportsDataBuilder.build(filters, unfilteredOffers)
        }

        val carriersData = withContext(dispatchers.default) {
            carriersDataBuilder.build(filters, unfilteredOffers)
        }

        val transfersData = withContext(dispatchers.default) {
            buildTransferFilters(filters, unfilteredOffers)
        }

        val baggageData = withContext(dispatchers.default) {
            buildBaggageFilters(filters, unfilteredOffers)
        }

        val tariffData = withContext(dispatchers.default) {
            buildTariffFilters(filters, unfilteredOffers)
        }

        val tripDurationData = withContext(dispatchers.default) {
            tripDurationDataBuilder.build(
                filters,
                unfilteredOffers,
                { tripDuration },
                { AviaTripDurationFilterRange.from(it.tripDuration) },
            )
        }

        // Applies the current filters to the full list. The sorting argument is not applied
        // anywhere in this method and is only stored in the result.
        val sortedOffersData = withContext(dispatchers.default) {
            filters.filter(unfilteredOffers).toNonEmptyListOrNull()
        }

        // Runs on the caller's dispatcher and reads only filters.price, with no offers involved.
        val priceFilterRange = AviaPriceFilterRange.from(filters.price)
        return AviaFiltersScreenData(
            filters = filters,
            currentSorting = sorting,
            airports = airportsData,
            tripDuration = tripDurationData,
            transferFilters = transfersData,
            tariffOptions = tariffData,
            baggageOptions = baggageData,
            carrierOptions = carriersData,
            priceRange = priceFilterRange,
            filteredOffers = sortedOffersData,
        )
    }

    /**
     * Produces both the transfer-duration range and the per-option offers for every transfer
     * toggle.
     */
    private fun buildTransferFilters(
        filters: AviaFilters,
        unfilteredOffers: NonEmptyList<AviaOffer>
    ): TransportFiltersScreenData.Transfers<AviaTransfersDurationFilterRange, AviaTransfersFilterOption<*>, AviaOffer>? {
        val filterRange = AviaTransfersDurationFilterRange.from(filters.transferDuration)
        // buildSet keeps insertion order and drops duplicates. For example, if
        // transfersCount.availableValues is [0, 1, 2], the set holds three count options followed
        // by the airport-change and night-transfer options, five in all.
        val filterOptions = buildSet<AviaTransfersFilterOption<*>> {
            addAll(
                filters.transfersCount.availableValues.map { count ->
                    AviaTransfersCountFilterOption(
                        transfersCount = count,
                        filter = filters.transfersCount
                    )
                }
            )
            add(
                AviaWithoutAirportChangeFilterOption(filter = filters.nextDepartAirport)
            )
            add(
                AviaWithoutNightTransfersFilterOption(filter = filters.transferWithNight)
            )
        }

        // All options share one group, so their offers are calculated together against the same
        // parent filters and unfiltered list.
        val filteredOffers = filterOptions.calculateOffersForGroup(
            filters = filters,
            unfilteredOffers = unfilteredOffers
        )
        // Combines the duration range, which depends only on filter state, with the
        // option-to-offers result.
        return TransportFiltersScreenData.Transfers.create(
            transferDurationRange = filterRange,
            transferOptions = filteredOffers
        )
    }

    /**
     * Returns the calculateOffersForGroup result directly, with no further wrapping.
     */
    private fun buildBaggageFilters(
        filters: AviaFilters,
        unfilteredOffers: NonEmptyList<AviaOffer>
    ): TransportFilterShortcutsToFilteredOffers<AviaBaggageFilterOption, AviaOffer>? {
        // Both options share the single filters.baggage parent and stand for its two opposite
        // choices, with and without baggage.
        val filterOptions = setOf<AviaBaggageFilterOption>(
            AviaWithBaggageFilterOption(filter = filters.baggage),
            AviaWithoutBaggageFilterOption(filter = filters.baggage)
        )
        val filteredOffers = filterOptions.calculateOffersForGroup(
            filters = filters,
            unfilteredOffers = unfilteredOffers
        )
        return filteredOffers
    }

    /**
     * Uses the same grouping as the baggage section, but each option here is bound to its own
     * parent filter.
     */
    private fun buildTariffFilters(
        filters: AviaFilters,
        unfilteredOffers: NonEmptyList<AviaOffer>
    ): TransportFilterShortcutsToFilteredOffers<AviaTariffFilterOption<*>, AviaOffer>? {
        // Refundability and changeability are separate filters, but their options are grouped here
        // into one screen section.
        val filterOptions = setOf<AviaTariffFilterOption<*>>(
            AviaRefundableFilterOption(filter = filters.refundability),
            AviaChangeableFilterOption(filter = filters.changeability)
        )
        val filteredOffers = filterOptions.calculateOffersForGroup(
            filters = filters,
            unfilteredOffers = unfilteredOffers
        )
        return filteredOffers
    }

}
