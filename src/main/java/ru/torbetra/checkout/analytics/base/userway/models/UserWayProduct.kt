/*
 * Maps either a foundation Product or a transport offer's Transport.Type to the product value
 * reported to analytics. Both create overloads are whens without else, so any new source constant
 * must be mapped here before the code compiles.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.foundation.models.Product

enum class UserWayProduct(val paramValue: String) {
    HOTEL(paramValue = "hotel"),
    TRAIN(paramValue = "train"),
    AVIA(paramValue = "avia"),
    BUS(paramValue = "bus"),
    ELECTRIC_TRAIN(paramValue = ""),
    COMBO(paramValue = ""),
    ;

    companion object {
        fun create(product: Product): UserWayProduct =
            when (product) {
                Product.Hotels -> HOTEL
                Product.Transport.Train -> TRAIN
                Product.Transport.Avia -> AVIA
                Product.Transport.Bus -> BUS
            }

        /**
         * PLANE reports as AVIA, the same constant that the Product overload returns for
         * Product.Transport.Avia.
         */
        fun create(transportType: Transport.Type): UserWayProduct =
            when (transportType) {
                Transport.Type.TRAIN -> TRAIN
                Transport.Type.PLANE -> AVIA
                Transport.Type.BUS -> BUS
                Transport.Type.ELECTRIC_TRAIN -> ELECTRIC_TRAIN
            }
    }
}
