/*
 * Builds one avia filter from the loaded offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.SingleTransportFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

/**
 * Fixes the offer type to AviaOffer and the filter type to AviaFilter on the shared single-filter
 * contract. It adds no members of its own.
 */
interface SingleAviaFilterInitializer : SingleTransportFilterInitializer<AviaOffer, AviaFilter>
