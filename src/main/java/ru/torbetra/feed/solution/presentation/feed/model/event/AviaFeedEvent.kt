/*
 * Avia feed event asking to open an offer for the given voyages and departure time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import org.threeten.bp.LocalTime

import ru.torbetra.foundation.models.NonEmptyString

sealed interface AviaFeedEvent : TransportFeedEvent {
    /**
     * launchBduiBlockUUID stays null unless the caller passes one.
     */
    data class OpenOffer(
        val voyages: List<NonEmptyString>,
        val departureTime: LocalTime,
        val launchBduiBlockUUID: NonEmptyString? = null,
    ) : AviaFeedEvent
}
