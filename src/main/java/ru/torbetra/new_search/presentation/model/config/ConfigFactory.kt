/*
 * Builds the configuration objects that the search form hands to the place suggest screen, the
 * voyagers picker and the price calendar, each from the form's current selections. Every method
 * branches on the selected product type. Only the calendar config needs the injected geo point
 * mapper, which turns the from and to points into calendar locations. The class keeps no state
 * between calls, so its methods can be called in any order. TOURS is rejected by the picker and
 * calendar builders with an IllegalStateException.
 */
package ru.torbetra.new_search.presentation.model.config

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.AnalyticsCalendarPage
import ru.torbetra.core.domain.passenger.rules.AviaDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.DefaultBusVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.HotelsDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.TrainDefaultVoyagersValidationRules
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.new_search.common.asVoyagersCountMap
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapper
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.NewSearchSuggestConfig
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticParams
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType

class ConfigFactory @Inject constructor(
    private val newSearchGeoPointMapper: NewSearchGeoPointMapper
) {

    /**
     * Builds the suggest config for editing one end of the route. Example: direction TO with
     * geoPointFrom being NewSearchGeoPoint.All gives query = the city name of geoPointTo ("" if it
     * is null) and allPurposesCommonGeoId = that All point's commonGeoId. Direction FROM never
     * sets the id.
     */
    fun createSuggestConfig(
        selectedProductType: NewSearchProductType,
        direction: GeoPointDirection,
        geoPointFrom: NewSearchGeoPoint?,
        geoPointTo: NewSearchGeoPoint?,
        cachedGeoPoints: List<NewSearchGeoPoint>,
        searchId: SearchId?
    ): NewSearchSuggestConfig {
        // The query is prefilled with the city of the point being edited; a missing point yields
        // an empty string through orEmpty rather than null.
        val cityNameToSearch = when (direction) {
            GeoPointDirection.FROM -> geoPointFrom?.getCityName().orEmpty()
            GeoPointDirection.TO -> geoPointTo?.getCityName().orEmpty()
        }
        // The id is taken only when the user is choosing the destination and the from point is an
        // All point; any other from point, or a null one, gives null through the safe cast.
        val allPurposesCommonGeoId = when (direction) {
            GeoPointDirection.TO -> (geoPointFrom as? NewSearchGeoPoint.All)?.commonGeoId
            GeoPointDirection.FROM -> null
        }
        // Cached points whose city name is blank are dropped and the rest keep their order, so no
        // blank-named entry is passed on.
        val cachedSuggestList = cachedGeoPoints
            .filter { it.getCityName().isNotBlank() }
        return NewSearchSuggestConfig(
            direction = direction,
            selectedProductType = selectedProductType,
            lastQuery = cityNameToSearch,
            fromGeoId = allPurposesCommonGeoId,
            searchHistoryRoutes = cachedSuggestList,
            searchId = searchId
        )
    }

    /**
     * Picks the picker config subtype and validation rules for the product. Every branch uses the
     * same PAGE_MAIN analytics screen, and only AVIA reads travelClass.
     */
    fun createNewVoyagersPickerConfig(
        selectedProductType: NewSearchProductType,
        voyagers: NonEmptyList<Voyager>,
        travelClass: TravelClass?
    ): VoyagersPickerSolutionConfig {
        return when (selectedProductType) {
            // ALL reuses the avia validation rules but offers no travel class selection.
            NewSearchProductType.ALL -> {
                VoyagersPickerSolutionConfig.All(
                    rules = AviaDefaultVoyagersValidationRules(voyagers),
                    additionalAnalyticParams = VoyagersPickerAnalyticParams(
                        page = PAGE_MAIN
                    )
                )
            }

            NewSearchProductType.AVIA -> {
                // A null travelClass falls back to ECONOMY, and the offered classes are limited to
                // ECONOMY and BUSINESS.
                VoyagersPickerSolutionConfig.Avia(
                    rules = AviaDefaultVoyagersValidationRules(voyagers),
                    additionalAnalyticParams = VoyagersPickerAnalyticParams(
                        page = PAGE_MAIN
                    ),
                    selectedTravelClass = travelClass ?: TravelClass.ECONOMY,
                    availableTravelClasses = nonEmptySetOf(
                        TravelClass.ECONOMY,
                        TravelClass.BUSINESS
                    )
                )
            }

            NewSearchProductType.BUS -> {
                VoyagersPickerSolutionConfig.Bus(
                    rules = DefaultBusVoyagersValidationRules(voyagers),
                    additionalAnalyticParams = VoyagersPickerAnalyticParams(
                        page = PAGE_MAIN
                    )
                )
            }

            NewSearchProductType.TRAIN -> {
                VoyagersPickerSolutionConfig.Train(
                    rules = TrainDefaultVoyagersValidationRules(voyagers),
                    additionalAnalyticParams = VoyagersPickerAnalyticParams(
                        page = PAGE_MAIN
                    )
                )
            }

            NewSearchProductType.HOTELS -> {
                VoyagersPickerSolutionConfig.Hotels(
                    rules = HotelsDefaultVoyagersValidationRules(voyagers),
                    additionalAnalyticParams = VoyagersPickerAnalyticParams(
                        page = PAGE_MAIN
                    )
                )
            }

            // TOURS has no picker config; passing it throws IllegalStateException without a
            // message, so callers must filter it out first.
            NewSearchProductType.TOURS -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * Both locations are mapped with selectedProductType, so the mapper can vary a location by
     * product. The nullable result can come only from the inner else branch below.
     */
    fun createCalendarConfig(
        selectedProductType: NewSearchProductType,
        voyagers: NonEmptyList<Voyager>,
        geoPointFrom: NewSearchGeoPoint,
        geoPointTo: NewSearchGeoPoint,
        forwardDate: TravelDate,
        backwardDate: TravelDate?,
        directionType: CalendarDirectionType
    ): CalendarConfig? {
        val product = when (selectedProductType) {
            NewSearchProductType.ALL -> {
                CalendarConfig.Product.Any(
                    departureLocation = newSearchGeoPointMapper.mapToCalendarConfigLocation(geoPointFrom, selectedProductType),
                    arrivalLocation = newSearchGeoPointMapper.mapToCalendarConfigLocation(geoPointTo, selectedProductType),
                    departureDate = forwardDate.date,
                    arrivalDate = backwardDate?.date
                )
            }

            NewSearchProductType.AVIA,
            NewSearchProductType.TRAIN,
            NewSearchProductType.BUS -> {
                // Narrows the product type to a transport. Only AVIA, TRAIN and BUS reach this
                // branch, so the else that returns null exists for the inner when's exhaustiveness
                // and is not taken for them.
                val transport = when (selectedProductType) {
                    NewSearchProductType.AVIA -> Product.Transport.Avia
                    NewSearchProductType.TRAIN -> Product.Transport.Train
                    NewSearchProductType.BUS -> Product.Transport.Bus
                    else -> return null
                }

                CalendarConfig.Product.Transport(
                    transport = transport,
                    departureLocation = newSearchGeoPointMapper.mapToCalendarConfigLocation(geoPointFrom, selectedProductType),
                    arrivalLocation = newSearchGeoPointMapper.mapToCalendarConfigLocation(geoPointTo, selectedProductType),
                    departureDate = forwardDate.date,
                    arrivalDate = backwardDate?.date
                )
            }

            // Hotels use one location taken from geoPointFrom and ignore geoPointTo. forwardDate
            // becomes the arrival date, and backwardDate, possibly null, becomes the departure
            // date.
            NewSearchProductType.HOTELS -> {
                CalendarConfig.Product.Hotels(
                    destination = newSearchGeoPointMapper.mapToCalendarConfigLocation(geoPointFrom, selectedProductType),
                    checkInDate = forwardDate.date,
                    checkOutDate = backwardDate?.date
                )
            }

            // As with the picker config, TOURS is not supported and throws.
            NewSearchProductType.TOURS -> {
                throw IllegalStateException()
            }
        }
        // The rest is the same for every product: both-dates selection in the given direction, no
        // search date price or features, the main-screen client type and analytics page, and a
        // count map built from the voyagers by asVoyagersCountMap.
        return CalendarConfig(
            product = product,
            dateSelectionMode = CalendarConfig.DateSelectionMode.Both(
                direction = directionType
            ),
            searchDatePrice = null,
            voyagers = voyagers,
            passengersCount = voyagers.asVoyagersCountMap(),
            clientAnalyticPage = CalendarConfig.AnalyticPage(AnalyticsCalendarPage.MAIN.value),
            clientType = CalendarClientType.MAIN_SCREEN,
            features = setOf()
        )
    }

    /**
     * Holds the analytics screen value shared by every voyagers picker config built above.
     */
    private companion object {
        @Deprecated("use ScreenId from voyagers-picture")
        const val PAGE_MAIN = "main"
    }
}
