/*
 * Builds the ordered query of ordering steps to run for a product.
 */
package ru.torbetra.checkout.domain.feature.ordering

import ru.torbetra.foundation.models.Product

fun interface OrderingStepQueryBuilder {

    fun build(product: Product): OrderingStep.Query
}
