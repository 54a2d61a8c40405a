/*
 * Builds an airport destination by resolving an airport id to its airport, then its city, then its
 * country, returning null on any miss.
 */
package ru.torbetra.avia.core.logic.model

import ru.torbetra.avia.core.logic.api.TutuApiUtils
import ru.torbetra.avia.core.logic.api.model.Airport
import ru.torbetra.avia.core.logic.api.model.City
import ru.torbetra.avia.core.logic.api.model.Country

fun <T : AirportDestination> createAirportDestinationVariant(
    factory: () -> T,
    airportId: String,
    airports: List<Airport>,
    cities: List<City>,
    countries: List<Country>
): T? {
    // The factory fixes the concrete subtype, and the instance is filled in place. Each lookup
    // reads an id from the previous result, so the order must stay airport, city, country. The
    // half-filled object is dropped on the first missing link.
    val airportDestination = factory()
    airportDestination.airport = TutuApiUtils.findItemById(airportId, airports)
    if (airportDestination.airport == null) return null
    airportDestination.city = TutuApiUtils.findItemById(airportDestination.airport!!.cityId, cities)
    if (airportDestination.city == null) return null
    airportDestination.country = TutuApiUtils.findItemById(airportDestination.city!!.countryId, countries)
    if (airportDestination.country == null) return null
    return airportDestination
}
