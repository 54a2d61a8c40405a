package ru.torbetra.checkout.core

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import ru.torbetra.checkout.core.data.api.request.CustomerRequestBody
import ru.torbetra.checkout.core.data.api.request.OfferPackRequestBody
import ru.torbetra.checkout.core.data.api.request.PayRequestBody
import ru.torbetra.checkout.core.data.api.request.VoyagerRequestBody
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.stubserver.StubServer
import java.io.File

/** A cart is booked once its voyagers and customer are in, and its payment ends failed (no money is taken). */
@RunWith(RobolectricTestRunner::class)
class CartStandInTest {

    /**
     * Started when the test instance is made, so there is one process per test. first is the
     * process; second is the settings map whose keys tearDown clears.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `a cart is booked only with voyagers and a customer, and its payment fails`() = runBlocking {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val module = CheckoutCoreApiModule()
        val gson = Gson()
        val api = module.provideOriginalCartApi(
            OkHttpClient(), FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))),
            module.provideConverterFactory(gson),
        )
        val cart = api.createCart().data.cart.id
        api.addOfferPackToCart(cart, OfferPackRequestBody("720Г|2027-03-01|02|2000000|2060001", "SOURCE_TRAIN"))

        // The booking before voyagers and customer must fail. If it succeeded, exceptionOrNull
        // would be null and the cast would throw, failing the test.
        val refused = runCatching { api.bookCart(cart) }.exceptionOrNull() as HttpException
        api.updateCartVoyagers(cart, gson.fromJson("""{"voyagers":[{"firstName":"Анна"}]}""", VoyagerRequestBody::class.java))
        api.updateCartCustomer(cart, gson.fromJson("""{"timeZone":"Europe/Moscow"}""", CustomerRequestBody::class.java))
        val booked = api.bookCart(cart).data.cart
        // The body is parsed from JSON with only the method set.
        val paid = api.payCart(cart, gson.fromJson("""{"method":"Card"}""", PayRequestBody::class.java))

        assertEquals(400, refused.code())
        assertEquals("BOOKED", booked.status)
        assertEquals("tutucheckout://payment/fail", paid.data.redirectUrl)
        assertEquals("CART_PAYMENT_STATUS_FAILED", api.getPaymentStatus(cart).data.status)
    }
}
