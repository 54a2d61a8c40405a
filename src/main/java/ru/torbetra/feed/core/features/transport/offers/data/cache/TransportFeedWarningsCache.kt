/*
 * Keeps the warnings of the last offers search of one transport until the next search.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning

abstract class TransportFeedWarningsCache {

    @Volatile
    private var warnings: Set<Warning> = emptySet()

    fun get(): Set<Warning> = warnings

    fun set(warnings: Set<Warning>) {
        this.warnings = warnings
    }

    fun clear() {
        warnings = emptySet()
    }
}
