/*
 * Declares two-way mappings of the product type, one to the stored selected-transport model and
 * one to the transport selector's kind.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.search.data.db.model.SelectedTransportModel
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.presentation.TransportSelectorView.KIND

interface ProductTypeConverter {

    fun modelToDomain(model: SelectedTransportModel): ProductType

    fun domainToModel(transportType: ProductType): SelectedTransportModel

    fun domainToView(transportType: ProductType): KIND
    fun viewToDomain(kind: KIND): ProductType
}
