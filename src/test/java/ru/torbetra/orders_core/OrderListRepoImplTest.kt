/*
 * Tests OrderListRepoImpl wired with its real response-to-entity and entity-to-domain mappers. The
 * network source always returns whatever the response field holds, and the cache records each save
 * as a pair of list type and drop flag. The first test checks sorting, type tagging and when the
 * cache is replaced. The second swaps in Gson-parsed JSON with fields missing. The third writes an
 * old-schema database file by hand and opens it through OrdersDatabase to check that rows survive
 * the upgrade.
 */
package ru.torbetra.orders_core

import android.app.Application
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.orders_core.data.api.response.AnyOrderResponse
import ru.torbetra.orders_core.data.api.response.EmpOrderResponse
import ru.torbetra.orders_core.data.api.response.OrderListDataResponse
import ru.torbetra.orders_core.data.api.response.OrdersResponse
import ru.torbetra.orders_core.data.api.response.TripResponse
import ru.torbetra.orders_core.data.db.OrderEntitiesResult
import ru.torbetra.orders_core.data.db.OrdersDatabase
import ru.torbetra.orders_core.data.mapper.entity_to_domain.HotelOrderEntityToDomainMapper
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderEntitiesToDomainMapper
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderStatusTypeMapper
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderTypeMapper
import ru.torbetra.orders_core.data.mapper.entity_to_domain.TransportOrderEntityToDomainMapper
import ru.torbetra.orders_core.data.mapper.response_to_entity.HotelOrderResponseToEntityMapper
import ru.torbetra.orders_core.data.mapper.response_to_entity.OrderResponseToEntityMapper
import ru.torbetra.orders_core.data.mapper.response_to_entity.TrainPreorderTypeMapper
import ru.torbetra.orders_core.data.mapper.response_to_entity.TransportOrderResponseToEntityMapper
import ru.torbetra.orders_core.data.mapper.response_to_entity.ZonedDateTimeMapper
import ru.torbetra.orders_core.data.repos.OrderListRepoImpl
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSource
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSource
import ru.torbetra.orders_core.domain.OrdersType
import ru.torbetra.orders_core.domain.OrderType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderListRepoImplTest {

    /**
     * Builds a train order whose departure and arrival both use the given ISO time; the date field
     * is its first ten characters. orderType is null here, and the test expects each order to take
     * its type from the list it was requested for.
     */
    private fun order(hash: String, departure: String) = AnyOrderResponse(
        type = "train",
        trips = listOf(
            TripResponse(
                departure = TripResponse.TripPointResponse("Москва", departure.take(10), departure),
                arrival = TripResponse.TripPointResponse("Казань", departure.take(10), departure),
            )
        ),
        order = EmpOrderResponse(
            orderHash = hash, orderNumber = "", orderType = null, statusType = "ok",
            isWithPaidBookingUpsale = false, upsales = null,
        ),
        hotelsBookingInfo = null,
        orderUrls = null,
    )

    /**
     * A var so the second test can swap in another page. Each list is given in the reverse of the
     * order the first test expects.
     */
    private var response = OrderListDataResponse(
        title = null,
        actualOrders = listOf(order("later", "2030-03-07T10:00:00+0300"), order("sooner", "2030-03-05T10:00:00+0300")),
        pastOrders = listOf(order("older", "2020-03-05T10:00:00+0300"), order("newer", "2020-03-07T10:00:00+0300")),
        csrf = "",
        currentPage = 1,
        hasMoreOrders = true,
    )

    /**
     * One entry per saveOrders call, in call order.
     */
    private val cached = mutableListOf<Pair<OrdersType, Boolean>>()

    private val repo: OrderListRepoImpl = run {
        val network = object : OrderListNetworkDataSource {
            // Both methods ignore page and type and return the same response, so choosing the
            // actual or past list falls to the repo.
            override fun getOrders(page: Int, ordersType: OrdersType) = Single.just(response)
            override fun getOrdersUnauthorized(installationId: String, page: Int, ordersType: OrdersType) = Single.just(response)
        }
        val cache = object : OrderListCacheDataSource {
            // Never emits. A result that waited on this read would block the blockingGet calls
            // forever, so the tests pass only if the network result arrives without it.
            override fun getOrders(ordersType: OrdersType): Single<OrderEntitiesResult> = Single.never()
            override fun saveOrders(orderEntities: OrderEntitiesResult, type: OrdersType, dropExisting: Boolean): Completable {
                cached += type to dropExisting
                return Completable.complete()
            }
        }
        // Fixed locale, so date mapping does not depend on the machine's default.
        val dateTimeMapper = ZonedDateTimeMapper(object : LocaleProvider {
            override val locale: Locale = Locale.US
        })
        val statusMapper = OrderStatusTypeMapper()
        // Two classes are named TrainPreorderTypeMapper. The imported one maps responses to
        // entities; the entity-to-domain one is written below with its full package.
        OrderListRepoImpl(
            network,
            cache,
            OrderResponseToEntityMapper(
                TransportOrderResponseToEntityMapper(dateTimeMapper, TrainPreorderTypeMapper()),
                HotelOrderResponseToEntityMapper(dateTimeMapper),
            ),
            OrderEntitiesToDomainMapper(
                TransportOrderEntityToDomainMapper(
                    statusMapper,
                    ru.torbetra.orders_core.data.mapper.entity_to_domain.TrainPreorderTypeMapper(),
                    OrderTypeMapper(),
                ),
                HotelOrderEntityToDomainMapper(statusMapper, OrderTypeMapper()),
            ),
        )
    }

    @Test
    fun `first page is cached afresh and actual orders come soonest first, past ones newest first`() {
        // Page 1 of both lists, then page 2 of the past list. The cached pairs below show page 1
        // saved with dropExisting true and page 2 with false, so only a first page replaces what
        // was stored.
        val actual = repo.getOrdersFromNetwork(1, OrdersType.Actual).blockingGet()
        val past = repo.getOrdersFromNetwork(1, OrdersType.Past).blockingGet()
        repo.getOrdersFromNetwork(2, OrdersType.Past).blockingGet()

        // Whatever the response order, actual orders come by departure ascending (the sooner of
        // two departures two days apart first), and past orders descending.
        assertEquals(listOf("sooner", "later"), actual.orders.map { it.hash })
        assertEquals(listOf(OrderType.ACTUAL, OrderType.ACTUAL), actual.orders.map { it.orderType })
        // hasMore is carried over from the response's hasMoreOrders.
        assertEquals(true, actual.hasMore)
        assertEquals(listOf("newer", "older"), past.orders.map { it.hash })
        assertEquals(listOf(OrderType.PAST, OrderType.PAST), past.orders.map { it.orderType })
        assertEquals(listOf(OrdersType.Actual to true, OrdersType.Past to true, OrdersType.Past to false), cached)
    }

    @Test
    fun `a page without past orders and an order without trips still lists the rest`() {
        // The same point JSON serves as both departure and arrival.
        val trip = """{"point":"Москва","date":"2030-03-05","dateTimeIso":"2030-03-05T10:00:00+0300"}"""
        // Gson fills fields absent from the JSON with null, without running Kotlin defaults or
        // null checks. Here that covers the past list, the first order's trips and the order's
        // optional fields.
        response = Gson().fromJson(
            """{"status":"ok","data":{"actualOrderList":[
                {"type":"train","order":{"orderHash":"no trips","orderNumber":"1","statusType":"ok"}},
                {"type":"train","trips":[{"departure":$trip,"arrival":$trip}],"order":{"orderHash":"one trip","orderNumber":"2","statusType":"ok"}}
            ],"csrf":"","currentPage":1,"hasMoreOrders":false}}""",
            OrdersResponse::class.java,
        ).orderListData!!

        // The order without trips is left out; the other one is kept.
        assertEquals(listOf("one trip"), repo.getOrdersFromNetwork(1, OrdersType.Actual).blockingGet().orders.map { it.hash })
        // With no past list in the JSON, the past request gives an empty list rather than an
        // error.
        assertEquals(emptyList<String>(), repo.getOrdersFromNetwork(1, OrdersType.Past).blockingGet().orders.map { it.hash })
    }

    @Test
    fun `orders cached by a version 6 database stay after the upgrade`() {
        val context = RuntimeEnvironment.getApplication()
        // Writes the version 6 schema and one row straight into the database file under this name,
        // before Room opens it.
        context.openOrCreateDatabase("orders_db", 0, null).use { db ->
            db.execSQL("CREATE TABLE hotel_orders (hash TEXT NOT NULL, point_name TEXT NOT NULL, check_in_time TEXT NOT NULL, check_out_time TEXT NOT NULL, status_type TEXT NOT NULL, status_text TEXT, is_actual INTEGER NOT NULL, PRIMARY KEY(hash))")
            // The last two columns have defaults, so the insert below can leave them out.
            db.execSQL("CREATE TABLE orders (orderHash TEXT NOT NULL, orderNumber TEXT NOT NULL, orderStatusType TEXT NOT NULL, orderStatus TEXT, transportType TEXT NOT NULL, departurePoint TEXT NOT NULL, arrivalPoint TEXT NOT NULL, departureDate TEXT NOT NULL, arrivalDate TEXT, isActual INTEGER NOT NULL, isWithPaidBookingUpsale INTEGER NOT NULL, webOrderHash TEXT, departureDateTime TEXT NOT NULL, orderDetailsUrl TEXT, isTrainPreorder INTEGER NOT NULL DEFAULT 0, trainPreorderType TEXT NOT NULL DEFAULT 'default', PRIMARY KEY(orderHash))")
            db.execSQL("INSERT INTO orders (orderHash, orderNumber, orderStatusType, transportType, departurePoint, arrivalPoint, departureDate, isActual, isWithPaidBookingUpsale, departureDateTime) VALUES ('kept', '1', 'ok', 'train', 'Москва', 'Казань', '2030-03-05', 1, 0, '2030-03-05T10:00:00+03:00')")
            // Sets the SQLite user version, which marks the file as schema 6 so that
            // OrdersDatabase.build upgrades it from there.
            db.version = 6
        }

        val database = OrdersDatabase.build(context)
        // The read runs on the io scheduler while the test thread blocks for its result.
        val orders = database.transportOrdersDao().getActualOrders().subscribeOn(Schedulers.io()).blockingGet()
        database.close()
        // The hand-written row is still there after the upgrade.
        assertEquals(listOf("kept"), orders.map { it.orderHash })
    }
}
