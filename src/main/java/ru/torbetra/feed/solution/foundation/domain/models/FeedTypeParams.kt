/*
 * Which products a feed search covers: one, or all of them at once, and which feed it opens on.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf

/**
 * Describes which products a feed search covers and where the feed opens. Single covers one
 * product and opens on that product's own feed, while Multiple covers avia, train, bus and hotels
 * together and opens on the common feed. Both start the hotels feed as a list. Every property is a
 * getter, so the set is built anew on each read and nothing but Single's product is stored or
 * serialized.
 */
sealed interface FeedTypeParams : Serializable {
    val products: NonEmptySet<Product>
    val initialFeedType: FeedType
    val initialFeedRepresentation: HotelsFeedRepresentation

    data class Single(val product: Product) : FeedTypeParams {
        override val products: NonEmptySet<Product> get() = nonEmptySetOf(product)
        /**
         * Goes through toFeedType, so Product.Hotels opens on FeedType.HOTELS.
         */
        override val initialFeedType: FeedType get() = product.toFeedType()
        override val initialFeedRepresentation: HotelsFeedRepresentation
            get() = HotelsFeedRepresentation.LIST
    }

    data object Multiple : FeedTypeParams {
        override val products: NonEmptySet<Product>
            get() = nonEmptySetOf(
                Product.Transport.Avia,
                Product.Transport.Train,
                Product.Transport.Bus,
                Product.Hotels,
            )
        override val initialFeedType: FeedType get() = FeedType.COMMON
        override val initialFeedRepresentation: HotelsFeedRepresentation
            get() = HotelsFeedRepresentation.LIST
    }
}
