/*
 * Checks SearchFormValidatorImpl, configured with the place toggle and a return date, on a train
 * search. The places, departure and passenger list are fixed. Only the places and the return date
 * vary, and each outcome is compared as a whole ValidationState.
 */
package ru.torbetra.search

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.SearchFormValidatorImpl
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.domain.model.ValidationState

class SearchFormValidationTest {

    /**
     * A place that differs from the others only by its train id and city name. Every other field
     * is blank, zero or false.
     */
    private fun place(trainId: String, city: String) = GeoPoint(
        0, "", "", trainId, null, null, city, "Россия", "", 0.0, 0.0, trainId, city, "", "", 0, "", "", "", "", false,
    )

    private val moscow = place("2000000", "Москва")
    private val spb = place("2004000", "Санкт-Петербург")
    /**
     * The return dates below differ only in their first argument, 12 and 8, against this 10.
     */
    private val departure = DateTravel(10, 5, 2030, isReturn = false)
    private val passengers = listOf(Passenger(30))
    private val validator = SearchFormValidatorImpl(setOf(SearchFormConfig.PlaceToggle, SearchFormConfig.RightDate()))

    private fun validate(from: GeoPoint, to: GeoPoint, returnDate: DateTravel) =
        validator.validate(from, to, departure, returnDate, ProductType.TRAIN, passengers, TravelClass.ECONOMY)

    @Test
    fun aTrainSearchIsSubmittedOnlyWithTwoPlacesAndAReturnAfterTheDeparture() {
        val returnDate = DateTravel(12, 5, 2030, isReturn = true)
        // Valid input passes through unchanged, wrapped in SearchFormData.
        assertEquals(
            ValidationState.Success(
                SearchFormData(moscow, spb, departure, returnDate, ProductType.TRAIN, passengers, TravelClass.ECONOMY)
            ),
            validate(moscow, spb, returnDate),
        )
        // The same place at both ends gives the Suggest error.
        assertEquals(ValidationState.Error.Suggest, validate(moscow, moscow, returnDate))
        // A return before the departure gives the ReturnDate error.
        assertEquals(ValidationState.Error.ReturnDate, validate(moscow, spb, DateTravel(8, 5, 2030, isReturn = true)))
    }
}
