package ru.torbetra.passengers.list.data.network

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Пассажиры в профиле пользователя на сервере
 */
interface PassengersNetworkDataSource<T> {

    fun getPassengers(): Single<List<T>>

    fun deletePassenger(id: String): Completable
}
