/*
 * Contract mapping both search product type enums to a single transport representation T.
 */
package ru.torbetra.feed.integration.domain.converter

import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.search.data.service.model.ProductType

interface TransportConverter<T> {
    fun convert(type: NewSearchProductType): T
    fun convert(type: ProductType): T
}
