/*
 * The search form's stored state: points, dates, transport, passengers and service class. A new
 * database starts with empty points and dates, all transports, one adult and economy class.
 */
package ru.torbetra.search.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.data.db.model.DateTravelModel
import ru.torbetra.search.data.db.model.GeoPointModel
import ru.torbetra.search.data.db.model.PassengerModel
import ru.torbetra.search.data.db.model.SelectedTransportModel
import ru.torbetra.search.data.db.model.TravelClassModel

@Database(
    entities = [
        GeoPointModel::class,
        DateTravelModel::class,
        SelectedTransportModel::class,
        PassengerModel::class,
        TravelClassModel::class
    ],
    version = 1,
    exportSchema = false
)
abstract class SearchFormDatabase : RoomDatabase() {

    abstract val geoPointDao: GeoPointDao

    abstract val dateTravelDao: DateTravelDao

    abstract val selectedProductDao: SelectedProductDao

    abstract val passengerDao: PassengerDao

    abstract val travelClassDao: TravelClassDao

    companion object {
        private const val DB_NAME = "search_form_database"

        /**
         * The field is volatile so that a thread reading it outside the lock sees the instance
         * only after it is fully built.
         */
        @Volatile
        private var instance: SearchFormDatabase? = null

        /**
         * The first read skips the lock once an instance exists. The second read, inside the lock,
         * stops two threads that both saw null from building two databases. The application
         * context is kept so the singleton holds no shorter-lived context.
         */
        fun getDatabase(context: Context): SearchFormDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, SearchFormDatabase::class.java, DB_NAME)
                    .addCallback(object : Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            // onCreate fires only when the database file is first created, so the
                            // defaults are seeded once. The seed runs on its own thread and
                            // reaches the tables through the DAOs rather than the raw db passed
                            // in.
                            Executors.newSingleThreadExecutor().execute { initDefaultData(getDatabase(context)) }
                        }
                    })
                    .build()
                    .also { instance = it }
            }

        private fun initDefaultData(database: SearchFormDatabase) {
            database.geoPointDao.insertAll(listOf(GeoPointModel(0L), GeoPointModel(1L)))
            database.dateTravelDao.insert(DateTravelModel(0))
            database.dateTravelDao.insert(DateTravelModel(1))
            database.selectedProductDao.insert(SelectedTransportModel(0L, ProductType.ALL.id))
            // The row goes in through deleteAllAndInsert, so the passenger table ends up holding
            // exactly this one row.
            database.passengerDao.deleteAllAndInsert(listOf(PassengerModel(age = 21)))
            // The class is stored by its ordinal, so reordering TravelClass would change what
            // existing rows mean.
            database.travelClassDao.insert(TravelClassModel(1L, TravelClass.ECONOMY.ordinal))
        }
    }
}
