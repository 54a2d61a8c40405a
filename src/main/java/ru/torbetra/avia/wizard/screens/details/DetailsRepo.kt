/*
 * Data source contract for the details feature: create an order from a chosen search offer, and
 * fetch a ticket for given search parameters, each returned as a single-value Rx result.
 */
package ru.torbetra.avia.wizard.screens.details

import io.reactivex.Single
import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket

interface DetailsRepo {

    /**
     * Emits the id of the created offer pack.
     */
    fun createOrder(
        searchInfo: String,
        searchId: String,
        offerId: String,
        offerData: CreateOrderOfferData?
    ): Single<OfferPackId>

    fun getTicket(searchParams: SearchParameters, searchId: String, offerId: String): Single<SearchedTicket>
}
