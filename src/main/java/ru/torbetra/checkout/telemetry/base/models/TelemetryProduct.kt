/*
 * The product label of checkout telemetry.
 */
package ru.torbetra.checkout.telemetry.base.models

import ru.torbetra.foundation.models.Product

class TelemetryProduct(product: Product) {

    /**
     * Fixed at construction; because there is no else branch, the when must stay exhaustive, so a
     * new Product needs its own label here.
     */
    val paramValue: String = when (product) {
        Product.Hotels -> "hotels"
        Product.Transport.Train -> "train"
        Product.Transport.Avia -> "avia"
        Product.Transport.Bus -> "bus"
    }
}
