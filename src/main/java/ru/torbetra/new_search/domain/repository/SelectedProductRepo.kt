/*
 * Declares reading and saving the product type chosen in the search form, both as flows.
 */
package ru.torbetra.new_search.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_search.domain.model.NewSearchProductType

interface SelectedProductRepo {
    fun getSelectedProductFlow(): Flow<NewSearchProductType>

    fun saveSelectedProductTypeFlow(productType: NewSearchProductType): Flow<Unit>
}
