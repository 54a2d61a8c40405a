/*
 * A passenger is stored by age; the row id is given by the database.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.search.data.db.model.PassengerModel
import ru.torbetra.search.domain.model.Passenger

internal class PassengerConverterImpl @Inject constructor() : PassengerConverter {

    override fun modelToDomain(model: PassengerModel): Passenger = Passenger(model.age)

    override fun domainToModel(passenger: Passenger): PassengerModel = PassengerModel(age = passenger.age)
}
