/*
 * Names the transport that suggest searches for.
 */
package ru.torbetra.search.presentation.formatters

import ru.torbetra.search.data.service.model.ProductType

interface TransportTagConverter {

    fun convert(productType: ProductType): String
}
