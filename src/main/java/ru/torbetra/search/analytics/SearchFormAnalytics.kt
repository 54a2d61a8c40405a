/*
 * Declares the analytics events raised by the travel search form: showing the form, taps on city,
 * date and passenger fields, swapping cities, choosing transport or tours, starting a search, and
 * validation failures. Most events carry the selected ProductType alongside the form values they
 * describe. Only the contract is defined here; implementations decide how events are recorded and
 * sent.
 */
package ru.torbetra.search.analytics

import java.util.Calendar

import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.domain.model.TravelClass
import ru.torbetra.search.domain.model.ValidationState
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo

interface SearchFormAnalytics {

    fun sendShow(
        departureGeoPoint: GeoPoint,
        arrivalGeoPoint: GeoPoint,
        departureDate: DateTravel,
        returnDate: DateTravel?,
        selectedProductType: ProductType,
        passengers: List<Passenger>,
    )

    fun sendTapCityInputClean(productType: ProductType)

    fun sendTapPassengerCount(
        productType: ProductType, count: Int, travelClass: TravelClass,
    )

    fun sendSwapCities(productType: ProductType)

    fun sendTapCityFrom(
        productType: ProductType,
        departureGeoId: GeoPoint?,
        arrivalGeoId: GeoPoint?
    )

    fun sendTapCityTo(
        productType: ProductType,
        departureGeoId: GeoPoint?,
        arrivalGeoId: GeoPoint?
    )

    /**
     * Receives the whole SearchFormData rather than separate fields, plus a search identifier
     * string.
     */
    fun sendTapSearch(searchFormData: SearchFormData, searchId: String)

    fun sendTapCityClose(productType: ProductType)

    fun sendTapDateForward(
        productType: ProductType,
        departureDate: DateTravel,
        returnDate: DateTravel?,
    )

    fun sendTapDateBackward(
        productType: ProductType,
        departureDate: DateTravel,
        returnDate: DateTravel?,
    )

    fun sendSelectTours()

    /**
     * Dates here are Calendar values rather than the DateTravel used by the tap events, and the
     * return date may be null.
     */
    fun sendInvalidPeriodSearchTry(departureDate: Calendar, returnDate: Calendar?)

    fun sendSelectTransport(productType: ProductType, isTheSameProductType: Boolean)

    fun sendSelectPassengersCount(passengers: List<Passenger>, travelClass: TravelClass)

    fun sendSelectDateForward(date: Calendar)

    fun sendClearDateForward()

    fun sendSelectDateBackward(date: Calendar)

    fun sendClearDateBack(productType: ProductType, date: DateTravel)

    fun sendTapCityWasShown(productType: ProductType, count: Int)

    /**
     * Takes the specific ValidationState.Error that blocked the form, together with the product
     * type.
     */
    fun sendValidationError(
        productType: ProductType,
        error: ValidationState.Error,
    )

    /**
     * Reports a city picked from suggestions along with the SuggestAnalyticsInfo describing that
     * pick.
     */
    fun sendSelectCity(
        productType: ProductType,
        geoPoint: GeoPoint,
        info: SuggestAnalyticsInfo,
    )
}
