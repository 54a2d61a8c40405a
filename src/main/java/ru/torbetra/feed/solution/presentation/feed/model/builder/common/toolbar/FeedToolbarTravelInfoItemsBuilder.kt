/*
 * Contract for building a toolbar's travel info items from the feed type, the search parameters
 * and the voyagers, always returning at least one item; FeedToolbarCommonTravelInfoItemsBuilder is
 * one implementation.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface FeedToolbarTravelInfoItemsBuilder {
    fun build(
        feedType: FeedType,
        searchParams: FeedSearchParams,
        voyagers: NonEmptyList<Voyager>,
    ): NonEmptyList<FeedToolbarTravelInfoItem>
}
