/*
 * Order settings holding a set of products that can never be empty.
 */
package ru.torbetra.orders_core.domain

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet

data class OrdersConfig(
    val products: NonEmptySet<Product>,
)
