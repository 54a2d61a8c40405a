package ru.torbetra.passengers.list.data.cache

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Пассажиры, сохранённые на устройстве
 */
interface PassengersCacheDataSource<T> {

    fun getPassengers(): Single<List<T>>

    /** Добавляет пассажиров, заменяя сохранённых с тем же id */
    fun savePassengers(passengers: List<T>): Completable

    fun deletePassenger(id: String): Completable
}
