/*
 * Turns the form's passengers into stored rows and back.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.search.data.db.model.PassengerModel
import ru.torbetra.search.domain.model.Passenger

interface PassengerConverter {

    fun modelToDomain(model: PassengerModel): Passenger

    fun domainToModel(passenger: Passenger): PassengerModel
}
