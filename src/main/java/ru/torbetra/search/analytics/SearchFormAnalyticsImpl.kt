/*
 * Turns search-form interactions into analytics events and sends them through the Analytics
 * facade, plus FunnelTracker for search taps. Each public method builds up to four kinds of
 * payload from form values: a "Main."-prefixed Standard event, a user-way event object, and funnel
 * events for the APPSFLYER and MINDBOX channels. Private helpers at the bottom convert product
 * types, geo ids, dates and day differences into the strings and numbers the events expect. Two
 * fields carry state between calls: searchId is set by sendTapSearch and sendSelectDateBackward
 * measures from the date last given to sendSelectDateForward. The order of those calls therefore
 * changes what later events report.
 */
package ru.torbetra.search.analytics

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.ErrorShown
import ru.torbetra.analytics.api.event.SearchTap
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.analytics.api.event.param.RouteType
import ru.torbetra.analytics.api.event.param.ServiceClassUserWay
import ru.torbetra.analytics.api.event.param.ValidationErrorsUserWay
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.ext.SearchType
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.search.analytics.events.SearchFormChangeDestinationClick
import ru.torbetra.search.analytics.events.SearchFormChangePassengersClick
import ru.torbetra.search.analytics.events.SearchFormCityFieldClick
import ru.torbetra.search.analytics.events.SearchFormCitySuggestShown
import ru.torbetra.search.analytics.events.SearchFormCleanCityFieldClick
import ru.torbetra.search.analytics.events.SearchFormCloseCitySuggestClick
import ru.torbetra.search.analytics.events.SearchFormDateClick
import ru.torbetra.search.analytics.events.SearchFormFirstShown
import ru.torbetra.search.analytics.events.SearchFormInvalidDateShow
import ru.torbetra.search.analytics.events.SearchFormSelectCityClick
import ru.torbetra.search.analytics.events.SearchFormSelectCityHotelsClick
import ru.torbetra.search.analytics.events.SearchFormTransportTap
import ru.torbetra.search.analytics.events.SearchFormWithoutReturnDateClick
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.domain.model.TravelClass
import ru.torbetra.search.domain.model.ValidationState
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo

/**
 * Depends on an Analytics sink, a DateTravelConverter for formatting MINDBOX dates and an
 * ApplicationInfoProvider that selects the page reported on search taps.
 */
