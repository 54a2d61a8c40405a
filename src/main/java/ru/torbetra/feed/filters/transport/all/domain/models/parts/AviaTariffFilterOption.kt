/*
 * A quick option of the avia tariff group: refundable or changeable tickets.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

sealed interface AviaTariffFilterOption<FILTER> : AviaFilterOption<FILTER>
