/*
 * Declares private top-level text constants for analytics parameter keys. Being private, they are
 * visible only inside this file, while the event classes in their own files write the same keys as
 * literals.
 */
package ru.torbetra.search.analytics.events

private const val SEARCH_ID = "search_id"

private const val PAGE = "page"

private const val PRODUCT = "product"

private const val BLOCK = "block"

/**
 * Same text that SearchFormSelectCityClick compares block with to choose departure_geo_id.
 */
private const val DEPARTURE = "departure"

private const val DEPARTURE_CITY_ID = "departure_city_id"

private const val ARRIVAL_CITY_ID = "arrival_city_id"

private const val TOTAL_NUMBER_OF_SUGGESTS = "total_number_of_suggests"

private const val NUMBER_OF_TYPED_SYMBOLS = "number_of_typed_symbols"

private const val POSITION_CLICK = "position_click"

private const val GEO_ID = "geo_id"

private const val DEPARTURE_DATE = "departure_date"

private const val RETURN_DATE = "return_date"

private const val ROUTE_TYPE = "route_type"

private const val PASSENGER_COUNT = "passenger_count"

private const val ADULT_COUNT = "adult_count"

private const val CHILD_COUNT = "child_count"
