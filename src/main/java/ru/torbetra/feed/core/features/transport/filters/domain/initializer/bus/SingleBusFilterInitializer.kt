/*
 * Builds one bus filter, over values of the given type, from the loaded offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.SingleTransportFilterInitializer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer

interface SingleBusFilterInitializer<FILTER, VALUE> : SingleTransportFilterInitializer<BusOffer, FILTER>
