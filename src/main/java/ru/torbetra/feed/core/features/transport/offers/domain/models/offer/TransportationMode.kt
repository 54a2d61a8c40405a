/*
 * Enumerates two modes of moving: by car or on foot.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

enum class TransportationMode {
    BY_CAR,
    ON_FOOT,
}
