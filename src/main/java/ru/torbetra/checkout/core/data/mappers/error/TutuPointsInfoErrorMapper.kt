/*
 * Turns a failure while loading points info into GetTutuPointsError. A missing cached cart becomes
 * CartNotExist. Any other throwable is passed through GeneralErrorMapper and wrapped in General.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject
import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.domain.models.result.GetTutuPointsError

class TutuPointsInfoErrorMapper @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper
) {

    fun map(throwable: Throwable): GetTutuPointsError {
        return when (throwable) {
            is NoCachedCartError -> GetTutuPointsError.CartNotExist
            else -> GetTutuPointsError.General(generalErrorMapper.map(throwable))
        }
    }
}
