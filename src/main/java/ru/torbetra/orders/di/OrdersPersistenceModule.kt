/*
 * Supplies the orders database and its two DAOs to the screen component. The database is built
 * from the Context once per ScreenScope, and both DAO providers take it as input, so the transport
 * and hotel DAOs share that one database instance.
 */
package ru.torbetra.orders.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.orders_core.data.db.OrdersDatabase
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao

@Module
class OrdersPersistenceModule {
    @Provides
    @ScreenScope
    fun providesTransportOrdersDao(db: OrdersDatabase): TransportOrdersDao {
        return db.transportOrdersDao()
    }

    @Provides
    @ScreenScope
    fun providesHotelOrdersDao(db: OrdersDatabase): HotelOrdersDao {
        return db.hotelOrdersDao()
    }

    @Provides
    @ScreenScope
    fun providesOrderDatabase(context: Context): OrdersDatabase {
        return OrdersDatabase.Builder.build(context)
    }
}
