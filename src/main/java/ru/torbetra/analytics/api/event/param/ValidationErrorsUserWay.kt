/*
 * Lists the user-way validation failures, each paired with the lowercase string used as its
 * analytics value.
 */
package ru.torbetra.analytics.api.event.param

enum class ValidationErrorsUserWay(val analyticsValue: String) {

    DEPARTURE_CITY_ERROR("departure_city_error"),
    ARRIVAL_CITY_ERROR("arrival_city_error"),

    SAME_CITIES("same_cities"),

    WRONG_DATE("wrong_date"),

    INVALID_DATES_RANGE("invalid_dates_range"),
}
