/*
 * Enum of checkout form blocks whose paramValue is reported in analytics; voyager picks the
 * traveller block for a given product.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.foundation.models.Product

enum class UserWayBlock(val paramValue: String) {
    BUYER("buyer"),
    GUEST("guest"),
    PASSENGER("passenger"),
    ;

    companion object {
        fun voyager(product: Product?): UserWayBlock {
            // Hotels yields GUEST, while any Transport product or a null product yields PASSENGER,
            // so a missing product is reported as a passenger block.
            return when (product) {
                Product.Hotels -> GUEST
                is Product.Transport, null -> PASSENGER
            }
        }
    }
}
