/*
 * Keeps a single selected-product row at uid PRODUCT_ID. insert uses REPLACE to overwrite that
 * row, and getSelectedProduct emits it, or null until it exists.
 */
package ru.torbetra.new_search.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_search.data.local.database.model.SelectedTransportModel

@Dao
interface SelectedProductDao {

    // стратегия выбора конфликта поменяется, заменим все поля
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(selectedTransportModel: SelectedTransportModel) : Long

    @Query("SELECT * FROM SelectedTransportModel WHERE uid = $PRODUCT_ID")
    fun getSelectedProduct(): Flow<SelectedTransportModel?>

    companion object {
        const val PRODUCT_ID = 0L

        // These are values for the stored product type, not row ids. For example, the seeded
        // default is PRODUCT_TYPE_ID_ALL = 1.
        const val PRODUCT_TYPE_ID_ALL = 1
        const val PRODUCT_TYPE_ID_AVIA = 2
        const val PRODUCT_TYPE_ID_TRAIN = 3
        const val PRODUCT_TYPE_ID_BUS = 4
        const val PRODUCT_TYPE_ID_HOTELS = 5
    }


}
