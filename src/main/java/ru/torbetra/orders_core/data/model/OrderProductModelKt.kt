/*
 * Converts an orders configuration into the data-layer product filter by checking whether the
 * product set is exactly one known product.
 */
@file:JvmName("OrderProductModelKt")

package ru.torbetra.orders_core.data.model

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.orders_core.domain.OrdersConfig

fun OrdersConfig.toData(): OrderProductModel {
    return when {
        products == nonEmptySetOf<Product>(Product.Transport.Avia) -> OrderProductModel.AVIA
        products == nonEmptySetOf<Product>(Product.Transport.Bus) -> OrderProductModel.BUS
        products == nonEmptySetOf<Product>(Product.Hotels) -> OrderProductModel.HOTEL
        products == nonEmptySetOf<Product>(Product.Transport.Train) -> OrderProductModel.TRAIN
        else -> OrderProductModel.ALL
    }
}
