/*
 * Declares two operations that take the same PriceCalcRequest plus a passenger list: one returns a
 * Price for the selected passengers, the other returns PassengerWithTariffType entries for the
 * given passengers.
 */
package ru.torbetra.train.wizard.domain.main.price

import java.util.Locale
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.wizard.Passenger

interface TrainPriceInteractor {
    fun calculatePrice(
        priceCalcRequest: PriceCalcRequest,
        selectedPassengers: List<Passenger>,
    ): Price

    fun getPassengersWithTariffType(
        priceCalcRequest: PriceCalcRequest, passengers: List<Passenger>,
    ): List<PassengerWithTariffType>
}

/*
 * Works out a train fare total and per-passenger tariff types from passenger ages and the route in
 * a PriceCalcRequest. Both public methods use the same two route lookups: one for the age below
 * which a passenger is an infant, and one for the child age limit and discount. An infant rides
 * free, but only one infant per full-fare passenger. Each infant beyond that count becomes a
 * child, in the price and in the tariff types.
 */
private const val INFANT_AGE = 4
private const val FINLAND_INFANT_AGE = 6
private const val UKRAINE_INFANT_AGE = 6
private const val UKRAINE_COUNTRY_CODE = "UKR"
private const val FINLAND_COUNTRY_CODE = "FIN"

class TrainPriceInteractorImpl : TrainPriceInteractor {

    /**
     * Routes starting or ending in any of these codes use the four-year infant age and the
     * 12-year, 45% child rule.
     */
    private val countriesWithFourYearInfants = listOf("POL", "FRA", "CZE", "AUT", "CHN", "MNG", "PRK")
    private val countriesWithFourYearInfantsAgeDiscount = AgeDiscountPair(age = 12, discount = 0.45)
    private val defaultAgeDiscount = AgeDiscountPair(age = 10, discount = 0.4)
    private val finlandAgeDiscount = AgeDiscountPair(age = 17, discount = 0.28)
    private val ukraineAgeDiscount = AgeDiscountPair(age = 14, discount = 0.15)
    private val sapsanAgeDiscount = AgeDiscountPair(age = 10, discount = 0.5)
    private val suburbanAgeDiscount = AgeDiscountPair(age = 7, discount = 0.25)
    private val berlinAgeDiscount = AgeDiscountPair(age = 12, discount = 0.45)
    private val berlin = listOf("берлин", "berlin")

    /**
     * Missing tariff gives a base fare of 0.0 and an empty currency. Infants below the infant age
     * add nothing. Example with the default rules and a 1000 fare: two adults and three infants
     * leaves one infant over the adult count. That infant is charged as a child at 1000 - 0.4*1000
     * = 600, so the total is 2600.
     */
    override fun calculatePrice(priceCalcRequest: PriceCalcRequest, selectedPassengers: List<Passenger>): Price {
        val default = priceCalcRequest.tariff?.amount ?: 0.0
        val currency = priceCalcRequest.tariff?.currency.orEmpty()

        val infantAge = getInfantMaxAge(priceCalcRequest)
        val childrenDiscount = getChildrenMaxAgeDiscount(priceCalcRequest)
        val mainPassengers = selectedPassengers.filter { it.age >= childrenDiscount.age }
        val infants = selectedPassengers.filter { it.age < infantAge }
        val mainPrice = mainPassengers.map { default }.fold(0.0) { acc, price -> acc + price }

        val children = selectedPassengers.filter { it.age >= infantAge && it.age < childrenDiscount.age }.toMutableList()
        // Infants beyond the number of adults are charged as children
        val placeholders = mutableListOf<Passenger>()
        // Negative or zero when there are at least as many full-fare passengers as infants. In
        // that case no placeholders are added.
        val mainInfantsAbsence = infants.size - mainPassengers.size
        if (mainInfantsAbsence > 0) {
            repeat(mainInfantsAbsence) {
                // The placeholder only needs to be counted as a child. Its age is never read
                // again.
                placeholders.add(Passenger(infantAge))
            }
        }
        children.addAll(placeholders)

        // Each child pays the base fare minus the route's discount share, and these are added onto
        // the full-fare sum.
        val total = children.map { default - (childrenDiscount.discount * default) }
            .fold(mainPrice) { acc, price -> acc + price }
        return Price(total, currency)
    }

    override fun getPassengersWithTariffType(
        priceCalcRequest: PriceCalcRequest,
        passengers: List<Passenger>
    ): List<PassengerWithTariffType> {
        val passengersWithTariffType =
            passengers.map { getPassengerWithTariffType(it.age, priceCalcRequest) }.toMutableList()
        return checkInfantsPassengersSize(passengersWithTariffType)
    }

