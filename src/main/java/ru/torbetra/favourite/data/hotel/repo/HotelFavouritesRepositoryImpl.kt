/*
 * Repository over the DAO that turns rows into domain favourites and wraps writes in Either
 * results.
 */
package ru.torbetra.favourite.data.hotel.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao
import ru.torbetra.favourite.data.hotel.mapper.HotelFavouriteMapper
import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

internal class HotelFavouritesRepositoryImpl @Inject constructor(
    private val favouritesDao: HotelFavouritesDao,
    private val favouriteMapper: HotelFavouriteMapper
) : HotelFavouritesRepository {

    /**
     * Emits true while a row for this id exists, updating as the table changes.
     */
    override fun isFavouriteHotel(hotelId: NonEmptyString) = favouritesDao.get(hotelId.value).map { it != null }

    /**
     * Left(Unit) means success; any thrown Throwable is returned as Right instead of propagating.
     */
    override suspend fun addToFavourite(hotel: HotelFavourite): Either<Unit, Throwable> = try {
        favouritesDao.insert(favouriteMapper.map(hotel))
        Either.Left(Unit)
    } catch (throwable: Throwable) {
        Either.Right(throwable)
    }

    override suspend fun removeFromFavourite(hotelId: NonEmptyString): Either<Unit, Throwable> = try {
        favouritesDao.delete(hotelId.value)
        Either.Left(Unit)
    } catch (throwable: Throwable) {
        Either.Right(throwable)
    }

    /**
     * Rows with an empty hotel or location id are dropped, so three rows with one invalid give a
     * list of two.
     */
    override fun getAllFavourites() = favouritesDao.getAll().map {
        it.mapNotNull(favouriteMapper::map)
    }

    /**
     * Raw table count, which can exceed the size of the list from getAllFavourites.
     */
    override fun allFavouritesCount() = favouritesDao.getAllCount()

}
