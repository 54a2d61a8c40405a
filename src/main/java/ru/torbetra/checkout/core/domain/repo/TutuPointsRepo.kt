/*
 * Fetches the user's points balance as TutuPointsInfo or a GetTutuPointsError, taking no
 * arguments.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.base.TutuPointsInfo
import ru.torbetra.checkout.core.domain.models.result.GetTutuPointsError
import ru.torbetra.foundation.utils.Either

interface TutuPointsRepo {

    suspend fun getTutuPoints(): Either<TutuPointsInfo, GetTutuPointsError>
}
