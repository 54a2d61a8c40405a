/*
 * Stores passengers of type T on the device by converting them through the entity mapper to and
 * from Room rows, and hands back the DAO's deferred Single or Completable with only that mapping
 * added.
 */
package ru.torbetra.passengers.list.data.cache

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.passengers.list.data.cache.db.PassengersDao
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper

class PassengersCacheDataSourceImpl<T>(
    private val dao: PassengersDao,
    private val entityMapper: PassengersEntityMapper<T>
) : PassengersCacheDataSource<T> {

    override fun getPassengers(): Single<List<T>> = dao.getAll().map { it.map(entityMapper::fromEntity) }

    /**
     * The list is mapped when this method is called, not on subscription; the DAO's REPLACE insert
     * then overwrites any stored row with the same id.
     */
    override fun savePassengers(passengers: List<T>): Completable = dao.insert(passengers.map(entityMapper::toEntity))

    override fun deletePassenger(id: String): Completable = dao.delete(id)
}
