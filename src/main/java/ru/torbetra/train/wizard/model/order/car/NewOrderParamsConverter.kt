/*
 * Builds the order wizard's train-selection models from NewOrderParams. convert gathers the
 * selected train's details, passengers and trip data into SelectedTrainData, and turns each car's
 * metadata into a seat scheme keyed by car code. initCarTypesFilter builds the starting filter
 * state and uses convertWagonTypeToName to mark a preselected car type.
 */
package ru.torbetra.train.wizard.model.order.car

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.core.filters.CarTypeFilterState
import ru.torbetra.core.filters.SeatLevelInfo
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.common.car.scheme.MiniSchemeSeat
import ru.torbetra.train.core.api.common.car.scheme.SchemeRect
import ru.torbetra.train.core.api.common.car.scheme.Seat
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.model.mapper.PassengerConverter

/**
 * Converts [NewOrderParams] to [SelectedTrainData]
 */
class NewOrderParamsConverter(private val passengersConverter: PassengerConverter) {

    /**
     * Expects selectedTrain.data to be a DetailsResponse and selectedTrain.references to be a
     * DetailsReferencesData; any other type makes these casts throw ClassCastException.
     */
    fun convert(newOrderParams: NewOrderParams) = SelectedTrainData(
        resultId = (newOrderParams.selectedTrain.data as DetailsResponse).resultId,
        servicePackageList = (newOrderParams.selectedTrain.data as DetailsResponse).servicePackageList,
        carSchemeData = convert(carMetadatas = (newOrderParams.selectedTrain.references as DetailsReferencesData).carMetadata),
        alerts = newOrderParams.alerts,
        passengerData = passengersConverter.convert(model = newOrderParams.passengers),
        tripInfo = newOrderParams.getTripInfo(),
        trainNumber = (newOrderParams.selectedTrain.data as DetailsResponse).number,
        isTransfer = newOrderParams.isTransfer,
        isSecondTransfer = newOrderParams.isSecondTransfer,
        bestSeatsState = newOrderParams.bestSeatsState,
        upsalesData = (newOrderParams.selectedTrain.data as DetailsResponse).upsales
    )

    fun initCarTypesFilter(
        newOrderParams: NewOrderParams,
        preselectedCarType: String,
        topLevelTag: String,
        bottomLevelTag: String
    ): CarTypeFilterState {
        // Every car type and both seat levels start unselected except the preselected car type,
        // and isLevelFilterNeeded starts true.
        return CarTypeFilterState(
            carTypeFilterState = newOrderParams.currentTrainServicePackageList?.map {
                it.shortName.trim().capitalize() to false
            }
                ?.distinct()
                ?.toMap()?.toMutableMap()
                ?.apply {
                    val preselectedCarTypeName = convertWagonTypeToName(
                        newOrderParams.currentTrainServicePackageList,
                        preselectedCarType
                    )
                    // A null or empty name, meaning no preselection or no matching package, leaves
                    // every type false.
                    if (preselectedCarTypeName.isNullOrEmpty().not()) {
                        this[preselectedCarTypeName!!] = true
                    }
                } ?: mutableMapOf(),
            seatLevelFilterState = mutableMapOf(
                SeatLevelInfo(
                    levelName = topLevelTag,
                    levelType = LevelType.TOP
                ) to false,
                SeatLevelInfo(
                    levelName = bottomLevelTag,
                    levelType = LevelType.BOTTOM
                ) to false,
            ),
            isLevelFilterNeeded = true
        )

    }

    /**
     * Finds the short name of the first package whose type enum name equals the preselected value
     * trimmed and uppercased, so ' abc ' is compared as 'ABC'. The name is normalised the same way
     * as the filter keys, so it can index that map. An empty preselection, a null list or no match
     * gives null.
     */
    fun convertWagonTypeToName(
        servicePackageList: List<PackageItemData>?,
        preselectedCarType: String
    ): String? {
        return if (preselectedCarType.isNotEmpty() && servicePackageList != null) {
            val packageItemData = servicePackageList
                .map { it.type.name to it.shortName }
                .filter { it.first == preselectedCarType.trim().uppercase() }
                .map { it.second.trim().capitalize() }
                .firstOrNull()
            packageItemData
        } else {
            null
        }
    }

    fun convert(carMetadatas: List<CarMetadata>): Map<String, CarSchemeMetadata> {
        // A LinkedHashMap keeps the cars in input order; if two cars share a code, the later one
        // replaces the earlier value.
        return carMetadatas.associateTo(LinkedHashMap()) { meta ->
            val carSchemeMetadata: CarSchemeMetadata = if (meta.miniSchemeData != null) {
                // The mini scheme is used whenever it is present: size[0] becomes the width and
                // size[1] the height, and its tables are kept.
                CarSchemeMetadata(
                    code = meta.code,
                    type = meta.miniSchemeData!!.type,
                    originWidth = meta.miniSchemeData!!.size[0].toInt(),
                    originHeight = meta.miniSchemeData!!.size[1].toInt(),
                    seatList = meta.miniSchemeData!!.seats.convertMiniSchemeSeats(),
                    seatsInfo = meta.seatsInfo,
                    tables = meta.miniSchemeData!!.tables,
                    isMiniSchemeData = true
                )
            } else {
                // Without a mini scheme, the full scheme's picture size and seat ranges are used,
                // with NO_TABLES_FOR_OLD_SCHEME as the tables.
                CarSchemeMetadata(
                    code = meta.code,
                    type = meta.schemeData.type,
                    originWidth = meta.schemeData.pic.width,
                    originHeight = meta.schemeData.pic.height,
                    seatList = meta.schemeData.rangeList.seatList.convertSeats(),
                    seatsInfo = meta.seatsInfo,
                    tables = NO_TABLES_FOR_OLD_SCHEME,
                    isMiniSchemeData = false
                )
            }
            meta.code to carSchemeMetadata
        }
    }

    /**
     * Maps each seat number to its rectangle in list order; a repeated number keeps the last
     * rectangle.
     */
    private fun List<MiniSchemeSeat>.convertMiniSchemeSeats(): Map<String, SchemeRect> {
        val result = LinkedHashMap<String, SchemeRect>()
        this.map {
            result[it.number] = it.rect
        }
        return result
    }

    /**
     * Builds each seat's rectangle from its position and size, keyed by the map's seat key, in the
     * source map's iteration order.
     */
    private fun Map<String, Seat>.convertSeats(): Map<String, SchemeRect> {
        val result = LinkedHashMap<String, SchemeRect>()
        this.map {
            result[it.key] = SchemeRect(
                x = it.value.position.x,
                y = it.value.position.y,
                width = it.value.size.width,
                height = it.value.size.height
            )
        }
        return result
    }
}
