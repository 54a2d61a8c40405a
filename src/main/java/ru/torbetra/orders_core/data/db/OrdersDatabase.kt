/*
 * Defines the Room database that holds the transport and hotel order tables, exposes one DAO for
 * each, and converts zoned date-times through OrdersTypeConverters. The companion's build opens
 * the file named by OrdersDatabaseName. It also registers hand-written migrations that carry older
 * schemas step by step up to version 8. Room runs each migrate inside a transaction and chains
 * them by their from and to versions. When it finds no chain from the stored version, the
 * destructive fallback drops and recreates the tables instead of failing.
 */
package ru.torbetra.orders_core.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.torbetra.orders_core.data.db.converters.OrdersTypeConverters
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao
import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity
import ru.torbetra.orders_core.data.db.entity.OrderEntity

/**
 * MIGRATION_5_6 writes this default into existing rows, and it is spliced between single quotes in
 * the SQL, so it must not contain a quote.
 */
private const val TRAIN_PREORDER_TYPE_DEFAULT_VALUE = "default"

/**
 * Raising version without a matching migration path sends existing installs through the
 * destructive fallback in build, which wipes stored orders.
 */
@Database(
    entities = [OrderEntity::class, HotelOrderEntity::class],
    version = 8
)
@TypeConverters(OrdersTypeConverters::class)
abstract class OrdersDatabase : RoomDatabase() {
    abstract fun hotelOrdersDao(): HotelOrdersDao
    abstract fun transportOrdersDao(): TransportOrdersDao

    companion object Builder {
        /**
         * SQLite needs a DEFAULT to add a NOT NULL column to a table that already has rows, so
         * existing orders get 0 (false).
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE `orders` ADD COLUMN `isWithPaidBookingUpsale` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `orders` ADD COLUMN `webOrderHash` TEXT")
            }
        }
        /**
         * Creates hotel_orders but rebuilds orders from scratch, so every order stored before
         * version 4 is deleted; the column list must match what Room expects for OrderEntity, or
         * Room's post-migration schema check fails.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hotel_orders` (" +
                        "`hash` TEXT NOT NULL, " +
                        "`point_name` TEXT NOT NULL," +
                        "`check_in_time` TEXT NOT NULL, " +
                        "`check_out_time` TEXT NOT NULL, " +
                        "`status_type` TEXT NOT NULL, " +
                        "`status_text` TEXT," +
                        "`is_actual` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`hash`)" +
                        ")"
                )
                db.execSQL("DROP TABLE IF EXISTS `orders`")
                db.execSQL(
                    "CREATE TABLE `orders` (" +
                        "`orderHash` TEXT NOT NULL," +
                        "`orderNumber` TEXT NOT NULL, " +
                        "`orderStatusType` TEXT NOT NULL," +
                        "`orderStatus` TEXT, " +
                        "`transportType` TEXT NOT NULL," +
                        "`departurePoint` TEXT NOT NULL, " +
                        "`arrivalPoint` TEXT NOT NULL," +
                        "`departureDate` TEXT NOT NULL, " +
                        "`arrivalDate` TEXT," +
                        "`isActual` INTEGER NOT NULL, " +
                        "`isWithPaidBookingUpsale` INTEGER NOT NULL," +
                        "`webOrderHash` TEXT, " +
                        "`departureDateTime` TEXT NOT NULL, " +
                        "PRIMARY KEY(`orderHash`)" +
                        ")"
                )
            }
        }

        /**
         * Both columns are added in one step, and the NOT NULL flag gets default 0 so existing
         * rows stay valid.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE `orders` ADD COLUMN `orderDetailsUrl` TEXT"
                )
                db.execSQL(
                    "ALTER TABLE `orders` ADD COLUMN `isTrainPreorder` INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Existing rows receive TRAIN_PREORDER_TYPE_DEFAULT_VALUE as their type.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE `orders` ADD COLUMN `trainPreorderType` TEXT " +
                        " NOT NULL DEFAULT '$TRAIN_PREORDER_TYPE_DEFAULT_VALUE'"
                )
            }
        }

        /**
         * Drops isTrainPreorder and trainPreorderType by rebuilding orders and copying the other
         * columns over, since older SQLite versions have no DROP COLUMN.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val columns = "`orderHash`, `orderNumber`, `orderStatusType`, `orderStatus`, " +
                    "`orderDetailsUrl`, `transportType`, `departurePoint`, `arrivalPoint`, " +
                    "`departureDate`, `arrivalDate`, `isActual`, `isWithPaidBookingUpsale`, " +
                    "`webOrderHash`, `departureDateTime`"
                db.execSQL(
                    "CREATE TABLE `_new_orders` (`orderHash` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, " +
                        "`orderStatusType` TEXT NOT NULL, `orderStatus` TEXT, `orderDetailsUrl` TEXT, " +
                        "`transportType` TEXT NOT NULL, `departurePoint` TEXT NOT NULL, " +
                        "`arrivalPoint` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `arrivalDate` TEXT, " +
                        "`isActual` INTEGER NOT NULL, `isWithPaidBookingUpsale` INTEGER NOT NULL, " +
                        "`webOrderHash` TEXT, `departureDateTime` TEXT NOT NULL, PRIMARY KEY(`orderHash`))"
                )
                db.execSQL("INSERT INTO `_new_orders` ($columns) SELECT $columns FROM `orders`")
                db.execSQL("DROP TABLE `orders`")
                db.execSQL("ALTER TABLE `_new_orders` RENAME TO `orders`")
            }
        }

        /**
         * Nullable text column added without a default, so existing rows hold NULL.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE `orders` ADD COLUMN `trainPreorderInfo` TEXT"
                )
            }
        }

        private const val OrdersDatabaseName = "orders_db"

        /**
         * Room picks whichever chain of the listed migrations links the stored version to 8, so
         * their order in this list does not matter.
         */
        fun build(context: Context): OrdersDatabase =
            Room.databaseBuilder(context, OrdersDatabase::class.java, OrdersDatabaseName)
                .fallbackToDestructiveMigration()
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8
                )
                .build()
    }
}
