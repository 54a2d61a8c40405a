/*
 * Reads track rows straight from the tracks table with hand-written SQL on the database's open
 * helper, and maps each row to its id and the raw text of its data column. Both queries go through
 * one helper that runs the query on the readable database and converts and closes the cursor. That
 * helper also turns any failure into a logged warning and an empty list.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import android.database.Cursor
import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.Logger
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase

internal class DebugTrackDao @Inject constructor(
    private val db: MetricaDataBase
) {

    fun getTracksPackageBy(count: Int): List<DebugTrackPersistence> {
        // Only rows never tried (try_count 0) are read; with count 3 and five such rows, any three
        // come back, since the query has no ORDER BY.
        return select("SELECT * FROM tracks WHERE try_count = 0 LIMIT ?", count)
    }

    fun getTracksByIds(tracksIds: List<String>): List<DebugTrackPersistence> {
        // One bind placeholder per id
        val placeholders = tracksIds.joinToString(",") { "?" }
        val selectQuery = "SELECT * FROM tracks WHERE id IN ($placeholders)"
        return select(selectQuery, *tracksIds.toTypedArray())
    }

    private fun select(selectQuery: String, vararg arg: Any): List<DebugTrackPersistence> {
        return runCatching {
            val cursor = db.openHelper.readableDatabase.query(selectQuery, arg)
            cursor.toModel()
        }.onFailure { error ->
            Logger.logWarning("DebugTrackDao", error)
        }.getOrDefault(emptyList())
    }

    private fun Cursor.toModel(): List<DebugTrackPersistence> {
        // use closes the cursor even if mapping a row throws, and the error then reaches select's
        // failure handler.
        return use {
            buildList {
                if (moveToFirst()) {
                    do {
                        add(
                            DebugTrackPersistence(
                                id = getString(getColumnIndex("id")),
                                args = getString(getColumnIndex("data"))
                            )
                        )
                    } while (moveToNext())
                }
            }
        }
    }
}
