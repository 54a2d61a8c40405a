/*
 * Loads order details for an order hash by trying the network first and choosing a fallback when
 * that fails. Link and contact lookups pass straight through to the repository.
 */
package ru.torbetra.train.order_details.details

import io.reactivex.Single
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.train.core.api.order.links.OrderLinkType
import kotlin.Pair

class OrderDetailsInteractorImpl(
    private val repo: OrderDetailsRepo,
) : OrderDetailsInteractor {

    override fun getOrderData(
        orderHash: String,
        triggeredByUser: Boolean,
    ): Single<OrderDetailsContract.InitParams.Data> {
        return repo.getOrderDataFromNetwork(orderHash)
            // Falls back to cached data only for background refreshes; restricted orders never use the cache
            .onErrorResumeNext {
                when {
                    // This branch is checked before triggeredByUser, so a restricted order
                    // surfaces as OrderDataRestrictedException for both user and background loads.
                    // It replaces the original error.
                    isOrderDataRestrictedError(it) -> {
                        Single.error(OrderDataRestrictedException())
                    }
                    triggeredByUser -> Single.error(it)
                    else -> repo.getOrderDataFromCache(orderHash)
                }
            }
    }

    override fun getOrderLink(orderHash: String, orderLinkType: OrderLinkType): Single<String> {
        return repo.getOrderLink(orderHash, orderLinkType)
    }

    override fun getContactInfo(): Single<Pair<String, String>> {
        return repo.getContactInfo()
    }

    /**
     * Only an ErrorResponse with exactly this code counts. Any other failure falls through to the
     * user or cache branches.
     */
    private fun isOrderDataRestrictedError(throwable: Throwable): Boolean {
        return throwable is ErrorResponse &&
            throwable.errorCode == "OrderDataRestricted"
    }
}
