/*
 * The text of the form's passengers button: how many, and the class where it matters.
 */
package ru.torbetra.search.presentation.formatters

import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.TravelClass

interface PassengersTitleFormatter {

    fun format(passengersCount: Int, transport: ProductType, travelClass: TravelClass): String
}
