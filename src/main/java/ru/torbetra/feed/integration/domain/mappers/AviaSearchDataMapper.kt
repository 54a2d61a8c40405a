/*
 * Contract for turning feed search parameters into avia search data.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

internal interface AviaSearchDataMapper {
    fun map(params: FeedSearchParams): SearchData
}