class SearchFormAnalyticsImpl(
    private val analytics: Analytics,
    private val dateTravelConverter: DateTravelConverter,
    private val applicationInfoProvider: ApplicationInfoProvider
) : SearchFormAnalytics {

    companion object {
        /**
         * These category ids are prefixed to the destination id in getMindboxIdByProduct; for
         * example PLANE with aviaId "X" gives "13X".
         */
        const val PRODUCT_CATEGORY_ID_COMMON = "10"
        const val PRODUCT_CATEGORY_ID_AVIA = "13"
        const val PRODUCT_CATEGORY_ID_BUS = "11"
        const val PRODUCT_CATEGORY_ID_TRAIN = "12"

        /**
         * Mask applied by createMindboxDateParamValue, which produces zero-padded year-month-day
         * values, unlike the unpadded value that sendShow builds by hand.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Only sendTapSearch writes this. Events sent before the first search carry null, and events
     * sent after a search reuse that search's id until the next one.
     */
    private var searchId: String? = null
    /**
     * Written by sendSelectDateForward and read by sendSelectDateBackward. Until a forward date is
     * selected it holds the moment this object was created, so a backward selection made first is
     * measured from that moment.
     */
    private var dateForward = Calendar.getInstance()

    /**
     * Reports the first display of the form three times: a SPECIAL user-way event with route and
     * passenger breakdown, an APPSFLYER funnel event with city names, and a MINDBOX funnel event
     * with no params.
     */
    override fun sendShow(
        departureGeoPoint: GeoPoint,
        arrivalGeoPoint: GeoPoint,
        departureDate: DateTravel,
        returnDate: DateTravel?,
        selectedProductType: ProductType,
        passengers: List<Passenger>
    ) {
        val firstShownEventParams = mutableMapOf<String, String>()

        val adultCount = passengers.count { passenger -> passenger.isAdult }
        val infantCount = passengers.count { passenger -> passenger.isInfant }
        // A passenger with neither the adult nor the infant flag counts as a child. With one
        // adult, two children aged 5 and 9 and one infant, the counts are adults 1, children 2,
        // infants 1, and childAges is [5, 9].
        val childPassengers = passengers
            .filterNot(Passenger::isAdult)
            .filterNot(Passenger::isInfant)
        val childCount = childPassengers.size
        val childAges = childPassengers
            .map { child -> child.age }

        val from = selectedProductType.createProductParam()
        val fromId = departureGeoPoint.getGeoId(selectedProductType)
        val toId = arrivalGeoPoint.getGeoId(selectedProductType)
        val dateForward = departureDate.getCorrectedTimestampOrNull()
        val dateBackward = returnDate.getCorrectedTimestampOrNull()
        val routeType = if (returnDate == null) RouteType.ONEWAY else RouteType.ROUNDTRIP
        val passengersCount = passengers.size
        val adultCount1 = adultCount
        // Zero child and infant counts and an empty age list become null so the event leaves them
        // out. The adult count is always passed, even when it is zero.
        val childCountOrNull = childCount.takeIf { it > 0 }
        val infantCountOrNull = infantCount.takeIf { it > 0 }
        val childrenAge = childAges.takeIf { it.isNotEmpty() }
        sendUserWaySpecial(
            event = SearchFormFirstShown(
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                product = from,
                departureGeoId = fromId,
                arrivalGeoId = toId,
                departureDate = dateForward,
                returnDate = dateBackward,
                routerType = routeType,
                passengersCount = passengersCount,
                adultCount = adultCount1,
                childCount = childCountOrNull,
                infantCount = infantCountOrNull,
                childAge = childrenAge,
            )
        )

        firstShownEventParams.put("cityFrom" to departureGeoPoint.cityName)
        firstShownEventParams.put("cityTo" to arrivalGeoPoint.cityName)

        // Built from the raw DateTravel fields without padding, so a single-digit month or day
        // stays one digit here. This differs from the padded format used for MINDBOX.
        if (returnDate != null) {
            val returnDateValue = "${returnDate.year}-${returnDate.month}-${returnDate.day}"
            firstShownEventParams.put("dateBackward" to returnDateValue)
        }

        // sendFunnelEvent uses the title unchanged, so these funnel events are named "Main.Show"
        // without the extra prefix that sendProductEvent adds.
        sendFunnelEvent(
            "Main.Show",
            EventType.Funnel.Type.APPSFLYER,
            firstShownEventParams
        )

        sendFunnelEvent(
            title = "Main.Show",
            funnelType = EventType.Funnel.Type.MINDBOX
        )
    }

    /**
     * Sends a Standard event named "Main.SwapCities" together with a user-way action tagged with
     * the current product.
     */
    override fun sendSwapCities(productType: ProductType) {
        sendProductEvent("SwapCities")
        sendUserWayAction(
            SearchFormChangeDestinationClick(productType.createProductParam())
        )
    }

    override fun sendTapCityFrom(
        productType: ProductType,
        departureGeoId: GeoPoint?,
        arrivalGeoId: GeoPoint?
    ) {
        sendProductEvent("TapCityFrom")
        // For hotels, fieldName is left null. Every other product reports "departure" here, and
        // "arrival" in sendTapCityTo.
        val fieldName = if (productType != ProductType.HOTELS) "departure" else null
        sendUserWayAction(
            SearchFormCityFieldClick(
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                block = fieldName,
                product = productType.createProductParam(),
                departureGeoId = departureGeoId?.getGeoId(productType),
                arrivalGeoId = arrivalGeoId?.getGeoId(productType),
            )
        )
    }

    /**
     * Same payload as sendTapCityFrom; only the Standard title and fieldName differ, and both geo
     * ids are still sent.
     */
    override fun sendTapCityTo(
        productType: ProductType,
        departureGeoId: GeoPoint?,
        arrivalGeoId: GeoPoint?
    ) {
        sendProductEvent("TapCityTo")
        val fieldName = if (productType != ProductType.HOTELS) "arrival" else null
        sendUserWayAction(
            SearchFormCityFieldClick(
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                block = fieldName,
                product = productType.createProductParam(),
                departureGeoId = departureGeoId?.getGeoId(productType),
                arrivalGeoId = arrivalGeoId?.getGeoId(productType),
            )
        )
    }

    override fun sendTapCityClose(productType: ProductType) {
        sendUserWayAction(
            SearchFormCloseCitySuggestClick(productType.createProductParam())
        )
    }

    override fun sendTapCityInputClean(productType: ProductType) {
        sendUserWayAction(
            SearchFormCleanCityFieldClick(productType.createProductParam())
        )
    }

    /**
     * The suggest count is passed straight through; no Standard event accompanies it.
     */
    override fun sendTapCityWasShown(productType: ProductType, totalNumberOfSuggests: Int) {
        sendUserWayAction(
            SearchFormCitySuggestShown(
                product = productType.createProductParam(),
                totalNumberOfSuggests = totalNumberOfSuggests
            )
        )
    }

    /**
     * A return date whose year is 0 is treated as absent, so dateBackward is null both for a null
     * return date and for that placeholder.
     */
    override fun sendTapDateForward(
        productType: ProductType,
        departureDate: DateTravel,
        returnDate: DateTravel?
    ) {
        sendProductEvent("TapDateForward")
        sendUserWayAction(
            SearchFormDateClick(
                page = Page.MAIN,
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                product = productType.createProductParam(),
                departureDate = departureDate.getCorrectedTimestampOrNull(),
                returnDate = returnDate?.takeIf { it.year != 0 }?.getCorrectedTimestampOrNull(),
            )
        )
    }

    /**
     * Same payload as sendTapDateForward, with only a different Standard title.
     */
    override fun sendTapDateBackward(
        productType: ProductType,
        departureDate: DateTravel,
        returnDate: DateTravel?
    ) {
        sendProductEvent("TapDateBackward")
        sendUserWayAction(
            SearchFormDateClick(
                page = Page.MAIN,
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                product = productType.createProductParam(),
                departureDate = departureDate.getCorrectedTimestampOrNull(),
                returnDate = returnDate?.takeIf { it.year != 0 }?.getCorrectedTimestampOrNull(),
            )
        )
    }

    /**
     * The cleared return date is sent in the event's dateForward slot, as a seconds string from
     * getCorrectedTimestamp.
     */
    override fun sendClearDateBack(productType: ProductType, returnDate: DateTravel) {
        sendProductEvent("ClearDateBack")
        sendUserWayAction(
            SearchFormWithoutReturnDateClick(
                product = productType.createProductParam(),
                returnDate = returnDate.getCorrectedTimestamp()
            )
        )
    }

    override fun sendClearDateForward() {
        sendProductEvent("ClearDateForward")
    }

    override fun sendTapPassengerCount(
        productType: ProductType,
        passengerCount: Int,
        travelClass: TravelClass
    ) {
        sendProductEvent("TapPassengersCount")
        val from = productType.createProductParam()
        // This when is exhaustive over TravelClass, so adding a class will not compile until it
        // gets a letter here and a branch in sendTapSearch.
        val clazz = when (travelClass) {
            TravelClass.ECONOMY -> "Y"
            TravelClass.BUSINESS -> "C"
            TravelClass.FIRST -> "F"
        }
        val passengersCount = passengerCount
        sendUserWayAction(
            SearchFormChangePassengersClick(
                product = from,
                passengerCount = passengersCount,
                serviceClass = clazz
            )
        )
    }

    /**
     * The uid decides which field was filled: 0 means departure and 1 means arrival. Any other uid
     * sends no Standard event and, outside hotels, no user-way event either.
     */
    override fun sendSelectCity(
        productType: ProductType,
        geoPoint: GeoPoint,
        info: SuggestAnalyticsInfo
    ) {
        if (geoPoint.uid == 0L) {
            val params = createSelectCityParams(geoPoint, false)
            sendProductEvent("SelectCityFrom", params)
        } else if (geoPoint.uid == 1L) {
            // Hotel codes are added only for the arrival field, so the "hotels" key appears under
            // SelectCityTo and never under SelectCityFrom.
            val params = createSelectCityParams(geoPoint, true)
            sendProductEvent("SelectCityTo", params)
        }

        // Hotels report only the hotel-specific user-way event and return early. The fieldName is
        // fixed to "arrival" whatever the uid was.
        if (productType == ProductType.HOTELS) {
            sendUserWayAction(
                SearchFormSelectCityHotelsClick(
                    searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                    product = productType.createProductParam(),
                    geoId = geoPoint.commonGeoId ?: "",
                    block = "arrival",
                    totalNumberOfSuggests = info.totalSuggestsCount,
                    suggestPositionClick = info.clickPosition.analyticsPosition,
                    numberOfTypedSymbols = info.numberOfTypedSymbols,
                )
            )
            return
        }

        // Only the chosen side's id is filled; the other side is sent as an empty string. A
        // missing commonGeoId is also sent as an empty string.
        if (geoPoint.uid == 0L) {
            sendUserWayAction(
                SearchFormSelectCityClick(
                    searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                    product = productType.createProductParam(),
                    block = "departure", // На main фиксированное значение
                    departureCityId = geoPoint.commonGeoId ?: "",
                    arrivalCityId = "",
                    totalNumberOfSuggests = info.totalSuggestsCount,
                    suggestPositionClick = info.clickPosition.analyticsPosition,
                    numberOfTypedSymbols = info.numberOfTypedSymbols,
                )
            )
        } else if (geoPoint.uid == 1L) {
            sendUserWayAction(
                SearchFormSelectCityClick(
                    searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                    product = productType.createProductParam(),
                    block = "arrival", // На main фиксированное значение
                    departureCityId = "",
                    arrivalCityId = geoPoint.commonGeoId ?: "",
                    totalNumberOfSuggests = info.totalSuggestsCount,
                    suggestPositionClick = info.clickPosition.analyticsPosition,
                    numberOfTypedSymbols = info.numberOfTypedSymbols,
                )
            )
        }
    }

    /**
     * Stores the calendar so a later sendSelectDateBackward can measure from it. daysFromToday is
     * an absolute count, so a past date within the current year also gives a positive number.
     */
    override fun sendSelectDateForward(calendar: Calendar) {
        dateForward = calendar
        val today = Calendar.getInstance()
        val dateDiff = today.getDiff(dateForward)

        val params = mapOf<String, Any?>(
            "daysFromToday" to dateDiff
        )
        sendProductEvent("SelectDateForward", params)
    }

    override fun sendSelectDateBackward(calendar: Calendar) {
        // Measured from the stored forward date, or from creation time if no forward date was ever
        // selected.
        val dateDiff = dateForward.getDiff(calendar)
        val params = mapOf<String, Any?>(
            "daysFromDateForward" to dateDiff
        )
        sendProductEvent("SelectDateBackward", params)
    }

    /**
     * Unlike the other date events, this sends raw epoch milliseconds instead of corrected
     * seconds.
     */
    override fun sendInvalidPeriodSearchTry(departureDate: Calendar, returnDate: Calendar?) {
        returnDate ?: return
        sendUserWayAction(
            SearchFormInvalidDateShow(
                departureDate = departureDate.timeInMillis,
                returnDate = returnDate.timeInMillis
            )
        )
    }

    /**
     * The state is "selected" when the user taps the already active transport and "active" when
     * switching to another one.
     */
    override fun sendSelectTransport(productType: ProductType, isTheSameProductType: Boolean) {
        val productParam = productType.createProductParam()

        val params = mapOf<String, Any?>(
            "transport" to productParam
        )

        sendProductEvent("SelectTransport", params)
        sendUserWayAction(
            SearchFormTransportTap(
                product = productParam,
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                elementState = if (isTheSameProductType) "selected" else "active",
            )
        )
    }

    /**
     * Tours have no ProductType, so the literal "tour" takes the place of createProductParam in
     * both events.
     */
    override fun sendSelectTours() {
        val params = mapOf<String, Any?>(
            "transport" to "tour"
        )
        sendProductEvent("SelectTransport", params)
        sendUserWayAction(
            SearchFormTransportTap(
                product = "tour",
                searchId = searchId?.getNonEmptyOrNull()?.let(::SearchId),
                elementState = "active",
            )
        )
    }

    /**
     * The main search event. It stores the new searchId, then sends a Standard event, a user-way
     * SearchTap, an APPSFLYER funnel event and a MINDBOX funnel event whose custom fields include
     * a hand-built deeplink. Missing from or to points become empty strings throughout.
     */
    override fun sendTapSearch(searchFormData: SearchFormData, searchId: String) {
        this.searchId = searchId
        val from = searchFormData.from?.cityName ?: ""
        val fromAviaCode = searchFormData.from?.aviaId ?: ""
        val fromBusCode = searchFormData.from?.busId ?: ""
        val fromTrainCode = searchFormData.from?.trainId ?: ""
        val fromCommon = searchFormData.from?.commonGeoId ?: ""
        val fromCountryName = searchFormData.from?.countryName ?: ""

        // The hotels entry uses commonGeoId. The same id appears under the key "hotel" in the
        // deeplink below.
        val fromCode = mapOf(
            "avia" to fromAviaCode,
            "bus" to fromBusCode,
            "train" to fromTrainCode,
            "hotels" to fromCommon
        )

        val to = searchFormData.to?.cityName ?: ""
        val toAviaCode = searchFormData.to?.aviaId ?: ""
        val toBusCode = searchFormData.to?.busId ?: ""
        val toTrainCode = searchFormData.to?.trainId ?: ""
        val toCommon = searchFormData.to?.commonGeoId ?: ""
        val toCountryName = searchFormData.to?.countryName ?: ""

        val toCode = mapOf(
            "avia" to toAviaCode,
            "bus" to toBusCode,
            "train" to toTrainCode,
            "hotels" to toCommon
        )

        val transport = searchFormData.productType.createProductParam()

        // Decided only by whether rightDate is non-null. The year-0 check used in the date-tap
        // events is not applied here.
        val tripType = if (searchFormData.rightDate != null) "roundtrip" else "oneway"

        val daysFromToday = searchFormData.getDaysFromToday()

        // passengersCount holds the total number of passengers and adultCount the number of adults.
        // They feed "passengersCount" and "adultCount" respectively, in the params and in the
        // deeplink.
        val passengers = searchFormData.passengers
        val passengersCount = passengers.size
        val adultCount = passengers.count { it.isAdult }

        val childrenData = passengers
            .filterNot { it.isAdult }
            .filterNot { it.isInfant }
        val childCount = childrenData.size
        val childAges = childrenData
            .map { it.age }
        val infantCount = passengers.count { it.isInfant }
        // Includes infants, because only adults are filtered out; childCount and childAges above
        // exclude infants. One child aged 5 and one infant aged 1 give "[5, 1]" here but childAges
        // [5].
        val childrenAgesString = passengers
            .filterNot { it.isAdult }
            .map { it.age }
            .joinToString(prefix = "[", postfix = "]")

        val daysFromDateForwardValue = getDaysFromDateForward(
            dateBackward = searchFormData.rightDate?.toCalendar(),
            dateForward = searchFormData.leftDate.toCalendar()
        )
        val daysFromDateForward = daysFromDateForwardValue ?: ""

        val typeForDeeplink = "FEED"
            .lowercase(Locale.ROOT)
        val searchTypeForDeeplink = getSearchType(searchFormData.productType)
            .name
            .lowercase(Locale.ROOT)
        val serviceClass = searchFormData.travelClass
            .name
            .lowercase(Locale.ROOT)

        // The deeplink is the app scheme, then "feed", then the lowercased SearchType name, then a
        // request query holding a JSON-shaped object with from, to, dates, passengers and service
        // class.
        val searchLink = StringBuilder().apply {
            append("tututransportapp://")
            append(typeForDeeplink)
            append("/")
            append(searchTypeForDeeplink)
            append("?request=")
            append("{")
            append(
                "\"fromLocation\":{" +
                        "\"ids\":" + "{" +
                        "\"avia\":\"$fromAviaCode\"," +
                        "\"bus\":\"$fromBusCode\"," +
                        "\"train\":\"$fromTrainCode\"," +
                        "\"hotel\":\"$fromCommon\"" +
                        "}," +
                        "\"geopointName\":\"$from\"," +
                        "\"countryName\":\"$fromCountryName\"" +
                        "},"
            )
            append(
                "\"toLocation\":{" +
                        "\"ids\":" + "{" +
                        "\"avia\":\"$toAviaCode\"," +
                        "\"bus\":\"$toBusCode\"," +
                        "\"train\":\"$toTrainCode\"," +
                        "\"hotel\":\"$toCommon\"" +
                        "}," +
                        "\"geopointName\":\"$to\"," +
                        "\"countryName\":\"$toCountryName\"" +
                        "},"
            )
            append(
                "\"date\":{" +
                        "\"type\":\"date\"" +
                        ",\"value\":\"${searchFormData.leftDate.createMindboxDateParamValue()}\"" +
                        "},"
            )
            // Only round trips get a returnDate block. Every block ends with a comma because
            // serviceClass is always appended last without one.
            if (searchFormData.rightDate != null) {
                append(
                    "\"returnDate\":{" +
                            "\"type\":\"date\"" +
                            ",\"value\":\"${searchFormData.rightDate.createMindboxDateParamValue()}\"" +
                            "},"
                )
            }
            append(
                "\"passengersParams\":{" +
                        "\"childrenAge\":" + childrenAgesString + "," +
                        "\"adultPassengersCount\":\"" + adultCount + "\"," +
                        "\"childrenPassengersCount\":\"" + childCount + "\"," +
                        "\"infantPassengersCount\":\"" + infantCount + "\"" +
                        "},"
            )
            append(
                "\"serviceClass\":" + "\"" + serviceClass + "\""
            )
            append("}")
        }.toString()

        // For example "avia" becomes "TapSearch.Avia", and sendProductEvent then prefixes it to
        // "Main.TapSearch.Avia", the same name createProductEvent gives the funnel events.
        val title = "TapSearch." + transport.replaceFirstChar { it.uppercase() }
        val params = mapOf<String, Any?>(
            "from" to from,
            "fromCode" to fromCode,
            "to" to to,
            "toCode" to toCode,
            "transport" to transport,
            "tripType" to tripType,
            "daysFromToday" to daysFromToday,
            "passengersCount" to passengersCount,
            "adultCount" to adultCount,
            "children" to childrenAgesString,
            "daysFromDateForward" to daysFromDateForward
        )
        sendProductEvent(title, params)
        // The bus application reports BUS_MAIN; every other application reports MAIN.
        val page = when (applicationInfoProvider.application) {
            ApplicationInfoProvider.Application.BUS -> Page.BUS_MAIN
            else -> Page.MAIN
        }
        val fromId = searchFormData.from?.let {
            it.getGeoId(searchFormData.productType)
        }
        val toId = searchFormData.to?.let {
            it.getGeoId(searchFormData.productType)
        }
        val dateForward = searchFormData.leftDate.getCorrectedTimestampOrNull()
        val dateBackward = searchFormData.rightDate?.getCorrectedTimestampOrNull()
        val routeType = if (searchFormData.rightDate == null) RouteType.ONEWAY else RouteType.ROUNDTRIP
        // Zero counts and an empty age list become null so SearchTap omits them.
        val adultCountOrNull = adultCount.takeIf { it > 0 }
        val childCountOrNull = childCount.takeIf { it > 0 }
        val infantCountOrNull = infantCount.takeIf { it > 0 }
        val childrenAge = childAges.takeIf { it.isNotEmpty() }
        val userWayServiceClass = when (searchFormData.travelClass) {
            TravelClass.ECONOMY -> ServiceClassUserWay.ECONOMY
            TravelClass.BUSINESS -> ServiceClassUserWay.BUSINESS
            TravelClass.FIRST -> ServiceClassUserWay.FIRST
        }
        sendUserWayAction(
            SearchTap(
                currentPage = page,
                product = transport,
                departureGeoId = fromId,
                arrivalGeoId = toId,
                departureDate = dateForward,
                returnDate = dateBackward,
                routerType = routeType,
                passengersCount = passengersCount,
                searchId = searchId.getNonEmptyOrNull()?.let(::SearchId),
                adultCount = adultCountOrNull,
                childCount = childCountOrNull,
                infantCount = infantCountOrNull,
                childAge = childrenAge,
                serviceClass = userWayServiceClass,
            )
        )

        // The APPSFLYER funnel receives the same params map as the Standard event, including the
        // nested fromCode and toCode maps.
        val event = searchFormData.productType.createProductEvent()
        FunnelTracker.sendEvent(
            name = event,
            params = params.withoutNullValues(),
            type = EventType.Funnel.Type.APPSFLYER
        )

        // MINDBOX custom fields are flat strings; the passenger count is the total size of the
        // passenger list.
        val mindBoxParams = mutableMapOf<String, String>()
        mindBoxParams["departureCity"] = from
        mindBoxParams["passengersCount"] = passengersCount.toString()
        mindBoxParams["searchLink"] = searchLink
        mindBoxParams["tripType"] = tripType
        mindBoxParams["departureDate"] = searchFormData.leftDate.createMindboxDateParamValue()

        if (searchFormData.rightDate != null) {
            mindBoxParams["returnDate"] = searchFormData.rightDate.createMindboxDateParamValue()
        }

        // Added only when the departure point has a city code; otherwise the key is absent.
        searchFormData.from?.cityCode?.let {
            mindBoxParams["fromAirportId"] = it
        }

        // Nested as viewProduct.product.ids.tutu for the product id and
        // viewProduct.customerAction.customFields for the values above.
        val mindBoxProductId = searchFormData.getMindboxIdByProduct()
        val searchTapParams = mapOf(
            "viewProduct" to mapOf(
                "product" to mapOf(
                    "ids" to mapOf("tutu" to mindBoxProductId)
                ),
                "customerAction" to mapOf("customFields" to mindBoxParams)
            )
        )

        FunnelTracker.sendEvent(
            name = event,
            params = searchTapParams,
            type = EventType.Funnel.Type.MINDBOX
        )
    }

    /**
     * The when is exhaustive over the error subtypes, so a new ValidationState.Error subtype must
     * be mapped here before this compiles.
     */
    override fun sendValidationError(productType: ProductType, validationError: ValidationState.Error) {
        val from = productType.createProductParam()
        val errorText = when (validationError) {
            is ValidationState.Error.ReturnDate -> ValidationErrorsUserWay.WRONG_DATE
            is ValidationState.Error.PeriodError -> ValidationErrorsUserWay.ARRIVAL_CITY_ERROR
            is ValidationState.Error.Suggest -> ValidationErrorsUserWay.SAME_CITIES
        }
        sendUserWaySpecial(ErrorShown(from, errorText))
    }

    /**
     * As in sendTapSearch, the children string lists the ages of every non-adult, infants
     * included. The class is the enum's toString lowercased.
     */
    override fun sendSelectPassengersCount(passengers: List<Passenger>, travelClass: TravelClass) {
        val adultCount = passengers.count { adult -> adult.isAdult }
        val childrenAgesString = passengers
            .filterNot { it.isAdult }
            .map { it.age }
            .joinToString(prefix = "[", postfix = "]")
        val passengersCount = passengers.size
        val travelClass = travelClass.toString().lowercase()
        val params = mapOf<String, Any?>(
            "adultCount" to adultCount,
            "children" to childrenAgesString,
            "passengersCount" to passengersCount,
            "class" to travelClass
        )
        sendProductEvent(title = "SelectPassengersCount", params = params)
    }

    /**
     * Returns null unless both calendars are present. Otherwise it returns the non-negative day
     * count from getDaysBetween.
     */
    private fun getDaysFromDateForward(dateBackward: Calendar?, dateForward: Calendar?): Int? {
        return if (dateForward != null && dateBackward != null) {
            dateForward.getDiff(dateBackward)
        } else {
            null
        }
    }

    private fun Calendar.getDiff(dateBackward: Calendar): Int {
        return getDaysBetween(this, dateBackward)
    }

    /**
     * Falls back to aviaCode when aviaId is empty, and to stationNumber when trainId is empty. The
     * bus id is used as it is.
     */
    private fun createSelectCityParams(point: GeoPoint, withHotels: Boolean): Map<String, Any?> {
        val aviaCode = point.aviaId.takeIf { it.isNotEmpty() } ?: point.aviaCode
        val busCode = point.busId
        val trainCode = point.trainId.takeIf { it.isNotEmpty() } ?: point.stationNumber
        val fromCode = mutableMapOf<String, Any?>(
            "avia" to aviaCode,
            "bus" to busCode,
            "train" to trainCode
        )
        if (withHotels) {
            fromCode["hotels"] = point.commonGeoId ?: ""
        }

        val params = mapOf<String, Any?>(
            "selectedName" to point.cityName,
            "selectedCode" to fromCode
        )

        return params
    }

    /**
     * Within one year it returns the absolute day-of-year difference. Across years it walks the
     * later date back one year at a time, adding each year's length, then adds the later
     * day-of-year minus the earlier one, so the result is never negative.
     */
    private fun getDaysBetween(startDate: Calendar, endDate: Calendar): Int {
        return if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {
            // Same year - use day of year
            abs(startDate.get(Calendar.DAY_OF_YEAR) - endDate.get(Calendar.DAY_OF_YEAR))
        } else {
            // Different years - need to handle year boundaries
            val firstDate = if (endDate.get(Calendar.YEAR) > startDate.get(Calendar.YEAR)) endDate else startDate
            val secondDate = if (endDate.get(Calendar.YEAR) > startDate.get(Calendar.YEAR)) startDate else endDate

            var days = 0
            var tempDate = firstDate.clone() as Calendar
            val endDateYear = secondDate.get(Calendar.YEAR)

            // Get the day of year for the first date
            val firstDayOfYear = tempDate.get(Calendar.DAY_OF_YEAR)

            // Calculate days for full years
            while (tempDate.get(Calendar.YEAR) > endDateYear) {
                tempDate.add(Calendar.YEAR, -1)
                // Example: the later date is day 10 of its year and the earlier date is day 365 of
                // the previous 366-day year. The loop steps back once and adds 366, then 10 − 365
                // gives 11.
                days += tempDate.getActualMaximum(Calendar.DAY_OF_YEAR)
            }

            // Add the difference in day of year for the final year
            days += firstDayOfYear - secondDate.get(Calendar.DAY_OF_YEAR)

            days
        }
    }

    /**
     * Null input gives null. A non-null DateTravel is converted from the seconds string produced
     * below.
     */
    private fun DateTravel?.getCorrectedTimestampOrNull(): Long? {
        return this?.getCorrectedTimestamp()?.toLong()
    }

    /**
     * Adds the DateTravel's own timezoneOffset and subtracts Moscow's raw UTC offset, then divides
     * by 1000 to give seconds. If the two offsets are equal they cancel, and the result is
     * toMillis() / 1000. Null gives an empty string.
     */
    private fun DateTravel?.getCorrectedTimestamp(): String {
        return if (this != null) {
            val timeZone = TimeZone.getTimeZone("Europe/Moscow")
            val dateTravelDate = toMillis()
            val offSet = timezoneOffset()
            val moscowZoneOffSet = timeZone.rawOffset
            ((dateTravelDate + offSet - moscowZoneOffSet) / 1000).toString()
        } else {
            ""
        }
    }

    /**
     * Selects the SearchType whose lowercased name becomes the path segment of the deeplink.
     */
    private fun getSearchType(productType: ProductType): SearchType {
        return when (productType) {
            ProductType.ALL -> SearchType.COMMON
            ProductType.PLANE -> SearchType.AVIA
            ProductType.TRAIN -> SearchType.TRAIN
            ProductType.BUS -> SearchType.BUS
            ProductType.HOTELS -> SearchType.HOTEL
        }
    }

    /**
     * Converts to the view model first, then formats it with DATE_FORMAT under Locale.ROOT so the
     * digits do not depend on the device locale.
     */
    private fun DateTravel.createMindboxDateParamValue(): String {
        val viewDate = dateTravelConverter.domainToView(this)
        return viewDate.formatByMask(DATE_FORMAT, Locale.ROOT)
    }

    /**
     * When the destination is null or lacks the id, string concatenation appends the text "null"
     * to the category id.
     */
    private fun SearchFormData.getMindboxIdByProduct(): String {
        return when (productType) {
            ProductType.ALL -> PRODUCT_CATEGORY_ID_COMMON + to?.commonGeoId
            ProductType.PLANE -> PRODUCT_CATEGORY_ID_AVIA + to?.aviaId
            ProductType.TRAIN -> PRODUCT_CATEGORY_ID_TRAIN + to?.trainId
            ProductType.BUS -> PRODUCT_CATEGORY_ID_BUS + to?.busId
            ProductType.HOTELS -> PRODUCT_CATEGORY_ID_COMMON + to?.commonGeoId
        }
    }

    /**
     * Counted from the current moment to the departure date via getDaysBetween, so the result is
     * an absolute distance.
     */
    private fun SearchFormData.getDaysFromToday(): Int {
        val today = Calendar.getInstance()
        val diff = getDaysBetween(today, leftDate.toCalendar())
        return diff
    }

    /**
     * Every Standard event name gets the "Main." prefix here, so callers pass titles without it.
     */
    private fun sendProductEvent(title: String, params: Map<String, Any?> = mapOf()) {
        analytics.send(
            event = "Main.$title",
            type = EventType.Standard,
            params = params.withoutNullValues()
        )
    }

    /** Analytics params take no null values: a param without a value is left out. */
    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    /**
     * User-way taps go out as ACTION. The event object supplies both its name and its params map.
     */
    private fun sendUserWayAction(event: BaseUserWayEvent) {
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION),
            params = event.paramsMap
        )
    }

    /**
     * Used for form display and validation errors, which are reported as SPECIAL rather than
     * ACTION.
     */
    private fun sendUserWaySpecial(event: BaseUserWayEvent) {
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(EventType.UserWay.Type.SPECIAL),
            params = event.paramsMap
        )
    }

    /**
     * The title is sent without a prefix, and params default to empty, as for the MINDBOX
     * form-show event.
     */
    private fun sendFunnelEvent(
        title: String,
        funnelType: EventType.Funnel.Type,
        params: Map<String, String> = mapOf()
    ) {
        analytics.send(
            event = title,
            type = EventType.Funnel(funnelType),
            params = params
        )
    }

    /**
     * ALL and HOTELS both use commonGeoId; each transport uses its own id. Any of these may be
     * null.
     */
    private fun GeoPoint.getGeoId(selectedProductType: ProductType): String? {
        return when (selectedProductType) {
            ProductType.ALL -> this.commonGeoId
            ProductType.PLANE -> this.aviaId
            ProductType.TRAIN -> this.trainId
            ProductType.BUS -> this.busId
            ProductType.HOTELS -> this.commonGeoId
        }
    }

    /**
     * PLANE is reported as "avia"; every other product is its enum name lowercased, such as
     * "train".
     */
    private fun ProductType.createProductParam(): String {
        return when (this) {
            ProductType.ALL,
            ProductType.TRAIN,
            ProductType.BUS,
            ProductType.HOTELS -> this.name.lowercase(Locale.ROOT)

            ProductType.PLANE -> "avia"
        }
    }

    /**
     * Funnel event names for search taps. They match the Standard title built from
     * createProductParam in sendTapSearch.
     */
    private fun ProductType.createProductEvent(): String {
        return when (this) {
            ProductType.ALL -> "Main.TapSearch.All"
            ProductType.PLANE -> "Main.TapSearch.Avia"
            ProductType.TRAIN -> "Main.TapSearch.Train"
            ProductType.BUS -> "Main.TapSearch.Bus"
            ProductType.HOTELS -> "Main.TapSearch.Hotels"
        }
    }
}
