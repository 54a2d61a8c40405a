/*
 * Declares the reactive contract for loading, saving and deleting a user's saved passengers of
 * model type T.
 */
package ru.torbetra.passengers.list.data

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Репозиторий сохранённых пассажиров пользователя
 */
interface PassengersRepo<T> {

    fun getPassengers(): Single<List<T>>

    fun savePassengers(passengers: List<T>): Completable

    fun deletePassenger(id: String): Completable
}
