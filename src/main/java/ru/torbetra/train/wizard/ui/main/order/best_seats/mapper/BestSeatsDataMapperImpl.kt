/*
 * Turns each best-seats offer into a card view item. Scheme and package fields come from the car
 * with the same number, and the rest comes from the offer and the current order parameters. The
 * wagon type, parsed from the offer's car category, decides the title text and whether laundry
 * affects price and labels. Prices come from the matching car in the selected train's service
 * packages, with one tariff per seat taken from the non-baby passengers.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.mapper

import androidx.annotation.PluralsRes
import java.util.Locale
import javax.inject.Inject

import ru.torbetra.design.core.util.formatPrice
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.train.core.api.best_seats.BestSeatsData
import ru.torbetra.train.core.api.best_seats.Tag
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.LaundryIncludeType
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.util.bottomSeatPredicate
import ru.torbetra.train.wizard.util.topSeatPredicate

/**
 * Имплементация маппера [BestSeatsDataMapper]
 *
 * @param resourceManager менеджер для доступа к ресурсам
 * @param textUtils извлечение локализованного человеко-читаемого имени типа вагона
 * @param locale локаль
 * @property newOrderParams параметры заказа
 */
class BestSeatsDataMapperImpl @Inject constructor(
    private val resourceManager: ResourceManager,
    private val textUtils: TextUtils,
    private val locale: Locale,
    private val newOrderParams: NewOrderParams
) : BestSeatsDataMapper {

    override fun map(
        data: List<BestSeatsData>,
        carDataList: List<CarData>
    ): List<BestSeatsCardViewItem> {
        // The output keeps the order and size of data. An offer whose car number is absent from
        // carDataList still yields a card, with its car-derived fields null or empty.
        return data.map { item ->
            val carData = carDataList.find { car -> car.number == item.carNumber }
            mapItem(item, carData)
        }
    }

    private fun mapItem(
        item: BestSeatsData,
        carData: CarData? = null
    ): BestSeatsCardViewItem {
        // Every car field is read through a safe call. A null carData leaves scheme fields null,
        // leaves service class and train number empty, and prices the offer without laundry.
        return carData.let {
            BestSeatsCardViewItem(
                title = getCardTitle(item),
                passengersCount = getPassengersCountFormatted(),
                price = it?.packageItemData.toPriceFormatted(item),
                seatsInfo = if (getWagonType(item) == WagonType.SEDENTARY)
                    getSedentarySeatsInfo(item) else getSeatsInfo(item),
                labelsInfo = getLabelsInfo(item, it?.packageItemData),
                additionalInfo = it?.packageItemData.toAdditionalInfo(item),
                carNumber = item.carNumber,
                seats = item.seatNumbers,
                carMetadata = getCarMetadata(item),
                tagIdList = item.tags.map(Tag::id),
                carCategory = item.carCategory,
                schemeParams = it?.firstStoreySchemeParams,
                serviceClass = it?.serviceClass.orEmpty(),
                trainNumber = it?.trainNumber.orEmpty(),
                provider = it?.provider,
                schemeVersion = it?.schemeVersion,
                schemeStrategy = it?.schemeStrategy
            )
        }
    }

    /**
     * Fills the title template with the capitalized human wagon type and the seat count followed
     * by its plural word.
     */
    private fun getCardTitle(item: BestSeatsData): String {
        return with(resourceManager) {
            getString(
                R.string.best_seats_card_title,
                item.getCarTypeFormatted(),
                item.getSeatsCountFormatted()
            )
        }
    }

    private fun BestSeatsData.getCarTypeFormatted() = getCarType(this).capitalize()

    private fun getCarType(item: BestSeatsData): String =
        textUtils.getHumanWagonType(getWagonType(item))

    /**
     * The category is uppercased with the injected locale and matched by enum name, so "sedentary"
     * becomes SEDENTARY. Any category that fails to match falls back to UNKNOWN instead of
     * throwing.
     */
    private fun getWagonType(item: BestSeatsData) =
        try {
            WagonType.valueOf(item.carCategory.uppercase(locale))
        } catch (e: Throwable) {
            WagonType.UNKNOWN
        }

    /**
     * Gives the number followed by the plural form chosen for it; three seats give "3 " plus the
     * plural for 3.
     */
    private fun BestSeatsData.getSeatsCountFormatted(): String {
        val seatsCount = seatNumbers.size
        val plurals = resourceManager.getPlurals(R.plurals.ss_seat, seatsCount)
        return "$seatsCount $plurals"
    }

    /**
     * Metadata is looked up by the code of the car found through the service packages. If no such
     * car is found, the result is null.
     */
    private fun getCarMetadata(item: BestSeatsData): CarMetadata? {
        val carInfo = getCarInfo(item) ?: return null
        val carMetadata = newOrderParams.selectedTrain.references.carMetadata
        return carMetadata.first { it.code == carInfo.carMetadataCode }
    }

    /**
     * Counts every passenger entry, babies included. Zero and counts above four share the generic
     * string.
     */
    private fun getPassengersCountFormatted(): String {
        return when (newOrderParams.passengers.count()) {
            1 -> resourceManager.getString(R.string.best_seats_passengers_one)
            2 -> resourceManager.getString(R.string.best_seats_passengers_two)
            3 -> resourceManager.getString(R.string.best_seats_passengers_three)
            4 -> resourceManager.getString(R.string.best_seats_passengers_four)
            else -> resourceManager.getString(R.string.best_seats_passengers_other)
        }
    }

    /**
     * Searches the cars of all service packages for one with the offer's car number whose free
     * seats include every offered seat. A null package list or no match gives null.
     */
    private fun getCarInfo(item: BestSeatsData): CarInfo? {
        val servicePackageList = newOrderParams.currentTrainPackage().selectedTrain.data
            .servicePackageList
        return servicePackageList?.flatMap { it.carList }
            ?.find { carInfo ->
                carInfo.number == item.carNumber
                        && carInfo.availableSeats.containsAll(item.seatNumbers)
            }
    }

    /**
     * Builds the seat part of a line. No seats give an empty string, and a pair uses the two-seat
     * template with both numbers. Any other count gives a comma-joined list. Each non-empty result
     * is followed by the plural word for the count.
     */
    private fun List<Int>.toFormattedSeats(@PluralsRes pluralRes: Int) = when (size) {
        0 -> ""
        2 -> {
            resourceManager.getString(
                R.string.best_seats_seats_formatted,
                resourceManager.getString(R.string.best_seats_two_seats, first(), get(1)),
                resourceManager.getPlurals(pluralRes, size)
            )
        }
        else -> {
            resourceManager.getString(
                R.string.best_seats_seats_formatted,
                joinToString(),
                resourceManager.getPlurals(pluralRes, size)
            )
        }
    }

    /**
     * Splits the seats by bottomSeatPredicate and topSeatPredicate and joins the non-empty pieces
     * with the car number.
     */
    private fun getSeatsInfo(item: BestSeatsData): String {
        val numbers = item.seatNumbers.map { it.toInt() }
        val bottomSeats = numbers.filter(::bottomSeatPredicate).toFormattedSeats(R.plurals.best_seats_bottom_seats)
        val topSeats = numbers.filter(::topSeatPredicate).toFormattedSeats(R.plurals.best_seats_top_seats)
        val carNumber = resourceManager.getString(R.string.best_seats_car_number, item.carNumber.toInt())
        val separator = ", "
        // Separators appear only between present parts. Bottom and top give "bottom, top, car",
        // bottom alone gives "bottom, car", and top alone gives "top, car". With neither, only the
        // car remains.
        return bottomSeats +
            (if (bottomSeats.isNotEmpty()) separator + topSeats else topSeats) +
            (if (topSeats.isNotEmpty()) separator + carNumber else carNumber)
    }

    /**
     * Seated cars have no bottom or top split, so all seats go into one template, chosen by
     * whether there is exactly one seat.
     */
    private fun getSedentarySeatsInfo(item: BestSeatsData): String {
        val seatsFormatted = if (item.seatNumbers.size == 1) {
            resourceManager.getString(R.string.best_seats_one_seat, item.seatNumbers.joinToString())
        } else {
            resourceManager.getString(R.string.best_seats_many_seats, item.seatNumbers.joinToString())
        }
        val carNumber = resourceManager.getString(R.string.best_seats_car_number, item.carNumber.toInt())
        return seatsFormatted + if (seatsFormatted.isNotEmpty()) ", $carNumber" else carNumber
    }

    /**
     * Tag names come first, in offer order. The laundry label follows for non-seated cars whose
     * package includes laundry, and all items are joined by a bullet. The HTML non-breaking space
     * entity is replaced by the real character.
     */
    private fun getLabelsInfo(item: BestSeatsData, packageItemData: PackageItemData?): String {
        val list = mutableListOf<String>()
        list.addAll(item.tags.map { it.name })
        if (getWagonType(item) != WagonType.SEDENTARY && packageItemData != null &&
            packageItemData.isWithLaundary()) {
            list.add(resourceManager.getString(R.string.best_seats_with_laundary))
        }
        return list.joinToString(" • ").replace("&nbsp;", "\u00A0")
    }

    private fun PackageItemData?.toPriceFormatted(item: BestSeatsData): String {
        val carInfo = getCarInfo(item)
        // Babies are dropped before pairing, so only the other passengers' tariffs are matched to
        // seats.
        val passengersTariffs = newOrderParams.passengers.values.map { it.type }
            .filter { it != PassengerTariffType.BABY }
        val isWithLaundry = this?.isWithLaundary() ?: false

        //берем каждому месту свой тариф
        val seatPassengerTariffMap = item.seatNumbers.zip(passengersTariffs) { seat, passengerTariff -> seat to passengerTariff }.toMap()
        val prices = seatPassengerTariffMap.map { (seat, tariff) ->
            val price = carInfo?.prices?.first {
                // A price qualifies only if it is refundable, covers the seat and carries the
                // seat's tariff. For non-seated cars, its laundry option must also match the
                // package; without a car the seat costs zero roubles.
                when {
                    it.options.isLaundryIncluded != isWithLaundry &&
                            getWagonType(item) != WagonType.SEDENTARY -> false
                    it.options.isNonRefundableIncluded -> false
                    !it.seats.contains(seat) -> false
                    it.passengerType != tariff -> false
                    else -> true
                }
            }
            price?.price ?: Price(0.0, "RUB")
        }

        // Amounts are summed as plain numbers under the currency of the last seat's price,
        // defaulting to RUB when no seat was priced.
        val priceAmount = prices.sumOf { it.amount }
        val currency = prices.lastOrNull()?.currency ?: "RUB"
        return priceAmount.formatPrice(currency)

    }

    /**
     * Joins the ticket-count plural with the human wagon type. Non-seated cars whose package
     * includes laundry also get the laundry label.
     */
    private fun PackageItemData?.toAdditionalInfo(item: BestSeatsData): String {
        return if (getWagonType(item) == WagonType.SEDENTARY) listOf(
            resourceManager.getQuantityString(
                R.plurals.ticket_count,
                item.seatNumbers.size,
                item.seatNumbers.size
            ),
            getCarType(item)
        ).joinToString()
        else {
            val list =
                mutableListOf(
                    resourceManager.getQuantityString(
                        R.plurals.ticket_count,
                        item.seatNumbers.size,
                        item.seatNumbers.size
                    ), getCarType(item)
                )
            if (this?.isWithLaundary() == true) {
                list.add(resourceManager.getString(R.string.best_seats_with_laundary))
            }
            list.joinToString()
        }
    }

    /**
     * Only the two included variants count as laundry, whether changeable or not. A missing value
     * counts as no laundry.
     */
    private fun PackageItemData.isWithLaundary(): Boolean {
        return when (laundry) {
            null -> false
            LaundryIncludeType.INCLUDE_CAN_CHANGE -> true
            LaundryIncludeType.EXCLUDE_CAN_CHANGE -> false
            LaundryIncludeType.EXCLUDE_NO_CHANGE -> false
            LaundryIncludeType.INCLUDED_NO_CHANGE -> true
        }
    }
}
