/*
 * Turns search-form state transitions into analytics events. The screen's store calls onTransition
 * for each reduced event. The handler picks a private method by event type, and that method builds
 * user-way events, AppMetrica events or both from the screen state. Most values are read from the
 * state before the transition. The search id on submit and any validation error are read from
 * updatedState. Every event goes through the injected Analytics object, via sendUserWayEvent or
 * sendAppMetricaEvent, which differ only in the EventType wrapper and in where params come from.
 */
package ru.torbetra.new_search.analytics

import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.elm.Transition
import ru.torbetra.elm.TransitionListener
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.app_metrica.events.SearchFormSelectTransportAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.events.SearchFormSwapCitiesAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.events.SearchFormTapCityFromAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.events.SearchFormTapCityToAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.events.SearchFormTapSearchAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.events.SearchFormTapVoyagersCountAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.params.BackwardCityNameAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.CityCodeAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.DaysFromDateForwardAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.DaysFromTodayAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.ForwardCityNameAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.VoyagerCountAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.VoyagerTypeMapAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.asAppMetricaProduct
import ru.torbetra.new_search.analytics.app_metrica.params.asAppMetricaTripType
import ru.torbetra.new_search.analytics.user_way.events.SearchFormCalendarOpenClickUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormChangeDestinationClickUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormChangeVoyagersClickUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormCityFieldClickUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormErrorShownUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormFirstShownUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormProductTabClickUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchFormResetToOneVoyagerUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchReturnDateCrossClickUserWayEvent
import ru.torbetra.new_search.analytics.user_way.events.SearchTapUserWayEvent
import ru.torbetra.new_search.analytics.user_way.params.CalendarTapPlaceUserWay
import ru.torbetra.new_search.analytics.user_way.params.CalendarTapPlaceUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ChildAgeUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.DirectionBlockUserWay
import ru.torbetra.new_search.analytics.user_way.params.ElementNameUserWay
import ru.torbetra.new_search.analytics.user_way.params.FromGeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.GeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductStateUserWay
import ru.torbetra.new_search.analytics.user_way.params.ToGeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerCountUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerTypeMapUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.asUserWayABlock
import ru.torbetra.new_search.analytics.user_way.params.asUserWayBackwardTravelDate
import ru.torbetra.new_search.analytics.user_way.params.asUserWayElementName
import ru.torbetra.new_search.analytics.user_way.params.asUserWayElementState
import ru.torbetra.new_search.analytics.user_way.params.asUserWayForwardTravelDate
import ru.torbetra.new_search.analytics.user_way.params.asUserWayGeoId
import ru.torbetra.new_search.analytics.user_way.params.asUserWayPage
import ru.torbetra.new_search.analytics.user_way.params.asUserWayProduct
import ru.torbetra.new_search.analytics.user_way.params.asUserWayRouteType
import ru.torbetra.new_search.analytics.user_way.params.asUserWaySearchId
import ru.torbetra.new_search.analytics.user_way.params.asUserWayServiceClass
import ru.torbetra.new_search.analytics.user_way.params.asUserWaySubmitValidationError
import ru.torbetra.new_search.analytics.user_way.params.asUserWayVoyagersValidationErrorsUserWayParam
import ru.torbetra.new_search.common.asVoyagersCountMap
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_search.presentation.model.reducer.SearchFormEvent
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState
import ru.torbetra.new_search.presentation.model.validator.ValidationError

/**
 * Holds no state of its own beyond the injected Analytics, so one instance can serve every
 * transition of the screen.
 */
