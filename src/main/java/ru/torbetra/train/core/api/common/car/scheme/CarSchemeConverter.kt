/*
 * Scales a car scheme from the size the API gives to the width it is shown in.
 */
package ru.torbetra.train.core.api.common.car.scheme

interface CarSchemeConverter {

    fun convert(request: SeatConverterRequest): List<CarSchemeSeat>

    fun convertTables(request: TableConverterRequest): List<CarSchemeTable>

    fun convertSchemeSize(originSize: CarSchemeSize, desiredWidth: Int): CarSchemeSize
}
