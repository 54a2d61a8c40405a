/*
 * Builds the passenger picker's settings from the form's passengers, and reads its answer back.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.PassengerPickerType
import ru.torbetra.search.domain.model.TravelClass

interface PassengerPickerConfigConverter {

    /**
     * Builds a single config from the picker type, the form's current passengers, its class and
     * its product.
     */
    fun convert(
        pickerType: PassengerPickerType,
        passengers: List<Passenger>,
        searchTravelClass: TravelClass,
        transport: ProductType
    ): PassengerPickerConfig

    /**
     * Returns the passengers and the class together as one Pair, so one picker answer updates
     * both. Passengers arrive only as ages, which is all that PassengerModel stores.
     */
    fun convertResult(
        passengerAges: List<Int>,
        pickerTravelClass: PickerTravelClass
    ): Pair<List<Passenger>, TravelClass>
}
