/*
 * Room database of the campaigns; prod and debug each open their own file by name.
 */
package ru.torbetra.ab.impl.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AbCampaignEntity::class], version = 1, exportSchema = false)
abstract class AbCampaignsDatabase : RoomDatabase() {
    abstract fun abCampaignsDao(): AbCampaignsDao

    companion object Builder {
        fun build(context: Context, name: String): AbCampaignsDatabase =
            Room.databaseBuilder(context, AbCampaignsDatabase::class.java, name)
                .fallbackToDestructiveMigration()
                .build()
    }
}
