/*
 * A quick option of the avia transfers group: a transfers count, no airport change or no night
 * transfers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

sealed interface AviaTransfersFilterOption<FILTER> : AviaFilterOption<FILTER>
