/*
 * Resolves a station id against a dictionary response into a destination holding that station and
 * its city. The station is found first, its city id then keys the city table, and both become
 * domain points through private extensions that copy every grammatical case of the name.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.CityApiModel
import ru.torbetra.train.seats.data.response.DictionaryApiModel
import ru.torbetra.train.seats.data.response.NameApiModel
import ru.torbetra.train.seats.data.response.PointApiModel
import ru.torbetra.train.seats.domain.models.Destination
import ru.torbetra.train.seats.domain.models.Point

@ScreenScope
class DestinationMapper @Inject constructor() {
    /**
     * Throws IllegalArgumentException if the station is absent from points or its city is absent
     * from cities, so callers must pass an id known to the dictionary.
     */
    fun map(dictionaryApiModel: DictionaryApiModel, stationId: String): Destination {
        val station = dictionaryApiModel.points[stationId]
            ?: throw IllegalArgumentException("Station with id=$stationId not found")

        // The cities table is keyed by string, so the numeric city id is converted before the
        // lookup.
        val city = dictionaryApiModel.cities[station.cityId.toString()]
            ?: throw IllegalArgumentException("City with id=${station.cityId} not found")

        return Destination(
            city = city.toDomainPoint(),
            station = station.toDomainPoint(),
        )
    }

    // A city has no own code, so its id is used instead
    private fun CityApiModel.toDomainPoint() = Point(
        id = id,
        name = name.toDomain(),
        code = id.toString(),
    )

    private fun PointApiModel.toDomainPoint() = Point(
        id = id,
        name = name.toDomain(),
        code = code,
    )

    private fun NameApiModel.toDomain() = Point.Name(
        accusativeName = accusative,
        dativeName = dative,
        genitiveName = genitive,
        instrumentalName = instrumental,
        nominativeName = nominative,
        prepositionalName = prepositional,
    )
}
