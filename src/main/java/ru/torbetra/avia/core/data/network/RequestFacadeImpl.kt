/*
 * Routes token-bearing API calls through RequestProxy and turns each raw response into the value
 * callers need. The proxy supplies the installation token and retries on auth failures. Generic
 * responses are unwrapped with getDataNonNull, offers with dataNonNull, and orders through
 * OrdersMapper. makeOpd runs the personal-data agreement and the booking inside one proxied call,
 * so both share the same token.
 */
package ru.torbetra.avia.core.data.network

import io.reactivex.Single

import ru.torbetra.avia.core.data.mappers.OrdersMapper
import ru.torbetra.avia.core.logic.api.model.Offer
import ru.torbetra.avia.core.logic.api.model.OrdersResultWithRelated
import ru.torbetra.avia.core.logic.api.model.TutuResponse
import ru.torbetra.avia.core.logic.api.model.enums.ResponseStatus
import ru.torbetra.avia.core.logic.api.model.requestbodies.OpdRequestBody
import ru.torbetra.avia.core.logic.model.OffersResponse
import ru.torbetra.avia.core.logic.model.OrderModel

internal class RequestFacadeImpl(
    private val proxy: RequestProxy,
    private val ordersMapper: OrdersMapper
) : RequestFacade {

    /**
     * Unwraps the data of any TutuResponse. makeOpd goes through this operator, so its whole chain
     * is proxied and unwrapped the same way.
     */
    override operator fun <T : Any, TType : TutuResponse<T>> invoke(
        f: (installationToken: String) -> Single<TType>
    ) = proxy(f)
        .map { it.getDataNonNull() }

    override fun makeOffers(
        f: (installationToken: String) -> Single<OffersResponse>
    ): Single<List<Offer>> {
        return proxy(f)
            .map { it.dataNonNull }
    }

    override fun makeOrders(
        f: (installationToken: String) -> Single<OrdersResultWithRelated>
    ): Single<List<OrderModel>> {
        return proxy(f)
            .map(ordersMapper::map)
    }

    override fun <T : Any, TType : TutuResponse<T>> makeOpd(
        agreementId: String,
        opdRequestBody: OpdRequestBody,
        agreeWithOpd: (installationToken: String,
                       agreementId: String,
                       opdRequestBody: OpdRequestBody) -> Single<TutuResponse<Any>>,
        bookOrderFun: (installationToken: String) -> Single<TType>
    ): Single<T> {

        // Agreement and booking sit in one lambda, so when the proxy retries after a token error
        // it repeats both. The agreement's status is mapped but then dropped by flatMap, so it
        // never affects the booking.
        return this.invoke<T, TType> { installationToken ->
            agreeWithOpd(
                installationToken,
                agreementId,
                opdRequestBody
            )
                .map { it.meta?.status }
                // a failed agreement does not stop the booking
                .onErrorResumeNext { Single.just(ResponseStatus.ERROR) }
                .flatMap { bookOrderFun(installationToken) }
        }
    }
}
