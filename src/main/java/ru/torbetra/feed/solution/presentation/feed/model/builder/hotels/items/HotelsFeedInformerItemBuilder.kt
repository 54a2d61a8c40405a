/*
 * Wraps feed informers into a single informer list item tagged with the hotels product. It copies
 * the search id, the informer list and the extra analytics parameters.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelsFeedInformerItemBuilder @Inject constructor() {

    fun build(informers: FeedInformers): FeedInformerListItem {
        return FeedInformerListItem(
            product = Product.Hotels,
            searchId = informers.searchId,
            informers = informers.informers,
            extraAnalyticParams = informers.extraAnalyticParams,
        )
    }
}
