/*
 * Maps every product type to a single-product train feed, ignoring the argument.
 */
package ru.torbetra.trainapp.ui.main.search.main.converters

import javax.inject.Inject

import ru.torbetra.feed.integration.domain.converter.FeedTypeParamsConverter
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.search.data.service.model.ProductType

class SingleTrainFeedTypeParamsConverter @Inject constructor() :
    FeedTypeParamsConverter<ProductType, FeedTypeParams.Single> {
    /**
     * The result is always FeedTypeParams.Single of Product.Transport.Train, whatever productType
     * is passed.
     */
    override fun convert(productType: ProductType): FeedTypeParams.Single =
        FeedTypeParams.Single(Product.Transport.Train)
}
