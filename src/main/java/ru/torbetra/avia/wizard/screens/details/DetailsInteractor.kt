/*
 * RxJava contract behind the details screen: building the row list, switching tariff, refreshing
 * the price and creating an order.
 */
package ru.torbetra.avia.wizard.screens.details

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel

interface DetailsInteractor {

    fun onTariffChanged(position: Int)

    fun createDetailsData(): Single<List<FlightDetailsModel>>

    fun updatePrice(searchParams: SearchParameters): Completable

    fun createOrder(): Single<CreateOrderResult>
}
