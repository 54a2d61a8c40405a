/*
 * The common (all products) form passes the selected transport on; a single-product form always
 * names its own product.
 */
package ru.torbetra.search.presentation.formatters

import java.util.Locale
import javax.inject.Inject
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.SearchFormDataConfig

class TransportTagConverterImpl @Inject constructor(
    private val product: SearchFormDataConfig.Product
) : TransportTagConverter {

    override fun convert(productType: ProductType): String = when (product) {
        SearchFormDataConfig.Product.PTT -> productType.name.lowercase(Locale.ROOT)
        SearchFormDataConfig.Product.TRAIN -> ProductType.TRAIN.name.lowercase(Locale.ROOT)
        SearchFormDataConfig.Product.AVIA -> ProductType.PLANE.name.lowercase(Locale.ROOT)
        SearchFormDataConfig.Product.BUS -> ProductType.BUS.name.lowercase(Locale.ROOT)
    }
}
