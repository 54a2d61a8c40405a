/*
 * Holds the filter, product and item index for one voyager-selection launch. It is serialized
 * whole into the launch intent and returned inside CheckoutVoyagersResult.
 */
package ru.torbetra.checkout.integration.contract.voyagers

import java.io.Serializable

import ru.torbetra.checkout.integration.data.filters.CheckoutVoyagersFilter
import ru.torbetra.foundation.models.Product

class CheckoutVoyagersConfig : Serializable {

    val voyagersFilter: CheckoutVoyagersFilter
    val product: Product
    val voyagerDataItemIndex: Int

    constructor(
        voyagersFilter: CheckoutVoyagersFilter,
        product: Product,
        voyagerDataItemIndex: Int
    ) {
        this.voyagersFilter = voyagersFilter
        this.product = product
        this.voyagerDataItemIndex = voyagerDataItemIndex
    }
}
