/*
 * Implements the product-type mappings with plain when expressions. Storage keeps the type's id.
 * Reading falls back to ALL for any id that is not one of the four specific products, so every
 * stored value still yields a product type. The view mappings are one-to-one and exact inverses of
 * each other.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.search.data.db.model.SelectedTransportModel
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.presentation.TransportSelectorView
import ru.torbetra.search.presentation.TransportSelectorView.KIND

internal class ProductTypeConverterImpl @Inject constructor(): ProductTypeConverter{

    override fun modelToDomain(model: SelectedTransportModel): ProductType {
        // ALL's id is not matched here; it reaches ALL through the else branch.
        return when (model.type) {
            ProductType.PLANE.id -> ProductType.PLANE
            ProductType.TRAIN.id -> ProductType.TRAIN
            ProductType.BUS.id -> ProductType.BUS
            ProductType.HOTELS.id -> ProductType.HOTELS
            else -> ProductType.ALL
        }
    }

    override fun domainToModel(transportType: ProductType): SelectedTransportModel {
        // Only the id carries the product; the first field is always 0L.
        return SelectedTransportModel(0L, transportType.id)
    }

    /**
     * Each product type has exactly one selector kind with the same name.
     */
    override fun domainToView(transportType: ProductType): KIND {
        return when (transportType) {
            ProductType.ALL -> TransportSelectorView.KIND.ALL
            ProductType.PLANE -> TransportSelectorView.KIND.PLANE
            ProductType.TRAIN -> TransportSelectorView.KIND.TRAIN
            ProductType.BUS -> TransportSelectorView.KIND.BUS
            ProductType.HOTELS -> TransportSelectorView.KIND.HOTELS
        }
    }

    override fun viewToDomain(kind: KIND): ProductType {
        return when(kind){
            KIND.ALL -> ProductType.ALL
            KIND.PLANE -> ProductType.PLANE
            KIND.TRAIN -> ProductType.TRAIN
            KIND.BUS -> ProductType.BUS
            KIND.HOTELS -> ProductType.HOTELS
        }
    }
}
