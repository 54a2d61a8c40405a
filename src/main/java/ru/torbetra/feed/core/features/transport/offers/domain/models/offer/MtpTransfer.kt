/*
 * Holds a transfer's distance, with an optional transport mode and travel time.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.Duration

import ru.torbetra.feed.solution.foundation.domain.models.Distance

data class MtpTransfer(
    val distance: Distance,
    val transportationMode: TransportationMode?,
    val travelTime: Duration?,
)
