/*
 * Builds the CarData shown for one car from its CarInfo, the offer's PackageItemData and the
 * selected train's data. convert looks up the car's scheme metadata and counts free top and bottom
 * seats. When metadata exists, it scales seat and table rects from the origin size to a target
 * width through CarSchemeConverter. Two-storey cars are split into per-storey schemes by each
 * seat's storey and also merged into a common scheme. Prices, refundability, food and description
 * flags come from the package data.
 */
package ru.torbetra.train.wizard.domain.main.order.car

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverter
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeRect
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeSeat
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeSize
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeTable
import ru.torbetra.train.core.api.common.car.scheme.SchemeRect
import ru.torbetra.train.core.api.common.car.scheme.SeatConverterRequest
import ru.torbetra.train.core.api.common.car.scheme.TableConverterRequest
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem
import ru.torbetra.train.core.api.common.car.seat.StoreyType
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.domain.main.order.car.model.Carrier
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeParameters
import ru.torbetra.train.wizard.model.order.car.CarSchemeMetadata
import ru.torbetra.train.wizard.model.order.car.SelectedTrainData

/**
 * carSchemeConverter is a var, so it can be replaced after construction; every scheme conversion
 * reads whatever instance is set at call time.
 */
class CarSelectionConverter(
    val textUtils: TextUtils,
    val schemeConfig: SchemeConfig,
    var carSchemeConverter: CarSchemeConverter
) {

    fun convert(carInfo: CarInfo, packageItemData: PackageItemData, selectedTrainData: SelectedTrainData): CarData {
        // The lookup gives null when the train has no metadata for this car's code; then every
        // scheme param is null and the top and bottom counts are both 0.
        val schemeMetadata = selectedTrainData.schemeMetadata[carInfo.carMetadataCode]

        val carType = packageItemData.type
        val availableSeats = carInfo.availableSeats

        // The pair is (top, bottom): first feeds topFreeSeatsCount and second feeds
        // bottomFreeSeatsCount.
        val availableSeatsCount = getAvailableSeatsCount(carType, availableSeats, schemeMetadata?.seatsInfo)
        val convertedScheme = getConvertedScheme(schemeMetadata, availableSeats, packageItemData.isTwoStorey)

        val trainNumber = selectedTrainData.trainNumber
        val offerName = packageItemData.name.trim()
        // carriers is null whenever the package has no carrier, even if carrierDetail is set.
        val carriers = packageItemData.carrier?.let { Carrier(it, packageItemData.carrierDetail) }
        val carNumber = carInfo.number
        // Min and max are taken over every car in the package, not only this car, and are then
        // formatted for display.
        val minPrice = textUtils.getHumanPrice(PriceCalculator.getMinPriceForAdultInCarList(packageItemData.carList))
        val maxPrice = textUtils.getHumanPrice(PriceCalculator.getMaxPriceForAdultInCarList(packageItemData.carList))
        val firstStoreySchemeParams = convertedScheme?.firstStoreySchemeParams
        val secondStoreySchemeParams = convertedScheme?.secondStoreySchemeParams
        val commonSchemeParams = convertedScheme?.commonSchemeParams
        val serviceClass = packageItemData.serviceClass
        val internationalServiceClass = packageItemData.internationalServiceClass
        val isWholeCoupe = packageItemData.isWholeCoupe
        val passengersCount = packageItemData.passengersCount
        val isPetAllowed = packageItemData.isWithPet
        val isFoodPurchaseAvailable = isBiggerThenZero(packageItemData.mealsCount)
        val isFeedbackAvailable = packageItemData.hasFeedback()
        val isPhotosAvailable = packageItemData.canShowPhotos()
        // The fallback to shortDescription happens only when the Description or its paragraphs are
        // null; an empty paragraph list yields an empty string instead.
        val description = getDescriptionString(packageItemData.description) ?: packageItemData.shortDescription
        val uid = packageItemData.key
        val resultId = selectedTrainData.resultId
        val isNonRefundable = isNonRefundable(packageItemData, selectedTrainData.isTransfer)

        val shortName = packageItemData.shortName
        val provider = carInfo.provider
        val schemeVersion = carInfo.schemeVersion
        val schemeStrategy = carInfo.schemeStrategy

        // totalFreeSeatsCount is availableSeats.size, so it also counts sedentary seats and seats
        // missing from seatsInfo and can exceed top plus bottom.
        return CarData(
            trainNumber = trainNumber,
            packageName = offerName,
            carrier = carriers,
            number = carNumber,
            type = carType,
            availableTopSeats = availableSeatsCount.first,
            availableBottomSeats = availableSeatsCount.second,
            availableAllSeats = availableSeats.size,
            priceMin = minPrice,
            priceMax = maxPrice,
            firstStoreySchemeParams = firstStoreySchemeParams,
            secondStoreySchemeParams = secondStoreySchemeParams,
            commonSchemeParams = commonSchemeParams,
            packageItemData = packageItemData,
            serviceClass = serviceClass,
            internationalServiceClass = internationalServiceClass,
            isWholeCoupe = isWholeCoupe,
            passengerCount = passengersCount,
            withPet = isPetAllowed,
            withMeals = isFoodPurchaseAvailable,
            hasFeedback = isFeedbackAvailable,
            canShowPhotos = isPhotosAvailable,
            description = description,
            resultId = resultId,
            key = uid,
            isNonRefundable = isNonRefundable,
            carShortName = shortName,
            provider = provider,
            schemeVersion = schemeVersion,
            schemeStrategy = schemeStrategy
        )
    }

    private fun isBiggerThenZero(integer: Int?): Boolean {
        return integer != null && integer > 0
    }

    /**
     * The result carries the desired width and height, not the origin ones. A null table list
     * stays null rather than becoming empty.
     */
    fun getSchemeParams(
        seatsInScheme: Map<String, SchemeRect>,
        tablesInScheme: List<SchemeRect>?,
        allSeatsInfo: Map<String, SeatInfoItem>,
        availableSeats: List<String>,
        originSize: CarSchemeSize,
        desiredSize: CarSchemeSize,
        isMiniScheme: Boolean
    ): SchemeParameters {
        val desiredWidth = desiredSize.width
        val desiredHeight = desiredSize.height
        val convertedSeats = convertSeats(
            seatsInScheme,
            allSeatsInfo,
            availableSeats,
            originSize,
            desiredSize
        )
        val convertedTables = tablesInScheme?.let { convertTables(it, originSize, desiredSize) }
        return SchemeParameters(desiredWidth, desiredHeight, convertedSeats, convertedTables, isMiniScheme)
    }

    fun getStoreySchemeParams(
        seatsInScheme: Map<String, SchemeRect>,
        allSeatsInfo: Map<String, SeatInfoItem>,
        tablesInScheme: List<SchemeRect>?,
        availableSeats: List<String>,
        originSize: CarSchemeSize,
        desiredSize: CarSchemeSize,
        storey: StoreyType,
        isMiniScheme: Boolean
    ): SchemeParameters? {
        // A seat lands in a storey only if its SeatInfoItem names that storey; an empty result
        // returns null, so that storey has no scheme.
        val seatsInStorey = getSeparatedSeatsByStorey(seatsInScheme, allSeatsInfo, storey)
        return if (seatsInStorey.isEmpty()) {
            null
        } else {
            // Only the seats are split by storey; the full table list goes to each storey's
            // scheme.
            getSchemeParams(
                seatsInStorey,
                tablesInScheme,
                allSeatsInfo,
                availableSeats,
                originSize,
                desiredSize,
                isMiniScheme
            )
        }
    }

    private fun convertSeats(
        allSchemeSeats: Map<String, SchemeRect>,
        allSeatsInfo: Map<String, SeatInfoItem>,
        availableSeats: List<String>,
        originSize: CarSchemeSize,
        desiredSize: CarSchemeSize
    ): List<CarSchemeSeat> {
        // Seat ids stay as keys, so the converter can match them against availableSeats and
        // allSeatsInfo.
        val allSeats = allSchemeSeats.mapValuesTo(mutableMapOf<String, CarSchemeRect>()) {
            CarSchemeRect(it.value.x, it.value.y, it.value.width, it.value.height)
        }
        // The seat space factor comes from SchemeConfig and is passed unchanged as
        // desiredSeatSpaceFactor.
        val targetSeatSize = schemeConfig.seatSpace
        return carSchemeConverter.convert(
            SeatConverterRequest(
                originalSize = originSize,
                desiredSize = desiredSize,
                allSeats = allSeats,
                availableSeats = availableSeats,
                desiredSeatSpaceFactor = targetSeatSize,
                allSeatsInfo = allSeatsInfo
            )
        )
    }

    private fun convertTables(
        tables: List<SchemeRect>,
        originSize: CarSchemeSize,
        desiredSize: CarSchemeSize
    ): List<CarSchemeTable> {
        val tablesToConvert = tables.map { CarSchemeRect(it.x, it.y, it.width, it.height) }
        return carSchemeConverter.convertTables(
            TableConverterRequest(
                originalSize = originSize,
                desiredSize = desiredSize,
                tables = tablesToConvert
            )
        )
    }

    private fun getConvertedScheme(
        schemeMetadata: CarSchemeMetadata?,
        availableSeats: List<String>,
        isTwoStorey: Boolean
    ): TrainSchemeParams? {
        // Without metadata there is no scheme at all, and convert receives null for all three
        // scheme params.
        return schemeMetadata?.let { metadata ->
            val originSize = CarSchemeSize(metadata.originWidth, metadata.originHeight)
            // Only the width is fixed by config; the converter derives the target height from the
            // origin size.
            val desiredSize = carSchemeConverter.convertSchemeSize(originSize, schemeConfig.desiredWidth)

            if (isTwoStorey) {
                val seatsInScheme = metadata.seatList
                val tablesInScheme = metadata.tables

                val firstStoreySchemeParams = getStoreySchemeParams(
                    seatsInScheme,
                    metadata.seatsInfo,
                    tablesInScheme,
                    availableSeats,
                    originSize,
                    desiredSize,
                    StoreyType.FIRST,
                    metadata.isMiniSchemeData
                )

                val secondStoreySchemeParams = getStoreySchemeParams(
                    seatsInScheme,
                    metadata.seatsInfo,
                    tablesInScheme,
                    availableSeats,
                    originSize,
                    desiredSize,
                    StoreyType.SECOND,
                    metadata.isMiniSchemeData
                )

                val commonSchemeParams = getCommonSchemeParams(firstStoreySchemeParams, secondStoreySchemeParams)

                TrainSchemeParams(
                    firstStoreySchemeParams = firstStoreySchemeParams,
                    secondStoreySchemeParams = secondStoreySchemeParams,
                    commonSchemeParams = commonSchemeParams
                )
            } else {
                // A single-storey scheme is stored as the first storey
                val schemeParams = getSchemeParams(
                    metadata.seatList,
                    metadata.tables,
                    metadata.seatsInfo,
                    availableSeats,
                    originSize,
                    desiredSize,
                    metadata.isMiniSchemeData
                )
                // Only the first storey is set; the second storey and common params keep
                // TrainSchemeParams' defaults.
                TrainSchemeParams(firstStoreySchemeParams = schemeParams)
            }
        }
    }

    // Returns (top, bottom) free seat counts; seats without a level count as bottom ones
    fun getAvailableSeatsCount(
        carType: WagonType,
        availableSeats: List<String>,
        seatsInfo: Map<String, SeatInfoItem>?
    ): Pair<Int, Int> {
        var freeSeatsTopCount = 0
        var freeSeatsBottomCount = 0
        // Sedentary cars always report (0, 0), as do null or empty seatsInfo.
        if (carType != WagonType.SEDENTARY) {
            if (seatsInfo != null && seatsInfo.isNotEmpty()) {
                for ((seatId, seatInfo) in seatsInfo) {
                    // Seats that are available but absent from seatsInfo are counted in neither
                    // total. Example: seatsInfo {1: BOTTOM, 2: TOP, 3: no level} with available
                    // [1, 2, 3, 4] gives (1, 2).
                    if (availableSeats.contains(seatId)) {
                        // A level other than null, BOTTOM or TOP is counted in neither total.
                        if (seatInfo.level == null || seatInfo.level == LevelType.BOTTOM) {
                            freeSeatsBottomCount++
                        } else if (seatInfo.level == LevelType.TOP) {
                            freeSeatsTopCount++
                        }
                    }
                }
            }
        }
        return Pair(freeSeatsTopCount, freeSeatsBottomCount)
    }

    // Non-refundable only if some paid price with seats includes the option and this is not a transfer
    private fun isNonRefundable(packageItemData: PackageItemData, isTransfer: Boolean): Boolean {
        // The scan stops at the first qualifying price, so the result depends only on whether any
        // such price exists.
        for (carInfo in packageItemData.carList) {
            for (seatPriceData in carInfo.prices) {
                val isIncluded = seatPriceData.options.isNonRefundableIncluded
                if (isIncluded) {
                    // Prices with no seats or an amount of exactly 0.0 are skipped even when the
                    // option is included.
                    if (seatPriceData.seats.isNotEmpty() && seatPriceData.price.amount != 0.0) {
                        return !isTransfer
                    }
                }
            }
        }
        return false
    }

    fun getSeparatedSeatsByStorey(
        allSchemeSeats: Map<String, SchemeRect>,
        allSeatsInfo: Map<String, SeatInfoItem>,
        storeyType: StoreyType
    ): Map<String, SchemeRect> {
        // Seats with no info entry, or a null storey, are excluded from every storey.
        return allSchemeSeats.filter { seatNumber ->
            allSeatsInfo[seatNumber.key]?.storey == storeyType
        }
    }

    private fun getDescriptionString(apiDescription: PackageItemData.Description?): String? {
        return apiDescription?.paragraphs?.let {
            // Every paragraph, including the last, is followed by a newline; ["a", "b"] gives
            // "a\nb\n".
            val stringBuilder = java.lang.StringBuilder()
            for (string in it) {
                stringBuilder.append(string).append("\n")
            }
            stringBuilder.toString()
        }
    }

    private fun getCommonSchemeParams(
        firstStoreySchemeParams: SchemeParameters?,
        secondStoreySchemeParams: SchemeParameters?
    ): SchemeParameters? {
        // If either storey is missing, the first storey's params are returned as is; so when only
        // the second storey has seats, the common params are null.
        return if (firstStoreySchemeParams == null || secondStoreySchemeParams == null) {
            firstStoreySchemeParams
        } else {
            // First-storey seats come before second-storey seats in the merged list.
            val commonSeats = firstStoreySchemeParams.seats.plus(secondStoreySchemeParams.seats)
            val firstSchemeTables = firstStoreySchemeParams.tables
            val secondSchemeTables = secondStoreySchemeParams.tables
            // Tables are concatenated when both lists exist; otherwise the non-null list is used,
            // or null if neither exists.
            val commonSchemeTables = if (secondSchemeTables != null) {
                if (firstSchemeTables != null) {
                    (firstSchemeTables + secondSchemeTables)
                } else {
                    secondSchemeTables
                }
            } else {
                firstSchemeTables
            }
            // Width, height and isMiniScheme come from the first storey's params.
            firstStoreySchemeParams.copy(seats = commonSeats, tables = commonSchemeTables)
        }
    }
}
