/*
 * What the schedule filters know of one trip: its kind, number and name, departure and arrival in
 * the route's and in local time, rating, car categories, sale state and carriers.
 */
package ru.torbetra.core.data.api.train.schedule

import ru.torbetra.core.filters.WizardType

data class FilterRawData(
    val type: WizardType,
    val tripNumber: String,
    val name: String,
    val departureFrom: TripDateTime,
    val arrivalTo: TripDateTime,
    val departureFromLocal: TripDateTime,
    val arrivalToLocal: TripDateTime,
    val feedbackRating: Double,
    val categories: List<Category>,
    val pricingType: String,
    val carrierList: List<String>,
)
