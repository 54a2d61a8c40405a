/*
 * Translates between the search form's passenger list and the passenger picker: convert builds the
 * picker's config, and convertResult maps the picker's output back. The transport is first mapped
 * to the picker's product. The picker type and the transport then choose one of four layouts,
 * which differ in how infants are split out, which cabin classes may be chosen and which analytics
 * value is set. Passengers are classified only by their adult and infant flags, and ages are
 * carried through as given.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.PassengersType
import ru.torbetra.passenger.picker.Product
import ru.torbetra.passenger.picker.SelectedPassengers
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.PassengerPickerType
import ru.torbetra.search.domain.model.TravelClass

internal class PassengerPickerConfigConverterImpl @Inject constructor() : PassengerPickerConfigConverter {

    override fun convert(
        pickerType: PassengerPickerType,
        passengers: List<Passenger>,
        searchTravelClass: TravelClass,
        transport: ProductType
    ): PassengerPickerConfig {
        // This is a one-to-one mapping; the picker names trains TRAINS and planes AVIA.
        val product = when(transport){
            ProductType.ALL -> Product.ALL
            ProductType.PLANE -> Product.AVIA
            ProductType.TRAIN -> Product.TRAINS
            ProductType.BUS -> Product.BUS
            ProductType.HOTELS -> Product.HOTELS
        }
        // Branches are tried top to bottom, so the AVIA picker type wins over the transport, and a
        // plane transport with any other picker type falls to the second branch.
        return when {
            pickerType == PassengerPickerType.AVIA -> {
                val passengersCount = PassengersType.PASSENGERS
                // Only this layout separates infants, so children are those who are neither adult
                // nor infant. For example, one adult, one child and one infant give adults = 1,
                // children = one age and infants = one age.
                val selectedPassengers = SelectedPassengers(
                    adultsCount = passengers.count { it.isAdult },
                    childrenAges = passengers
                        .filterNot { it.isAdult || it.isInfant }
                        .map { it.age },
                    infantsAges = passengers
                        .filter { it.isInfant }
                        .map { it.age }
                )
                val cabins = setOf(
                    PickerTravelClass.Economy,
                    PickerTravelClass.Business
                )

                // The search's travel class is carried over, and both Economy and Business stay
                // selectable.
                PassengerPickerConfig(
                    passengersType = passengersCount,
                    selectedPassengers = selectedPassengers,
                    selectedServiceClass = toPickerTravelClass(searchTravelClass),
                    availableServiceClasses = cabins,
                    maxPassengersCount = 9,
                    product = product
                )
            }
            transport == ProductType.PLANE ->{
                val passengersCount = PassengersType.PASSENGERS
                    // Here every non-adult, infants included, is listed under children, and
                    // infants stays empty.
                    val selectedPassengers = SelectedPassengers(
                        adultsCount = passengers.count { it.isAdult },
                        childrenAges = passengers
                            .filterNot { it.isAdult }
                            .map { it.age },
                        infantsAges = emptyList()
                    )
                    val cabins = setOf(
                        PickerTravelClass.Economy,
                        PickerTravelClass.Business
                    )
                    PassengerPickerConfig(
                        passengersType = passengersCount,
                        selectedPassengers = selectedPassengers,
                        selectedServiceClass = toPickerTravelClass(searchTravelClass),
                        availableServiceClasses = cabins,
                        maxPassengersCount = 4,
                        product = product
                    )
            }
            // Hotels count guests rather than passengers, offer Economy only and ignore the
            // search's travel class.
            transport == ProductType.HOTELS -> {
                val passengersCount = PassengersType.GUESTS
                val selectedPassengers = SelectedPassengers(
                    adultsCount = passengers.count { it.isAdult },
                    childrenAges = passengers
                        .filterNot { it.isAdult }
                        .map { it.age },
                    infantsAges = emptyList()
                )
                val cabins = setOf(
                    PickerTravelClass.Economy
                )
                PassengerPickerConfig(
                    passengersType = passengersCount,
                    selectedPassengers = selectedPassengers,
                    selectedServiceClass = PickerTravelClass.Economy,
                    availableServiceClasses = cabins,
                    maxPassengersCount = 4,
                    product = product
                )
            }
            else -> {
                // The remaining transports (all, train, bus) use the same shape as hotels but
                // count passengers.
                val passengersCount = PassengersType.PASSENGERS
                val selectedPassengers = SelectedPassengers(
                    adultsCount = passengers.count { it.isAdult },
                    childrenAges = passengers
                        .filterNot { it.isAdult }
                        .map { it.age },
                    infantsAges = emptyList()
                )
                val cabins = setOf(
                    PickerTravelClass.Economy
                )
                PassengerPickerConfig(
                    passengersType = passengersCount,
                    selectedPassengers = selectedPassengers,
                    selectedServiceClass = PickerTravelClass.Economy,
                    availableServiceClasses = cabins,
                    maxPassengersCount = 4,
                    product = product
                )
            }
        }
    }

    /**
     * Each returned age becomes one Passenger, in the same order, and the travel class is mapped
     * back separately.
     */
    override fun convertResult(
        passengerAges: List<Int>,
        pickerTravelClass: PickerTravelClass
    ): Pair<List<Passenger>, TravelClass> {
        val passengers = passengerAges.map { age -> Passenger(age) }
        val travelClass = toSearchTravelClass(pickerTravelClass)
        return passengers to travelClass
    }

    private fun toPickerTravelClass(travelClass: TravelClass): PickerTravelClass = when (travelClass) {
        TravelClass.ECONOMY -> PickerTravelClass.Economy
        TravelClass.BUSINESS -> PickerTravelClass.Business
        TravelClass.FIRST -> PickerTravelClass.First
    }

    private fun toSearchTravelClass(travelClass: PickerTravelClass): TravelClass = when (travelClass) {
        PickerTravelClass.Economy -> TravelClass.ECONOMY
        PickerTravelClass.Business -> TravelClass.BUSINESS
        PickerTravelClass.First -> TravelClass.FIRST
    }
}
