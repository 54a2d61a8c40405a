/*
 * Converts the chosen search product between the domain enum and its stored model by encoding each
 * product as an integer code from 1 to 5. The two methods are inverse only for codes 1 to 5.
 */
package ru.torbetra.new_search.data.mapper

import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao
import ru.torbetra.new_search.data.local.database.model.SelectedTransportModel
import ru.torbetra.new_search.domain.model.NewSearchProductType
import javax.inject.Inject

class SelectedProductMapper @Inject constructor() {

    fun mapToSelectedTransportModel(productType: NewSearchProductType): SelectedTransportModel {
        // The id is always 0L, so every product saved through this mapper carries the same id.
        return SelectedTransportModel(
            SelectedProductDao.PRODUCT_ID,
            type = when (productType) {
                NewSearchProductType.ALL -> SelectedProductDao.PRODUCT_TYPE_ID_ALL
                NewSearchProductType.AVIA -> SelectedProductDao.PRODUCT_TYPE_ID_AVIA
                // TOURS has no stored code, so passing it throws instead of storing a value.
                NewSearchProductType.TOURS -> throw IllegalStateException()
                NewSearchProductType.TRAIN -> SelectedProductDao.PRODUCT_TYPE_ID_TRAIN
                NewSearchProductType.BUS -> SelectedProductDao.PRODUCT_TYPE_ID_BUS
                NewSearchProductType.HOTELS -> SelectedProductDao.PRODUCT_TYPE_ID_HOTELS
            }
        )
    }

    fun mapToNewSearchProductType(model: SelectedTransportModel): NewSearchProductType {
        // Code 1 and any unknown code fall back to ALL, so reading never fails and never yields
        // TOURS.
        return when (model.type) {
            SelectedProductDao.PRODUCT_TYPE_ID_AVIA -> NewSearchProductType.AVIA
            SelectedProductDao.PRODUCT_TYPE_ID_TRAIN -> NewSearchProductType.TRAIN
            SelectedProductDao.PRODUCT_TYPE_ID_BUS -> NewSearchProductType.BUS
            SelectedProductDao.PRODUCT_TYPE_ID_HOTELS -> NewSearchProductType.HOTELS
            else -> NewSearchProductType.ALL
        }
    }
}
