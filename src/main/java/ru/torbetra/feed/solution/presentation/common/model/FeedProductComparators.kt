package ru.torbetra.feed.solution.presentation.common.model

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.foundation.models.Product

/** The order in which the feed shows its products: the common feed first, then avia, train, bus and hotels. */
object FeedProductComparators {

	val feedTypesComparator: Comparator<FeedType> = compareBy { feedType -> feedType.ordinal }

	val productsComparator: Comparator<Product> = compareBy(feedTypesComparator) { product -> product.toFeedType() }
}
