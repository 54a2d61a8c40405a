/*
 * Computes order prices from the per-car price tables in CarInfo lists and adjusts each seat price
 * for whether the laundry option is chosen. calculateFullPrice is the entry point for a whole
 * order. It pairs passengers with selected seats by position, and falls back to the cheapest
 * matching price when a passenger has no seat or no seat is chosen. Every lookup goes through
 * getPriceForLaundrySelectionStatus, which adds or subtracts the laundry price through the
 * file-level getPriceForLaundry. The adult min/max helpers feed the range check in
 * isCarListHasSeveralPrices.
 */
package ru.torbetra.train.core.mvp.main.order.common

import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.SeatPriceData
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.SelectedSeatsContainer

object PriceCalculator {

    /**
     * Sums one price per passenger and takes the currency from the first price found. A passenger
     * whose lookup yields null adds nothing, so an empty passenger map gives Price(0.0, null).
     */
    fun calculateFullPrice(
        seatsContainer: SelectedSeatsContainer?,
        passengers: Map<String, PassengerWithTariffType>,
        isSelectedLaundryOption: Boolean,
        laundryPrice: Price?,
        carList: List<CarInfo>,
        refundable: Boolean,
    ): Price {
        var amount = 0.0
        var currency: String? = null
        // Tariff types follow the map's iteration order, and index i is matched to seats[i], so
        // the map order decides which passenger gets which seat.
        val tariffTypes = passengers.map { it.value.type }
        var price: Price?
        if (seatsContainer != null && seatsContainer.isEmpty().not()) {
            // Example: three passengers and two selected seats give two exact seat prices plus the
            // car's cheapest price for the third passenger's tariff.
            for (i in tariffTypes.indices) {
                // Passengers without a selected seat get the cheapest price in the car
                price = if (seatsContainer.seats.size > i) {
                    getPriceForSeat(
                        seatsContainer.carNumber,
                        seatsContainer.seats[i],
                        tariffTypes[i],
                        isSelectedLaundryOption,
                        laundryPrice,
                        carList,
                        refundable
                    )
                } else {
                    getMinPriceForCar(
                        seatsContainer.carNumber,
                        tariffTypes[i],
                        isSelectedLaundryOption,
                        laundryPrice,
                        carList
                    )
                }

                if (price != null) {
                    amount += price.amount
                    if (currency == null) {
                        currency = price.currency
                    }
                }
            }
        } else {
            // With no selected seats, each passenger is charged the cheapest price for their
            // tariff across every car in the list.
            tariffTypes.forEach {
                val minPrice = getMinPrice(carList, it, isSelectedLaundryOption, laundryPrice)
                if (minPrice != null) {
                    amount += minPrice.amount
                    if (currency == null) {
                        currency = minPrice.currency
                    }
                }
            }
        }
        return Price(amount, currency)
    }

    /**
     * Looks in the car numbered carNumber for an entry that lists this seat for this tariff. When
     * refundable is true any such entry matches; otherwise only entries flagged as including the
     * non-refundable option do. Entries are tried in list order and the first match wins.
     */
    private fun getPriceForSeat(
        carNumber: String,
        seatNumber: String,
        passengerTariffType: PassengerTariffType,
        laundryIncluded: Boolean,
        laundryPrice: Price?,
        carList: List<CarInfo>,
        refundable: Boolean,
    ): Price? {
        carList.forEach { car ->
            if (car.number == carNumber) {
                car.prices.forEach { seatPriceData ->
                    if (seatPriceData.passengerType == passengerTariffType
                        && seatPriceData.seats.contains(seatNumber)
                        && refundable
                    ) {
                        return getPriceForLaundrySelectionStatus(
                            seatPriceData,
                            laundryIncluded,
                            laundryPrice,
                            true,
                        )
                    }
                    if (seatPriceData.passengerType == passengerTariffType
                        && seatPriceData.seats.contains(seatNumber)
                        && seatPriceData.options.isNonRefundableIncluded
                    ) {
                        return getPriceForLaundrySelectionStatus(
                            seatPriceData,
                            laundryIncluded,
                            laundryPrice,
                            refundable,
                        )
                    }
                }
                // Only the first car with the given number is looked at
                return null
            }
        }
        return null
    }

    /**
     * Resolves the car by number and delegates to the CarInfo overload; an unknown car number
     * gives null.
     */
    private fun getMinPriceForCar(
        carNumber: String,
        passengerTariffType: PassengerTariffType,
        laundryIncluded: Boolean,
        laundryPrice: Price?,
        carList: List<CarInfo>,
    ): Price? {
        carList.forEach {
            if (it.number == carNumber) {
                return getMinPriceForCar(it, passengerTariffType, laundryIncluded, laundryPrice)
            }
        }
        return null
    }

    /**
     * Keeps the lowest non-zero price among the car's entries for the tariff. The first match is
     * always taken because price is still null, so a zero amount stays only when it comes first.
     */
    private fun getMinPriceForCar(
        car: CarInfo,
        passengerTariffType: PassengerTariffType?,
        laundryIncluded: Boolean,
        laundryPrice: Price?,
    ): Price? {
        var price: Price? = null
        car.prices.forEach { seatPriceData ->
            if (seatPriceData.passengerType == passengerTariffType) {
                val seatPrice = getPriceForLaundrySelectionStatus(
                    seatPriceData,
                    laundryIncluded,
                    laundryPrice,
                    true,
                )
                if (price == null || ((price?.amount ?: 0.0) > seatPrice.amount!!
                    && seatPrice.amount != 0.0)
                ) {
                    price = seatPrice
                }
            }
        }
        return price
    }

