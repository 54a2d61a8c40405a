/*
 * Builds the single Room database behind the search form and fills it with its fixed default rows.
 * getDatabase creates the instance once and wires in the migration chain plus a creation callback.
 * On a fresh install, the callback seeds the product, a passenger, the two geo rows, the two date
 * rows and the travel class through the DAOs. On an upgraded install, the migrations write the
 * same fixed rows instead. The DAOs read these rows by the ids defined in their companions, so
 * seeding and migrations must keep writing exactly those ids.
 */
package ru.torbetra.new_search.data.local.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors
import ru.torbetra.new_search.data.local.database.dao.GeoPointDao
import ru.torbetra.new_search.data.local.database.dao.PassengerDao
import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao
import ru.torbetra.new_search.data.local.database.dao.TravelClassDao
import ru.torbetra.new_search.data.local.database.dao.TravelDateDao
import ru.torbetra.new_search.data.local.database.model.DateTravelModel
import ru.torbetra.new_search.data.local.database.model.GeoPointModel
import ru.torbetra.new_search.data.local.database.model.PassengerModel
import ru.torbetra.new_search.data.local.database.model.SelectedTransportModel
import ru.torbetra.new_search.data.local.database.model.TravelClassModel

//db
private const val DB_VERSION = 9

/**
 * The entity list and DB_VERSION must match the migrations: raising the version needs a new
 * Migration added in getDatabase. With exportSchema off, no schema file is written.
 */
@Database(
    entities = [
        SelectedTransportModel::class,
        PassengerModel::class,
        GeoPointModel::class,
        DateTravelModel::class,
        TravelClassModel::class
    ],
    version = DB_VERSION,
    exportSchema = false
)
abstract class SearchFormDatabase : RoomDatabase() {
    companion object {
        private const val DB_NAME = "search_database"

        @Volatile
        private var _instance: SearchFormDatabase? = null

        //default values
        private val INIT_PRODUCT = SelectedTransportModel(
            SelectedProductDao.PRODUCT_ID, SelectedProductDao.PRODUCT_TYPE_ID_ALL
        )

        /**
         * Rows with uids 0 and 1 are the forward and backward date slots. Their other fields take
         * DateTravelModel's defaults.
         */
        private val INIT_DATES = listOf(
            DateTravelModel(
                TravelDateDao.DATE_FORWARD_ID
            ),
            DateTravelModel(TravelDateDao.DATE_BACKWARD_ID)
        )

        /**
         * This is one passenger aged 21, the same row MIGRATION_1_2 inserts, so fresh and upgraded
         * installs start with the same passenger.
         */
        private val INIT_PASSENGERS = listOf(
            PassengerModel(age = 21)
        )

        /**
         * These are the empty "from" (uid 0) and "to" (uid 1) rows that GeoPointDao.getSuggestFrom
         * and getSuggestTo read.
         */
        private val INIT_GEO_POINTS = listOf(
            GeoPointModel(uid = GeoPointDao.GEO_POINT_FROM_ID),
            GeoPointModel(uid = GeoPointDao.GEO_POINT_TO_ID)
        )

        /**
         * Row id 1 equals TravelClassDao.TRAVEL_CLASS_ID, the only row getTravelClass reads. The
         * second argument is the economy value, which is also 1 but belongs to a different field.
         */
        private val INIT_CLASS = TravelClassModel(TravelClassDao.TRAVEL_CLASS_ID, TravelClassDao.TRAVEL_CLASS_ECONOMY_ID)


        /**
         * Returns the process-wide instance and builds it under the companion's lock on the first
         * call. Using applicationContext stops the database from holding on to whatever
         * shorter-lived context was passed in.
         */
        fun getDatabase(context: Context): SearchFormDatabase {
            if (_instance == null) {
                synchronized(this) {
                    // Room applies the listed migrations in sequence. For example, a version 5
                    // install runs 5→6, 6→7, 7→8 and 8→9. Every step from 1 up to DB_VERSION must
                    // be present, because no destructive fallback is configured and a missing step
                    // makes opening the database fail.
                    if (_instance == null) _instance = Room.databaseBuilder(
                            context.applicationContext,
                            SearchFormDatabase::class.java,
                            DB_NAME
                        ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                            MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9)
                        .addCallback(object : Callback() {
                            // Room calls this only when the database file is first created at
                            // DB_VERSION, not on upgrade. The migrations' inserts and
                            // initDefaultData therefore each cover one of the two paths.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                // Seeding runs the blocking DAO calls on a new background thread,
                                // because Room rejects such queries on the main thread, and it
                                // reaches the DAOs through getDatabase. The seeding is
                                // asynchronous, so early Flow reads can first emit null or an
                                // empty list until the inserts land.
                                Executors
                                    .newSingleThreadExecutor()
                                    .execute {
                                        initDefaultData(getDatabase(context))
                                    }
                            }
                        })
                        .build()
                }
            }
            // The non-null assertion relies on the block above having assigned _instance whenever
            // it was null.
            return _instance!!
        }

