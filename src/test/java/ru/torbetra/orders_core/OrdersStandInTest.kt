package ru.torbetra.orders_core

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.orders.di.OrdersNetworkModule
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSourceImpl
import ru.torbetra.orders_core.domain.OrdersConfig
import ru.torbetra.orders_core.domain.OrdersType
import ru.torbetra.stubserver.StubServer
import ru.torbetra.train.core.api.TrainAPI
import ru.torbetra.train.core.api.TrainServiceImpl
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import java.io.File

/** F1: an order booked on the stand-in shows in the train app's order list, waiting for payment. */
@RunWith(RobolectricTestRunner::class)
class OrdersStandInTest {

    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    private val serverConfig = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        .let { ServerConfigImpl(it, CustomServerEndpoints(it)) }

    @Test
    fun `the order list of the train app lists a booked order as unpaid`() {
        val train = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(TrainServiceImpl.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(OkHttpClient())
            .baseUrl(serverConfig.currentTrainServerUrl + "poezda/api/").build().create(TrainAPI::class.java)
        val booking = TrainServiceImpl.gson.fromJson(
            """{"departureNumber":"2000000","arrivalNumber":"2060001","trainNumber":"720Г","date":"2027-02-01",
               "passengers":[{"type":"full","lastName":"Петрова","firstName":"Анна"}],"userChoice":{"carNumber":"02"}}""",
            BookOrderRequest::class.java,
        )
        val hash = train.bookOrder(booking).blockingFirst().data.bookingResult.order.hash
        val orders = OrderListNetworkDataSourceImpl(
            OrdersConfig(nonEmptySetOf(Product.Transport.Train)),
            OrdersNetworkModule().provideOrderApi(OkHttpClient(), serverConfig),
        )

        val list = orders.getOrders(1, OrdersType.Actual).blockingGet()

        assertEquals(hash, list.pendingPaymentOrders.single().order.orderHash)
        assertEquals(emptyList<Any>(), orders.getOrders(1, OrdersType.Past).blockingGet().pastOrders)
    }
}
