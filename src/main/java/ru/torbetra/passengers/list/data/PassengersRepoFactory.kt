package ru.torbetra.passengers.list.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource

/**
 * Создаёт репозиторий пассажиров над сетью и кэшем
 */
object PassengersRepoFactory {

    fun <T> create(
        networkDataSource: PassengersNetworkDataSource<T>,
        cacheDataSource: PassengersCacheDataSource<T>,
        authService: AuthService
    ): PassengersRepo<T> = PassengersRepoImpl(networkDataSource, cacheDataSource, authService)
}

/**
 * Вошедший пользователь получает пассажиров из сети, и они же ложатся в кэш; без входа или без сети
 * отдаётся кэш. Удаление у вошедшего пользователя идёт на сервер, затем из кэша
 */
private class PassengersRepoImpl<T>(
    private val networkDataSource: PassengersNetworkDataSource<T>,
    private val cacheDataSource: PassengersCacheDataSource<T>,
    private val authService: AuthService
) : PassengersRepo<T> {

    override fun getPassengers(): Single<List<T>> =
        if (authService.isLoginedTutuId()) {
            networkDataSource.getPassengers()
                .flatMap { passengers -> cacheDataSource.savePassengers(passengers).toSingleDefault(passengers) }
                .onErrorResumeNext(cacheDataSource.getPassengers())
        } else {
            cacheDataSource.getPassengers()
        }

    override fun savePassengers(passengers: List<T>): Completable = cacheDataSource.savePassengers(passengers)

    override fun deletePassenger(id: String): Completable {
        val network = if (authService.isLoginedTutuId()) networkDataSource.deletePassenger(id) else Completable.complete()
        return network.andThen(cacheDataSource.deletePassenger(id))
    }
}
