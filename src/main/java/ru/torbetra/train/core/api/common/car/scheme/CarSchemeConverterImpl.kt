/*
 * Scales each rectangle by the ratio of the desired width to the original width on both axes, so
 * the scheme keeps its proportions. The gap between seats is left to the view, which takes it off
 * each seat's size when it draws.
 */
package ru.torbetra.train.core.api.common.car.scheme

import kotlin.math.roundToInt

class CarSchemeConverterImpl : CarSchemeConverter {

    override fun convert(request: SeatConverterRequest): List<CarSchemeSeat> {
        val scale = scale(request.originalSize, request.desiredSize)
        return request.allSeats.map { (number, rect) ->
            CarSchemeSeat(
                left = (rect.x * scale).roundToInt(),
                top = (rect.y * scale).roundToInt(),
                width = (rect.width * scale).roundToInt(),
                height = (rect.height * scale).roundToInt(),
                available = number in request.availableSeats,
                levelType = request.allSeatsInfo[number]?.level,
                seatNumber = number
            )
        }
    }

    override fun convertTables(request: TableConverterRequest): List<CarSchemeTable> {
        val scale = scale(request.originalSize, request.desiredSize)
        return request.tables.map { rect ->
            CarSchemeTable(
                left = (rect.x * scale).roundToInt(),
                top = (rect.y * scale).roundToInt(),
                width = (rect.width * scale).roundToInt(),
                height = (rect.height * scale).roundToInt()
            )
        }
    }

    override fun convertSchemeSize(originSize: CarSchemeSize, desiredWidth: Int): CarSchemeSize {
        val height = originSize.height.toDouble() * desiredWidth / originSize.width
        return CarSchemeSize(desiredWidth, height.roundToInt())
    }

    private fun scale(originalSize: CarSchemeSize, desiredSize: CarSchemeSize): Double =
        desiredSize.width.toDouble() / originalSize.width
}