        /**
         * Every default row is inserted with REPLACE, so running this over existing rows
         * overwrites them instead of failing. The return value is the row id Room reports for the
         * travel-class insert, which is 1 for INIT_CLASS.
         */
        private fun initDefaultData(searchFormDatabase: SearchFormDatabase): Long {
            searchFormDatabase.selectedProductDao().insert(INIT_PRODUCT)
            searchFormDatabase.passengerDao().insertAll(INIT_PASSENGERS)
            searchFormDatabase.geoPointDao().insertAll(INIT_GEO_POINTS)
            searchFormDatabase.dateTravelDao().insertAll(INIT_DATES)
            return searchFormDatabase.travelClassDao().insert(INIT_CLASS)
        }

        /**
         * Creates the passenger table. Because of AUTOINCREMENT, the seeded row below gets id 1.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE `PassengerModel`" +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`age` INTEGER)"
                )
                db.execSQL(
                    "INSERT INTO `PassengerModel`" +
                        "(`age`) VALUES (21)"
                )
            }
        }

        /**
         * Adds the city and country code and id columns to GeoPointModel, then creates the
         * travel-class table that did not exist before version 3.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `city_code` TEXT")
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `city_id` TEXT")
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `country_code` TEXT")
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `country_id` TEXT")
                db.execSQL(
                    "CREATE TABLE TravelClassModel ( " +
                        "id INTEGER PRIMARY KEY NOT NULL, " +
                        "travel_class INTEGER NOT NULL)"
                )
                // No id is given, so SQLite assigns rowid 1 to this first row of an INTEGER
                // PRIMARY KEY table. That is the id getTravelClass reads and INIT_CLASS uses.
                db.execSQL(
                    "INSERT INTO TravelClassModel " +
                        "( travel_class ) VALUES " +
                        "(${TravelClassDao.TRAVEL_CLASS_ECONOMY_ID})"
                )
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `timestamp` INTEGER")
            }
        }

        /**
         * Adds common_geo_id, then clears all geo points and recreates only the empty "from" (0)
         * and "to" (1) rows. The column list names every GeoPointModel column that exists at
         * version 5, so it must grow whenever a column is added.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `common_geo_id` TEXT")
                db.execSQL("DELETE FROM `GeoPointModel`")
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp) VALUES " +
                        "(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)"
                )
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp) VALUES " +
                        "(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)"
                )
            }
        }

        /**
         * Performs the same reset as 4→5 with no schema change: all saved points are dropped, and
         * uids 0 and 1 come back with every field null.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DELETE FROM `GeoPointModel`")
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp) VALUES " +
                        "(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)"
                )
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp) VALUES " +
                        "(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)"
                )
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Rows are deleted before the ALTER, so the table is empty when geo_type is added,
                // and the two reinserted rows list geo_type explicitly as null.
                db.execSQL("DELETE FROM `GeoPointModel`")
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `geo_type` TEXT")
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp, geo_type) " +
                        "VALUES " +
                        "(0, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, null)"
                )
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp, geo_type) " +
                        "VALUES " +
                        "(1, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, null)"
                )
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DELETE FROM `GeoPointModel`")
                // SQLite needs a DEFAULT when adding a NOT NULL column, and the inserts below pass
                // 0 for has_hotels because null would be rejected.
                db.execSQL("ALTER TABLE `GeoPointModel` ADD COLUMN `has_hotels` INTEGER NOT NULL DEFAULT 0")
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp, geo_type, has_hotels) " +
                        "VALUES " +
                        "(0, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, null, 0)"
                )
                db.execSQL(
                    "INSERT INTO " +
                        "`GeoPointModel` " +
                        "(uid, bus_id, avia_id, railway_id, common_geo_id, " +
                        "city_name, country_name, region_name, " +
                        "lat, lon, station_number, station_name, " +
                        "airport_name, avia_code, airports_count, " +
                        "city_code, city_id, country_code, country_id, timestamp, geo_type, has_hotels) " +
                        "VALUES " +
                        "(1, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, " +
                        "null, null, null, null, null, null, 0)"
                )
            }
        }

        /**
         * Only adds a nullable type column to passengers, so existing passenger rows keep their
         * data with type set to null.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `PassengerModel` ADD COLUMN `type` TEXT")
            }
        }
    }

    /**
     * Room generates these DAO accessors, and initDefaultData and other callers reach every table
     * only through them.
     */
    abstract fun selectedProductDao(): SelectedProductDao

    abstract fun passengerDao(): PassengerDao

    abstract fun geoPointDao(): GeoPointDao

    abstract fun dateTravelDao(): TravelDateDao

    abstract fun travelClassDao(): TravelClassDao

}
