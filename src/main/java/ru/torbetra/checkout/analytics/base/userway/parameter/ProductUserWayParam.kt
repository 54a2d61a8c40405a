/*
 * Maps either a transport type or a Product onto one of four product codes sent under the key
 * product. stringValue is public so ProductListUserWayParam can reuse the same codes.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Тип продукта в чекауте
 */
internal enum class ProductUserWayParam(
    val stringValue: String
) : UserWayEvent.Param {

    HOTEL("hotel"),
    BUS("bus"),
    TRAIN("train"),
    AVIA("avia");

    override val key: String = "product"

    override val value = stringValue.analyticsParam

    companion object {

        /**
         * PLANE is reported as avia; ELECTRIC_TRAIN has no code and throws
         * IllegalArgumentException, so callers must keep that type away from this overload.
         */
        fun create(transportType: Transport.Type): ProductUserWayParam = when (transportType) {
            Transport.Type.BUS -> BUS
            Transport.Type.TRAIN -> TRAIN
            Transport.Type.PLANE -> AVIA
            Transport.Type.ELECTRIC_TRAIN -> throw IllegalArgumentException("Transport type $transportType is not supported")
        }

        /**
         * Covers every Product case and never throws; hotel can only come from this overload.
         */
        fun create(product: Product): ProductUserWayParam = when (product) {
            Product.Hotels -> HOTEL
            Product.Transport.Bus -> BUS
            Product.Transport.Train -> TRAIN
            Product.Transport.Avia -> AVIA
        }
    }

}
