/*
 * Builds the train price filter by handing the offers to priceFilterInitializer together with
 * PriceFilterFactory, which maps a currency and price range, or their absence, to the filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainPriceFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun TrainFiltersInitializerImpl.initializePriceFilter(
    offers: NonEmptyList<TrainOffer<*>>,
): TrainPriceFilter =
    priceFilterInitializer.initialize(
        offers = offers,
        filterCreator = PriceFilterFactory,
    )
