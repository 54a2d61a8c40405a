/*
 * The search form's chosen transport.
 */
package ru.torbetra.search.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import ru.torbetra.search.data.db.model.SelectedTransportModel

/**
 * Room backs this with a single row of SelectedTransportModel, the one with uid 0.
 */
@Dao
interface SelectedProductDao {

    /**
     * REPLACE overwrites a row that has the same uid, so saving uid 0 again swaps the chosen
     * transport instead of adding a row. The Long is the row id that Room reports.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(selectedTransportModel: SelectedTransportModel): Long

    /**
     * The Flowable emits again after each change to the table, so observers follow the choice.
     */
    @Query("SELECT * FROM SelectedTransportModel WHERE uid=0 LIMIT 1")
    fun listenSelectedProduct(): Flowable<SelectedTransportModel>

    /**
     * Reads the same row once; if the uid 0 row is absent, the Single fails instead of emitting.
     */
    @Query("SELECT * FROM SelectedTransportModel WHERE uid=0 LIMIT 1")
    fun getSelectedProduct(): Single<SelectedTransportModel>
}
