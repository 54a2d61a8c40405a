/*
 * Runs token-based requests: each method takes a function from a token string to a request Single
 * and returns a Single of the mapped result.
 */
package ru.torbetra.avia.core.data.network

import io.reactivex.Single
import ru.torbetra.avia.core.logic.api.model.Offer
import ru.torbetra.avia.core.logic.api.model.OrdersResultWithRelated
import ru.torbetra.avia.core.logic.api.model.TutuResponse
import ru.torbetra.avia.core.logic.api.model.requestbodies.OpdRequestBody
import ru.torbetra.avia.core.logic.model.OffersResponse
import ru.torbetra.avia.core.logic.model.OrderModel

interface RequestFacade {

    operator fun <T : Any, TType : TutuResponse<T>> invoke(
        function: (String) -> Single<TType>,
    ): Single<T>

    fun makeOffers(function: (String) -> Single<OffersResponse>): Single<List<Offer>>

    fun makeOrders(
        function: (String) -> Single<OrdersResultWithRelated>
    ): Single<List<OrderModel>>

    /**
     * Takes the agreement call, given a token, the agreement id and the body, plus bookOrderFun,
     * given a token. The result is the payload T of bookOrderFun's response.
     */
    fun <T : Any, TType : TutuResponse<T>> makeOpd(
        agreementId: String,
        opdRequestBody: OpdRequestBody,
        agreeWithOpd: (installationToken: String, agreementId: String, opdRequestBody: OpdRequestBody) -> Single<TutuResponse<Any>>,
        bookOrderFun: (String) -> Single<TType>
    ): Single<T>
}
