/*
 * Keeps one search id in memory; get returns it until generate replaces it.
 */
package ru.torbetra.feed.integration

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.models.SearchId

/**
 * This provider stores searchId in memory until new is requested.
 */
class SearchIdProviderImpl(
    initial: SearchId
) : SearchIdProvider {
    /**
     * Volatile makes a replacement from generate visible to get on other threads.
     */
    @Volatile
    private var value: SearchId = initial

    override fun get(): SearchId {
        return value
    }

    override fun generate() {
        value = SearchId.new()
    }
}