    /**
     * Uses the same minimum rule as the per-car overload but over every car, so the result may
     * come from any car in the list.
     */
    private fun getMinPrice(
        carList: List<CarInfo>,
        passengerTariffType: PassengerTariffType?,
        laundryIncluded: Boolean,
        laundryPrice: Price?,
    ): Price? {
        var price: Price? = null
        carList.forEach {
            it.prices.forEach { seatPriceData ->
                if (seatPriceData.passengerType == passengerTariffType) {
                    val seatPrice =
                        getPriceForLaundrySelectionStatus(
                            seatPriceData,
                            laundryIncluded,
                            laundryPrice,
                            true,
                        )
                    if (price == null || (
                            (price?.amount ?: 0.0) > seatPrice.amount!!
                            && seatPrice.amount != 0.0
                            )
                    ) {
                        price = seatPrice
                    }
                }
            }
        }
        return price
    }

    /**
     * With no laundry price, the stored seat price is returned unchanged; otherwise the price is
     * adjusted to the chosen laundry state. The !! means an entry without a price throws here.
     */
    private fun getPriceForLaundrySelectionStatus(
        seatPriceData: SeatPriceData,
        laundryIncluded: Boolean,
        laundryPrice: Price?,
        refundable: Boolean,
    ): Price {
        return if (refundable && laundryPrice == null) {
            seatPriceData.price!!
        } else if (
            laundryPrice == null
        ) {
            seatPriceData.price!!
        } else {
            getPriceForLaundry(seatPriceData, laundryIncluded, laundryPrice)
                ?: seatPriceData.price!!
        }
    }

    /**
     * Finds the cheapest FULL-tariff price across all cars, taken as stored because laundryPrice
     * is null and so no adjustment happens. Zero amounts never replace an earlier match.
     */
    fun getMinPriceForAdultInCarList(carList: List<CarInfo>): Price? {
        var price: Price? = null
        carList.forEach { car ->
            car.prices.forEach { seatPriceData ->
                if (seatPriceData.passengerType == PassengerTariffType.FULL) {
                    val seatPrice = getPriceForLaundrySelectionStatus(
                        seatPriceData,
                        true,
                        null,
                        false,
                    )
                    if (price == null || ((price?.amount ?: 0.0) > seatPrice.amount!!)
                        && (seatPrice.amount != 0.0)
                    ) {
                        price = seatPrice
                    }
                }
            }
        }

        return price
    }

    /**
     * Tracks the highest FULL-tariff price separately for entries with and without laundry
     * included. The laundry-included maximum is returned whenever such an entry exists, even if a
     * no-laundry entry costs more. Example: 4000 with laundry and 4500 without gives 4000.
     */
    fun getMaxPriceForAdultInCarList(carList: List<CarInfo>): Price? {
        var priceWithLaundry: Price? = null
        var priceWithoutLaundry: Price? = null
        carList.forEach { car ->
            car.prices.forEach { seatPriceData ->
                if (seatPriceData.passengerType == PassengerTariffType.FULL &&
                    seatPriceData.options.isLaundryIncluded
                ) {
                    priceWithLaundry = calculateMaxPriceDataPrice(seatPriceData, priceWithLaundry)
                } else if (seatPriceData.passengerType == PassengerTariffType.FULL &&
                    seatPriceData.options.isLaundryIncluded.not()
                ) {
                    priceWithoutLaundry = calculateMaxPriceDataPrice(
                        priceData = seatPriceData,
                        resultPrice = priceWithoutLaundry
                    )
                }
            }
        }
        return priceWithLaundry ?: priceWithoutLaundry
    }

    /**
     * True when the adult minimum and maximum differ by Price equality, which includes the case
     * where exactly one of them is null.
     */
    fun isCarListHasSeveralPrices(carList: List<CarInfo>): Boolean {
        return getMinPriceForAdultInCarList(carList) != getMaxPriceForAdultInCarList(carList)
    }

    /**
     * Returns the entry's price when there is no result yet or the entry is greater than the
     * running result; ties keep the earlier price.
     */
    private fun calculateMaxPriceDataPrice(
        priceData: SeatPriceData,
        resultPrice: Price?
    ): Price? = if (resultPrice == null || (resultPrice.amount ?: 0.0) < priceData.price!!.amount!!) {
        priceData.price
    } else {
        resultPrice
    }
}

/**
 * Example: with a laundry price of 500, an entry of 3000 that includes laundry becomes 2500 when
 * laundry is not chosen. An entry without laundry becomes 3500 when laundry is chosen. BABY
 * entries, and entries whose laundry flag already matches the choice, are returned as stored.
 * Adjusted prices take the laundry price's currency.
 */
private fun getPriceForLaundry(
    seatPriceData: SeatPriceData,
    laundryIncluded: Boolean,
    laundryPrice: Price,
): Price {
    return if (seatPriceData.passengerType == PassengerTariffType.BABY ||
        seatPriceData.options.isLaundryIncluded == laundryIncluded
    ) {
        seatPriceData.price!!
    } else {
        if (seatPriceData.options.isLaundryIncluded && !laundryIncluded) {
            Price(
                seatPriceData.price!!.amount!! - laundryPrice.amount!!,
                laundryPrice.currency,
            )
        } else if (!seatPriceData.options.isLaundryIncluded && laundryIncluded) {
            Price(
                seatPriceData.price!!.amount!! + laundryPrice.amount!!,
                laundryPrice.currency,
            )
        } else {
            seatPriceData.price!!
        }
    }
}
