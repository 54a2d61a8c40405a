/*
 * Exposes the selected search product as a flow read from the database and saves a new choice
 * through the mapper. Reads always produce a product, falling back to ALL.
 */
package ru.torbetra.new_search.data.repository

import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao
import ru.torbetra.new_search.data.mapper.SelectedProductMapper
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.repository.SelectedProductRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SelectedProductRepoImpl @Inject constructor(
    private val selectedProductDao: SelectedProductDao,
    private val selectedProductMapper: SelectedProductMapper,
) : SelectedProductRepo {

    override fun getSelectedProductFlow(): Flow<NewSearchProductType> {
        // A missing row (null) maps to ALL, so subscribers always receive a product.
        return selectedProductDao.getSelectedProduct()
            .map { selectedProduct ->
                selectedProduct?.let(selectedProductMapper::mapToNewSearchProductType)
                    ?: NewSearchProductType.ALL
            }
            .catch {
                // Any error in the DAO flow or the mapping emits ALL once, and the flow then
                // completes.
                emit(NewSearchProductType.ALL)
            }
    }

    /**
     * The flow is cold, so the insert runs only when it is collected, and it finishes without
     * emitting a value.
     */
    override fun saveSelectedProductTypeFlow(productType: NewSearchProductType): Flow<Unit> = flow {
        selectedProductDao.insert(selectedProductMapper.mapToSelectedTransportModel(productType))
    }
}