class SearchFormAnalyticsHandler @Inject constructor(
    private val analytics: Analytics
) : TransitionListener {

    /**
     * Casts state and updatedState to SearchFormScreenState for each handled event, so it must
     * only be attached to a store whose state has that type; otherwise the cast throws
     * ClassCastException.
     */
    override fun onTransition(transition: Transition) {
        // Events not listed here fall to else and send nothing, so a new UI event stays untracked
        // until it gets a branch.
        when (val event = transition.event) {
            is SearchFormEvent.Ui.ChangeProduct -> handleChangeProduct(
                state = transition.state as SearchFormScreenState,
                updatedState = transition.updatedState as SearchFormScreenState,
                value = event.productType,
            )
            is SearchFormEvent.Domain.AllDataReceived -> {
                // Passes the whole event because the first-shown data (voyagers, geo points,
                // dates, product) comes from the event rather than from the state.
                handleAllDataReceived(transition.state as SearchFormScreenState, event)
            }
            is SearchFormEvent.Ui.ClickSuggest -> {
                handleClickSuggest(transition.state as SearchFormScreenState, event.direction)
            }
            is SearchFormEvent.Ui.ClickSwapSuggests -> {
                handleClickSwapSuggests(transition.state as SearchFormScreenState)
            }
            is SearchFormEvent.Ui.ClickSubmitBtn -> {
                // The only branch besides ChangeProduct that needs updatedState, since the search
                // id and validation error appear only after the reducer handled the click.
                handleClickSubmitBtn(transition.state as SearchFormScreenState, transition.updatedState as SearchFormScreenState)
            }
            is SearchFormEvent.Ui.ClickVoyagerPicker -> {
                handleClickVoyagerPicker(transition.state as SearchFormScreenState)
            }
            is SearchFormEvent.Ui.ClickForwardDate -> {
                handleClickForwardDate(transition.state as SearchFormScreenState)
            }
            is SearchFormEvent.Ui.ClickReturnDate -> {
                handleClickReturnDate(transition.state as SearchFormScreenState)
            }
            is SearchFormEvent.Ui.ClickReturnDateClear -> {
                handleClickReturnDateClear(transition.state as SearchFormScreenState)
            }

            else -> Unit
        }
    }

    /**
     * Sends one AppMetrica and one user-way event for every tab tap, then a third event when the
     * reducer left a validation error in updatedState.
     */
    private fun handleChangeProduct(
        state: SearchFormScreenState,
        updatedState: SearchFormScreenState,
        value: NewSearchProductType,
    ) {
        sendAppMetricaEvent(SearchFormSelectTransportAppMetricaEvent(value.asAppMetricaProduct()))
        // elementState compares the tapped product with the one selected before the transition:
        // tapping the current tab gives SELECTED, tapping another gives ACTIVE.
        sendUserWayEvent(
            SearchFormProductTabClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = value.asUserWayProduct(),
                searchIdParam = state.searchId?.let { it.asUserWaySearchId() },
                elementStateParam = (
                    if (state.selectedProductType == value) ProductStateUserWay.SELECTED
                    else ProductStateUserWay.ACTIVE
                ).asUserWayElementState()
            )
        )
        // Any validation error after a product change triggers the reset-to-one-voyager event.
        // Only a VoyagersValidationError supplies errorCount; any other error type sends the event
        // with errorCount null.
        if (updatedState.validationError != null) {
            val validationError = updatedState.validationError as? ValidationError.VoyagersValidationError
            sendUserWayEvent(
                SearchFormResetToOneVoyagerUserWayEvent(
                    page = Page.MAIN.asUserWayPage(),
                    product = state.selectedProductType.asUserWayProduct(),
                    voyagersValidation = validationError?.let { it.asUserWayVoyagersValidationErrorsUserWayParam() },
                )
            )

        }
    }

    /**
     * Builds the first-shown event once all form data has arrived, mixing values from the event
     * with searchId and the hotels check taken from the state.
     */
    private fun handleAllDataReceived(
        state: SearchFormScreenState,
        event: SearchFormEvent.Domain.AllDataReceived
    ) {
        // Route type depends only on whether the event holds a return date: null gives ONEWAY,
        // anything else ROUNDTRIP.
        val routeType = if (event.backwardTravelDate == null) RouteType.ONEWAY else RouteType.ROUNDTRIP
        // The same voyager list feeds voyagersCount as its size and voyagersType as a per-type
        // count map, so both describe one list.
        val voyagersMap = event.voyagers.asVoyagersCountMap()
        // fromGeoId is dropped for HOTELS, leaving only toGeoId. A geo point whose matching id is
        // null also yields no param rather than failing.
        sendUserWayEvent(
            SearchFormFirstShownUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = event.selectedProductType.asUserWayProduct(),
                searchIdParam = state.searchId?.let { it.asUserWaySearchId() },
                fromGeoIdParam = event.geoPointFrom?.let { geoPoint ->
                    geoPoint.takeIf { state.selectedProductType != NewSearchProductType.HOTELS }
                        ?.getGeoIdUserWayParam()?.let { FromGeoIdUserWayParam(it) }
                },
                toGeoIdParam = event.geoPointTo?.getGeoIdUserWayParam()?.let { ToGeoIdUserWayParam(it) },
                forwardTravelDateParam = event.forwardTravelDate?.let { it.asUserWayForwardTravelDate() },
                backwardTravelDateParam = event.backwardTravelDate?.let { it.asUserWayBackwardTravelDate() },
                routeTypeParam = routeType.asUserWayRouteType(),
                voyagerCountParam = VoyagerCountUserWayParam(count = event.voyagers.size),
                voyagerTypeMapUserWayParam = VoyagerTypeMapUserWayParam(voyagersMap),
                childAgeParam = event.voyagers.getChildAge().takeIf { it.isNotEmpty() }?.let { ChildAgeUserWayParam(it) }
            )
        )
    }

    /**
     * Direction FROM maps to the departure block and the "tap city from" AppMetrica event; every
     * other direction is treated as arrival.
     */
    private fun handleClickSuggest(
        state: SearchFormScreenState,
        value: GeoPointDirection
    ) {
        // The when both sends the AppMetrica event and yields the block value, so the AppMetrica
        // event always goes out before the user-way event.
        val userWayABlockParam = when (value) {
            GeoPointDirection.FROM -> {
                sendAppMetricaEvent(SearchFormTapCityFromAppMetricaEvent)
                DirectionBlockUserWay.DEPARTURE
            }
            else -> {
                sendAppMetricaEvent(SearchFormTapCityToAppMetricaEvent)
                DirectionBlockUserWay.ARRIVAL
            }
        }
        // For HOTELS both the direction block and the departure geo id are omitted, so a hotel tap
        // reports only product, search id and arrival geo id.
        sendUserWayEvent(
            SearchFormCityFieldClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = state.selectedProductType.asUserWayProduct(),
                searchIdParam = state.searchId?.let { it.asUserWaySearchId() },
                blockParam = userWayABlockParam.takeIf { state.selectedProductType != NewSearchProductType.HOTELS }
                    ?.let { it.asUserWayABlock() },
                fromGeoIdParam = state.geoPointFrom?.takeIf { state.selectedProductType != NewSearchProductType.HOTELS }
                    ?.getGeoIdUserWayParam()?.let { FromGeoIdUserWayParam(it) },
                toGeoIdParam = state.geoPointTo?.getGeoIdUserWayParam()?.let { ToGeoIdUserWayParam(it) }
            )
        )
    }

    /**
     * Records the swap with product only; the cities are not included, so the event carries the
     * same data before and after the swap.
     */
    private fun handleClickSwapSuggests(state: SearchFormScreenState) {
        sendAppMetricaEvent(SearchFormSwapCitiesAppMetricaEvent)
        sendUserWayEvent(
            SearchFormChangeDestinationClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = state.selectedProductType.asUserWayProduct()
            )
        )
    }

    /**
     * serviceClass is sent only for AVIA and only when a travel class is set; other products
     * always send it as null.
     */
    private fun handleClickVoyagerPicker(state: SearchFormScreenState) {
        sendAppMetricaEvent(SearchFormTapVoyagersCountAppMetricaEvent)
        // voyagerCount counts the raw voyager list, so each passenger entry counts once whatever
        // its type.
        sendUserWayEvent(
            SearchFormChangeVoyagersClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = state.selectedProductType.asUserWayProduct(),
                voyagerCountParam = VoyagerCountUserWayParam(state.voyagers.rawVoyagers.size),
                serviceClassParam = state.travelClass?.takeIf { state.selectedProductType == NewSearchProductType.AVIA }
                    ?.let { it.asUserWayServiceClass() }
            )
        )
    }

    /**
     * Both calendar handlers send the same event with both current dates; only elementName tells
     * departure and return taps apart.
     */
    private fun handleClickForwardDate(state: SearchFormScreenState) {
        sendUserWayEvent(
            SearchFormCalendarOpenClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                searchIdParam = state.searchId?.let { it.asUserWaySearchId() },
                productParam = state.selectedProductType.asUserWayProduct(),
                forwardTravelDateParam = state.forwardTravelDate?.let { it.asUserWayForwardTravelDate() },
                backwardTravelDateParam = state.backwardTravelDate?.let { it.asUserWayBackwardTravelDate() },
                calendarTapPlaceParam = CalendarTapPlaceUserWayParam(CalendarTapPlaceUserWay.SEARCH_FORM),
                elementNameParam = ElementNameUserWay.DEPARTURE.asUserWayElementName()
            )
        )
    }

    /**
     * Sends the dates as they stand before the calendar opens, so a missing return date reaches
     * the event as a null backwardDate.
     */
    private fun handleClickReturnDate(state: SearchFormScreenState) {
        sendUserWayEvent(
            SearchFormCalendarOpenClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                searchIdParam = state.searchId?.let { it.asUserWaySearchId() },
                productParam = state.selectedProductType.asUserWayProduct(),
                forwardTravelDateParam = state.forwardTravelDate?.let { it.asUserWayForwardTravelDate() },
                backwardTravelDateParam = state.backwardTravelDate?.let { it.asUserWayBackwardTravelDate() },
                calendarTapPlaceParam = CalendarTapPlaceUserWayParam(CalendarTapPlaceUserWay.SEARCH_FORM),
                elementNameParam = ElementNameUserWay.RETURN.asUserWayElementName()
            )
        )
    }

    /**
     * Reports the return date being cleared, using the date from before the transition, which is
     * the one being removed.
     */
    private fun handleClickReturnDateClear(state: SearchFormScreenState) {
        // Without a return date there is nothing to clear, so no event is sent.
        val backwardTravelDate = state.backwardTravelDate ?: return
        sendUserWayEvent(
            SearchReturnDateCrossClickUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = state.selectedProductType.asUserWayProduct(),
                backwardTravelDateParam = backwardTravelDate.asUserWayBackwardTravelDate()
            )
        )
    }

    /**
     * Sends the search-tap user-way event first, then the AppMetrica search event, then an error
     * event when the submit left a validation error.
     */
    private fun handleClickSubmitBtn(state: SearchFormScreenState, updatedState: SearchFormScreenState) {
        // HOTELS always counts as ROUNDTRIP, even without a return date. Any other product without
        // a return date is ONEWAY, for example a bus search with only a departure date.
        val routeType =
            if (state.backwardTravelDate == null && state.selectedProductType != NewSearchProductType.HOTELS)
                RouteType.ONEWAY else RouteType.ROUNDTRIP
        // Computed once and shared by the user-way and AppMetrica events, so both report identical
        // per-type counts.
        val voyagersMap = state.voyagers.rawVoyagers.asVoyagersCountMap()
        // searchId comes from updatedState, the id produced by this submit; every other field
        // reflects the form as the user submitted it.
        sendUserWayEvent(
            SearchTapUserWayEvent(
                pageParam = Page.MAIN.asUserWayPage(),
                productParam = state.selectedProductType.asUserWayProduct(),
                searchIdParam = updatedState.searchId?.let { it.asUserWaySearchId() },
                fromGeoIdParam = state.geoPointFrom?.takeIf { state.selectedProductType != NewSearchProductType.HOTELS }
                    ?.getGeoIdUserWayParam()?.let { FromGeoIdUserWayParam(it) },
                toGeoIdParam = state.geoPointTo?.getGeoIdUserWayParam()?.let { ToGeoIdUserWayParam(it) },
                forwardTravelDateParam = state.forwardTravelDate?.let { it.asUserWayForwardTravelDate() },
                backwardTravelDateParam = state.backwardTravelDate?.let { it.asUserWayBackwardTravelDate() },
                routeTypeParam = routeType.asUserWayRouteType(),
                voyagerCountParam = VoyagerCountUserWayParam(state.voyagers.rawVoyagers.size),
                voyagerTypeMapUserWayParam = VoyagerTypeMapUserWayParam(voyagersMap),
                childAgeParam = state.voyagers.rawVoyagers.getChildAge().takeIf { it.isNotEmpty() }
                    ?.let { ChildAgeUserWayParam(it) },
                serviceClassParam = state.travelClass?.takeIf { state.selectedProductType == NewSearchProductType.AVIA }
                    ?.let { it.asUserWayServiceClass() }
            )
        )

        // Product name with its first letter capitalized
        var productName = state.selectedProductType.asAppMetricaProduct().paramValuePair.second.value.toString()
        // Guards replaceFirstChar against an empty product value, which is left unchanged.
        if (productName.isNotEmpty()) {
            productName = productName.replaceFirstChar {
                // Only a lowercase first character is title-cased, using Locale.ROOT so the result
                // does not change with the device locale; a value already starting in uppercase or
                // with a non-letter is kept as is.
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }
        // City names and codes come from the same geo points; a null point leaves both its name
        // and code params out.
        sendAppMetricaEvent(
            SearchFormTapSearchAppMetricaEvent(
                eventName = productName,
                forwardCityNameParam = state.geoPointFrom?.let { it.getCityName() }?.let { ForwardCityNameAppMetricaParam(it) },
                forwardCityCodeParam = state.geoPointFrom?.let { CityCodeAppMetricaParam(it) },
                backwardCityNameParam = state.geoPointTo?.let { it.getCityName() }?.let { BackwardCityNameAppMetricaParam(it) },
                backwardCityCodeParam = state.geoPointTo?.let { CityCodeAppMetricaParam(it) },
                productParam = state.selectedProductType.asAppMetricaProduct(),
                tripTypeParam = routeType.asAppMetricaTripType(),
                daysFromTodayParam = state.forwardTravelDate?.date?.let { forwardDate ->
                    DaysFromTodayAppMetricaParam(ChronoUnit.DAYS.between(LocalDate.now(), forwardDate).toInt())
                },
                voyagersCountParam = VoyagerCountAppMetricaParam(state.voyagers.rawVoyagers.size),
                voyagersTypeParam = VoyagerTypeMapAppMetricaParam(voyagersMap),
                daysFromDateForwardParam = state.forwardTravelDate?.date?.let { forwardDate ->
                    state.backwardTravelDate?.date?.let { returnDate ->
                        DaysFromDateForwardAppMetricaParam(ChronoUnit.DAYS.between(forwardDate, returnDate).toInt())
                    }
                }
            )
        )

        // Sent only when the reducer set a validation error. errorCount is filled only for a
        // SubmitValidationError; any other error type sends the event with a null count.
        if (updatedState.validationError != null) {
            // daysFromToday above is measured from LocalDate.now() at send time: a departure three
            // days ahead gives 3, a past date gives a negative number. The return gap needs both
            // dates, so a departure with a return four days later gives 4.
            val validationError = updatedState.validationError as? ValidationError.SubmitValidationError
            sendUserWayEvent(
                SearchFormErrorShownUserWayEvent(
                    pageParam = Page.MAIN.asUserWayPage(),
                    productParam = state.selectedProductType.asUserWayProduct(),
                    validationErrorParam = validationError?.let { it.asUserWaySubmitValidationError() }
                )
            )
        }
    }

    /**
     * Picks the id field that matches the geo point subtype. A null id gives null, and every
     * caller then leaves the geo-id param out.
     */
    private fun NewSearchGeoPoint.getGeoIdUserWayParam(): GeoIdUserWayParam? {
       // Used as an expression, so the when must cover every NewSearchGeoPoint subtype; a new
       // subtype needs a branch here before this compiles.
       return when (this) {
            is NewSearchGeoPoint.All -> commonGeoId?.let { it.asUserWayGeoId() }
            is NewSearchGeoPoint.Avia -> aviaId?.let { it.value.asUserWayGeoId() }
            is NewSearchGeoPoint.Train -> trainId?.let { it.value.asUserWayGeoId() }
            is NewSearchGeoPoint.Bus -> busId?.let { it.value.asUserWayGeoId() }
        }
    }

    /**
     * Keeps the ages of CHILD and INFANT voyagers in list order. For an adult, a seven-year-old
     * child and a one-year-old infant the result is [7, 1]; with no children it is empty, and
     * callers then omit the param.
     */
    private fun List<Voyager>.getChildAge(): List<Int> = this
        .filter { it.type == PassengerType.CHILD || it.type == PassengerType.INFANT }
        .map { it.age }

    /**
     * Wraps the event's own type in EventType.UserWay and sends paramsMap, so user-way events keep
     * their own type for the analytics backend.
     */
    private fun sendUserWayEvent(event: AbsUserWayEvent) {
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.UserWay(event.eventType),
            params = event.paramsMap
        )
    }

    /**
     * AppMetrica events always go out as EventType.Standard, with the event's params rather than a
     * params map.
     */
    private fun sendAppMetricaEvent(event: AbsAppMetricaEvent) {
        analytics.sendEvent(
            eventName = event.eventName,
            eventType = EventType.Standard,
            params = event.params
        )
    }
}
