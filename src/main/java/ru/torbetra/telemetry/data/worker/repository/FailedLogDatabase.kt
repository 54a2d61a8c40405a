/*
 * Keeps one process-wide Room database holding the failed_logs table and hands out its DAO.
 * getInstance builds the database under a lock on the companion object the first time it is
 * called. It then caches the database in a volatile field, so later calls skip the lock. A schema
 * version change drops and recreates the tables, losing the stored rows.
 */
package ru.torbetra.telemetry.data.worker.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity

@Database(entities = [FailedLogEntity::class], version = 1, exportSchema = false)
internal abstract class FailedLogDatabase : RoomDatabase() {
  // Метод для получения DAO
  abstract fun failedLogDao(): FailedLogDao

  companion object {
    // Имя базы данных
    private const val DATABASE_NAME = "failed_log_database"

    // Singleton для доступа к базе данных
    @Volatile
    private var INSTANCE: FailedLogDatabase? = null

    // Метод для получения единственного экземпляра базы данных
    fun getInstance(context: Context): FailedLogDatabase {
      return INSTANCE ?: synchronized(this) {
        INSTANCE?.let { return it }
        // The application context is used so that the cached database never holds on to an
        // Activity or another short-lived context.
        val applicationContext = context.applicationContext
        val instance = Room.databaseBuilder(
          applicationContext,
          FailedLogDatabase::class.java,
          DATABASE_NAME
        )
          // Если вам нужно мигрировать данные, используйте migration
          .fallbackToDestructiveMigration()
          .build()
        INSTANCE = instance
        instance
      }
    }
  }
}
