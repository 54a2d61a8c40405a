/*
 * Checks that OrdersDatabase.getDatabase opens a file written at schema version 1 and keeps its
 * cached rows. The test writes that file with raw SQL: both order tables with the same columns and
 * one hotel row. It marks the file as version 1, then reads the row back through the hotel order
 * DAO by order id and account id.
 */
package ru.torbetra.user_space

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.user_space.core.data.database.OrdersDatabase

/** A hotel order cached by a version 1 orders database is still read after the app upgrades the file to version 2. */
@RunWith(RobolectricTestRunner::class)
class OrdersDatabaseUpgradeTest {

    @Test
    fun `orders cached by a version 1 database stay after the upgrade`() {
        val context = RuntimeEnvironment.getApplication()
        val columns = "`order_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `locale_tag` TEXT NOT NULL, `order_json_model` TEXT NOT NULL, PRIMARY KEY(`order_id`)"
        // The file is created under the name getDatabase opens; use closes this handle before that
        // second open.
        context.openOrCreateDatabase("orders_database", 0, null).use { db ->
            db.execSQL("CREATE TABLE `HotelOrderEntity` ($columns)")
            db.execSQL("CREATE TABLE `AviaOrderEntity` ($columns)")
            // The row's order id h1 and account id a1 are the keys the DAO lookup uses below, and
            // its JSON column is the value asserted.
            db.execSQL("INSERT INTO `HotelOrderEntity` VALUES ('h1', 'a1', 1, 'Europe/Moscow', 'ru', '{\"id\":\"h1\"}')")
            db.version = 1
        }

        val database = OrdersDatabase.getDatabase(context)
        val order = runBlocking { database.hotelOrderDao().getByOrderIdAndAccountId("h1", "a1") }
        // The database is closed before the assertion, so it is released whether or not the check
        // passes.
        database.close()
        assertEquals("{\"id\":\"h1\"}", order?.orderJsonModel)
    }
}