    /**
     * Changes the list in place and returns it. Each pass finds the first remaining BABY and makes
     * it CHILD, so the next pass reaches the next infant. The BABY entries later in the list stay
     * infants.
     */
    private fun checkInfantsPassengersSize(
        passengersWithTariffType: MutableList<PassengerWithTariffType>
    ): MutableList<PassengerWithTariffType> {
        val mainPassengers = passengersWithTariffType.filter { it.type == PassengerTariffType.FULL }
        val infants = passengersWithTariffType.filter { it.type == PassengerTariffType.BABY }

        val maxInfantsToReduce = infants.size - mainPassengers.size
        if (maxInfantsToReduce > 0) {
            repeat(maxInfantsToReduce) {
                passengersWithTariffType.firstOrNull { it.type == PassengerTariffType.BABY }?.type =
                    PassengerTariffType.CHILD
            }
        }
        return passengersWithTariffType
    }

    private fun getChildrenMaxAgeDiscount(priceCalcRequest: PriceCalcRequest): AgeDiscountPair {
        val from = priceCalcRequest.departureCountryCode
        val to = priceCalcRequest.arrivalCountryCode
        val carriers = priceCalcRequest.carrierList
        val city = priceCalcRequest.arrivalCity

        // Branch order decides ties. A route touching Finland uses Finland's rule even if its
        // other end is in the four-year list. The Ukraine rule needs both ends in Ukraine. Carrier
        // and suburban checks only apply when no country rule matched.
        return when {
            from == FINLAND_COUNTRY_CODE || to == FINLAND_COUNTRY_CODE -> {
                finlandAgeDiscount
            }
            to == UKRAINE_COUNTRY_CODE && from == UKRAINE_COUNTRY_CODE -> {
                ukraineAgeDiscount
            }
            to in countriesWithFourYearInfants || from in countriesWithFourYearInfants -> {
                countriesWithFourYearInfantsAgeDiscount
            }
            carriers?.any { it == "Сапсан" || it == "Ласточка" } == true -> {
                sapsanAgeDiscount
            }
            priceCalcRequest.isSuburban -> {
                suburbanAgeDiscount
            }
            // The city is lowercased with the default locale before matching either spelling in
            // the berlin list.
            city != null && carriers?.contains("Стриж") == true && city.lowercase(Locale.getDefault()) in berlin -> {
                berlinAgeDiscount
            }
            else -> {
                defaultAgeDiscount
            }
        }
    }

    private fun getInfantMaxAge(priceCalcRequest: PriceCalcRequest): Int {
        val from = priceCalcRequest.departureCountryCode
        val to = priceCalcRequest.arrivalCountryCode
        val city = priceCalcRequest.arrivalCity
        val carriers = priceCalcRequest.carrierList

        // The country and Berlin checks match those in getChildrenMaxAgeDiscount, so both lookups
        // pick the same route case.
        return when {
            from == FINLAND_COUNTRY_CODE || to == FINLAND_COUNTRY_CODE -> {
                FINLAND_INFANT_AGE
            }
            to == UKRAINE_COUNTRY_CODE && from == UKRAINE_COUNTRY_CODE -> {
                UKRAINE_INFANT_AGE
            }
            to in countriesWithFourYearInfants || from in countriesWithFourYearInfants -> {
                INFANT_AGE
            }
            city != null && carriers?.contains("Стриж") == true && city.lowercase(Locale.getDefault()) in berlin -> {
                INFANT_AGE
            }
            else -> {
                // Gives 5, so by default passengers under 5 are infants.
                INFANT_AGE + 1
            }
        }
    }

    private fun getPassengerWithTariffType(age: Int, priceCalcRequest: PriceCalcRequest): PassengerWithTariffType {
        val inft = getInfantMaxAge(priceCalcRequest)
        val childX = getChildrenMaxAgeDiscount(priceCalcRequest).age
        // Age ranges are half-open. For example, with the default 5 and 10, age 4 is BABY, 5 to 9
        // are CHILD, and 10 or more is FULL.
        return when (age) {
            in 0 until inft -> PassengerWithTariffType(PassengerTariffType.BABY)
            in inft until childX -> PassengerWithTariffType(PassengerTariffType.CHILD)
            else -> PassengerWithTariffType(PassengerTariffType.FULL)
        }
    }
}
