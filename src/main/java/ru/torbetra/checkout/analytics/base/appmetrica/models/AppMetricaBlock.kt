/*
 * Form blocks named in analytics, plus a helper that picks the traveller block for a product.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

import ru.torbetra.foundation.models.Product

internal enum class AppMetricaBlock(val paramValue: String) {
    BUYER("buyer"),
    GUEST("guest"),
    PASSENGER("passenger");

    companion object {
        /**
         * A null product is treated like transport and yields the passenger block.
         */
        fun voyager(product: Product?): AppMetricaBlock {
            return when (product) {
                Product.Hotels -> GUEST
                is Product.Transport, null -> PASSENGER
            }
        }
    }
}
