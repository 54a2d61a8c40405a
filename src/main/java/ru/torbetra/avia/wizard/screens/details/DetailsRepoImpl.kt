/*
 * Loads one ticket's details and creates an order for it through ApiService, both as RxJava
 * Singles. getTicket passes the search parameters through two chained steps to get a search
 * result. Unless that result is already CREATED, it polls the search until it leaves ACCEPTED,
 * while looking up the matching offer at the same time, and builds a SearchedTicket from both.
 * createOrder sends the offer with store and device data and maps the response to an OfferPackId,
 * failing when the id is null or empty.
 */
package ru.torbetra.avia.wizard.screens.details

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.torbetra.avia.core.logic.api.model.requestbodies.PriceChangeParams
import java.util.concurrent.TimeUnit

import ru.torbetra.avia.core.data.network.ApiService
import ru.torbetra.avia.core.logic.NetworkUtils
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.api.TutuNotCreatedException
import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData
import ru.torbetra.avia.core.logic.api.model.SearchResult
import ru.torbetra.avia.core.logic.api.model.enums.SearchStatus
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.foundation.models.getNonEmptyOrNull

/**
 * Wait in seconds between polls while the search is still ACCEPTED.
 */
private const val pollingIntervalSeconds = 2L

class DetailsRepoImpl(
    private val context: Context,
    private val api: ApiService,
    private val appStoreConfigProvider: AppStoreConfig
) : DetailsRepo {

    override fun getTicket(searchParams: SearchParameters, searchId: String, offerId: String): Single<SearchedTicket> {
        return Single.just(searchParams)
            .flatMap(getTicketStep1(api))
            .flatMap(getTicketStep2(api))
            .flatMap {
                // An already CREATED result needs no polling and is used as is.
                val searchResultSingle = if (it.status == SearchStatus.CREATED) {
                    Single.just(it)
                } else {
                    // An ACCEPTED response becomes TutuNotCreatedException, which retryWhen
                    // answers with a 2-second timer and a resubscribe. Other errors end the chain
                    // and other statuses are returned. After timeLimitSeconds the Single fails
                    // with a timeout, so a 10-second limit allows about five requests.
                    getSearchResult(it)
                }

                // Zip subscribes to this offer lookup alongside the polling and emits only when
                // both succeed; the ticket is built from the first returned offer.
                val event = api.findSameSearchResult(it.id, searchId, offerId)

                Single.zip(searchResultSingle, event) { result, offers ->
                    SearchedTicket.create(result, offers.first())!!
                }
            }
    }

    // Polls the search while it is still ACCEPTED, until it is created or the search time limit runs out
    private fun getSearchResult(initialSearchResult: SearchResult): Single<SearchResult> = api
        .getSearchResult(initialSearchResult.id)
        .flatMap { searchResult ->
            Single
                .just(searchResult.status)
                .filter { it != SearchStatus.ACCEPTED }
                .map { searchResult }
                .switchIfEmpty(Single.error(TutuNotCreatedException()))
        }
        .toObservable()
        .retryWhen { errorObservable ->
            errorObservable.switchMap { error ->
                Observable
                    .just(error)
                    .filter { it is TutuNotCreatedException }
                    .switchMap { Observable.timer(pollingIntervalSeconds, TimeUnit.SECONDS) }
                    .switchIfEmpty(Observable.error(error))
            }
        }
        .firstOrError()
        .timeout(initialSearchResult.timeLimitSeconds, TimeUnit.SECONDS)

    override fun createOrder(searchInfo: String, searchId: String, offerId: String, offerData: CreateOrderOfferData?): Single<OfferPackId> = api
        .createOrder(
            searchInfo,
            searchId,
            offerId,
            appStoreConfigProvider.appStoreId,
            TutuStringUtils.getFormattedTimeZone(),
            TutuStringUtils.getDeviceType(),
            NetworkUtils.getNetworkClass(context),
            offerData = offerData,
            isCheckoutSupported = true,
            isCheckoutEnabled = true
        )
        .flatMap {
            // A null or empty offerPackId becomes an IllegalArgumentException error instead of an
            // OfferPackId.
            val packId = it.order.offerPackId?.let { id -> id.getNonEmptyOrNull() }

            if (packId == null) {
                Single.error(IllegalArgumentException("Avia order created with empty offerPackId"))
            } else {
                Single.just(OfferPackId(packId))
            }
        }

}

/** First step of a repeated search: the request body of the given search parameters */
private fun getTicketStep1(api: ApiService) =
    Function<SearchParameters, Single<PriceChangeParams>> { api.createSearchRequestBody(it) }

/** Second step of a repeated search: the posted search and its result */
private fun getTicketStep2(api: ApiService) =
    Function<PriceChangeParams, Single<SearchResult>> { api.postSearchResult(it) }
