/*
 * Maps a feed type to its product. COMMON has no product and yields null, so callers must handle a
 * missing product.
 */
package ru.torbetra.feed.integration.deeplink.mapper

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product

internal class FeedTypeToProductMapper @Inject constructor() {

    fun map(
        feedType: FeedType
    ): Product? {
        return when (feedType) {
            FeedType.AVIA -> Product.Transport.Avia
            FeedType.TRAIN -> Product.Transport.Train
            FeedType.BUS -> Product.Transport.Bus
            FeedType.HOTELS -> Product.Hotels
            FeedType.COMMON -> null
        }
    }
}
