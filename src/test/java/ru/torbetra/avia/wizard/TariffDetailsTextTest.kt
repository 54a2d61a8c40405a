/*
 * Checks that the baggage extension on AviaTariff picks its enabled flag, icon and text from the
 * fare's baggage and the passenger counts of the search. Each case builds a fare through tariff
 * and a search through search. It then compares the resulting TextResource, string id and format
 * arguments alike.
 */
package ru.torbetra.avia.wizard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariff
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.baggage
import ru.torbetra.foundation.presentation.model.TextResource

/** A tariff card tells the baggage of a fare in the words that fit the passengers of the search */
class TariffDetailsTextTest {

    /**
     * The list sizes are the passenger counts; every entry gets the same value and infants stay
     * empty, so only the counts differ between cases.
     */
    private fun search(adults: Int, children: Int = 0) = SearchParameters().apply {
        this.adults = MutableList(adults) { 30 }
        this.children = MutableList(children) { 7 }
        this.infants = mutableListOf()
    }

    /**
     * Only baggage varies; every other field is fixed, so each assertion depends on baggage and
     * the search alone.
     */
    private fun tariff(baggage: AviaTariff.BaggageTariff?) = AviaTariff(
        id = "fare",
        price = 10_000.0,
        seatsCount = 9,
        fareName = "Стандарт",
        baggage = baggage,
        cabinBaggage = null,
        isRefundable = false,
        isChangeable = false,
        searchedTicket = SearchedTicket(),
    )

    @Test
    fun baggageTextFollowsPlacesWeightAndPassengers() {
        val twoPieces = tariff(AviaTariff.BaggageTariff(valueKg = 23, places = 2, size = null, isSmallSize = null))
        val onePiece = tariff(AviaTariff.BaggageTariff(valueKg = 23, places = 1, size = null, isSmallSize = null))

        val alone = twoPieces.baggage(search(adults = 1))
        assertTrue(alone.enabled)
        assertEquals(R.drawable.tariffs_luggage, alone.icon)
        // Two places of 23 kg for one adult give the places-times-weight string with arguments 2
        // and 23.
        assertEquals(TextResource(R.string.tariff_n_x_n_kg_baggage, 2, 23), alone.text)

        // With one place, two adults get the per-passenger wording and one adult the plain weight
        // wording, both with 23 as the only argument.
        assertEquals(TextResource(R.string.tariff_n_kg_on_each_baggage, 23), onePiece.baggage(search(adults = 2)).text)
        assertEquals(TextResource(R.string.tariff_n_kg_baggage, 23), onePiece.baggage(search(adults = 1)).text)

        // A null baggage turns the item off and shows the no-luggage icon, here with one adult and
        // one child in the search.
        val none = tariff(null).baggage(search(adults = 1, children = 1))
        assertFalse(none.enabled)
        assertEquals(R.drawable.tariffs_no_luggage, none.icon)
        assertEquals(TextResource(R.string.tariff_without_baggage), none.text)
    }
}
