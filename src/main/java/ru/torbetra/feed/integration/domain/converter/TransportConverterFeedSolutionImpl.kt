/*
 * Maps both search product type enums onto FeedType through exhaustive when expressions, so adding
 * a constant on either side fails to compile until it is mapped here. ALL becomes COMMON, and both
 * PLANE and AVIA become AVIA.
 */
package ru.torbetra.feed.integration.domain.converter

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.search.data.service.model.ProductType

internal object TransportConverterFeedSolutionImpl : TransportConverter<FeedType> {

    override fun convert(type: ProductType): FeedType = when (type) {
        ProductType.ALL -> FeedType.COMMON
        ProductType.PLANE -> FeedType.AVIA
        ProductType.TRAIN -> FeedType.TRAIN
        ProductType.BUS -> FeedType.BUS
        ProductType.HOTELS -> FeedType.HOTELS
    }

    override fun convert(type: NewSearchProductType): FeedType = when (type) {
        NewSearchProductType.ALL -> FeedType.COMMON
        NewSearchProductType.AVIA -> FeedType.AVIA
        NewSearchProductType.TRAIN -> FeedType.TRAIN
        NewSearchProductType.BUS -> FeedType.BUS
        NewSearchProductType.HOTELS -> FeedType.HOTELS
        // Tours have no feed counterpart
        NewSearchProductType.TOURS -> throw IllegalStateException()
    }
}
