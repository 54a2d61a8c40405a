/*
 * Turns a parsed minischeme payload and a map of seat groups into MinischemeParams for drawing one
 * car. buildMinischemeConfig reads width and height from size, then hands seats to buildSeats and
 * tables to buildTables. A seat is free only when some group lists its number, and that group's
 * type sets its level. Every rectangle list is read by position as left, top, width, height, so a
 * short list throws.
 */
package ru.torbetra.train.car_minischeme.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.model.MinischemeData
import ru.torbetra.train.car_minischeme.data.model.SeatsGroupApiModel
import ru.torbetra.train.car_minischeme.ui.config.CarSchemeSeat
import ru.torbetra.train.car_minischeme.ui.config.CarSchemeTable
import ru.torbetra.train.car_minischeme.ui.config.MinischemeParams
import ru.torbetra.train.car_scheme.ui.model.LevelType
import ru.torbetra.train.data.mapper.getLevelType

@ScreenScope
class MinischemeMapper @Inject constructor() {

    internal fun buildMinischemeConfig(
        carId: String,
        serviceClassHash: String,
        minischemeData: MinischemeData,
        seatsGroups: Map<String, SeatsGroupApiModel>,
    ): MinischemeParams {
        // size needs at least two entries, or this throws IndexOutOfBoundsException.
        val width = minischemeData.size[0]
        val height = minischemeData.size[1]

        return MinischemeParams(
            carId = carId,
            serviceClassHash = serviceClassHash,
            width = width,
            height = height,
            seats = buildSeats(minischemeData, seatsGroups),
            tables = buildTables(minischemeData.tables),
        )
    }

    internal fun buildSeats(
        minischemeData: MinischemeData,
        seatGroups: Map<String, SeatsGroupApiModel>,
    ): List<CarSchemeSeat> {
        return minischemeData.seats.map { seat ->
            val selectedGroups: MutableMap<String, SeatsGroupApiModel> = mutableMapOf()
            seatGroups.forEach { group ->
                if (group.value.seats.any { it.number == seat.seatNumber }) {
                    selectedGroups[group.key] = group.value
                }
            }

            // If several groups list the same number, the first match wins: seat "12" in group A
            // and then group B takes A's type.
            val selectedGroup = selectedGroups.entries.firstOrNull()

            val seatLeft: Int = seat.rect[0]
            val seatTop: Int = seat.rect[1]
            val seatWidth: Int = seat.rect[2]
            val seatHeight: Int = seat.rect[3]

            // A group found here already contains the seat, so this is true exactly when a match
            // exists. A seat in no group is not free and passes a null type to getLevelType.
            val isFree: Boolean = (selectedGroup?.value?.seats?.any { it.number == seat.seatNumber } ?: false)

            val selectedGroupId: String? = selectedGroup?.value?.type

            val seatLevel: LevelType? = getLevelType(selectedGroupId)

            return@map CarSchemeSeat(
                left = seatLeft,
                top = seatTop,
                width = seatWidth,
                height = seatHeight,
                available = isFree,
                levelType = seatLevel,
                seatNumber = seat.seatNumber,
            )
        }
    }

    fun buildTables(tables: List<List<Int>>): List<CarSchemeTable> {
        // Each inner list needs four values. An empty tables list gives no tables.
        return tables.map { table ->
            CarSchemeTable(
                left = table[0],
                top = table[1],
                width = table[2],
                height = table[3],
            )
        }
    }

    companion object {
        const val UNDEFINED = "UNDEFINED"
        val lowerSeats = listOf(
            "SIDE_LOWER",
            "LOWER",
            "LOWER_NEAR_WC",
            "SIDE_LOWER_NEAR_WC",
        )
        val upperSeats = listOf(
            "SIDE_UPPER",
            "UPPER",
            "UPPER_NEAR_WC",
            "SIDE_UPPER_NEAR_WC",
        )
    }
}
