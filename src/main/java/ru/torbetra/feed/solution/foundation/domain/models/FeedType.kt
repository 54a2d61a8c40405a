/*
 * The feeds that the solution shows: the common one over all products, and one per product.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.Product

enum class FeedType(val product: Product?) {
    COMMON(null),
    AVIA(Product.Transport.Avia),
    TRAIN(Product.Transport.Train),
    BUS(Product.Transport.Bus),
    HOTELS(Product.Hotels),
}
