package ru.torbetra.avia.core.logic.api.model

import ru.touchin.templates.logansquare.LoganSquareJsonModel

/** The airports, cities, countries, carriers and planes that a reply names by id */
class Dictionary : LoganSquareJsonModel() {
    var airports: List<Airport> = emptyList()
    var cities: List<City> = emptyList()
    var countries: List<Country> = emptyList()
    var carriers: List<Carrier> = emptyList()
    var planes: List<Plane> = emptyList()
}
