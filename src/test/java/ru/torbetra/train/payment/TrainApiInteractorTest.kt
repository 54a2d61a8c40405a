/*
 * Exercises TrainApiInteractorImpl.createRegisterPayArrayRequest on its own. Every repository
 * method returns an Observable that never emits, so the assertions depend only on how the request
 * object is built. request fixes every argument except the trips type and the hash list.
 */
package ru.torbetra.train.payment

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.domain.TrainApiInteractorImpl
import ru.torbetra.train.payment.domain.TrainApiRepository
import ru.torbetra.train.payment.gpay.GooglePayResponse

class TrainApiInteractorTest {

    private val interactor = TrainApiInteractorImpl(object : TrainApiRepository {
        override fun registerArrayPay(
            request: RegisterPayArrayRequest
        ): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> = Observable.never()

        override fun cancelOrder(
            orderHash: List<String>
        ): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>> = Observable.never()

        override fun sendGooglePayPaymentData(
            orderHash: List<String>, token: String, merchantId: String, price: String, type: String,
            isInsuranceIncluded: Boolean, isMoneyBackIncluded: Boolean, certificate: String
        ): Observable<GooglePayResponse> = Observable.never()
    })

    /**
     * The positional flags, the null argument and the card type stay fixed; only tripsType and the
     * hashes vary between cases.
     */
    private fun request(tripsType: String?, hashes: List<String>) =
        interactor.createRegisterPayArrayRequest(hashes, true, false, tripsType, null, false, "card")

    @Test
    fun `only connecting trips pay for every order, other trips pay for the first one`() {
        // connecting_trips keeps both hashes, while round_trip keeps only the first one.
        assertEquals(listOf("a", "b"), request("connecting_trips", listOf("a", "b")).orderHash)
        assertEquals(listOf("a"), request("round_trip", listOf("a", "b")).orderHash)
        // No trips type and no hashes still give a one-element list that holds an empty string,
        // not an empty list.
        assertEquals(listOf(""), request(null, emptyList()).orderHash)
    }

    @Test
    fun `payment page returns to the app through its deep links`() {
        val request = request("single_trip", listOf("a"))

        // Success, fail and cancel each get their own path under the same app scheme and payment
        // host. The fail path is the one the view model test feeds to processWebError with a code
        // query.
        assertEquals("tutupoezdaapp://payment/success", request.successUrl)
        assertEquals("tutupoezdaapp://payment/fail", request.failUrl)
        assertEquals("tutupoezdaapp://payment/cancel", request.cancelUrl)
    }
}
