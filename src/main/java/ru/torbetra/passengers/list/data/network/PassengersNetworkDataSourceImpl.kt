/*
 * Fetches the passenger list from UserService and deletes a passenger by id, turning the service
 * replies into RxJava types. The list reply's data is cast to PassengerDataResponse and passed to
 * the generic mapper, so T is whatever that mapper produces.
 */
package ru.torbetra.passengers.list.data.network

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.data.api.user.passengers.PassengerDataRequest
import ru.torbetra.core.data.api.user.passengers.PassengerDataResponse
import ru.torbetra.core.data.api.user.passengers.deletion.DeletePassengerRequest
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper

/**
 * Реализация [PassengersNetworkDataSource] для получения/удаления пассажиров из сети
 */
internal class PassengersNetworkDataSourceImpl<T>(
    private val userService: UserService,
    private val mapper: PassengersResponseMapper<T>
) : PassengersNetworkDataSource<T> {

    /**
     * singleOrError gives a Single that errors if the reply stream emits no item or more than one;
     * a data field of another type makes the cast throw, which ends in an error too.
     */
    override fun getPassengers(): Single<List<T>> = userService
        .getPassengersProfiles(PassengerDataRequest(emptyList()))
        .map { mapper.mapFrom((it.data as PassengerDataResponse).passengers) }
        .singleOrError()

    /**
     * The reply's data is read as a Boolean: true completes, and false becomes an error that names
     * the id.
     */
    override fun deletePassenger(id: String): Completable = userService
        .deletePassenger(DeletePassengerRequest(id))
        .map { it.data as Boolean }
        .flatMapCompletable {
            if (it) Completable.complete()
            else Completable.error(Throwable("Couldn't delete passenger with id=$id"))
        }
}
