/*
 * Runs the search form reducer, built from real mappers, validators and a config factory, on a
 * train form with only its two ends filled. Submitting with different station names yields one
 * OpenFeed side effect. It carries the route, the product, today's date as the forward date, and
 * the same search id as the new state. The same name at both ends yields no side effect, the equal
 * locations error and a visible tooltip.
 */
package ru.torbetra.new_search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapperImpl
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.config.ConfigFactory
import ru.torbetra.new_search.presentation.model.mapper.SearchFormVoyagersValidationErrorMapper
import ru.torbetra.new_search.presentation.model.mapper.VoyagersRulesMapper
import ru.torbetra.new_search.presentation.model.reducer.SearchFormDomainReducer
import ru.torbetra.new_search.presentation.model.reducer.SearchFormEvent
import ru.torbetra.new_search.presentation.model.reducer.SearchFormReducer
import ru.torbetra.new_search.presentation.model.reducer.SearchFormSideEffect
import ru.torbetra.new_search.presentation.model.reducer.SearchFormUiReducer
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState
import ru.torbetra.new_search.presentation.model.validator.SearchFormValidator
import ru.torbetra.new_search.presentation.model.validator.ValidationError

class SearchFormReducerTest {

    /**
     * This fixed day reaches the UI reducer through TodayDateProvider, so the expected forward
     * date is known in advance.
     */
    private val today = LocalDate.of(2026, 3, 10)

    /** Joined as the search form's Dagger component joins them. */
    private val reducer = ConfigFactory(NewSearchGeoPointMapperImpl()).let { configFactory ->
        SearchFormReducer(
            SearchFormDomainReducer(configFactory, SearchFormValidator(), VoyagersRulesMapper()),
            SearchFormUiReducer(
                SearchFormValidator(),
                configFactory,
                object : TodayDateProvider {
                    override fun get(): LocalDate = today
                },
                SearchFormVoyagersValidationErrorMapper(),
                VoyagersRulesMapper(),
            ),
        )
    }

    /**
     * Points built here share every fixed field and differ only by direction and station name, so
     * the station name alone separates the two tests' outcomes.
     */
    private fun train(direction: GeoPointDirection, station: String) =
        NewSearchGeoPoint.Train(direction, null, "Россия", null, "1", station, "")

    /**
     * Only the product and both ends are given; every other field keeps its default.
     */
    private fun stateWith(from: String, to: String) = SearchFormScreenState(
        selectedProductType = NewSearchProductType.TRAIN,
        geoPointFrom = train(GeoPointDirection.FROM, from),
        geoPointTo = train(GeoPointDirection.TO, to),
    )

    @Test
    fun `a filled train form opens the feed with its route and today's date on submit`() {
        val update = reducer.reduce(stateWith("Москва", "Казань"), SearchFormEvent.Ui.ClickSubmitBtn)

        // single() fails unless exactly one side effect is emitted, and the cast fails if that
        // effect is not OpenFeed.
        val feed = update.sideEffects.single() as SearchFormSideEffect.OpenFeed
        assertEquals("Москва", (feed.searchFormData.fromGeoPoint as NewSearchGeoPoint.Train).stationName)
        assertEquals("Казань", (feed.searchFormData.toGeoPoint as NewSearchGeoPoint.Train).stationName)
        assertEquals(today, feed.searchFormData.forwardDate.date)
        assertEquals(NewSearchProductType.TRAIN, feed.searchFormData.selectedProductType)
        // The feed and the new state carry the same search id, which ties the opened feed to this
        // form state.
        assertEquals(feed.searchId, update.newState!!.searchId)
    }

    @Test
    fun `the same place at both ends is refused with a shown error and no search`() {
        val update = reducer.reduce(stateWith("Москва", "Москва"), SearchFormEvent.Ui.ClickSubmitBtn)

        assertTrue(update.sideEffects.isEmpty())
        assertEquals(ValidationError.SubmitValidationError.EQUAL_LOCATIONS, update.newState!!.validationError)
        assertTrue(update.newState!!.isVisibleTooltip)
    }
}
