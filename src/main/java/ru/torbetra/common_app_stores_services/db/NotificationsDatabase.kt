/*
 * Creates the Room database for DbNotification rows, storing Push.Type through
 * NotificationTypeConverter and handing out its NotificationsDao.
 */
package ru.torbetra.common_app_stores_services.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.torbetra.app_stores_services_api.data.db.NotificationsDao

@Database(version = 2, entities = [DbNotification::class], exportSchema = false)
@TypeConverters(NotificationTypeConverter::class)
internal abstract class NotificationsDatabase : RoomDatabase() {

    companion object Builder {
        private const val Name = "notifications_db"

        /**
         * Adds a nullable messageCenterId column, so version 1 rows keep their data and read null
         * there.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD COLUMN `messageCenterId` TEXT")
            }
        }

        fun build(context: Context): NotificationsDatabase {
            return Room.databaseBuilder(context, NotificationsDatabase::class.java, Name)
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun notificationsSuspendDao(): NotificationsDao
}
