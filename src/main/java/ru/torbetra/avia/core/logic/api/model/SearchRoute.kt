package ru.torbetra.avia.core.logic.api.model

import ru.touchin.templates.logansquare.LoganSquareJsonModel

/** One way of a flight search: from a city to a city on a date */
data class SearchRoute(
    val departureCityId: String,
    val arrivalCityId: String,
    val date: String,
) : LoganSquareJsonModel()
