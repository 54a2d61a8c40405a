/*
 * Fetches order status and links from the train API and writes each fetched order into the cache
 * under a hash-based key. The cache can later be read back by hash. Contact info is built locally
 * from a string resource and the stored support phone.
 */
package ru.torbetra.train.order_details.details

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.core.data.CacheService
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.links.OrderLinkType
import ru.torbetra.train.core.api.order.links.OrderLinksRequest
import ru.torbetra.train.core.api.order.links.OrderLinksResponse
import ru.torbetra.train.core.api.order.status.OrderStatusRequest
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.details.OrderDetailsContract.InitParams.Data

class OrderDetailsRepoImpl(
    private val api: TrainService,
    private val cache: CacheService,
    private val prefs: Prefs,
    private val resourceManager: ResourceManager
) : OrderDetailsRepo {

    override fun getOrderDataFromNetwork(orderHash: String): Single<Data> {
        // The response stream must emit exactly one item for singleOrError to succeed, and the
        // casts throw if the payload types differ. Either failure reaches the caller as an error.
        return api.orderStatus(OrderStatusRequest(orderHash, true))
            .map { result ->
                val orderInfo = (result.data as OrderStatusResponse).orderInfo
                val references = result.references as StationsReferencesData

                Data(orderInfo, references)
            }
            .singleOrError()
            .flatMap { orderData -> saveOrderDataToCache(orderData).toSingleDefault(orderData) }
    }

    override fun getOrderDataFromCache(orderHash: String): Single<Data> {
        return cache.get(createDataKey(orderHash), Data::class.java)
    }

    private fun saveOrderDataToCache(orderData: Data): Completable {
        // The key uses the hash inside the response, not the requested one, so later reads by hash
        // hit only when both match.
        val orderHash = orderData.orderHistoryItem.hash
        return cache.put(createDataKey(orderHash), orderData)
    }

    /**
     * A link type absent from the response maps to an empty string instead of an error.
     */
    override fun getOrderLink(orderHash: String, orderLinkType: OrderLinkType): Single<String> {
        return api.orderLinks(OrderLinksRequest(orderHash, orderLinkType))
            .map { result ->
                (result.data as OrderLinksResponse).links[orderLinkType] ?: ""
            }
            .singleOrError()
    }

    override fun getContactInfo(): Single<Pair<String, String>> {
        return Single.just(resourceManager.getString(R.string.cs_email) to prefs.supportPhone)
    }

    private companion object {
        /**
         * For hash abc the key is abc/data.
         */
        private fun createDataKey(orderHash: String): String = "$orderHash/data"
    }
}
